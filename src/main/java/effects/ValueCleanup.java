package effects;

import androidx.compose.runtime.DisposableEffectResult;

import app.vault2.ImportedImage;

/**
 * The onDispose of the imported-image DisposableEffect (kind 7, the only one made): when the
 * screen leaves, the image it saw at the start has its bytes wiped, so no decoded picture stays
 * in memory.
 */
public final class ValueCleanup implements DisposableEffectResult {
    public final int kind;
    public final ImportedImage image;

    public ValueCleanup(int kind, ImportedImage image) {
        this.kind = kind;
        this.image = image;
    }

    @Override
    public final void dispose() {
        if (this.image != null) {
            this.image.clearBytes();
        }
    }
}

/*
 * Holds an image's raw bytes, MIME type and pixel size as a value object whose equality and hash
 * follow the byte contents, not the array identity.
 */
package app.vault2;

import common.Ints;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import app.support.ColorScheme;

public final class ImportedImage {
    public final byte[] bytes;
    public final String mimeType;
    public final int width;
    public final int height;

    public ImportedImage(int width, int height, String mimeType, byte[] bytes) {
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        // The caller's array is stored as is, not copied, so changes made through clearBytes or by
        // the caller show up on both sides.
        this.bytes = bytes;
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
    }

    public final void clearBytes() {
        C2.n_2.x0(this.bytes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportedImage)) {
            return false;
        }
        ImportedImage importedImage = (ImportedImage) obj;
        // Arrays.equals compares byte contents, so two images with separately allocated but
        // identical bytes are equal.
        return Arrays.equals(this.bytes, importedImage.bytes) && Intrinsics.areEqual(this.mimeType, importedImage.mimeType) && this.width == importedImage.width && this.height == importedImage.height;
    }

    @Override
    public final int hashCode() {
        // Uses Arrays.hashCode so the hash agrees with the content-based equals above.
        return Integer.hashCode(this.height) + Ints.a(this.width, ColorScheme.c(Arrays.hashCode(this.bytes) * 31, 31, this.mimeType), 31);
    }

    @Override
    public final String toString() {
        return "ImportedImage(bytes=" + Arrays.toString(this.bytes) + ", mimeType=" + this.mimeType + ", width=" + this.width + ", height=" + this.height + ')';
    }
}

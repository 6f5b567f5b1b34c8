/*
 * Holds the arguments for BackupToolbar.ImageSection so it can be called later as a two-argument
 * function. l casts obj to O.p_2 and forwards the stored strings, image, two flags, callback and
 * action.
 */
package app.vault.ui;

import app.vault2.ImportedImage;

public final class ExposureSectionWrapper implements P2.e_2 {
    public final P2.a action;
    public final int defaultFlags;
    public final P2.c_2 callback;
    public final int changedFlags;
    public final boolean secondFlag;
    public final ImportedImage image;
    public final AppStrings strings;
    public final boolean firstFlag;

    public ExposureSectionWrapper(AppStrings appStrings, ImportedImage importedImage, boolean z, P2.c_2 function1, P2.a action, boolean z2, int i, int i2) {
        this.strings = appStrings;
        this.image = importedImage;
        this.firstFlag = z;
        this.callback = function1;
        this.action = action;
        this.secondFlag = z2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        kotlin.Unit unit = B2.q_2.a;
        // Only changedFlags gets its lowest bit set before O.d_2.Y is applied. defaultFlags
        // reaches ImageSection unchanged.
        int intValue2 = O.d_2.Y(this.changedFlags | 1);
        BackupToolbar.ImageSection(this.strings, this.image, this.firstFlag, this.callback, this.action, this.secondFlag, (O.p_2) obj, intValue2, this.defaultFlags);
        return unit;
    }
}

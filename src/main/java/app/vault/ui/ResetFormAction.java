/*
 * A no-argument action that resets three shared state holders, with the effect chosen by kind.
 * Kinds 0 to 6 clear any ImportedImage held in pendingJob, null the holder, close dialogOpen
 * through BackupToolbar.setOpen and set category to one ItemKind. Kinds 7 and 8 null pendingJob,
 * put an empty string in dialogOpen and a list of 14 empty strings in category. Kinds 9 and 10 set
 * pendingJob to false, dialogOpen to null and category to an empty string. Every other kind sets
 * all three to false.
 */
package app.vault.ui;

import app.vault2.ImportedImage;
import app.vault2.ItemKind;
import java.util.ArrayList;

public final class ResetFormAction implements P2.a {
    public final int kind;
    public final O.b0_2 category;
    public final O.b0_2 dialogOpen;
    public final O.b0_2 pendingJob;

    /**
     * The first holder becomes pendingJob, the second dialogOpen and the third category; kind
     * comes last. For kinds 0 to 6, pendingJob must hold an ImportedImage or null, because its
     * value is cast.
     */
    public ResetFormAction(O.b0_2 mutableState, O.b0_2 mutableState2, O.b0_2 mutableState3, int n) {
        this.kind = n;
        this.pendingJob = mutableState;
        this.dialogOpen = mutableState2;
        this.category = mutableState3;
    }

    @Override
    public final Object b() {
        int n2;
        kotlin.Unit unit = B2.q_2.a;
        // mutableState and mutableState2 are only aliases of dialogOpen and category, so writes
        // through either name reach the same holder.
        O.b0_2 mutableState = dialogOpen;
        O.b0_2 mutableState2 = category;
        ImportedImage image;
        switch (this.kind) {
            default: {
                this.pendingJob.setValue(Boolean.FALSE);
                this.dialogOpen.setValue(Boolean.FALSE);
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            }
            case 10: {
                // Kinds 9 and 10 perform identical writes.
                this.pendingJob.setValue(Boolean.FALSE);
                mutableState.setValue(null);
                mutableState2.setValue("");
                return unit;
            }
            case 9: {
                this.pendingJob.setValue(Boolean.FALSE);
                mutableState.setValue(null);
                mutableState2.setValue("");
                return unit;
            }
            case 8: {
                // Kinds 7 and 8 also match each other. Each call places a freshly built list of 14
                // empty strings in category, so entries from an earlier list are not carried over.
                this.pendingJob.setValue(null);
                this.dialogOpen.setValue("");
                int[] expectedLengths = UnlockScreens.expectedLengths;
                // 14 empty entries
                ArrayList<String> list = new ArrayList<String>(14);
                for (n2 = 0; n2 < 14; ++n2) {
                    list.add("");
                }
                mutableState2.setValue(list);
                return unit;
            }
            case 7: {
                this.pendingJob.setValue(null);
                this.dialogOpen.setValue("");
                int[] expectedLengths = UnlockScreens.expectedLengths;
                ArrayList<String> list = new ArrayList<String>(14);
                for (n2 = 0; n2 < 14; ++n2) {
                    list.add("");
                }
                mutableState2.setValue(list);
                return unit;
            }
            case 6: {
                // clearBytes runs on the held image before the reference is dropped. When nothing
                // is held, the clear is skipped and the holder is still set to null.
                image = (ImportedImage) this.pendingJob.getValue();
                if (image != null) {
                    image.clearBytes();
                }
                this.pendingJob.setValue(null);
                BackupToolbar.setOpen(this.dialogOpen, false);
                // Kinds 0 to 6 differ only in this value: 0 Wallet, 1 Credential, 2 SecureNote, 3
                // Task, 4 Journal, 5 Totp, 6 Custom.
                this.category.setValue(ItemKind.Custom);
                return unit;
            }
            case 5: {
                image = (ImportedImage) this.pendingJob.getValue();
                if (image != null) {
                    image.clearBytes();
                }
                this.pendingJob.setValue(null);
                BackupToolbar.setOpen(this.dialogOpen, false);
                this.category.setValue(ItemKind.Totp);
                return unit;
            }
            case 4: {
                image = (ImportedImage) this.pendingJob.getValue();
                if (image != null) {
                    image.clearBytes();
                }
                this.pendingJob.setValue(null);
                BackupToolbar.setOpen(this.dialogOpen, false);
                this.category.setValue(ItemKind.Journal);
                return unit;
            }
            case 3: {
                image = (ImportedImage) this.pendingJob.getValue();
                if (image != null) {
                    image.clearBytes();
                }
                this.pendingJob.setValue(null);
                BackupToolbar.setOpen(this.dialogOpen, false);
                this.category.setValue(ItemKind.Task);
                return unit;
            }
            case 2: {
                image = (ImportedImage) this.pendingJob.getValue();
                if (image != null) {
                    image.clearBytes();
                }
                this.pendingJob.setValue(null);
                BackupToolbar.setOpen(this.dialogOpen, false);
                this.category.setValue(ItemKind.SecureNote);
                return unit;
            }
            case 1: {
                image = (ImportedImage) this.pendingJob.getValue();
                if (image != null) {
                    image.clearBytes();
                }
                this.pendingJob.setValue(null);
                BackupToolbar.setOpen(this.dialogOpen, false);
                this.category.setValue(ItemKind.Credential);
                return unit;
            }
            // Kind 0 has no body of its own and falls out of the switch into the Wallet reset that
            // follows.
            case 0:
        }
        image = (ImportedImage) this.pendingJob.getValue();
        if (image != null) {
            image.clearBytes();
        }
        this.pendingJob.setValue(null);
        BackupToolbar.setOpen(this.dialogOpen, false);
        this.category.setValue(ItemKind.Wallet);
        return unit;
    }
}

/*
 * Five-argument save callback whose receiver is cast to VaultViewModel and whose variant picks the
 * item kind. Variant 0 saves the given SecretDetails as ItemKind.Credential. Any other variant
 * wraps a note string in new SecretDetails and saves it as ItemKind.SecureNote. Both paths end in
 * saveItem with the id, the optional image, the organization, a message key and the caller's
 * callback.
 */
package app.vault.ui;

import app.vault.VaultViewModel;
import app.vault2.ImportedImage;
import app.vault2.ItemKind;
import app.vault2.ItemOrganization;
import app.vault2.NoteWorkspace;
import app.vault2.SecretDetails;
import app.vault2.WorkspaceCodec;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class FiveArgViewAction extends Q2.h_2 implements P2.h_2 {
    public final int variant;

    /**
     * Arguments reach Q2.h_2 reordered: flags moves to second place, ahead of owner and receiver.
     */
    public FiveArgViewAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, flags, owner, receiver, name, signature);
        this.variant = variant;
    }

    @Override
    public final Object j(Object idArg, Object value, Object image, Object organization, Object callback) {
        String id = (String) idArg;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.F;
        switch (this.variant) {
            case 0: {
                SecretDetails details = (SecretDetails) value;
                ImportedImage importedImage = (ImportedImage) image;
                ItemOrganization itemOrganization = (ItemOrganization) organization;
                P2.a onSaved = (P2.a) callback;
                // Only id, details and organization are checked; image and onSaved may arrive null
                // and pass through to saveItem as they are.
                Intrinsics.checkNotNullParameter(id, "p0");
                Intrinsics.checkNotNullParameter(details, "p1");
                Intrinsics.checkNotNullParameter(itemOrganization, "p3");
                VaultViewModel vaultViewModel = (VaultViewModel) receiver;
                vaultViewModel.getClass();
                vaultViewModel.saveItem(ItemKind.Credential, id, details, importedImage, itemOrganization, "msg_credential_saved", onSaved);
                return unit;
            }
            default: {
                String noteText = (String) value;
                ImportedImage importedImage = (ImportedImage) image;
                ItemOrganization itemOrganization = (ItemOrganization) organization;
                P2.a onSaved = (P2.a) callback;
                Intrinsics.checkNotNullParameter(id, "p0");
                Intrinsics.checkNotNullParameter(noteText, "p1");
                Intrinsics.checkNotNullParameter(itemOrganization, "p3");
                VaultViewModel vaultViewModel = (VaultViewModel) receiver;
                vaultViewModel.getClass();
                ItemKind kind = ItemKind.SecureNote;
                Y2.i_2 entryPattern = WorkspaceCodec.entryLinkPattern;
                // The note text is stored twice: raw in SecretDetails and as the encoding of a
                // NoteWorkspace built from it.
                String encodedNote = WorkspaceCodec.encodeNote(new NoteWorkspace(noteText));
                // Entry ids are taken from the raw text, not the encoded form, and travel in the
                // same SecretDetails as encodedNote.
                List entryIds = WorkspaceCodec.extractEntryIds(noteText);
                vaultViewModel.saveItem(kind, id, new SecretDetails(null, null, null, noteText, null, null, 0, 0, null, null, null, null, null, null, null, null, 0, 0L, encodedNote, entryIds, 1048567), importedImage, itemOrganization, "msg_note_saved", onSaved);
                return unit;
            }
        }
    }
}

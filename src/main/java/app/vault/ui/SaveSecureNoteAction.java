package app.vault.ui;

import app.vault.DefaultValueFactory;
import app.vault2.ImportedImage;
import app.vault2.ItemOrganization;

/**
 * Save of the secure note form: the title, the note's text (addSecureNote builds its details) and
 * the picked image, with the organization from the folder, tags, favourite and expiry fields.
 */
public final class SaveSecureNoteAction implements P2.a {
    public final P2.h_2 onSave;
    public final ImportedImage image;
    public final O.b0_2 title;
    public final O.b0_2 note;
    public final O.b0_2 folder;
    public final O.b0_2 tags;
    public final O.b0_2 favorite;
    public final O.b0_2 expiryDays;

    public SaveSecureNoteAction(P2.h_2 onSave, ImportedImage image, O.b0_2 title, O.b0_2 note, O.b0_2 folder, O.b0_2 tags, O.b0_2 favorite, O.b0_2 expiryDays) {
        this.onSave = onSave;
        this.image = image;
        this.title = title;
        this.note = note;
        this.folder = folder;
        this.tags = tags;
        this.favorite = favorite;
        this.expiryDays = expiryDays;
    }

    @Override
    public final Object b() {
        ItemOrganization organization = PrivateKeyEncoder.buildOrganization(((Number) this.expiryDays.getValue()).intValue(), (String) this.folder.getValue(), (String) this.tags.getValue(), ((Boolean) this.favorite.getValue()).booleanValue());
        this.onSave.j((String) this.title.getValue(), (String) this.note.getValue(), this.image, organization, new DefaultValueFactory(0));
        return B2.q_2.a;
    }
}

package app.vault.ui;

import app.vault.DefaultValueFactory;
import app.vault2.ItemOrganization;

/**
 * Save of the TOTP entry form: title, secret, account and issuer with the organization built from
 * the folder, tags, favourite and expiry fields, as SubmitAction does for the custom form.
 */
public final class EntryCommit implements P2.a {
    public final P2.i_2 onSave;
    public final O.b0_2 title;
    public final O.b0_2 secret;
    public final O.b0_2 account;
    public final O.b0_2 issuer;
    public final O.b0_2 folder;
    public final O.b0_2 tags;
    public final O.b0_2 favorite;
    public final O.b0_2 expiryDays;

    public EntryCommit(P2.i_2 onSave, O.b0_2 title, O.b0_2 secret, O.b0_2 account, O.b0_2 issuer, O.b0_2 folder, O.b0_2 tags, O.b0_2 favorite, O.b0_2 expiryDays) {
        this.onSave = onSave;
        this.title = title;
        this.secret = secret;
        this.account = account;
        this.issuer = issuer;
        this.folder = folder;
        this.tags = tags;
        this.favorite = favorite;
        this.expiryDays = expiryDays;
    }

    @Override
    public final Object b() {
        ItemOrganization organization = PrivateKeyEncoder.buildOrganization(((Number) this.expiryDays.getValue()).intValue(), (String) this.folder.getValue(), (String) this.tags.getValue(), ((Boolean) this.favorite.getValue()).booleanValue());
        this.onSave.f((String) this.title.getValue(), (String) this.secret.getValue(), (String) this.account.getValue(), (String) this.issuer.getValue(), organization, new DefaultValueFactory(0));
        return B2.q_2.a;
    }
}

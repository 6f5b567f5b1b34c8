package app.vault.ui;

import app.vault.DefaultValueFactory;
import app.vault2.ItemOrganization;

/**
 * Save of the TOTP entry form: title, secret, account and issuer with the organization built from
 * the folder, tags, favourite and expiry fields, as SubmitAction does for the custom form.
 */
public final class EntryCommit implements P2.a {
    public final P2.i_2 onSave;
    public final androidx.compose.runtime.MutableState title;
    public final androidx.compose.runtime.MutableState secret;
    public final androidx.compose.runtime.MutableState account;
    public final androidx.compose.runtime.MutableState issuer;
    public final androidx.compose.runtime.MutableState folder;
    public final androidx.compose.runtime.MutableState tags;
    public final androidx.compose.runtime.MutableState favorite;
    public final androidx.compose.runtime.MutableState expiryDays;

    public EntryCommit(P2.i_2 onSave, androidx.compose.runtime.MutableState title, androidx.compose.runtime.MutableState secret, androidx.compose.runtime.MutableState account, androidx.compose.runtime.MutableState issuer, androidx.compose.runtime.MutableState folder, androidx.compose.runtime.MutableState tags, androidx.compose.runtime.MutableState favorite, androidx.compose.runtime.MutableState expiryDays) {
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

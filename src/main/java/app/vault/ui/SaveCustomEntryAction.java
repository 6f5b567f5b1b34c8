/*
 * Adapts an eight-argument callback onto VaultViewModel.saveItem. Six strings, an ItemOrganization
 * and a completion action are cast from the arguments and saved as an ItemKind.Custom entry with
 * the msg_custom_saved message key. The view model is read from the inherited field F, which the
 * superclass constructor sets from its fourth argument.
 */
package app.vault.ui;

import app.vault2.ItemKind;
import app.vault2.ItemOrganization;
import app.vault2.SecretDetails;
import app.vault.VaultViewModel;

public final class SaveCustomEntryAction extends Q2.h_2 implements P2.j_2 {
    public SaveCustomEntryAction(int n, int n2, Class clazz, Object object, String string, String string2) {
        super(n, n2, clazz, object, string, string2);
    }

    @Override
    public final Object c(Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object obj, Object obj2) {
        String title = (String) a1, notes = (String) a2, subtitle = (String) a3, value = (String) a4, extra = (String) a5, extraValue = (String) a6;
        ItemOrganization organization = (ItemOrganization) obj;
        P2.a onSaved = (P2.a) obj2;
        VaultViewModel vaultViewModel = (VaultViewModel) this.F;
        // the last argument marks which constructor arguments take their defaults
        vaultViewModel.saveItem(ItemKind.Custom, title,
                new SecretDetails(value, subtitle, extra, extraValue, null, null, 0, 0, notes, null, null, null, null, null, null, null, 0, 0L, null,
                null, 4194032), null, organization, "msg_custom_saved", onSaved);
        return B2.q_2.a;
    }
}

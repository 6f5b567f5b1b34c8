/*
 * A three-argument callback whose kind picks the action. Kind 0 records an item event with the
 * fixed source "credential_provider". Any other kind saves an address-book entry from a title,
 * network and address after passing each through Y2.j_2.j1. When a field fails the check, a
 * translated generic error is shown instead of saving.
 */
package app.vault;

import app.vault.ui.Translations;
import app.vault2.ItemKind;
import app.vault2.ItemOrganization;
import app.vault2.SecretDetails;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SaveFormHandler implements Function3 {
    public final int kind;
    public final VaultViewModel owner;

    public SaveFormHandler(VaultViewModel viewModel, int kind) {
        this.kind = kind;
        this.owner = viewModel;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (kind) {
            case 0: {
                String id = (String) first;
                String code = (String) second;
                String target = (String) third;
                // Each argument must be non-null; a null throws before recordItemEvent runs.
                Intrinsics.checkNotNullParameter(id, "id");
                Intrinsics.checkNotNullParameter(code, "code");
                Intrinsics.checkNotNullParameter(target, "target");
                owner.recordItemEvent(id, code, "credential_provider", target);
                return Unit.INSTANCE;
            }
            default: {
                String title = (String) first;
                String network = (String) second;
                String address = (String) third;
                Intrinsics.checkNotNullParameter(title, "title");
                Intrinsics.checkNotNullParameter(network, "network");
                Intrinsics.checkNotNullParameter(address, "address");
                DefaultValueFactory factory = new DefaultValueFactory(0);
                VaultViewModel viewModel = owner;
                // Calling getClass on owner throws NullPointerException if it is null, before any
                // string work starts.
                viewModel.getClass();
                String trimmedTitle = Y2.j_2.j1(title).toString();
                String trimmedNetwork = Y2.j_2.j1(network).toString();
                String trimmedAddress = Y2.j_2.j1(address).toString();
                // Saving requires Y2.j_2.R0 to be false for all three strings. One failing field
                // is enough to skip the save and set the error.
                if (!Y2.j_2.R0(trimmedTitle) && !Y2.j_2.R0(trimmedNetwork) && !Y2.j_2.R0(trimmedAddress)) {
                    // The network and address fill the first two SecretDetails slots, with the
                    // label "MASTR:address". The organization is built with "Address book" and
                    // S2.a.a0("trusted-address"). The DefaultValueFactory of kind 0 given to
                    // ActionRunner returns Unit.
                    viewModel.saveItem(ItemKind.Custom, trimmedTitle, new SecretDetails(trimmedNetwork, trimmedAddress, null, null, null, null, 0, 0, "MASTR:address", null, null, null, null, null, null, null, 0, 0L, null, null, 4194044), null, new ItemOrganization("Address book", S2.a.a0("trusted-address"), false, 0L, 60), "msg_custom_saved", new ActionRunner(0, viewModel, factory));
                } else {
                    viewModel.setErrorMessage(Translations.translate(viewModel.getLanguage(), "error_generic"));
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Adapts a three-argument submit callback to the four-argument onSubmit. It casts title, fields
 * and organization, requires title and organization to be non-null, and adds a RehearsalAction
 * built from the fields and both held states.
 */
package app.vault.ui;

import app.vault2.ItemOrganization;
import app.vault2.SecretDetails;
import kotlin.jvm.internal.Intrinsics;

public final class TitledOrganizationHandler implements P2.f_2 {
    public final P2.g_2 onSubmit;
    public final O.b0_2 titleState;
    public final O.b0_2 organizationState;

    public TitledOrganizationHandler(P2.g_2 onSubmit, O.b0_2 titleState, O.b0_2 organizationState) {
        this.onSubmit = onSubmit;
        this.titleState = titleState;
        this.organizationState = organizationState;
    }

    @Override
    public final Object k(Object title, Object fields, Object organization) {
        String value = (String) title;
        SecretDetails secretDetails = (SecretDetails) fields;
        ItemOrganization organization2 = (ItemOrganization) organization;
        Intrinsics.checkNotNullParameter(value, "title");
        Intrinsics.checkNotNullParameter(organization2, "organization");
        // Fields are not null-checked, so a null SecretDetails reaches both RehearsalAction and
        // onSubmit. The kind passed to RehearsalAction is fixed at 7.
        RehearsalAction resetAction = new RehearsalAction(secretDetails, this.titleState, this.organizationState, 7);
        this.onSubmit.h(value, secretDetails, organization2, resetAction);
        return B2.q_2.a;
    }
}

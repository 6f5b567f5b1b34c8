/*
 * Immutable value describing one autofill target: the platform AutofillId, a FieldKind, a domain
 * and a value. equals compares all four fields, and hashCode folds the same four in the same
 * order, so equal instances hash alike.
 */
package app.passkey;

import A.h_2;
import kotlin.jvm.internal.Intrinsics;
import android.view.autofill.AutofillId;

public final class AutofillField {
    public final AutofillId fieldId;
    public final FieldKind kind;
    public final String domain;
    public final String value;

    public AutofillField(AutofillId fieldId, FieldKind kind, String domain, String value) {
        this.fieldId = fieldId;
        this.kind = kind;
        this.domain = domain;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AutofillField)) {
            return false;
        }
        AutofillField field = (AutofillField) other;
        AutofillId fieldId = field.fieldId;
        if (!Intrinsics.areEqual(this.fieldId, fieldId)) {
            return false;
        }
        // Enum constants are singletons, so an identity comparison is enough here.
        if (kind != field.kind) {
            return false;
        }
        if (!Intrinsics.areEqual(domain, field.domain)) {
            return false;
        }
        if (!Intrinsics.areEqual(value, field.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which tolerates nulls through areEqual, this calls methods on fieldId,
        // kind and value directly, so it needs them non-null.
        int hash = fieldId.hashCode() * 31;
        int result = h_2.c((kind.hashCode() + hash) * 31, 31, domain);
        return value.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Field(id=" + fieldId + ", kind=" + kind + ", domain=" + domain + ", value=" + value + ")";
    }
}

// Stands in for an R8 lambda class (C2.a) taking a kind number: kind 7 is PasswordAuditor's
// joinToString transform, { item -> item's title and the notes its secret details hold }.
package C2;

import app.vault2.SecretDetails;
import app.vault2.VaultItem;
import java.util.Map;

public final class a implements kotlin.jvm.functions.Function1 {
    private final int kind;
    private final Object target;

    public a(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object item) {
        VaultItem vaultItem = (VaultItem) item;
        SecretDetails details = (SecretDetails) ((Map) target).get(vaultItem.id);
        return vaultItem.title + " " + (details != null ? details.notes : "");
    }
}

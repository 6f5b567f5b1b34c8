/*
 * Shows encryption parameters in a card. Kind 0 draws label/value rows from an optional JSON
 * object, using built-in values where the object is null, and ends with the native core version.
 * Any other kind wraps a new kind-0 instance in Card.MCard. Both branches return the same unit
 * value.
 */
package app.vault.ui;

import androidx.compose.foundation.layout.c_2;

import org.json.JSONObject;

import xyz.draretix.peldario.core.NativeCore;
import kotlin.jvm.internal.Intrinsics;

public final class EncryptionInfoLambda implements P2.f_2 {
    public final int kind;
    public final JSONObject json;
    public final AppStrings strings;

    public EncryptionInfoLambda(JSONObject json, AppStrings appStrings, int i) {
        this.kind = i;
        this.json = json;
        this.strings = appStrings;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        String kdf;
        String str;
        Object version;
        kotlin.Unit unit = B2.q_2.a;
        int changed = ((Number) obj3).intValue();
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$MCard");
                O.p_2 composer = (O.p_2) obj2;
                // When bits 1 and 2 of changed are clear, 4 or 2 is OR-ed in depending on
                // composer.f(scope). The rows are skipped only when that result masked with 19
                // equals 18 and composer.B() is true. For changed 0 with f false, 0 | 2 = 2 and 2
                // & 19 = 2, so the rows are drawn.
                if ((((changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed) & 19) != 18 || !composer.B()) {
                    JSONObject info = this.json;
                    // The literal applies only when json is null. JSONObject.optString returns a
                    // default string, not null, for a missing key, so an object without kdf shows
                    // that default instead.
                    if (info == null || (kdf = info.optString("kdf")) == null) {
                        kdf = "Argon2id v1.3";
                    }
                    AppStrings appStrings = this.strings;
                    PrivateKeyEncoder.InfoRow("KDF", kdf, composer, 6);
                    // Memory is stored in KiB and shown as whole MiB by integer division. The
                    // default 131072 gives "128 MiB", and 1536 would give "1 MiB".
                    PrivateKeyEncoder.InfoRow(Translations.translate(appStrings, "memory"), Integer.valueOf((info != null ? info.optInt("memory_kib", 131072) : 131072) / 1024) + " MiB", composer, 0);
                    String iterationsLabel = Translations.translate(appStrings, "iterations_lanes");
                    // Iterations and parallelism default to 4 and 2, shown together as "4 / 2".
                    Integer iterations = Integer.valueOf(info != null ? info.optInt("iterations", 4) : 4);
                    Integer parallelism = Integer.valueOf(info != null ? info.optInt("parallelism", 2) : 2);
                    PrivateKeyEncoder.InfoRow(iterationsLabel, iterations + " / " + parallelism, composer, 0);
                    String cipherLabel = Translations.translate(appStrings, "cipher");
                    // As with kdf, this literal is used only when json itself is null.
                    if (info == null || (str = info.optString("cipher")) == null) {
                        str = "XChaCha20-Poly1305";
                    }
                    PrivateKeyEncoder.InfoRow(cipherLabel, str, composer, 0);
                    PrivateKeyEncoder.InfoRow(Translations.translate(appStrings, "envelope"), Translations.translate(appStrings, "random_dek"), composer, 0);
                    PrivateKeyEncoder.InfoRow(Translations.translate(appStrings, "metadata"), Translations.translate(appStrings, "encrypted_buckets"), composer, 0);
                    String coreLabel = Translations.translate(appStrings, "core");
                    // Catching Throwable covers errors as well as exceptions from the native call.
                    // The caught value goes through S2.a.I and is checked against
                    // kotlin.Result.Failure below.
                    try {
                        version = NativeCore.INSTANCE.nativeCoreVersion();
                    } catch (Throwable th) {
                        version = S2.a.I(th);
                    }
                    // Falls back to a fixed version when the native call fails
                    PrivateKeyEncoder.InfoRow(coreLabel, "Rust " + (version instanceof kotlin.Result.Failure ? "0.2.0" : version), composer, 0);
                    break;
                } else {
                    composer.P();
                    break;
                }
            default:
                Intrinsics.checkNotNullParameter((androidx.compose.foundation.lazy.LazyItemScope) obj, "$this$item");
                O.p_2 composer2 = (O.p_2) obj2;
                if ((changed & 17) != 16 || !composer2.B()) {
                    // Builds a kind-0 instance with the same JSON and strings and hands it to
                    // Card.MCard.
                    Card.MCard(c_2.a, W.h_2.b(-1876958737, new EncryptionInfoLambda(this.json, this.strings, 0), composer2), composer2, 54);
                    break;
                } else {
                    composer2.P();
                    break;
                }
        }
        return unit;
    }
}

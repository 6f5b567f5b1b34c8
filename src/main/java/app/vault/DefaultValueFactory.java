/*
 * Each call to b() produces a value chosen by kind. Kinds 0 and 6 give Unit, and kind 1 loads and
 * validates the embedded SLIP-0039 word list. Kind 2 turns the list held by WalletKeys.lazyPrimary
 * into a word-to-index map. Every other kind returns O.d_2.N applied to a per-kind initial value
 * and O.V_2.J. The whole switch sits in one try, so any Throwable, checked or not, leaves through
 * sneakyThrow unwrapped. SaveFormHandler uses kind 0 as a producer that returns Unit.
 */
package app.vault;

import app.audit.NotEmptyCharSequenceReference;
import app.audit.TrimStringReference;
import app.audit.WalletKeys;
import app.vault.ui.CameraPreview;
import app.vault.ui.VaultAccessItem;
import app.vault.ui.VaultOperationItem;
import app.vault.ui.PassphraseMode;
import app.vault.ui.SourceType;
import app.vault.ui.SettingsSection;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class DefaultValueFactory implements P2.a {
    /**
     * Fixed at construction. Values outside 0–28, including negatives, fall to the default branch
     * and yield O.d_2.N(null, O.V_2.J).
     */
    public final int kind;

    public DefaultValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        try {
            Unit unit = Unit.INSTANCE;
            switch (kind) {
                case 0:
                    return unit;
                case 1: {
                    // Loads the embedded word list and checks it against its expected SHA-256 digest
                    ClassLoader classLoader = WalletKeys.class.getClassLoader();
                    InputStream resourceAsStream;
                    // getClassLoader can return null for bootstrap-loaded classes, so that case is
                    // handled like a missing resource.
                    if (classLoader != null) {
                        resourceAsStream = classLoader.getResourceAsStream("slip39-wordlist.txt");
                    } else {
                        resourceAsStream = null;
                    }
                    if (resourceAsStream == null) {
                        throw new IllegalArgumentException("Embedded SLIP-0039 word list is missing");
                    }
                    byte[] data;
                    try {
                        // If reading fails, the inner finally passes the stream and the error to
                        // S2.a.t before the error is rethrown. On success the call below passes
                        // null instead, so S2.a.t runs once on either path.
                        data = u2.c_2.a0(resourceAsStream);
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            S2.a.t(resourceAsStream, error);
                        }
                    }
                    S2.a.t(resourceAsStream, null);
                    List words;
                    try {
                        Charset charset;
                        // The bytes are decoded as UTF-8, and the resulting list is what this case
                        // returns. charset is kept so the bytes hashed below use the same
                        // encoding.
                        words = X2.h_2.a0(X2.h_2.T(X2.h_2.X(Y2.j_2.T0(new String(data, charset = Charsets.UTF_8)), TrimStringReference.INSTANCE), NotEmptyCharSequenceReference.INSTANCE));
                        // The list and the result of C2.p_2.O0 on it must both have exactly 1024
                        // elements. For example, a file yielding 1023 entries fails here with
                        // IllegalArgumentException before any hashing.
                        if (words.size() != 1024 || C2.p_2.O0(words).size() != 1024) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // The words are joined with "\n" and one more "\n" is appended, so the
                        // hashed bytes are rebuilt from the list rather than taken from the raw
                        // file.
                        byte[] bytes = (C2.p_2.X0(words, "\n", null, null, null, 62) + "\n").getBytes(charset);
                        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                        try {
                            Lazy lazyPrimary = WalletKeys.lazyPrimary;
                            byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
                            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
                            // A mismatch against the fixed hex constant rejects the list with
                            // IllegalArgumentException.
                            if (!Intrinsics.areEqual(WalletKeys.toHex(digest), "bcc4555340332d169718aed8bf31dd9d5248cb7da6e5d355140ef4f1e601eec3")) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                        } finally {
                            // Both byte arrays reach C2.n_2.x0 in finally blocks, so that call
                            // runs whether the checks pass or throw. The returned list is not
                            // passed to it.
                            C2.n_2.x0(bytes);
                        }
                    } finally {
                        C2.n_2.x0(data);
                    }
                    return words;
                }
                case 2: {
                    // Maps each word of the list to its index
                    List value = (List) WalletKeys.lazyPrimary.getValue();
                    Intrinsics.checkNotNullParameter(value, "<this>");
                    C2.C_2 seq = new C2.C_2(0, new C2.w_2(0, value));
                    int capacity = C2.F_2.T(C2.r_2.F0(seq));
                    // The capacity from C2.F_2.T is raised to at least 16. A computed 12 becomes
                    // 16, while 1366 stays as is.
                    int initial = capacity < 16 ? 16 : capacity;
                    Map map = new LinkedHashMap<>(initial);
                    Iterator iterator = seq.iterator();
                    while (true) {
                        C2.D_2 pairs = (C2.D_2) iterator;
                        // The loop ends only when the underlying iterator G is exhausted, and then
                        // the filled map is returned.
                        if (!pairs.G.hasNext()) {
                            return map;
                        }
                        C2.B_2 pair = (C2.B_2) pairs.next();
                        Integer index = pair.a;
                        // Each word is a key and its pair's a field the value. A word present
                        // twice would keep the later index, because put overwrites.
                        map.put(pair.b, index);
                    }
                }
                case 3:
                    // Kinds 3 to 28 differ only in the initial value handed to O.d_2.N. Kinds 4, 9
                    // and 28 and the default all pass null, and several kinds share Boolean.FALSE
                    // or "", so only the number tells them apart.
                    return O.d_2.N(Boolean.FALSE, O.V_2.J);
                case 4:
                    return O.d_2.N(null, O.V_2.J);
                case 5:
                    return O.d_2.N(0, O.V_2.J);
                case 6: {
                    int stateClosed = CameraPreview.STATE_CLOSED;
                    return unit;
                }
                case 7:
                    return O.d_2.N(PassphraseMode.Url, O.V_2.J);
                case 8:
                    return O.d_2.N("bip32", O.V_2.J);
                case 9:
                    return O.d_2.N(null, O.V_2.J);
                case 10:
                    return O.d_2.N("", O.V_2.J);
                case 11:
                    return O.d_2.N("", O.V_2.J);
                case 12:
                    return O.d_2.N("", O.V_2.J);
                case 13:
                    return O.d_2.N(VaultOperationItem.Ndef, O.V_2.J);
                case 14:
                    return O.d_2.N(VaultAccessItem.Derivation, O.V_2.J);
                case 15:
                    return O.d_2.N(SourceType.Url, O.V_2.J);
                case 16:
                    return O.d_2.N("m/44'/0'/0'/0/0", O.V_2.J);
                case 17:
                    return O.d_2.N(Boolean.FALSE, O.V_2.J);
                case 18:
                    return O.d_2.N(Boolean.FALSE, O.V_2.J);
                case 19:
                    return O.d_2.N(Boolean.FALSE, O.V_2.J);
                case 20:
                    return O.d_2.N(Boolean.FALSE, O.V_2.J);
                case 21:
                    return O.d_2.N("Sol", O.V_2.J);
                case 22:
                    return O.d_2.N(Boolean.FALSE, O.V_2.J);
                case 23:
                    return O.d_2.N(Boolean.FALSE, O.V_2.J);
                case 24:
                    return O.d_2.N("Overview", O.V_2.J);
                case 25:
                    return O.d_2.N(Boolean.FALSE, O.V_2.J);
                case 26:
                    return O.d_2.N(SettingsSection.Menu, O.V_2.J);
                case 27:
                    return O.d_2.N("", O.V_2.J);
                case 28:
                    return O.d_2.N(null, O.V_2.J);
                default:
                    return O.d_2.N(null, O.V_2.J);
            }
        } catch (Throwable throwable) {
            // Rethrows the original Throwable unwrapped, including checked exceptions that b()
            // does not declare.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is erased at runtime, so the JVM throws the object as is while the compiler
     * sees no checked exception. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Computes SHA-256, SHA-512 and BLAKE3 digests of a byte array read from a Ref.ObjectRef at run
 * time, turns each into a string with C2.n_2.G0 and a ByteFormatter, and keys the strings by
 * algorithm name. The three pairs go into an insertion-ordered map through linkedMapOf, and that
 * map is passed through C2.F_2.X. The map that comes back gets a QR entry when the content
 * resolver reports a type in MainActivity.IMAGE_MIME_TYPES for the URI and imageHash returns a
 * value. Any throwable, checked or not, leaves through rethrow as itself.
 */
package app.vault;

import android.content.ContentResolver;
import android.net.Uri;

import app.audit.AuditConstants;
import app.audit.ByteFormatter;
import app.crypto.Blake3Hasher;

import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import H2.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import xyz.draretix.peldario.MainActivity;

public final class HashFileTask extends SuspendLambda implements Function2 {
    public final MainActivity activity;
    public final Ref.ObjectRef request;
    public final Uri uri;

    public HashFileTask(Ref.ObjectRef objectRef, MainActivity mainActivity, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.request = objectRef;
        this.activity = mainActivity;
        this.uri = uri;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((HashFileTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        HashFileTask task = new HashFileTask(this.request, this.activity, this.uri, continuation);
        return task;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            Set set = AuditConstants.allowedTypes;
            Object value = this.request.element;
            if (value != null) {
                byte[] bytes = (byte[]) value;
                // 67108864 is 64 × 1024 × 1024, so 64 MiB. An empty array, or one longer than
                // that, is rejected before any hashing.
                if (bytes.length == 0 || bytes.length > 67108864) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                Blake3Hasher hasher = new Blake3Hasher();
                hasher.update(0, bytes, bytes.length);
                byte[] blake3 = new byte[32];
                hasher.finish(0, blake3, hasher.outputLength);
                Pair[] pairArr = new Pair[3];
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
                Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
                String joinToHex = C2.n_2.G0(digest, "", new ByteFormatter(3));
                pairArr[0] = new Pair("SHA-256", joinToHex);
                byte[] digest2 = MessageDigest.getInstance("SHA-512").digest(bytes);
                Intrinsics.checkNotNullExpressionValue(digest2, "digest(...)");
                String joinToHex2 = C2.n_2.G0(digest2, "", new ByteFormatter(3));
                pairArr[1] = new Pair("SHA-512", joinToHex2);
                String joinToHex3 = C2.n_2.G0(blake3, "", new ByteFormatter(3));
                pairArr[2] = new Pair("BLAKE3", joinToHex3);
                LinkedHashMap result = MapsKt.linkedMapOf(pairArr);
                // C2.n_2.x0 receives the BLAKE3 buffer only after its string form is already in
                // the map, so the map entry does not depend on the buffer's later contents.
                C2.n_2.x0(blake3);
                Map facts = C2.F_2.X(result);
                Set set2 = MainActivity.IMAGE_MIME_TYPES;
                ContentResolver contentResolver = this.activity.getContentResolver();
                Uri uri = this.uri;
                // getType can return null. Mapping null to an empty string lets the membership
                // test below run without a separate null check.
                String type = contentResolver.getType(uri);
                if (type == null) {
                    type = "";
                }
                if (set2.contains(type)) {
                    // The shared holder is read a second time here, so it is checked for null
                    // again rather than reusing the first read.
                    Object value2 = this.request.element;
                    if (value2 != null) {
                        String qrHash = this.activity.imageHash((byte[]) value2);
                        // A null from imageHash leaves the map without a QR key instead of storing
                        // null under it.
                        if (qrHash != null) {
                            facts.put("QR", qrHash);
                        }
                    } else {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                }
                return facts;
            }
            throw new IllegalArgumentException("Required value was null.");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast never fails and the original throwable passes through
        // unchanged. The RuntimeException return type only lets call sites write throw
        // rethrow(...) so the compiler treats the block as ending there.
        throw (T) thrown;
    }
}

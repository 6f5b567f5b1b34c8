// Stands in for an R8-merged static holder (C2.K_2): kotlin.collections.SetsKt functions (setOf,
// buildSet's build, minus), Compose's painterResource and TextRange packing, each handing on to the
// real one, the app's per-profile vault directory and the KDBX library's gzip and CustomData readers.
package C2;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import kotlin.collections.SetsKt;

public final class K_2 {
    private K_2() {
    }

    /** SetsKt.setOf(vararg elements); every caller hands over an array (Kotlin's arrayOf too). */
    public static <T> Set<T> W(T[] elements) {
        return SetsKt.setOf(elements);
    }

    /** SetsKt.build(builder) */
    public static <E> D2.j_2<E> n(D2.j_2<E> builder) {
        return builder.build();
    }

    /** SetsKt.minus(set, elements) */
    public static <T> Set<T> P(Set<T> set, Iterable<T> elements) {
        return SetsKt.minus(set, elements);
    }

    /** painterResource(id) */
    public static Painter S(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    /** TextRange(start, end) packed as two ints */
    public static long g(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    /**
     * The directory that holds a profile's vaults: "secure_vaults" in the app's files directory
     * for the default profile, and under the profile's own "vaults/<id>" directory otherwise.
     */
    public static File U(Context context, String profileId) {
        File filesDir = context.getFilesDir();
        File dir = profileId.equals("default") ? new File(filesDir, "secure_vaults") : new File(filesDir, "vaults/" + profileId + "/secure_vaults");
        dir.mkdirs();
        return dir;
    }

    /** The KDBX library's gunzip of a compressed binary. */
    public static byte[] X(byte[] compressed) {
        try (GZIPInputStream input = new GZIPInputStream(new ByteArrayInputStream(compressed))) {
            return input.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The KDBX library's CustomData: each Item's Key to its Value, in document order. */
    public static Map<String, String> b0(S4.h_2 node) {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        for (Object item : r0.c_2.m(node)) {
            S4.h_2 child = (S4.h_2) item;
            if (!"Item".equals(child.a_2)) {
                continue;
            }
            S4.h_2 keyNode = child.b("Key");
            S4.h_2 valueNode = child.b("Value");
            String key = keyNode != null ? r0.c_2.K(keyNode) : null;
            if (key != null) {
                String value = valueNode != null ? r0.c_2.K(valueNode) : null;
                data.put(key, value == null ? "" : value);
            }
        }
        return data;
    }

    /** Compose foundation's internal visibleBounds(coordinates): here the bounds in the window. */
    public static g0.d_2 e0(androidx.compose.ui.layout.LayoutCoordinates coordinates) {
        androidx.compose.ui.geometry.Rect r = androidx.compose.ui.layout.LayoutCoordinatesKt.boundsInWindow(coordinates);
        return new g0.d_2(r.getLeft(), r.getTop(), r.getRight(), r.getBottom());
    }

    /** Compose foundation's internal SelectionHandle composable; no public counterpart, so it draws nothing. */
    public static void e(I.l_2 offsetProvider, boolean isStartHandle, androidx.compose.ui.text.style.ResolvedTextDirection direction,
            boolean handlesCrossed, long minTouchTargetSize, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
    }
}

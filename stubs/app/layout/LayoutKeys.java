// Stands in for androidx.compose.ui.semantics.SemanticsPropertiesKt.$$delegatedProperties (the KProperty array
// behind its delegated semantics properties) under a humanized name. The array is package-private there, so
// this reads the real one once.
package app.layout;

import java.lang.reflect.Field;
import kotlin.reflect.KProperty;

public final class LayoutKeys {
    public static final KProperty[] KEYS = delegatedProperties();

    private LayoutKeys() {
    }

    private static KProperty[] delegatedProperties() {
        try {
            Field field = Class.forName("androidx.compose.ui.semantics.SemanticsPropertiesKt")
                    .getDeclaredField("$$delegatedProperties");
            field.setAccessible(true);
            return (KProperty[]) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

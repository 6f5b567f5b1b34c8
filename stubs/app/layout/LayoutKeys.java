// Stands in for androidx.compose.ui.semantics.SemanticsPropertiesKt.$$delegatedProperties (the KProperty array
// behind its delegated semantics properties) under a humanized name. The array is package-private there, so
// this reads the real one once; callers hold its entries as app.reflect.PropertyRef (the KProperty alias), so
// each real entry is handed on through a proxy of that interface.
package app.layout;

import app.reflect.PropertyRef;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import kotlin.reflect.KProperty;

public final class LayoutKeys {
    public static final PropertyRef[] KEYS = delegatedProperties();

    private LayoutKeys() {
    }

    private static PropertyRef[] delegatedProperties() {
        try {
            Field field = Class.forName("androidx.compose.ui.semantics.SemanticsPropertiesKt")
                    .getDeclaredField("$$delegatedProperties");
            field.setAccessible(true);
            KProperty[] real = (KProperty[]) field.get(null);
            PropertyRef[] keys = new PropertyRef[real.length];
            for (int i = 0; i < real.length; i++) {
                KProperty property = real[i];
                keys[i] = (PropertyRef) Proxy.newProxyInstance(PropertyRef.class.getClassLoader(), new Class<?>[] {PropertyRef.class},
                        (proxy, method, args) -> {
                            try {
                                return method.invoke(property, args);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        });
            }
            return keys;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

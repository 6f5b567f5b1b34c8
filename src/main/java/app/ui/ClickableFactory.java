/*
 * Compose modifier factory invoked with a Modifier, a composer and an int, which builds its result
 * from the captured enabled flag, label, role, description and three callbacks. It reads an
 * Indication from the composer; when that is not an IndicationNodeFactory, it remembers a
 * Collector in a composer slot and passes it along, and otherwise it passes null. Every argument
 * goes to androidx.compose.foundation.a.f, and the result starts from Modifier.Companion rather
 * than from the incoming modifier.
 */
package app.ui;

import app.collect.Collector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import app.lambdas.Lambda;
import androidx.compose.ui.semantics.Role;
import O.p_2;
import O.l_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationNodeFactory;

public final class ClickableFactory extends Lambda implements Function3 {
    public final boolean enabled;
    public final String label;
    public final Role colors;
    public final String description;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onDoubleClick;

    public ClickableFactory(boolean enabled, String label, Role colors, String description, Function0 onClick, Function0 onLongClick, Function0 onDoubleClick) {
        super(3);
        this.enabled = enabled;
        this.label = label;
        this.colors = colors;
        this.description = description;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDoubleClick = onDoubleClick;
    }

    @Override
    public final Object invoke(Object mod, Object comp, Object intObj) {
        Modifier modifier = (Modifier) mod;
        p_2 composer = (p_2) comp;
        ((Number) intObj).intValue();
        // Each startGroup here is closed by a matching endGroup before returning, which keeps the
        // composer's group nesting balanced; the two branch groups use different keys so the paths
        // are recorded apart.
        composer.startGroup(1969174843);
        Indication p = (Indication) composer.read(androidx.compose.foundation.e_2.a_2);
        Collector g = null;
        // With an IndicationNodeFactory, g stays null and only an empty group is recorded.
        if (p instanceof IndicationNodeFactory) {
            composer.startGroup(-1726989699);
            composer.endGroup(false);
        } else {
            composer.startGroup(-1726881726);
            // Reuse the remembered collector, creating it on first composition.
            Object r = composer.nextSlot();
            if (r == l_2.a) {
                Collector collector = new Collector();
                composer.updateSlot(collector);
                r = collector;
            }
            // The cast relies on this slot holding only the Collector stored above.
            g = (Collector) r;
            composer.endGroup(false);
        }
        Modifier colorTokens = Modifier.Companion;
        boolean b = enabled;
        String string = label;
        Role b3 = colors;
        String string2 = description;
        Function0 mo = onClick;
        Function0 mo2 = onLongClick;
        Function0 mo3 = onDoubleClick;
        modifier = androidx.compose.foundation.a.f(
                colorTokens, g, p, b, string, b3, string2, mo, mo2, mo3
        );
        composer.endGroup(false);
        return modifier;
    }
}

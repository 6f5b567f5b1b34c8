/*
 * Value object pairing a NavDestination section with an icon resource id and a label. Two
 * instances are equal when the section is the same reference, the icon ids match and the labels
 * are equal. hashCode mixes all three fields consistently with that equality. toString lists the
 * three fields in a fixed format.
 */
package app.vault.ui;

import app.vault2.NavDestination;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationDestination {
    public final NavDestination section;
    public final int iconRes;
    public final String label;

    /**
     * label goes through Intrinsics.checkNotNullParameter before being stored, while section is stored as given. A null
     * section makes hashCode throw NullPointerException.
     */
    public NavigationDestination(int iconRes, NavDestination section, String label) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.section = section;
        this.iconRes = iconRes;
        this.label = label;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigationDestination)) {
            return false;
        }
        NavigationDestination navigationDestination = (NavigationDestination) obj;
        // The section is compared with != as a reference, while the label is compared by value.
        if (this.section != navigationDestination.section || this.iconRes != navigationDestination.iconRes || !Intrinsics.areEqual(this.label, navigationDestination.label)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The section hash times 31 is combined with iconRes and 31 through r.i_2.a, and the
        // label's hash is added. Instances equal under equals share all three inputs and therefore
        // hash alike.
        return this.label.hashCode() + r.i_2.a(this.iconRes, this.section.hashCode() * 31, 31);
    }

    public final String toString() {
        return "NavigationDestination(section=" + this.section + ", iconRes=" + this.iconRes + ", label=" + this.label + ")";
    }
}

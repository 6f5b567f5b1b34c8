// Stands in for org.bouncycastle.util.Strings: d = toLowerCase.
package P4;

import org.bouncycastle.util.Strings;

public final class i_2 {
    private i_2() {
    }

    public static String d(String value) {
        return Strings.toLowerCase(value);
    }
}

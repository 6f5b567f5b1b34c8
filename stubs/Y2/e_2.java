// Stands in for MatchResult.groupValues (a List of the group texts) under its minified name; hands on
// to the real list.
package Y2;

import java.util.AbstractList;
import java.util.List;

public final class e_2 extends AbstractList<String> {
    private final List<String> values;

    e_2(List<String> values) {
        this.values = values;
    }

    @Override
    public String get(int index) {
        return values.get(index);
    }

    @Override
    public int size() {
        return values.size();
    }
}

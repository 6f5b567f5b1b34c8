// Stands in for foundation's internal LazyGridSpanLayoutProvider.LineConfiguration (a_2 = first item index,
// b = the spans). No public counterpart: the plainest holder.
package T;

import java.util.List;

public class l_2 {
    public int a_2;
    public List<Object> b;
}

// Stands in for androidx.compose.foundation.layout.WindowInsetsHolder's private fields as an R8-merged
// lambda reads them (s = access count, t = insets listener). No public counterpart: the plainest holder.
package x;

public class Y_2 {
    public int s;
    public C_2 t;
}

// Stands in for androidx.compose.foundation.interaction.InteractionSource under its R8 name (a =
// getInteractions); it is that interface.
package w;

public interface j_2 extends androidx.compose.foundation.interaction.InteractionSource {
    default kotlinx.coroutines.flow.Flow a() {
        return getInteractions();
    }
}

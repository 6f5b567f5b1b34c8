// Stands in for androidx.compose.foundation.interaction.MutableInteractionSource under its R8 name (c =
// tryEmit, as focusable's completion handler calls it); it is that interface.
package w;

public interface k_2 extends androidx.compose.foundation.interaction.MutableInteractionSource {
    default boolean c(i_2 interaction) {
        return tryEmit(interaction);
    }
}

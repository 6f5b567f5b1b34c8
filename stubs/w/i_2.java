// Stands in for androidx.compose.foundation.interaction.Interaction under its R8 name; it is that interface.
package w;

public interface i_2 extends androidx.compose.foundation.interaction.Interaction {
}

// Stands in for androidx.compose.ui.focus.FocusPropertiesModifierNode under its minified name (a marker the
// decompiled focus code casts to before reading the node chain of a0.p_2).
package f0;

public interface l_2 {
}

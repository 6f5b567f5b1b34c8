// Stands in for androidx.compose.ui.graphics.ShaderBrush under its minified name (a type for fields and
// parameters); extends the real one.
package h0;

import androidx.compose.ui.graphics.ShaderBrush;

public abstract class P_2 extends ShaderBrush {
}

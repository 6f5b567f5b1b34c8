// Stands in for androidx.compose.ui.unit.Density under a humanized name; extends the real one.
package app.units;

import androidx.compose.ui.unit.Density;

public interface ScreenDensity extends Density {
}

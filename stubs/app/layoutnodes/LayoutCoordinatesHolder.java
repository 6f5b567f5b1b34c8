// Stands in for androidx.compose.ui.layout.LayoutCoordinates under a humanized name; extends the real one.
package app.layoutnodes;

import androidx.compose.ui.layout.LayoutCoordinates;

public interface LayoutCoordinatesHolder extends LayoutCoordinates {
}

// Stands in for androidx.compose.foundation.ScrollState as its saver and scroll semantics read it:
// height = the scroll value, width = the largest value; hands on to a real ScrollState.
package app.ui;

import androidx.compose.foundation.ScrollState;

import java.util.function.Supplier;

public final class ImportDialogState {
    public final ScrollState real;
    public final Supplier<Integer> height;
    public final Supplier<Integer> width;

    public ImportDialogState(int initial) {
        real = new ScrollState(initial);
        height = real::getValue;
        width = real::getMaxValue;
    }
}

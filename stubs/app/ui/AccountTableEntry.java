// Stands in for androidx.compose.foundation.IndicationNodeFactory under a humanized name; it is one.
package app.ui;

import androidx.compose.foundation.IndicationNodeFactory;

public interface AccountTableEntry extends IndicationNodeFactory {
}

/*
 * Semantics node that marks its element as a traversal group and publishes a ScrollAxisRange whose
 * value and maximum-value lambdas read the height and width of the attached ImportDialogState.
 * isExpanded selects the vertical range key when true and the horizontal one otherwise, and
 * isActive becomes the range's reverse-scrolling flag.
 */
package app.ui;

import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import app.layout.LayoutKeys;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.node.SemanticsModifierNode;
import app.reflect.PropertyRef;
import androidx.compose.ui.Modifier;

public final class SwitchState extends Modifier.Node implements SemanticsModifierNode {
    /**
     * Must be set before the range is queried, because both readers dereference it.
     */
    public ImportDialogState state;
    public boolean isActive;
    public boolean isExpanded;

    @Override
    public final void applySemantics(SemanticsPropertyReceiver constraints) {
        PropertyRef[] keys = LayoutKeys.KEYS;
        SemanticsPropertyKey key = SemanticsProperties.INSTANCE.getIsTraversalGroup();
        PropertyRef[] keys2 = LayoutKeys.KEYS;
        PropertyRef e = keys2[6];
        constraints.set(key, Boolean.TRUE);
        // The readers are lambdas, so height and width are read each time the range is queried,
        // not once when semantics are applied.
        ScrollAxisRange expansionParams = new ScrollAxisRange(
                new ValueReader(this, 0),
                new ValueReader(this, 1),
                isActive
        );
        if (isExpanded) {
            SemanticsPropertyKey k = SemanticsProperties.INSTANCE.getVerticalScrollAxisRange();
            PropertyRef e2 = keys2[11];
            constraints.set(k, expansionParams);
        } else {
            SemanticsPropertyKey k2 = SemanticsProperties.INSTANCE.getHorizontalScrollAxisRange();
            PropertyRef e3 = keys2[10];
            constraints.set(k2, expansionParams);
        }
    }
}

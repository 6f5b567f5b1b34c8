package app.ui;

import app.layout.ExpansionState;
import app.layout.LayoutConstraints;
import app.layout.LayoutKey;
import app.layout.LayoutKeys;
import app.layout.Layouts;
import app.node.SemanticsNode;
import app.reflect.PropertyRef;
import app.swap.ModifierNode;

public final class SwitchState extends ModifierNode implements SemanticsNode {
    public ImportDialogState state;
    public boolean isActive;
    public boolean isExpanded;

    @Override
    public final void onLayout(LayoutConstraints constraints) {
        PropertyRef[] keys = LayoutKeys.KEYS;
        LayoutKey key = Layouts.VISIBLE;
        PropertyRef[] keys2 = LayoutKeys.KEYS;
        PropertyRef e = keys2[6];
        // VISIBLE is set to true on every layout pass, whatever isExpanded holds.
        key.set(constraints, Boolean.TRUE);
        // The readers query state lazily, so later size changes show without rebuilding these
        // params.
        ExpansionState expansionParams = new ExpansionState(
                new ValueReader(this, 0),
                new ValueReader(this, 1),
                isActive
        );
        // Exactly one of EXPANDED or COLLAPSED is set on each pass.
        if (isExpanded) {
            LayoutKey k = Layouts.EXPANDED;
            PropertyRef e2 = keys2[11];
            k.set(constraints, expansionParams);
        } else {
            LayoutKey k2 = Layouts.COLLAPSED;
            PropertyRef e3 = keys2[10];
            k2.set(constraints, expansionParams);
        }
    }
}

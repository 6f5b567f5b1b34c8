// Stands in for androidx.compose.ui.semantics.SemanticsConfiguration under a humanized name, in the decompiled
// semantics code of CommonHelpers; the real class is final, so this wraps one (real).
package app.layout;

import androidx.compose.ui.semantics.SemanticsConfiguration;

public class LayoutConstraints {
    public final SemanticsConfiguration real = new SemanticsConfiguration();
}

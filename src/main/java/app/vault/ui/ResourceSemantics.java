package app.vault.ui;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Semantics of the search bar's clear button: it is described as resetting the filters. */
public final class ResourceSemantics implements P2.c_2 {
    public final AppStrings strings;
    public final int kind;

    public ResourceSemantics(AppStrings strings, int kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public final Object a(Object receiver) {
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, Translations.translate(this.strings, "reset_filters"));
        return B2.q_2.a;
    }
}

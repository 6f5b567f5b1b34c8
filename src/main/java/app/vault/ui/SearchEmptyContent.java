/*
 * Emits the vault's empty-search content in four variants. Variant 1, a lazy grid item, and any
 * variant above 2, a lazy list item, each wrap a Card.card around a fresh SearchEmptyContent that
 * carries the same fields with variant 0 or 2. Those inner variants render in the card's column:
 * an optional no-results message, then a reset-filters button tied to onResetFilters. Variants 0
 * and 2 differ only in the integer passed to composer.V.
 */
package app.vault.ui;

import app.vault2.VaultPresentationState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SearchEmptyContent implements P2.f_2 {
    public final int variant;
    public final VaultPresentationState state;
    /**
     * When true, the no-results message appears even while filters are active.
     */
    public final boolean hasQuery;
    public final AppStrings strings;
    /**
     * Reaches the reset button only in variants 0 and 2; the outer variants just hand it to the
     * nested instance.
     */
    public final P2.a onResetFilters;

    public SearchEmptyContent(VaultPresentationState vaultPresentationState, boolean hasQuery, AppStrings stringResources, P2.a onResetFilters, int variant) {
        this.variant = variant;
        this.state = vaultPresentationState;
        this.hasQuery = hasQuery;
        this.strings = stringResources;
        this.onResetFilters = onResetFilters;
    }

    @Override
    public final Object k(Object scope, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) scope;
                O.p_2 composer = (O.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$MCard");
                // Content is emitted unless intValue & 17 equals 16 and composer.B() returns true;
                // e.g. 16 may take the composer.P() path, while 17 or 0 always emit.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // composer.V and composer.p(false) enclose the if, so the pair runs whether or
                    // not the message is emitted.
                    composer.V(151749322);
                    // The "no results" message is only shown when no filter explains the empty list
                    if (!this.state.filters.active || this.hasQuery) {
                        Card.message(Translations.translate(this.strings, "no_search_results"), Translations.translate(this.strings, "no_search_results_body"), AppTheme.muted, composer, 384, 0);
                    }
                    composer.p(false);
                    // The reset button follows the message and is emitted on every non-skipped
                    // pass, even when the message is not.
                    Card.actionButton(Translations.translate(this.strings, "reset_filters"), null, false, this.onResetFilters, composer, 0, 6);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.lazy.grid.LazyGridItemScope itemScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) scope;
                O.p_2 composer = (O.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // The nested instance copies all four fields, so the card shows the same
                    // state, query flag, strings and callback.
                    Card.card(androidx.compose.foundation.layout.c_2.a, W.h_2.b(362012063, new SearchEmptyContent(this.state, this.hasQuery, this.strings, this.onResetFilters, 0), composer), composer, 54);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) scope;
                O.p_2 composer = (O.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$MCard");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    composer.V(151812426);
                    // Same rule as variant 0: active filters with hasQuery false leave only the
                    // button, and inactive filters show the message whatever hasQuery is.
                    if (!this.state.filters.active || this.hasQuery) {
                        Card.message(Translations.translate(this.strings, "no_search_results"), Translations.translate(this.strings, "no_search_results_body"), AppTheme.muted, composer, 384, 0);
                    }
                    composer.p(false);
                    Card.actionButton(Translations.translate(this.strings, "reset_filters"), null, false, this.onResetFilters, composer, 0, 6);
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                O.p_2 composer = (O.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    Card.card(androidx.compose.foundation.layout.c_2.a, W.h_2.b(-1722342160, new SearchEmptyContent(this.state, this.hasQuery, this.strings, this.onResetFilters, 2), composer), composer, 54);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

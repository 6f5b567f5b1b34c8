/*
 * Renders a settings card for choosing the clipboard timeout, as a Compose function object whose
 * behaviour depends on mode. In any non-zero mode it is the lazy-list item: it wraps a fresh
 * instance in mode 0 as the card content and hands it to SettingsComposables.MCard. In mode 0 it
 * draws the card body: an info row showing the current seconds, a spacer, and then a row of three
 * buttons for 10, 30 and 60. Each button fires a remembered action built from onSelect and that
 * button's value. The seconds, onSelect and strings fields pass unchanged from the outer instance
 * to the inner one.
 */
package app.vault.ui;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.layout.c_2;
import collections.ArraysKt;
import core.Pair;
import kotlin.Unit;
import functions.Action;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import nodes.NodeHelpers;
import kotlin.jvm.internal.Intrinsics;

import W.h_2;
import androidx.compose.foundation.layout.RowScope;
import x.e_2;
import androidx.compose.foundation.layout.ColumnScope;
import x.P_2;
import x.Q_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import O.p_2;
import O.l_2;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import material.ButtonLike;

import java.util.Iterator;

public final class ClipboardTimeoutContent implements Function3 {

    public final AppStrings strings;
    public final Function1 onSelect;
    /**
     * Chooses the branch in invoke: 0 draws the card body, and any other value draws the card
     * around it.
     */
    public final int mode;
    /**
     * The currently selected timeout; it fills the summary text and is passed to each button
     * label.
     */
    public final int seconds;

    public ClipboardTimeoutContent(int seconds, int mode, Function1 onSelect, AppStrings strings) {
        this.mode = mode;
        this.strings = strings;
        this.seconds = seconds;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object manager, Object colors, Object index) {
        Unit unit = Unit.INSTANCE;
        Function1 action = this.onSelect;
        int secs = this.seconds;
        AppStrings strings = this.strings;

        switch (this.mode) {
            case 0:
                ColumnScope card = (ColumnScope) manager;
                p_2 composer = (p_2) colors;
                int intValue = ((Number) index).intValue();
                // The body is skipped only when the flags read exactly 16 in bits 0 and 4 and the
                // composer reports that it may skip. Otherwise the body runs and returns early.
                if ((intValue & 17) != 16 || !composer.isSkipping()) {
                    String title = Translations.translate(strings, "clipboard_timeout");
                    // The count placeholder is filled with seconds, so with 30 the seconds_value
                    // text is built around 30.
                    String summary = Translations.translateWithPlaceholders(strings, "seconds_value", new Pair[]{new Pair("count", secs)});
                    SettingsComposables.InfoRow(title, summary, AppTheme.checkColor, composer, 384, 0);
                    Modifier dim = Modifier.Companion;
                    e_2.a(composer, c_2.d(dim, 12));

                    androidx.compose.ui.Modifier row = c_2.a;
                    x.i_2 spacing = new x.i_2(8);
                    Q_2 rowMeasurer = P_2.a(spacing, Alignment.Companion.getTop(), composer, 6);

                    // The key hash, the current locals and the materialized modifier are read
                    // before the node starts, so they can be written onto the new or reused node
                    // below.
                    int compositeKey = composer.compoundKeyHash;
                    CompositionLocalMap localOverrides = composer.currentLocals();
                    Modifier layoutModifier = ComposedModifierKt.materializeModifier(composer, row);

                    kotlin.jvm.functions.Function0 factory = z0.i_2.b;
                    // A new node is created only while inserting. On recomposition the existing
                    // node is reused and only the values below are applied to it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    ComposerKt.applyUpdate(composer, z0.i_2.e, rowMeasurer);
                    ComposerKt.applyUpdate(composer, z0.i_2.d, localOverrides);

                    kotlin.jvm.functions.Function2 compKey = z0.i_2.f;
                    // The composite key hash is written only on insertion or when the remembered
                    // value differs from it.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                        NodeHelpers.applyCompositeKeyHash(compositeKey, composer, compositeKey, compKey);
                    }

                    ComposerKt.applyUpdate(composer, z0.i_2.c, layoutModifier);

                    RowScope btnScope = x.S_2.a_2;
                    composer.startReplaceGroup(-1445809505);
                    // There are three fixed options. Each one gets its own replace group, so its
                    // remembered action stays tied to the same slot on every pass.
                    Iterator iterator = ArraysKt.listOf(new Integer[]{10, 30, 60}).iterator();

                    while (iterator.hasNext()) {
                        int lvl = ((Number) iterator.next()).intValue();

                        composer.startReplaceGroup(881439320);
                        // Uses | rather than || so that both change checks run every time.
                        boolean hasChange = composer.changed(action) | composer.changedInt(lvl);

                        Object rememberCached = composer.rememberedValue();
                        // The action is rebuilt when onSelect or the option value changed, or when
                        // the slot compares equal to l_2.a. Otherwise the stored action for that
                        // option is reused.
                        if (hasChange || rememberCached == l_2.a) {
                            rememberCached = new IntCallbackAction(P2.c_2.of(action), lvl, 3);
                            composer.updateRememberedValue(rememberCached);
                        }

                        Action finalAction = (Action) rememberCached;
                        composer.end(false);

                        Modifier btnModifier = x.S_2.a(btnScope, dim, 1.0f);
                        // The label receives both the option value and the current seconds.
                        W.c_2 label = h_2.composableLambda(1307882521, new PluralSuffixText(lvl, secs), composer);
                        ButtonLike.button(finalAction, btnModifier, false, null, null, null, null, null, null, label, composer, 805306368, 508);
                    }
                    // Closes the outer replace group first and then the node opened by
                    // startReusableNode, in the reverse of the order they were opened.
                    composer.end(false);
                    composer.end(true);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            default:
                LazyItemScope scope = (LazyItemScope) manager;
                p_2 composer2 = (p_2) colors;
                int intValue2 = ((Number) index).intValue();
                if ((intValue2 & 17) != 16 || !composer2.isSkipping()) {
                    androidx.compose.ui.Modifier lazyCol = c_2.a;
                    // The card body is a fresh instance in mode 0 that carries the same seconds,
                    // onSelect and strings.
                    W.c_2 content = h_2.composableLambda(903584800, new ClipboardTimeoutContent(secs, 0, action, strings), composer2);
                    SettingsComposables.MCard(lazyCol, content, composer2, 54);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}

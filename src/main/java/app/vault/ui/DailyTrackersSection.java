/*
 * Builds composable content for a daily tracker screen around six MutableState text values: sleep,
 * water, steps, weight, screen time and caffeine. The same states are shared by all three
 * variants. Variant 0 fills a card with an info header and one tracker field per value, each bound
 * to a change callback kept in the composer's remembered slots. Variant 1 draws a secondary button
 * whose action is an EntryFormCallback built over all six states. Any other variant lays out
 * PassphraseMode.ALL in rows of clickable cards, each running a LoadAction for its mode against
 * the same states.
 */
package app.vault.ui;

import androidx.compose.foundation.layout.c_2;
import app.support.ColorScheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import collections.CollectionUtils;
import nodes.NodeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import W.h_2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnScope;
import x.s_2;
import x.u_2;
import x.P_2;
import x.Q_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import O.p_2;
import O.l_2;
import O.V_2;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

import java.util.Iterator;
import java.util.List;

public final class DailyTrackersSection implements Function3 {
    // Selects which composable body this instance runs.
    public final int variant;
    /**
     * Each state is held by reference to the object the caller passed in, so every variant reads
     * the caller's current value and builds its callbacks around that same object.
     */
    public final MutableState sleepHours;
    public final MutableState waterLiters;
    public final MutableState steps;
    public final MutableState weight;
    public final MutableState screenTimeHours;
    public final MutableState caffeineMg;
    public final AppStrings strings;

    /**
     * This constructor always selects the default mode-row layout, because variant 2 falls into
     * the default branch of invoke.
     */
    public DailyTrackersSection(MutableState sleepHours, MutableState waterLiters, MutableState steps, MutableState weight, MutableState screenTimeHours, MutableState caffeineMg, AppStrings strings) {
        this.variant = 2;
        this.sleepHours = sleepHours;
        this.waterLiters = waterLiters;
        this.steps = steps;
        this.weight = weight;
        this.screenTimeHours = screenTimeHours;
        this.caffeineMg = caffeineMg;
        this.strings = strings;
    }

    /**
     * General constructor: variant 0 is the tracker card, 1 is the button item, and any other
     * value is the mode rows.
     */
    public DailyTrackersSection(AppStrings strings, MutableState sleepHours, MutableState waterLiters, MutableState steps, MutableState weight, MutableState screenTimeHours, MutableState caffeineMg, int variant) {
        this.variant = variant;
        this.strings = strings;
        this.sleepHours = sleepHours;
        this.waterLiters = waterLiters;
        this.steps = steps;
        this.weight = weight;
        this.screenTimeHours = screenTimeHours;
        this.caffeineMg = caffeineMg;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MutableState mutableState = this.screenTimeHours;
        MutableState mutableState2 = this.weight;
        MutableState mutableState3 = this.steps;
        MutableState mutableState4 = this.waterLiters;
        MutableState mutableState5 = this.sleepHours;
        Modifier colorTokens = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        AppStrings appStrings = this.strings;
        // A remembered slot below is rebuilt only when rememberedValue() returns this same object,
        // or, where a changed() test exists, when that test is true.
        Object composerKey = l_2.a;
        switch (this.variant) {
            case 0:
                ColumnScope cardScope = (ColumnScope) obj;
                Intrinsics.checkNotNullParameter(cardScope, "$this$MCard");
                p_2 composer = (p_2) obj2;
                // Skip when the composer reports that nothing changed.
                if ((((Number) obj3).intValue() & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SettingsComposables.infoCard(Translations.translate(appStrings, "daily_trackers"), Translations.translate(appStrings, "manual_tracker_privacy"), AppTheme.checkColor, composer, 384, 0);
                    String textRes = ColorScheme.text(colorTokens, 8, composer, appStrings, "sleep_hours");
                    String str = (String) mutableState5.getValue();
                    // Each field wraps its callback in its own keyed replace group, so the
                    // remembered slot it reads stays paired with that field across recompositions.
                    // The callback is created only while the slot still holds the empty value.
                    // Because the captured state object never changes, the callback does not need
                    // to be rebuilt later.
                    composer.startReplaceGroup(1331133090);
                    Object remembered = composer.rememberedValue();
                    if (remembered == composerKey) {
                        // ReplaceKeyStore receives a per-field int and that field's state: 13 with
                        // sleep here, then 14 through 18 for water, steps, weight, screen time and
                        // caffeine in that order.
                        remembered = new ReplaceKeyStore(13, mutableState5);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 function1 = (Function1) remembered;
                    // end(false) closes the replace group opened just above. Every
                    // startReplaceGroup must be closed before the next field opens its own group,
                    // or the slots would pair with the wrong field.
                    composer.end(false);
                    // The field shows the state's current text and hands the remembered callback
                    // to trackerField. This is the pattern repeated for the five fields that
                    // follow.
                    PrivateKeyEncoder.trackerField(textRes, str, function1, composer, 384);
                    String translate = Translations.translate(appStrings, "water_liters");
                    String str2 = (String) mutableState4.getValue();
                    composer.startReplaceGroup(1331136002);
                    Object remembered2 = composer.rememberedValue();
                    if (remembered2 == composerKey) {
                        remembered2 = new ReplaceKeyStore(14, mutableState4);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function1 function12 = (Function1) remembered2;
                    composer.end(false);
                    PrivateKeyEncoder.trackerField(translate, str2, function12, composer, 384);
                    String translate2 = Translations.translate(appStrings, "steps");
                    String str3 = (String) mutableState3.getValue();
                    composer.startReplaceGroup(1331138690);
                    Object remembered3 = composer.rememberedValue();
                    if (remembered3 == composerKey) {
                        remembered3 = new ReplaceKeyStore(15, mutableState3);
                        composer.updateRememberedValue(remembered3);
                    }
                    Function1 function13 = (Function1) remembered3;
                    composer.end(false);
                    PrivateKeyEncoder.trackerField(translate2, str3, function13, composer, 384);
                    String translate3 = Translations.translate(appStrings, "weight");
                    String str4 = (String) mutableState2.getValue();
                    composer.startReplaceGroup(1331141443);
                    Object remembered4 = composer.rememberedValue();
                    if (remembered4 == composerKey) {
                        remembered4 = new ReplaceKeyStore(16, mutableState2);
                        composer.updateRememberedValue(remembered4);
                    }
                    Function1 function14 = (Function1) remembered4;
                    composer.end(false);
                    PrivateKeyEncoder.trackerField(translate3, str4, function14, composer, 384);
                    String translate4 = Translations.translate(appStrings, "screen_time_hours");
                    String str5 = (String) mutableState.getValue();
                    composer.startReplaceGroup(1331144711);
                    Object remembered5 = composer.rememberedValue();
                    if (remembered5 == composerKey) {
                        remembered5 = new ReplaceKeyStore(17, mutableState);
                        composer.updateRememberedValue(remembered5);
                    }
                    Function1 function15 = (Function1) remembered5;
                    composer.end(false);
                    PrivateKeyEncoder.trackerField(translate4, str5, function15, composer, 384);
                    String translate5 = Translations.translate(appStrings, "caffeine_mg");
                    // Caffeine reads this.caffeineMg directly because it has no local alias, but
                    // it is still the same shared state object.
                    String str6 = (String) this.caffeineMg.getValue();
                    composer.startReplaceGroup(1331147845);
                    Object remembered6 = composer.rememberedValue();
                    if (remembered6 == composerKey) {
                        remembered6 = new ReplaceKeyStore(18, this.caffeineMg);
                        composer.updateRememberedValue(remembered6);
                    }
                    Function1 function16 = (Function1) remembered6;
                    composer.end(false);
                    PrivateKeyEncoder.trackerField(translate5, str6, function16, composer, 384);
                }
                return unit;
            case 1:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                p_2 composer2 = (p_2) obj2;
                // The skip test passes only when bit 1 of the third argument is clear and bit 16
                // is set. For example, 16 or 48 can skip, but 17 cannot. When it passes and the
                // composer allows skipping, skipToGroupEnd keeps what was emitted before.
                if ((((Number) obj3).intValue() & 17) == 16 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    String translate6 = Translations.translate(appStrings, "open_help_for_result");
                    composer2.startReplaceGroup(1162492802);
                    // The non-short-circuit | makes every changed() call run. Each call consults
                    // its own composer slot, so stopping after the first true result would leave
                    // the later slots unread and out of step.
                    boolean changed = composer2.changed(mutableState5) | composer2.changed(mutableState4) | composer2.changed(mutableState3) | composer2.changed(mutableState2) | composer2.changed(mutableState);
                    Object remembered7 = composer2.rememberedValue();
                    // The callback is rebuilt when a checked state reports a change or the slot is
                    // still empty; otherwise the remembered callback is reused.
                    if (changed || remembered7 == composerKey) {
                        // The arguments follow a different order from the fields, with water first
                        // and sleep last, so this call must stay in step with EntryFormCallback's
                        // parameter order.
                        remembered7 = new EntryFormCallback((O.b0_2) mutableState4, (O.b0_2) this.caffeineMg, (O.b0_2) mutableState3, (O.b0_2) mutableState2, (O.b0_2) mutableState, (O.b0_2) mutableState5);
                        composer2.updateRememberedValue(remembered7);
                    }
                    composer2.end(false);
                    // The remembered callback becomes the button's action; null, false, 0 and 6
                    // are passed as given.
                    SettingsComposables.secondaryButton(translate6, null, false, (Function0) remembered7, composer2, 0, 6);
                }
                return unit;
            default:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                p_2 composer3 = (p_2) obj2;
                if ((((Number) obj3).intValue() & 17) == 16 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    Arrangement outerArrangement = Arrangement.INSTANCE;
                    // The outer node's measure policy uses vertical centering; the node block
                    // below emits it by hand instead of through a layout helper.
                    Q_2 rowMeasurePolicy = P_2.a(new x.i_2(8), Alignment.Companion.getCenterVertically(), composer3, 6);
                    int compoundKeyHash = composer3.compoundKeyHash;
                    CompositionLocalMap compositionLocalsForRail = composer3.currentCompositionLocalMap();
                    Modifier build = ComposedModifierKt.materializeModifier(composer3, colorTokens);
                    z0.j_2.D.getClass();
                    kotlin.jvm.functions.Function0 composeNodeFactory = z0.i_2.b;
                    // Node emission follows a fixed order: start the reusable node, create it on
                    // first insert or reuse the existing one, then set the measure policy, the
                    // composition locals, the key hash and finally the modifier. The matching
                    // end(true) after the rows closes this node.
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(composeNodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    ComposerKt.update(composer3, z0.i_2.e, rowMeasurePolicy);
                    ComposerKt.update(composer3, z0.i_2.d, compositionLocalsForRail);
                    kotlin.jvm.functions.Function2 updater = z0.i_2.f;
                    // The key hash is applied on first insert, or when the remembered value no
                    // longer equals the current hash, so unchanged recompositions skip that
                    // update.
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), compoundKeyHash)) {
                        NodeHelpers.applyCompositeKeyHash(compoundKeyHash, composer3, compoundKeyHash, updater);
                    }
                    ComposerKt.update(composer3, z0.i_2.c, build);
                    composer3.startReplaceGroup(1161917815);
                    // CollectionUtils.toRows splits PassphraseMode.ALL into lists. Each list gets
                    // its own child node with start alignment, holding one card per mode in that
                    // list.
                    Iterator iterator = CollectionUtils.toRows(PassphraseMode.ALL).iterator();
                    while (iterator.hasNext()) {
                        List list = (List) iterator.next();
                        androidx.compose.ui.Modifier incidentRowModifier = androidx.compose.foundation.layout.c_2.a;
                        Arrangement arrangement = Arrangement.INSTANCE;
                        u_2 columnMeasurePolicy = s_2.a(new x.i_2(8), Alignment.Companion.getStart(), composer3, 6);
                        int compoundKeyHash2 = composer3.compoundKeyHash;
                        CompositionLocalMap compositionLocalsForRail2 = composer3.currentCompositionLocalMap();
                        Modifier build2 = ComposedModifierKt.materializeModifier(composer3, incidentRowModifier);
                        z0.j_2.D.getClass();
                        kotlin.jvm.functions.Function0 composeNodeFactory2 = z0.i_2.b;
                        // Same emission sequence as the outer node, repeated once for each list of
                        // modes.
                        composer3.startReusableNode();
                        if (composer3.inserting) {
                            composer3.createNode(composeNodeFactory2);
                        } else {
                            composer3.useNode();
                        }
                        ComposerKt.update(composer3, z0.i_2.e, columnMeasurePolicy);
                        ComposerKt.update(composer3, z0.i_2.d, compositionLocalsForRail2);
                        kotlin.jvm.functions.Function2 updater2 = z0.i_2.f;
                        if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), compoundKeyHash2)) {
                            NodeHelpers.applyCompositeKeyHash(compoundKeyHash2, composer3, compoundKeyHash2, updater2);
                        }
                        ComposerKt.update(composer3, z0.i_2.c, build2);
                        RowScope buttonScope = x.S_2.a_2;
                        composer3.startReplaceGroup(-754448967);
                        for (PassphraseMode mode : (Iterable<PassphraseMode>) list) {
                            Modifier weight = x.S_2.a(buttonScope, colorTokens, 1.0f);
                            composer3.startReplaceGroup(-1827870726);
                            // The slot is keyed on the sleep state and on the mode, so a card
                            // keeps its LoadAction while a different mode in the same position
                            // rebuilds it.
                            boolean changed3 = composer3.changed(mutableState5) | composer3.changed(mode);
                            Object remembered8 = composer3.rememberedValue();
                            if (changed3 || remembered8 == composerKey) {
                                // LoadAction receives the mode and all six states in field order,
                                // starting with sleep and ending with caffeine.
                                remembered8 = new LoadAction(mode, (O.b0_2) mutableState5, (O.b0_2) mutableState4, (O.b0_2) mutableState3, (O.b0_2) mutableState2, (O.b0_2) mutableState, (O.b0_2) this.caffeineMg);
                                composer3.updateRememberedValue(remembered8);
                            }
                            composer3.end(false);
                            // The remembered LoadAction is passed along with the card's weighted
                            // modifier, and the card body is a ModeOptionContent for this mode
                            // using the sleep state and the int 6.
                            SettingsComposables.MCard(androidx.compose.foundation.a.e(weight, false, null, (Function0) remembered8, 7), h_2.composableLambda(-154623690, new ModeOptionContent(appStrings, mode, mutableState5, 6), composer3), composer3, 48);
                        }
                        // Closes the per-mode group, then end(true) closes the child node opened
                        // for this list. Both must run exactly once per row.
                        composer3.end(false);
                        composer3.end(true);
                    }
                    // After all rows, this closes the rows group and then the outer node,
                    // mirroring the order in which they were opened.
                    composer3.end(false);
                    composer3.end(true);
                }
                return unit;
        }
    }
}

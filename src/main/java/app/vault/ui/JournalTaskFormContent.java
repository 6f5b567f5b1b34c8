/*
 * Renders one of two entry forms as the content of a lazy-list item, picked by kind: 0 draws a
 * journal entry form, and any other value draws a task form. Each branch first remembers a fixed
 * set of MutableState holders in the composer's slot table. It then opens a layout node and emits
 * cards, text fields and rows of choice chips. Their change handlers write back into those
 * holders. Each branch ends with a save button whose click handler is remembered with the same
 * holders and the onSave callback. Remembered slots are matched by position, so the order of the
 * remember calls in a branch must not change between compositions.
 */
package app.vault.ui;

import androidx.compose.foundation.layout.c_2;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.vault.ActionRunner;
import kotlin.jvm.internal.Intrinsics;
import collections.CollectionUtils;
import collections.IntCursor;
import core.Placeholder;
import kotlin.Result.Failure;
import kotlin.Unit;
import failures.ResultFactory;
import app.audit.ValueMapper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.shape.RoundedCornerShape;
import app.support.ColorScheme;
import hashing.BoolHashes;
import W.h_2;
import x.s_2;
import x.u_2;
import x.P_2;
import x.Q_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import L.j1_2;
import L.y2_2;
import androidx.compose.material3.TextFieldColors;
import L.E2_2;
import L.U0_2;
import L.D2_2;
import app.vault2.RepeatInterval;
import app.vault2.TaskPriority;
import ranges.StepRange;
import ranges.StepRangeIterator;
import O.p_2;
import O.l_2;
import O.V_2;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import widgets.ActionButtons;
import text.StringUtils;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;

public final class JournalTaskFormContent implements Function3 {
    /**
     * Selects the branch in invoke: 0 gives the journal form, and every other value gives the task
     * form.
     */
    public final int kind;
    /**
     * Passed to every Translations lookup and to the child section lambdas, so all labels in both
     * forms come from this one source.
     */
    public final AppStrings strings;
    /**
     * Feeds only the save button's enabled flag: in both branches canSave is false whenever this
     * is true, whatever the fields hold.
     */
    public final boolean isNew;
    /**
     * Callback handed to the save handler of either branch; the handler is rebuilt whenever this
     * reference changes between compositions.
     */
    public final Function4 onSave;

    /**
     * The parameter order differs from the field order: kind comes last here, so callers must pass
     * strings, isNew, onSave and then the branch selector.
     */
    public JournalTaskFormContent(AppStrings strings, boolean isNew, Function4 onSave, int kind) {
        this.kind = kind;
        this.strings = strings;
        this.isNew = isNew;
        this.onSave = onSave;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        boolean isNew = this.isNew;
        Modifier modifierCompanion = Modifier.Companion;
        // Every remembered slot below is compared against this value; a match means the slot has
        // never been filled, so a fresh state or handler is created and stored.
        Object empty = l_2.a;
        // Only case 0 is singled out; any other kind falls to the task form, so an unexpected
        // value still renders something instead of failing.
        switch (this.kind) {
            case 0: {
                LazyItemScope item = (LazyItemScope) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Skip recomposition when the item scope is unchanged and the composer allows skipping.
                if ((((changed & 6) == 0 ? changed | (composer.changed(item) ? 4 : 2) : changed) & 0x13) == 18
                        && composer.skipping()) {
                    // With the flag rules above, changed 16 and an unchanged item give 16|2 = 18,
                    // and 18 & 0x13 = 18, so the whole body is skipped when the composer allows
                    // it. A changed item gives 16|4 = 20, which masks to 16, so the form
                    // recomposes.
                    composer.skipToGroupEnd();
                } else {
                    // Opens the group that holds the fifteen remembered field states. Its key and
                    // the keys passed to rememberCached below identify the slots, so they must
                    // stay stable and in the same order.
                    composer.startReplaceGroup(-986434388);
                    // The first state is read straight from the composer, and the rest go through
                    // ColorScheme.rememberCached. All results are tested against the same unfilled
                    // marker, so each holder is created once and then reused on later passes.
                    Object rememberedTitle = composer.rememberedValue();
                    androidx.compose.runtime.SnapshotMutationPolicy policy = V_2.J;
                    if (rememberedTitle == empty) {
                        rememberedTitle = ComposerKt.mutableStateOf("", policy);
                        composer.updateRememberedValue(rememberedTitle);
                    }
                    MutableState titleState = (MutableState) rememberedTitle;
                    Object rememberedDate = ColorScheme.rememberCached(composer, false, -986432700);
                    if (rememberedDate == empty) {
                        // LocalDate.toString produces the ISO yyyy-MM-dd form that LocalDate.parse
                        // accepts, so a new form starts with today's date and a valid date flag.
                        rememberedDate = ComposerKt.mutableStateOf(LocalDate.now().toString(), policy);
                        composer.updateRememberedValue(rememberedDate);
                    }
                    MutableState dateState = (MutableState) rememberedDate;
                    Object rememberedJournal = ColorScheme.rememberCached(composer, false, -986430164);
                    if (rememberedJournal == empty) {
                        rememberedJournal = ComposerKt.mutableStateOf("", policy);
                        composer.updateRememberedValue(rememberedJournal);
                    }
                    MutableState journalState = (MutableState) rememberedJournal;
                    Object rememberedMood = ColorScheme.rememberCached(composer, false, -986428501);
                    if (rememberedMood == empty) {
                        // The mood holder stores an int, and 0 matches the first chip value in the
                        // mood row, so one chip is selected from the start.
                        rememberedMood = ComposerKt.mutableStateOf(0, policy);
                        composer.updateRememberedValue(rememberedMood);
                    }
                    MutableState moodState = (MutableState) rememberedMood;
                    Object rememberedLocation = ColorScheme.rememberCached(composer, false, -986426676);
                    if (rememberedLocation == empty) {
                        rememberedLocation = ComposerKt.mutableStateOf("", policy);
                        composer.updateRememberedValue(rememberedLocation);
                    }
                    MutableState locationState = (MutableState) rememberedLocation;
                    Object rememberedPlace = ColorScheme.rememberCached(composer, false, -986424756);
                    if (rememberedPlace == empty) {
                        rememberedPlace = ComposerKt.mutableStateOf("", policy);
                        composer.updateRememberedValue(rememberedPlace);
                    }
                    MutableState placeState = (MutableState) rememberedPlace;
                    Object rememberedWeather = ColorScheme.rememberCached(composer, false, -986422868);
                    if (rememberedWeather == empty) {
                        rememberedWeather = ComposerKt.mutableStateOf("", policy);
                        composer.updateRememberedValue(rememberedWeather);
                    }
                    MutableState weatherState = (MutableState) rememberedWeather;
                    Object rememberedEnergy = ColorScheme.rememberCached(composer, false, -986421172);
                    if (rememberedEnergy == empty) {
                        rememberedEnergy = ComposerKt.mutableStateOf("", policy);
                        composer.updateRememberedValue(rememberedEnergy);
                    }
                    MutableState energyState = (MutableState) rememberedEnergy;
                    Object rememberedSocial = ColorScheme.rememberCached(composer, false, -986419476);
                    if (rememberedSocial == empty) {
                        rememberedSocial = ComposerKt.mutableStateOf("", policy);
                        composer.updateRememberedValue(rememberedSocial);
                    }
                    MutableState socialState = (MutableState) rememberedSocial;
                    Object rememberedSleep = ColorScheme.rememberCached(composer, false, -986417780);
                    if (rememberedSleep == empty) {
                        rememberedSleep = ComposerKt.mutableStateOf("", policy);
                        composer.updateRememberedValue(rememberedSleep);
                    }
                    MutableState sleepState = (MutableState) rememberedSleep;
                    Object rememberedStress = ColorScheme.rememberCached(composer, false, -986416052);
                    if (rememberedStress == empty) {
                        rememberedStress = ComposerKt.mutableStateOf("", policy);
                        composer.updateRememberedValue(rememberedStress);
                    }
                    MutableState stressState = (MutableState) rememberedStress;
                    Object rememberedGratitude = ColorScheme.rememberCached(composer, false, -986414196);
                    if (rememberedGratitude == empty) {
                        rememberedGratitude = ComposerKt.mutableStateOf("", policy);
                        composer.updateRememberedValue(rememberedGratitude);
                    }
                    MutableState gratitudeState = (MutableState) rememberedGratitude;
                    Object rememberedReflection = ColorScheme.rememberCached(composer, false, -986412404);
                    if (rememberedReflection == empty) {
                        rememberedReflection = ComposerKt.mutableStateOf("", policy);
                        composer.updateRememberedValue(rememberedReflection);
                    }
                    MutableState reflectionState = (MutableState) rememberedReflection;
                    Object rememberedTags = ColorScheme.rememberCached(composer, false, -986410676);
                    if (rememberedTags == empty) {
                        rememberedTags = ComposerKt.mutableStateOf("", policy);
                        composer.updateRememberedValue(rememberedTags);
                    }
                    MutableState tagsState = (MutableState) rememberedTags;
                    Object rememberedLink = ColorScheme.rememberCached(composer, false, -986409012);
                    if (rememberedLink == empty) {
                        rememberedLink = ComposerKt.mutableStateOf("", policy);
                        composer.updateRememberedValue(rememberedLink);
                    }
                    MutableState linkState = (MutableState) rememberedLink;
                    Object rememberedFavorite = ColorScheme.rememberCached(composer, false, -986407217);
                    if (rememberedFavorite == empty) {
                        // Favorite is the only boolean field of the journal form; it starts
                        // unchecked and is handed to formFields together with its setter.
                        rememberedFavorite = ComposerKt.mutableStateOf(Boolean.FALSE, policy);
                        composer.updateRememberedValue(rememberedFavorite);
                    }
                    MutableState favoriteState = (MutableState) rememberedFavorite;
                    // Closes the group of field states; everything after this reads or writes
                    // these holders but does not create new ones.
                    composer.endReplaceGroup(false);
                    String dateText = (String) dateState.getValue();
                    composer.startReplaceGroup(-986405297);
                    // The validity result is cached in its own slot and recomputed only when the
                    // date text differs from the last composition or the slot is still empty. This
                    // avoids a parse on every pass.
                    boolean dateChanged = composer.changed(dateText);
                    Object rememberedDateValid = composer.rememberedValue();
                    if (dateChanged || rememberedDateValid == empty) {
                        // The date is valid only when it parses as an ISO local date.
                        Object parsed;
                        try {
                            parsed = LocalDate.parse((String) dateState.getValue());
                        } catch (Throwable e) {
                            // Catching Throwable turns any parse error into a Failure value
                            // instead of letting it escape composition. For example, the text
                            // "tomorrow" makes LocalDate.parse throw, this branch runs, and the
                            // stored flag becomes false.
                            parsed = ResultFactory.createFailure(e);
                        }
                        rememberedDateValid = !(parsed instanceof Failure);
                        composer.updateRememberedValue(rememberedDateValid);
                    }
                    // The cast assumes the slot holds the Boolean stored just above; this group
                    // must keep holding only that value, or the cast would fail.
                    boolean dateValid = (Boolean) rememberedDateValid;
                    composer.endReplaceGroup(false);
                    // Builds the layout policy for the outer node from start alignment. The node
                    // opened below wraps every card, field and row of the journal form.
                    u_2 columnPolicy = s_2.a(new x.i_2(14), Alignment.Companion.getStart(),
                            composer, 6);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    kotlin.jvm.functions.Function0 constructor = z0.i_2.b;
                    // When the composer is inserting, a new node is created with the shared
                    // constructor; otherwise the node from the previous composition is reused. The
                    // four setters that follow then apply policy, local map, key hash and
                    // modifier.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = z0.i_2.e;
                    ComposerKt.set(composer, setMeasurePolicy, columnPolicy);
                    kotlin.jvm.functions.Function2 setLocalMap = z0.i_2.d;
                    ComposerKt.set(composer, setLocalMap, localMap);
                    kotlin.jvm.functions.Function2 setKeyHash = z0.i_2.f;
                    // The compound key hash is rewritten only on first insertion or when the
                    // stored value differs, which avoids a slot write on every recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        BoolHashes.updateSlot(keyHash, composer, keyHash, setKeyHash);
                    }
                    kotlin.jvm.functions.Function2 setModifier = z0.i_2.c;
                    ComposerKt.set(composer, setModifier, columnModifier);
                    androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
                    AppStrings strings = this.strings;
                    // First card of the form, drawn through a composable lambda keyed by a fixed
                    // integer. The second argument to SettingsItemContent selects which content it
                    // draws for this form.
                    Card.content(fillWidth, h_2.composableLambda(702764631,
                            new SettingsItemContent(strings, 14), composer), composer, 54);
                    String titleLabel = Translations.translate(strings, "entry_title");
                    String titleText = (String) titleState.getValue();
                    composer.startReplaceGroup(-1747823228);
                    Object rememberedTitleSetter = composer.rememberedValue();
                    if (rememberedTitleSetter == empty) {
                        // Remembered without a key because its only capture, titleState, is itself
                        // remembered and is the same object on every pass. The same reasoning
                        // holds for the other keyless setters in this file.
                        rememberedTitleSetter = new ValueSetter(7, titleState);
                        composer.updateRememberedValue(rememberedTitleSetter);
                    }
                    Function1 onTitleChange = (Function1) rememberedTitleSetter;
                    composer.endReplaceGroup(false);
                    FormControls.textField(titleLabel, titleText, onTitleChange, composer, 384);
                    String dateValue = (String) dateState.getValue();
                    composer.startReplaceGroup(-1747820958);
                    Object rememberedDateSetter = composer.rememberedValue();
                    if (rememberedDateSetter == empty) {
                        rememberedDateSetter = new ValueSetter(8, dateState);
                        composer.updateRememberedValue(rememberedDateSetter);
                    }
                    Function1 onDateChange = (Function1) rememberedDateSetter;
                    composer.endReplaceGroup(false);
                    // The field label is the literal format hint rather than a translation, and it
                    // matches the ISO form that the validity check parses.
                    FormControls.textField("YYYY-MM-DD", dateValue, onDateChange, composer, 390);
                    String journalLabel = Translations.translate(strings, "journal_text");
                    String journalText = (String) journalState.getValue();
                    composer.startReplaceGroup(-1747817763);
                    Object rememberedJournalSetter = composer.rememberedValue();
                    if (rememberedJournalSetter == empty) {
                        rememberedJournalSetter = new ValueSetter(9, journalState);
                        composer.updateRememberedValue(rememberedJournalSetter);
                    }
                    Function1 onJournalChange = (Function1) rememberedJournalSetter;
                    composer.endReplaceGroup(false);
                    // Multi-line text area for the journal body; it reads and writes journalState
                    // through the remembered setter.
                    ActivityAction.NoteField(strings, journalLabel, journalText, onJournalChange, 0, composer, 3072, 16);
                    y2_2.b(Translations.translate(strings, "mood"), null, AppTheme.onSurfaceColor, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((D2_2) composer.consume(E2_2.a)).l, composer, 384, 0, 65530);
                    // Wraps the mood chips in a horizontally scrollable modifier whose scroll
                    // position is remembered, so the offset survives recomposition.
                    Modifier moodRowModifier = ScrollModifiers.horizontalScroll(fillWidth, ScrollModifiers.rememberScrollState(composer));
                    Q_2 moodRowPolicy = P_2.a(new x.i_2(6), Alignment.Companion.getTop(), composer, 6);
                    int moodRowKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap moodRowLocalMap = composer.currentCompositionLocalMap();
                    Modifier moodRowMaterialized = ComposedModifierKt.materializeModifier(composer, moodRowModifier);
                    // Second node, nested inside the outer node; it stays open until the
                    // endReplaceGroup(true) that follows the chip loop.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, setMeasurePolicy, moodRowPolicy);
                    ComposerKt.set(composer, setLocalMap, moodRowLocalMap);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), moodRowKeyHash)) {
                        BoolHashes.updateSlot(moodRowKeyHash, composer, moodRowKeyHash, setKeyHash);
                    }
                    ComposerKt.set(composer, setModifier, moodRowMaterialized);
                    composer.startReplaceGroup(1331121815);
                    // One chip is emitted for each value the range yields, starting at 0 with step
                    // 1 up to the bound 10. The mood state holds one of these ints.
                    Iterator moodIterator = new StepRange(0, 10, 1).iterator();
                    while (((StepRangeIterator) moodIterator).hasNext) {
                        int mood = ((IntCursor) moodIterator).nextInt();
                        String moodLabel = String.valueOf(mood);
                        // Exactly the chip whose value equals the stored mood shows as selected;
                        // with the initial mood of 0 that is the first chip.
                        boolean moodSelected = ((Number) moodState.getValue()).intValue() == mood;
                        composer.startReplaceGroup(926486298);
                        // The click handler is keyed on the chip's own value, so each iteration's
                        // remembered handler captures its own number. A chip whose value changes
                        // gets a fresh handler.
                        boolean moodChanged = composer.changed(mood);
                        Object rememberedMoodSetter = composer.rememberedValue();
                        if (moodChanged || rememberedMoodSetter == empty) {
                            // Captures the chip value and the mood holder; the trailing 0 is a
                            // selector passed to FrameResult, and the due and start rows pass 1
                            // and 2 instead.
                            rememberedMoodSetter = new FrameResult(mood, moodState, 0);
                            composer.updateRememberedValue(rememberedMoodSetter);
                        }
                        Function0 onMoodClick = (Function0) rememberedMoodSetter;
                        composer.endReplaceGroup(false);
                        FormControls.choiceChip(moodLabel, moodSelected, onMoodClick, composer, 0);
                    }
                    composer.endReplaceGroup(false);
                    // Closes the mood row node opened before the loop; the inner
                    // endReplaceGroup(false) just above closes only the loop's group.
                    composer.endReplaceGroup(true);
                    androidx.compose.ui.Modifier sectionWidth = androidx.compose.foundation.layout.c_2.a;
                    // The daily trackers card receives six of the remembered holders, energy,
                    // social, sleep, stress, gratitude and reflection, so its inner fields edit
                    // the same states the save handler reads.
                    Card.content(sectionWidth, h_2.composableLambda(-2083289266,
                            new DailyTrackersSection(strings, energyState, socialState, sleepState, stressState,
                                    gratitudeState, reflectionState, 0), composer), composer, 54);
                    // A further card receives location, place and weather; its first argument, 1,
                    // is a selector for ContentLambda.
                    Card.content(sectionWidth, h_2.composableLambda(-611010673,
                            new ContentLambda(1, (O.b0_2) locationState, (O.b0_2) placeState, (O.b0_2) weatherState, strings), composer),
                            composer, 54);
                    // Tags, link and favorite are read here and their setters remembered in one
                    // replace group, then passed together to formFields.
                    String tagsText = (String) tagsState.getValue();
                    composer.startReplaceGroup(-1747763525);
                    Object rememberedTagsSetter = composer.rememberedValue();
                    if (rememberedTagsSetter == empty) {
                        rememberedTagsSetter = new ValueSetter(10, tagsState);
                        composer.updateRememberedValue(rememberedTagsSetter);
                    }
                    Function1 onTagsChange = (Function1) rememberedTagsSetter;
                    composer.endReplaceGroup(false);
                    String linkText = (String) linkState.getValue();
                    composer.startReplaceGroup(-1747762791);
                    Object rememberedLinkSetter = composer.rememberedValue();
                    if (rememberedLinkSetter == empty) {
                        rememberedLinkSetter = new ValueSetter(11, linkState);
                        composer.updateRememberedValue(rememberedLinkSetter);
                    }
                    Function1 onLinkChange = (Function1) rememberedLinkSetter;
                    composer.endReplaceGroup(false);
                    boolean favorite = (Boolean) favoriteState.getValue();
                    composer.startReplaceGroup(-1747761987);
                    Object rememberedFavoriteSetter = composer.rememberedValue();
                    if (rememberedFavoriteSetter == empty) {
                        rememberedFavoriteSetter = new ValueSetter(12, favoriteState);
                        composer.updateRememberedValue(rememberedFavoriteSetter);
                    }
                    Function1 onFavoriteChange = (Function1) rememberedFavoriteSetter;
                    // The mapper is remembered once inside the same group as the favorite setter;
                    // its slot position after that setter must be kept.
                    Object rememberedMapper = ColorScheme.rememberCached(composer, false, -1747761298);
                    if (rememberedMapper == empty) {
                        rememberedMapper = new ValueMapper(11);
                        composer.updateRememberedValue(rememberedMapper);
                    }
                    Function1 mapper = (Function1) rememberedMapper;
                    composer.endReplaceGroup(false);
                    // Shared helper that draws the tags, link and favorite inputs; the journal
                    // form supplies its own states and setters in these slots.
                    FormControls.formFields(strings, tagsText, onTagsChange, linkText, onLinkChange, favorite,
                            onFavoriteChange, 0, mapper, composer, 114844032);
                    String saveLabel = Translations.translate(strings, "save_journal");
                    // All three conditions must hold: a non-blank title, a parsable date, and
                    // isNew false. For example, a title of spaces keeps the button disabled even
                    // when the date is valid.
                    boolean canSave = !StringUtils.isBlank((String) titleState.getValue()) && dateValid && !isNew;
                    composer.startReplaceGroup(-1747757022);
                    Function4 onSave = this.onSave;
                    // The save handler is rebuilt only when the onSave reference changes. Field
                    // edits do not rebuild it, which is why it is given the state holders
                    // themselves rather than their current values.
                    boolean onSaveChanged = composer.changed(onSave);
                    Object rememberedSave = composer.rememberedValue();
                    if (onSaveChanged || rememberedSave == empty) {
                        // Receives the wrapped callback and all sixteen journal holders; the order
                        // of these arguments has to match the HealthSyncAction constructor.
                        rememberedSave = new HealthSyncAction(P2.g_2.of(onSave), (O.b0_2) energyState, (O.b0_2) socialState, (O.b0_2) sleepState, (O.b0_2) stressState,
                                (O.b0_2) gratitudeState, (O.b0_2) reflectionState, (O.b0_2) placeState, (O.b0_2) locationState, (O.b0_2) weatherState, (O.b0_2) titleState,
                                (O.b0_2) dateState, (O.b0_2) journalState, (O.b0_2) moodState, (O.b0_2) tagsState, (O.b0_2) linkState, (O.b0_2) favoriteState);
                        composer.updateRememberedValue(rememberedSave);
                    }
                    Function0 onSaveClick = (Function0) rememberedSave;
                    composer.endReplaceGroup(false);
                    // The button draws with the translated label and is enabled only by canSave.
                    // Clicks invoke the remembered handler.
                    Card.button(saveLabel, null, canSave, onSaveClick, composer, 0, 2);
                    // Closes the outer node opened before the first card, ending the journal form.
                    composer.endReplaceGroup(true);
                }
                return unit;
            }
            default: {
                LazyItemScope item = (LazyItemScope) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Unlike the journal branch, this test ignores whether the item scope changed. A
                // flag value of 16 masks to 16 and allows skipping, while 17 masks to 17 and
                // forces recomposition.
                if ((changed & 0x11) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Opens the group holding the ten task field states; as in the journal branch,
                    // the remember order inside it must stay fixed.
                    composer.startReplaceGroup(-1317856812);
                    Object rememberedTitle = composer.rememberedValue();
                    androidx.compose.runtime.SnapshotMutationPolicy policy = V_2.J;
                    if (rememberedTitle == empty) {
                        rememberedTitle = ComposerKt.mutableStateOf("", policy);
                        composer.updateRememberedValue(rememberedTitle);
                    }
                    MutableState titleState = (MutableState) rememberedTitle;
                    Object rememberedDescription = ColorScheme.rememberCached(composer, false, -1317854924);
                    if (rememberedDescription == empty) {
                        rememberedDescription = ComposerKt.mutableStateOf("", policy);
                        composer.updateRememberedValue(rememberedDescription);
                    }
                    MutableState descriptionState = (MutableState) rememberedDescription;
                    Object rememberedPriority = ColorScheme.rememberCached(composer, false, -1317853115);
                    if (rememberedPriority == empty) {
                        // A new task starts at Normal priority, so that chip is selected on first
                        // display.
                        rememberedPriority = ComposerKt.mutableStateOf(TaskPriority.Normal, policy);
                        composer.updateRememberedValue(rememberedPriority);
                    }
                    MutableState priorityState = (MutableState) rememberedPriority;
                    Object rememberedStart = ColorScheme.rememberCached(composer, false, -1317850765);
                    if (rememberedStart == empty) {
                        // Start and due store a day count rather than a date. Both begin at 0,
                        // which the chip rows label as none.
                        rememberedStart = ComposerKt.mutableStateOf(0, policy);
                        composer.updateRememberedValue(rememberedStart);
                    }
                    MutableState startState = (MutableState) rememberedStart;
                    Object rememberedDue = ColorScheme.rememberCached(composer, false, -1317849037);
                    if (rememberedDue == empty) {
                        rememberedDue = ComposerKt.mutableStateOf(0, policy);
                        composer.updateRememberedValue(rememberedDue);
                    }
                    MutableState dueState = (MutableState) rememberedDue;
                    Object rememberedRecurrence = ColorScheme.rememberCached(composer, false, -1317847195);
                    // The None constant is kept in a local so that the initial recurrence state
                    // and the first recurrence chip share the same value, and the identity
                    // comparison selects that chip at first.
                    RepeatInterval noRepeat = RepeatInterval.None;
                    if (rememberedRecurrence == empty) {
                        rememberedRecurrence = ComposerKt.mutableStateOf(noRepeat, policy);
                        composer.updateRememberedValue(rememberedRecurrence);
                    }
                    MutableState recurrenceState = (MutableState) rememberedRecurrence;
                    Object rememberedReminder = ColorScheme.rememberCached(composer, false, -1317844713);
                    if (rememberedReminder == empty) {
                        // The reminder flag starts false; its checkbox is also disabled until a
                        // due offset above 0 is picked.
                        rememberedReminder = ComposerKt.mutableStateOf(Boolean.FALSE, policy);
                        composer.updateRememberedValue(rememberedReminder);
                    }
                    MutableState reminderState = (MutableState) rememberedReminder;
                    Object rememberedTag = ColorScheme.rememberCached(composer, false, -1317842700);
                    if (rememberedTag == empty) {
                        rememberedTag = ComposerKt.mutableStateOf("", policy);
                        composer.updateRememberedValue(rememberedTag);
                    }
                    MutableState tagState = (MutableState) rememberedTag;
                    Object rememberedLink = ColorScheme.rememberCached(composer, false, -1317840972);
                    if (rememberedLink == empty) {
                        rememberedLink = ComposerKt.mutableStateOf("", policy);
                        composer.updateRememberedValue(rememberedLink);
                    }
                    MutableState linkState = (MutableState) rememberedLink;
                    Object rememberedLocation = ColorScheme.rememberCached(composer, false, -1317839308);
                    if (rememberedLocation == empty) {
                        rememberedLocation = ComposerKt.mutableStateOf("", policy);
                        composer.updateRememberedValue(rememberedLocation);
                    }
                    MutableState locationState = (MutableState) rememberedLocation;
                    Object rememberedDone = ColorScheme.rememberCached(composer, false, -1317837513);
                    if (rememberedDone == empty) {
                        // Done starts false and is handed to formFields as that helper's boolean
                        // input.
                        rememberedDone = ComposerKt.mutableStateOf(Boolean.FALSE, policy);
                        composer.updateRememberedValue(rememberedDone);
                    }
                    MutableState doneState = (MutableState) rememberedDone;
                    composer.endReplaceGroup(false);
                    // Builds the outer layout policy for the task form, in the same way as the
                    // journal branch; the node opened below holds every control of the task form.
                    u_2 columnPolicy = s_2.a(new x.i_2(14), Alignment.Companion.getStart(),
                            composer, 6);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    kotlin.jvm.functions.Function0 constructor = z0.i_2.b;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = z0.i_2.e;
                    ComposerKt.set(composer, setMeasurePolicy, columnPolicy);
                    kotlin.jvm.functions.Function2 setLocalMap = z0.i_2.d;
                    ComposerKt.set(composer, setLocalMap, localMap);
                    kotlin.jvm.functions.Function2 setKeyHash = z0.i_2.f;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        BoolHashes.updateSlot(keyHash, composer, keyHash, setKeyHash);
                    }
                    kotlin.jvm.functions.Function2 setModifier = z0.i_2.c;
                    ComposerKt.set(composer, setModifier, columnModifier);
                    androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
                    AppStrings strings = this.strings;
                    // Header card for the task form; the selector 16 tells SettingsItemContent
                    // which content to show here.
                    Card.content(fillWidth, h_2.composableLambda(-1150376215,
                            new SettingsItemContent(strings, 16), composer), composer, 54);
                    String titleLabel = Translations.translate(strings, "entry_title");
                    String titleText = (String) titleState.getValue();
                    composer.startReplaceGroup(1438704492);
                    Object rememberedTitleSetter = composer.rememberedValue();
                    if (rememberedTitleSetter == empty) {
                        // The task form uses StateSetterAction2 for most text setters, and the
                        // integer argument selects which variant is built.
                        rememberedTitleSetter = new StateSetterAction2(1, titleState);
                        composer.updateRememberedValue(rememberedTitleSetter);
                    }
                    Function1 onTitleChange = (Function1) rememberedTitleSetter;
                    composer.endReplaceGroup(false);
                    FormControls.textField(titleLabel, titleText, onTitleChange, composer, 384);
                    String descriptionLabel = Translations.translate(strings, "description_markdown");
                    String descriptionText = (String) descriptionState.getValue();
                    composer.startReplaceGroup(1438708104);
                    Object rememberedDescriptionSetter = composer.rememberedValue();
                    if (rememberedDescriptionSetter == empty) {
                        rememberedDescriptionSetter = new StateSetterAction2(3, descriptionState);
                        composer.updateRememberedValue(rememberedDescriptionSetter);
                    }
                    Function1 onDescriptionChange = (Function1) rememberedDescriptionSetter;
                    composer.endReplaceGroup(false);
                    // Multi-line description field backed by descriptionState; the label key names
                    // markdown, but the text is stored as typed.
                    ActivityAction.NoteField(strings, descriptionLabel, descriptionText, onDescriptionChange, 0, composer,
                            3072, 16);
                    y2_2.b(Translations.translate(strings, "priority"), null, AppTheme.onSurfaceColor, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((D2_2) composer.consume(E2_2.a)).l, composer, 384, 0, 65530);
                    Modifier priorityRowModifier = ScrollModifiers.horizontalScroll(fillWidth, ScrollModifiers.rememberScrollState(composer));
                    // One spacing value shared by the priority, due, start and recurrence rows, so
                    // all four chip rows line up the same way.
                    float chipSpacing = 7;
                    x.i_2 prioritySpacing = new x.i_2(chipSpacing);
                    Alignment.Vertical top = Alignment.Companion.getTop();
                    Q_2 priorityRowPolicy = P_2.a(prioritySpacing, top, composer, 6);
                    int priorityRowKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap priorityRowLocalMap = composer.currentCompositionLocalMap();
                    Modifier priorityRowMaterialized = ComposedModifierKt.materializeModifier(composer, priorityRowModifier);
                    // Opens the priority row node, which stays open until the
                    // endReplaceGroup(true) after its chip loop.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, setMeasurePolicy, priorityRowPolicy);
                    ComposerKt.set(composer, setLocalMap, priorityRowLocalMap);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), priorityRowKeyHash)) {
                        BoolHashes.updateSlot(priorityRowKeyHash, composer, priorityRowKeyHash, setKeyHash);
                    }
                    ComposerKt.set(composer, setModifier, priorityRowMaterialized);
                    composer.startReplaceGroup(1373088753);
                    // One chip per TaskPriority entry, in declaration order, so adding a constant
                    // to the enum adds a chip without changes here.
                    for (TaskPriority priority : (Iterable<TaskPriority>) TaskPriority.ENTRIES) {
                        // Lower-casing with Locale.ROOT keeps the key independent of the device
                        // locale. For example, Normal always yields "priority_normal", even under
                        // locales whose case rules differ for i.
                        String priorityName = priority.name().toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(priorityName, "toLowerCase(...)");
                        String priorityLabel = Translations.translate(strings, "priority_".concat(priorityName));
                        boolean prioritySelected = (TaskPriority) priorityState.getValue() == priority;
                        composer.startReplaceGroup(-1372764666);
                        // Keyed on the priority so each chip's remembered handler captures its own
                        // constant; the handler is passed both the constant and priorityState.
                        boolean priorityChanged = composer.changed(priority);
                        Object rememberedPrioritySetter = composer.rememberedValue();
                        if (priorityChanged || rememberedPrioritySetter == empty) {
                            rememberedPrioritySetter = new ActionRunner(1, priority, priorityState);
                            composer.updateRememberedValue(rememberedPrioritySetter);
                        }
                        Function0 onPriorityClick = (Function0) rememberedPrioritySetter;
                        composer.endReplaceGroup(false);
                        FormControls.choiceChip(priorityLabel, prioritySelected, onPriorityClick, composer, 0);
                    }
                    composer.endReplaceGroup(false);
                    composer.endReplaceGroup(true);
                    y2_2.b(Translations.translate(strings, "due_date"), null, AppTheme.onSurfaceColor, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((D2_2) composer.consume(E2_2.a)).l, composer, 384, 0, 65530);
                    Modifier dueRowModifier = ScrollModifiers.horizontalScroll(androidx.compose.foundation.layout.c_2.a,
                            ScrollModifiers.rememberScrollState(composer));
                    Q_2 dueRowPolicy = P_2.a(new x.i_2(chipSpacing), top, composer, 6);
                    int dueRowKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap dueRowLocalMap = composer.currentCompositionLocalMap();
                    Modifier dueRowMaterialized = ComposedModifierKt.materializeModifier(composer, dueRowModifier);
                    kotlin.jvm.functions.Function0 dueRowConstructor = z0.i_2.b;
                    // Opens the due row node, built the same way as the priority row.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(dueRowConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, z0.i_2.e, dueRowPolicy);
                    ComposerKt.set(composer, z0.i_2.d, dueRowLocalMap);
                    kotlin.jvm.functions.Function2 dueRowSetKeyHash = z0.i_2.f;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), dueRowKeyHash)) {
                        BoolHashes.updateSlot(dueRowKeyHash, composer, dueRowKeyHash, dueRowSetKeyHash);
                    }
                    ComposerKt.set(composer, z0.i_2.c, dueRowMaterialized);
                    composer.startReplaceGroup(1373102283);
                    // The fixed offsets 0, 1, 7 and 30 days are the only due values the form can
                    // produce. The chip order follows this list.
                    Iterator dueIterator = CollectionUtils.listOf(new Integer[]{0, 1, 7, 30}).iterator();
                    while (dueIterator.hasNext()) {
                        int dueDays = ((Number) dueIterator.next()).intValue();
                        String dueLabel;
                        // Offset 0 uses the none label; any other offset fills the days
                        // placeholder. For example, 7 creates Placeholder("days", 7) for the
                        // "in_days" text.
                        if (dueDays == 0) {
                            dueLabel = Translations.translate(strings, "none");
                        } else {
                            Placeholder[] placeholders = new Placeholder[1];
                            Integer boxedDays = dueDays;
                            placeholders[0] = new Placeholder("days", boxedDays);
                            dueLabel = Translations.translateWithPlaceholders(strings, "in_days", placeholders);
                        }
                        boolean dueSelected = ((Number) dueState.getValue()).intValue() == dueDays;
                        composer.startReplaceGroup(-1372750268);
                        boolean dueChanged = composer.changed(dueDays);
                        Object rememberedDueSetter = composer.rememberedValue();
                        if (dueChanged || rememberedDueSetter == empty) {
                            // Captures the offset and dueState, with selector 1 for FrameResult;
                            // the mood row uses 0 and the start row 2.
                            rememberedDueSetter = new FrameResult(dueDays, dueState, 1);
                            composer.updateRememberedValue(rememberedDueSetter);
                        }
                        Function0 onDueClick = (Function0) rememberedDueSetter;
                        composer.endReplaceGroup(false);
                        FormControls.choiceChip(dueLabel, dueSelected, onDueClick, composer, 0);
                    }
                    composer.endReplaceGroup(false);
                    composer.endReplaceGroup(true);
                    y2_2.b(Translations.translate(strings, "start_date"), null, AppTheme.onSurfaceColor, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((D2_2) composer.consume(E2_2.a)).l, composer, 384, 0, 65530);
                    Modifier startRowModifier = ScrollModifiers.horizontalScroll(androidx.compose.foundation.layout.c_2.a,
                            ScrollModifiers.rememberScrollState(composer));
                    Q_2 startRowPolicy = P_2.a(new x.i_2(chipSpacing), top, composer,
                            6);
                    int startRowKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap startRowLocalMap = composer.currentCompositionLocalMap();
                    Modifier startRowMaterialized = ComposedModifierKt.materializeModifier(composer, startRowModifier);
                    kotlin.jvm.functions.Function0 startRowConstructor = z0.i_2.b;
                    // Opens the start row node, which mirrors the due row but writes startState.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(startRowConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, z0.i_2.e, startRowPolicy);
                    ComposerKt.set(composer, z0.i_2.d, startRowLocalMap);
                    kotlin.jvm.functions.Function2 startRowSetKeyHash = z0.i_2.f;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), startRowKeyHash)) {
                        BoolHashes.updateSlot(startRowKeyHash, composer, startRowKeyHash, startRowSetKeyHash);
                    }
                    ComposerKt.set(composer, z0.i_2.c, startRowMaterialized);
                    composer.startReplaceGroup(1373116687);
                    // Builds a separate list with the same four offsets as the due row, so the
                    // start options can be changed without affecting due dates.
                    Iterator startIterator = CollectionUtils.listOf(new Integer[]{0, 1, 7, 30}).iterator();
                    while (startIterator.hasNext()) {
                        int startDays = ((Number) startIterator.next()).intValue();
                        String startLabel;
                        if (startDays == 0) {
                            startLabel = Translations.translate(strings, "none");
                        } else {
                            Placeholder[] placeholders = new Placeholder[1];
                            Integer boxedDays = startDays;
                            placeholders[0] = new Placeholder("days", boxedDays);
                            startLabel = Translations.translateWithPlaceholders(strings, "in_days", placeholders);
                        }
                        boolean startSelected = ((Number) startState.getValue()).intValue() == startDays;
                        composer.startReplaceGroup(-1372735802);
                        boolean startChanged = composer.changed(startDays);
                        Object rememberedStartSetter = composer.rememberedValue();
                        if (startChanged || rememberedStartSetter == empty) {
                            // Selector 2 tells FrameResult this handler belongs to the start row;
                            // it captures the offset and startState.
                            rememberedStartSetter = new FrameResult(startDays, startState, 2);
                            composer.updateRememberedValue(rememberedStartSetter);
                        }
                        Function0 onStartClick = (Function0) rememberedStartSetter;
                        composer.endReplaceGroup(false);
                        FormControls.choiceChip(startLabel, startSelected, onStartClick, composer, 0);
                    }
                    composer.endReplaceGroup(false);
                    composer.endReplaceGroup(true);
                    y2_2.b(Translations.translate(strings, "recurrence"), null, AppTheme.onSurfaceColor, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((D2_2) composer.consume(E2_2.a)).l, composer, 384, 0, 65530);
                    Modifier recurrenceRowModifier = ScrollModifiers.horizontalScroll(androidx.compose.foundation.layout.c_2.a,
                            ScrollModifiers.rememberScrollState(composer));
                    Q_2 recurrenceRowPolicy = P_2.a(new x.i_2(chipSpacing), top,
                            composer, 6);
                    int recurrenceRowKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap recurrenceRowLocalMap = composer.currentCompositionLocalMap();
                    Modifier recurrenceRowMaterialized = ComposedModifierKt.materializeModifier(composer, recurrenceRowModifier);
                    kotlin.jvm.functions.Function0 recurrenceRowConstructor = z0.i_2.b;
                    // Opens the recurrence row node, closed after its chip loop by
                    // endReplaceGroup(true).
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(recurrenceRowConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, z0.i_2.e, recurrenceRowPolicy);
                    ComposerKt.set(composer, z0.i_2.d, recurrenceRowLocalMap);
                    kotlin.jvm.functions.Function2 recurrenceRowSetKeyHash = z0.i_2.f;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), recurrenceRowKeyHash)) {
                        BoolHashes.updateSlot(recurrenceRowKeyHash, composer, recurrenceRowKeyHash,
                                recurrenceRowSetKeyHash);
                    }
                    ComposerKt.set(composer, z0.i_2.c, recurrenceRowMaterialized);
                    composer.startReplaceGroup(1373133499);
                    // Lists the four intervals in display order, starting with the same None
                    // instance used for the initial state. Only these four can be chosen here.
                    RepeatInterval[] intervals = new RepeatInterval[4];
                    RepeatInterval daily = RepeatInterval.Day;
                    RepeatInterval weekly = RepeatInterval.Week;
                    RepeatInterval monthly = RepeatInterval.Month;
                    intervals[0] = noRepeat;
                    intervals[1] = daily;
                    intervals[2] = weekly;
                    intervals[3] = monthly;
                    for (RepeatInterval interval : (List<RepeatInterval>) CollectionUtils.listOf(intervals)) {
                        String intervalName = interval.name().toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(intervalName, "toLowerCase(...)");
                        // Builds the label key from the lower-cased constant name, so Week becomes
                        // "recurrence_week"; a constant without a matching translation key would
                        // show whatever Translations returns for a missing key.
                        String intervalLabel = Translations.translate(strings, "recurrence_".concat(intervalName));
                        boolean intervalSelected = (RepeatInterval) recurrenceState.getValue() == interval;
                        composer.startReplaceGroup(-1372719192);
                        boolean intervalChanged = composer.changed(interval);
                        Object rememberedIntervalSetter = composer.rememberedValue();
                        if (intervalChanged || rememberedIntervalSetter == empty) {
                            // Keyed on the interval so each chip keeps its own handler; selector 2
                            // distinguishes it from the priority handler, which uses 1.
                            rememberedIntervalSetter = new ActionRunner(2, interval, recurrenceState);
                            composer.updateRememberedValue(rememberedIntervalSetter);
                        }
                        Function0 onIntervalClick = (Function0) rememberedIntervalSetter;
                        composer.endReplaceGroup(false);
                        FormControls.choiceChip(intervalLabel, intervalSelected, onIntervalClick, composer, 0);
                    }
                    composer.endReplaceGroup(false);
                    composer.endReplaceGroup(true);
                    String tagText = (String) tagState.getValue();
                    androidx.compose.ui.Modifier inputWidth = androidx.compose.foundation.layout.c_2.a;
                    RoundedCornerShape inputShape = AppTheme.largeSpacing;
                    // The tag field is drawn with its own shape and colors instead of
                    // FormControls.textField; its label comes from a composable lambda built from
                    // LabelledTextContent.
                    TextFieldColors inputColors = ActionButtons.textFieldColors(composer);
                    composer.startReplaceGroup(1438771638);
                    Object rememberedTagSetter = composer.rememberedValue();
                    if (rememberedTagSetter == empty) {
                        rememberedTagSetter = new StateSetterAction2(4, tagState);
                        composer.updateRememberedValue(rememberedTagSetter);
                    }
                    Function1 onTagChange = (Function1) rememberedTagSetter;
                    composer.endReplaceGroup(false);
                    // The trailing integer arguments are change and default masks for this text
                    // field call and must match its parameter list; editing the arguments means
                    // recomputing them.
                    U0_2.b(tagText, onTagChange, inputWidth, false, false, null,
                            h_2.composableLambda(587860848, new LabelledTextContent(strings, 5), composer),
                            null, null, null, null, null, null, false, null, null, null, false, 8, 3, null, inputShape,
                            inputColors, composer, 1573296, 905969664, 48, 1310648);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // The reminder row aligns its children to the vertical center so the checkbox
                    // and its text line up.
                    Q_2 reminderRowPolicy = P_2.a(new x.i_2(10), centerVertically,
                            composer, 54);
                    int reminderRowKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap reminderRowLocalMap = composer.currentCompositionLocalMap();
                    Modifier reminderRowMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    kotlin.jvm.functions.Function0 reminderRowConstructor = z0.i_2.b;
                    // Opens the reminder row node; it is closed by the endReplaceGroup(true) after
                    // the warning text.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(reminderRowConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, z0.i_2.e, reminderRowPolicy);
                    ComposerKt.set(composer, z0.i_2.d, reminderRowLocalMap);
                    kotlin.jvm.functions.Function2 reminderRowSetKeyHash = z0.i_2.f;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), reminderRowKeyHash)) {
                        BoolHashes.updateSlot(reminderRowKeyHash, composer, reminderRowKeyHash, reminderRowSetKeyHash);
                    }
                    ComposerKt.set(composer, z0.i_2.c, reminderRowMaterialized);
                    // Checked state of the reminder box. Picking the 7-day due chip makes the
                    // enabled test 7 > 0 true, and picking none gives 0 > 0, which disables the
                    // box again.
                    boolean reminderEnabled = (Boolean) reminderState.getValue();
                    composer.startReplaceGroup(1373159625);
                    Object rememberedReminderSetter = composer.rememberedValue();
                    if (rememberedReminderSetter == empty) {
                        rememberedReminderSetter = new ValueSetter(28, reminderState);
                        composer.updateRememberedValue(rememberedReminderSetter);
                    }
                    Function1 onReminderChange = (Function1) rememberedReminderSetter;
                    composer.endReplaceGroup(false);
                    // The reminder can only be toggled once a due date is chosen.
                    androidx.compose.material3.a.a(reminderEnabled, onReminderChange, null, null,
                            ((Number) dueState.getValue()).intValue() > 0,
                            j1_2.i(AppTheme.primaryColor, AppTheme.checkColor, composer), null, composer,
                            48, 76);
                    // Explanatory text drawn in the warning color beside the checkbox; it is not
                    // tied to any state.
                    y2_2.b(Translations.translate(strings, "local_reminder_at_due"), null, AppTheme.warningColor,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0,
                            131066);
                    // Closes the reminder row node; the following fields sit directly in the outer
                    // node again.
                    composer.endReplaceGroup(true);
                    String linkText = (String) linkState.getValue();
                    composer.startReplaceGroup(1438799331);
                    Object rememberedLinkSetter = composer.rememberedValue();
                    if (rememberedLinkSetter == empty) {
                        rememberedLinkSetter = new ValueSetter(29, linkState);
                        composer.updateRememberedValue(rememberedLinkSetter);
                    }
                    Function1 onLinkChange = (Function1) rememberedLinkSetter;
                    composer.endReplaceGroup(false);
                    String locationText = (String) locationState.getValue();
                    composer.startReplaceGroup(1438800065);
                    Object rememberedLocationSetter = composer.rememberedValue();
                    if (rememberedLocationSetter == empty) {
                        // Location and done use StateSetterAction2 with selectors 0 and 2, while
                        // link uses ValueSetter, so each setter is built by a different factory.
                        rememberedLocationSetter = new StateSetterAction2(0, locationState);
                        composer.updateRememberedValue(rememberedLocationSetter);
                    }
                    Function1 onLocationChange = (Function1) rememberedLocationSetter;
                    composer.endReplaceGroup(false);
                    boolean done = (Boolean) doneState.getValue();
                    composer.startReplaceGroup(1438800869);
                    Object rememberedDoneSetter = composer.rememberedValue();
                    if (rememberedDoneSetter == empty) {
                        rememberedDoneSetter = new StateSetterAction2(2, doneState);
                        composer.updateRememberedValue(rememberedDoneSetter);
                    }
                    Function1 onDoneChange = (Function1) rememberedDoneSetter;
                    // Remembered inside the same group as the done setter, with the same
                    // ValueMapper argument as in the journal form.
                    Object rememberedMapper = ColorScheme.rememberCached(composer, false, 1438801558);
                    if (rememberedMapper == empty) {
                        rememberedMapper = new ValueMapper(11);
                        composer.updateRememberedValue(rememberedMapper);
                    }
                    Function1 mapper = (Function1) rememberedMapper;
                    composer.endReplaceGroup(false);
                    // Reuses the journal form's helper but fills its three value and setter pairs
                    // with link, location and done instead of tags, link and favorite.
                    FormControls.formFields(strings, linkText, onLinkChange, locationText, onLocationChange, done,
                            onDoneChange, 0, mapper, composer, 114844032);
                    String saveLabel = Translations.translate(strings, "save_task");
                    // No date check is needed here because due and start are only ever set to
                    // whole day offsets from the chips. A non-blank title with isNew false is
                    // enough to enable saving.
                    boolean canSave = !StringUtils.isBlank((String) titleState.getValue()) && !isNew;
                    composer.startReplaceGroup(1438805405);
                    Function4 onSave = this.onSave;
                    boolean onSaveChanged = composer.changed(onSave);
                    Object rememberedSave = composer.rememberedValue();
                    if (onSaveChanged || rememberedSave == empty) {
                        // Receives the wrapped callback and all eleven task holders; the argument
                        // order must match the SaveRequestAction constructor.
                        rememberedSave = new SaveRequestAction(P2.g_2.of(onSave), (O.b0_2) dueState, (O.b0_2) startState, (O.b0_2) tagState, (O.b0_2) titleState,
                                (O.b0_2) descriptionState, (O.b0_2) priorityState, (O.b0_2) recurrenceState, (O.b0_2) reminderState, (O.b0_2) linkState,
                                (O.b0_2) locationState, (O.b0_2) doneState);
                        composer.updateRememberedValue(rememberedSave);
                    }
                    Function0 onSaveClick = (Function0) rememberedSave;
                    composer.endReplaceGroup(false);
                    // Same button helper as the journal form, with the task label and the canSave
                    // computed just above.
                    Card.button(saveLabel, null, canSave, onSaveClick, composer, 0, 2);
                    // Closes the outer node of the task form, pairing with the startReusableNode
                    // that opened it.
                    composer.endReplaceGroup(true);
                }
                return unit;
            }
        }
    }
}

/*
 * Picks one of twenty-six Compose bodies for a backup and settings screen from a fixed section
 * index, and draws it on each call to invoke with a scope, a composer and an int of change flags.
 * List and grid item cases either draw a single row or wrap a nested BackupSectionContent, built
 * with a card-body index, in SettingsComposables.settingsContainer. The outer item and the inner
 * card therefore share the same resources and onAction. Most card bodies draw a settingsSection
 * header from two translation keys and then one link or action row wired to onAction. Every branch
 * returns Unit and runs the same skip test before drawing anything.
 */
package app.vault.ui;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.layout.c_2;
import app.support.ColorScheme;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

/**
 * Implements Function3 so an instance can be passed wherever content taking a scope, a composer
 * and flags is expected. Because sectionIndex is final, one instance keeps drawing the same branch
 * on every recomposition.
 */
public final class BackupSectionContent implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the branch in invoke. Values 0 to 24 have their own case; any other value falls to
     * default, which draws like case 23 but expects a LazyItemScope instead of a
     * LazyGridItemScope.
     */
    public final int sectionIndex;
    /**
     * Source of every translation key looked up here; it is handed unchanged to nested
     * BackupSectionContent and SupportScreenContent instances and to the render and launch
     * helpers.
     */
    public final AppStrings resources;
    /**
     * The click target for every link and action drawn here. The shown code never calls it itself;
     * it only hands it to SettingsComposables, L.j1_2.g, PrivateKeyEncoderKt.render,
     * ActivityAction.launch and nested instances.
     */
    public final P2.a onAction;

    /**
     * General constructor, also used by the wrapper cases to build their inner card body; for
     * example, case 1 builds index 0 and case 7 builds index 6, each with this instance's action
     * and resources.
     */
    public BackupSectionContent(int sectionIndex, P2.a action, AppStrings resources) {
        this.sectionIndex = sectionIndex;
        this.resources = resources;
        this.onAction = action;
    }

    /**
     * Shorthand that fixes sectionIndex at 19, the branch that builds SupportScreenContent and
     * passes onAction to L.j1_2.g. Note the argument order: action first, then resources.
     */
    public BackupSectionContent(P2.a action, AppStrings resources) {
        this.sectionIndex = 19;
        this.onAction = action;
        this.resources = resources;
    }

    /**
     * Each branch casts arg1 to the scope its caller supplies (ColumnScope for card bodies,
     * LazyItemScope or LazyGridItemScope for items), arg2 to the composer and arg3 to an int. A
     * scope of the wrong type for the index fails the cast with ClassCastException before anything
     * is drawn.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // The wrapper and body pairs are 1 and 0 (export), 7 and 6 (attachments), 9 and 8
        // (reminders), 12 and 11 (autofill), and 14 and 13 (workspace import). Card bodies must
        // only run inside their wrapper, because they cast arg1 to ColumnScope.
        switch (sectionIndex) {
            case 0:
                androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) arg1;
                O.p_2 composer = (O.p_2) arg2;
                int flags = ((Number) arg3).intValue();
                // A null scope throws here, so no row is emitted for it. The string passed is the
                // receiver label that appears in the exception message.
                Intrinsics.checkNotNullParameter(scope, "$this$MCard");
                // Skips only when flags masked with 17 equal exactly 16 and the composer reports
                // that skipping is allowed. For example, flags 16 give 16 and can skip, while
                // flags 17 give 17 and flags 0 give 0, so both draw. Every branch uses this same
                // test.
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppStrings strings = this.resources;
                    // Export card header: the title comes from export_backup and the subtitle from
                    // portable_file, drawn with AppTheme.successColor.
                    SettingsComposables.settingsSection(Translations.translate(strings, "export_backup"), Translations.translate(strings, "portable_file"), AppTheme.successColor, composer, 384, 0);
                    // The link label reuses the export_backup key, so the header title and the
                    // link text come from the same translation entry.
                    String str = ColorScheme.localizedText(Modifier.Companion, 14, composer, strings, "export_backup");
                    // Only this link receives onAction; the header above gets no click target.
                    SettingsComposables.settingsLink(str, null, false, this.onAction, composer, 0, 6);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.foundation.lazy.LazyItemScope scope2 = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
                O.p_2 composer2 = (O.p_2) arg2;
                int flags2 = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope2, "$this$item");
                if ((flags2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // c_2.a is the modifier given to every container and node in this file (cases
                    // 1, 3, 7, 9, 12 and 14).
                    androidx.compose.ui.Modifier fillElement = c_2.a;
                    // Wraps a new index-0 instance (the export card body) through W.h_2.b with its
                    // own key and passes it to settingsContainer. The inner body then draws with
                    // this instance's onAction and resources. Each wrapper case uses a different
                    // key number.
                    SettingsComposables.settingsContainer(fillElement, W.h_2.b(-1469482001, new BackupSectionContent(0, this.onAction, this.resources), composer2), composer2, 54);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.compose.foundation.lazy.LazyItemScope scope3 = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
                O.p_2 composer3 = (O.p_2) arg2;
                int flags3 = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope3, "$this$item");
                if ((flags3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    AppStrings strings2 = this.resources;
                    // A single action row with no header, labelled from remove_image_metadata;
                    // clicking it fires onAction.
                    SettingsComposables.settingsAction(Translations.translate(strings2, "remove_image_metadata"), null, false, this.onAction, composer3, 0, 6);
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                androidx.compose.foundation.lazy.LazyItemScope scope4 = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
                O.p_2 composer4 = (O.p_2) arg2;
                int flags4 = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope4, "$this$item");
                if ((flags4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Inlined Box layout wrapping the rendered content
                    androidx.compose.ui.Modifier modifier = c_2.a;
                    // The measure policy is built from Alignment TopStart and false and is written
                    // into the node below, together with the locals, the key hash and the
                    // modifier.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = x.p_2.e(Alignment.Companion.getTopStart(), false);
                    // The key hash and the current locals map are read before the node is started,
                    // so that they can be written into it afterwards.
                    int compoundKeyHash = composer4.compoundKeyHash;
                    androidx.compose.runtime.CompositionLocalMap map = composer4.getCurrentCompositionLocalMap();
                    // The modifier is resolved against this composer here and applied only after
                    // the other node properties are set.
                    androidx.compose.ui.Modifier modifierMaterialize = a0.a.d(composer4, modifier);
                    z0.j_2.D.getClass();
                    kotlin.jvm.functions.Function0 constructor = z0.i_2.b;
                    // When inserting for the first time, a node is created from constructor; on
                    // later passes the existing node is reused. After the content,
                    // composer4.p(true) is called to pair with this start.
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(constructor);
                    } else {
                        composer4.useNode();
                    }
                    O.d_2.U(composer4, z0.i_2.e, measurePolicy);
                    O.d_2.U(composer4, z0.i_2.d, map);
                    kotlin.jvm.functions.Function2 setCompoundKeyHash = z0.i_2.f;
                    // Writes the key hash only on insertion or when the remembered value differs.
                    // For example, if the remembered value is 42 and the current hash is also 42
                    // on recomposition, the write is skipped.
                    if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), compoundKeyHash)) {
                        n0.F_2.i(compoundKeyHash, composer4, compoundKeyHash, setCompoundKeyHash);
                    }
                    O.d_2.U(composer4, z0.i_2.c, modifierMaterialize);
                    AppStrings strings3 = this.resources;
                    // The render call runs between startReusableNode and composer4.p(true), so its
                    // output is placed inside this node. Cases 4, 5 and the others that call
                    // render directly get no such node.
                    PrivateKeyEncoderKt.render(strings3, this.onAction, composer4, 0);
                    composer4.p(true);
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                androidx.compose.foundation.lazy.LazyItemScope scope5 = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
                O.p_2 composer5 = (O.p_2) arg2;
                int flags5 = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope5, "$this$item");
                if ((flags5 & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // Cases 4, 5, 10, 15, 16, 17 and 18 all make this same call with this
                    // instance's resources and onAction and differ only in their case index.
                    PrivateKeyEncoderKt.render(this.resources, this.onAction, composer5, 0);
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                androidx.compose.foundation.lazy.LazyItemScope scope6 = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
                O.p_2 composer6 = (O.p_2) arg2;
                int flags6 = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope6, "$this$item");
                if ((flags6 & 17) == 16 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    PrivateKeyEncoderKt.render(this.resources, this.onAction, composer6, 0);
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                androidx.compose.foundation.layout.ColumnScope scope7 = (androidx.compose.foundation.layout.ColumnScope) arg1;
                O.p_2 composer7 = (O.p_2) arg2;
                int flags7 = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope7, "$this$MCard");
                if ((flags7 & 17) == 16 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    AppStrings strings4 = this.resources;
                    // Attachments card: a header in AppTheme.infoColor from attachments_title and
                    // attachments_body, followed by an action labelled from choose_file.
                    SettingsComposables.settingsSection(Translations.translate(strings4, "attachments_title"), Translations.translate(strings4, "attachments_body"), AppTheme.infoColor, composer7, 384, 0);
                    String str2 = ColorScheme.localizedText(Modifier.Companion, 12, composer7, strings4, "choose_file");
                    SettingsComposables.settingsAction(str2, null, false, this.onAction, composer7, 0, 6);
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                androidx.compose.foundation.lazy.LazyItemScope scope8 = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
                O.p_2 composer8 = (O.p_2) arg2;
                int flags8 = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope8, "$this$item");
                if ((flags8 & 17) == 16 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier fillElement2 = c_2.a;
                    // Wraps the index-6 attachments body under its own key, sharing this
                    // instance's onAction and resources.
                    SettingsComposables.settingsContainer(fillElement2, W.h_2.b(-2051952345, new BackupSectionContent(6, this.onAction, this.resources), composer8), composer8, 54);
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                androidx.compose.foundation.layout.ColumnScope scope9 = (androidx.compose.foundation.layout.ColumnScope) arg1;
                O.p_2 composer9 = (O.p_2) arg2;
                int flags9 = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope9, "$this$MCard");
                if ((flags9 & 17) == 16 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    AppStrings strings5 = this.resources;
                    // Reminders card: a header in AppTheme.checkColor, followed by an action
                    // labelled from enable_reminders that fires onAction.
                    SettingsComposables.settingsSection(Translations.translate(strings5, "reminders_title"), Translations.translate(strings5, "reminders_body"), AppTheme.checkColor, composer9, 384, 0);
                    String str3 = ColorScheme.localizedText(Modifier.Companion, 12, composer9, strings5, "enable_reminders");
                    SettingsComposables.settingsAction(str3, null, false, this.onAction, composer9, 0, 6);
                }
                return kotlin.Unit.INSTANCE;
            case 9:
                androidx.compose.foundation.lazy.LazyItemScope scope10 = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
                O.p_2 composer10 = (O.p_2) arg2;
                int flags10 = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope10, "$this$item");
                if ((flags10 & 17) == 16 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier fillElement3 = c_2.a;
                    // Wraps the index-8 reminders body under its own key, in the same way as the
                    // other wrapper cases.
                    SettingsComposables.settingsContainer(fillElement3, W.h_2.b(-1265601688, new BackupSectionContent(8, this.onAction, this.resources), composer10), composer10, 54);
                }
                return kotlin.Unit.INSTANCE;
            case 10:
                androidx.compose.foundation.lazy.LazyItemScope scope11 = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
                O.p_2 composer11 = (O.p_2) arg2;
                int flags11 = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope11, "$this$item");
                if ((flags11 & 17) == 16 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    PrivateKeyEncoderKt.render(this.resources, this.onAction, composer11, 0);
                }
                return kotlin.Unit.INSTANCE;
            case 11:
                androidx.compose.foundation.layout.ColumnScope scope12 = (androidx.compose.foundation.layout.ColumnScope) arg1;
                O.p_2 composer12 = (O.p_2) arg2;
                int flags12 = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope12, "$this$MCard");
                if ((flags12 & 17) == 16 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    AppStrings strings6 = this.resources;
                    // Autofill card: a header in AppTheme.successColor, followed by a link (not an
                    // action) labelled from open_autofill_settings.
                    SettingsComposables.settingsSection(Translations.translate(strings6, "autofill_title"), Translations.translate(strings6, "autofill_body"), AppTheme.successColor, composer12, 384, 0);
                    String str4 = ColorScheme.localizedText(Modifier.Companion, 12, composer12, strings6, "open_autofill_settings");
                    SettingsComposables.settingsLink(str4, null, false, this.onAction, composer12, 0, 6);
                }
                return kotlin.Unit.INSTANCE;
            case 12:
                androidx.compose.foundation.lazy.LazyItemScope scope13 = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
                O.p_2 composer13 = (O.p_2) arg2;
                int flags13 = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope13, "$this$item");
                if ((flags13 & 17) == 16 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier fillElement4 = c_2.a;
                    // Wraps the index-11 autofill body under its own key.
                    SettingsComposables.settingsContainer(fillElement4, W.h_2.b(-902387677, new BackupSectionContent(11, this.onAction, this.resources), composer13), composer13, 54);
                }
                return kotlin.Unit.INSTANCE;
            case 13:
                androidx.compose.foundation.layout.ColumnScope scope14 = (androidx.compose.foundation.layout.ColumnScope) arg1;
                O.p_2 composer14 = (O.p_2) arg2;
                int flags14 = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope14, "$this$MCard");
                if ((flags14 & 17) == 16 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    AppStrings strings7 = this.resources;
                    // Workspace import card: the header is followed by a warning text and then the
                    // file action, so the warning is emitted before the action row.
                    SettingsComposables.settingsSection(Translations.translate(strings7, "workspace_import_title"), Translations.translate(strings7, "workspace_import_body"), AppTheme.checkColor, composer14, 384, 0);
                    androidx.compose.ui.Modifier modifierCompanion = Modifier.Companion;
                    String str5 = ColorScheme.localizedText(modifierCompanion, 10, composer14, strings7, "plaintext_workspace_warning");
                    // The warning style is the l field of the value consumed from L.E2_2.a for
                    // this composer.
                    androidx.compose.ui.text.TextStyle warningStyle = ((L.D2_2) composer14.consume(L.E2_2.a)).l;
                    // The warning text is drawn in AppTheme.pendingColor, apart from the header
                    // colour, using the plaintext_workspace_warning key.
                    L.y2_2.b(str5, null, AppTheme.pendingColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, warningStyle, composer14, 384, 0, 65530);
                    String str6 = ColorScheme.localizedText(modifierCompanion, 12, composer14, strings7, "choose_workspace_file");
                    SettingsComposables.settingsAction(str6, null, false, this.onAction, composer14, 0, 6);
                }
                return kotlin.Unit.INSTANCE;
            case 14:
                androidx.compose.foundation.lazy.LazyItemScope scope15 = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
                O.p_2 composer15 = (O.p_2) arg2;
                int flags15 = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope15, "$this$item");
                if ((flags15 & 17) == 16 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier fillElement5 = c_2.a;
                    // Wraps the index-13 workspace import body under its own key.
                    SettingsComposables.settingsContainer(fillElement5, W.h_2.b(670313637, new BackupSectionContent(13, this.onAction, this.resources), composer15), composer15, 54);
                }
                return kotlin.Unit.INSTANCE;
            case 15:
                androidx.compose.foundation.lazy.LazyItemScope scope16 = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
                O.p_2 composer16 = (O.p_2) arg2;
                int flags16 = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope16, "$this$item");
                if ((flags16 & 17) == 16 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                } else {
                    PrivateKeyEncoderKt.render(this.resources, this.onAction, composer16, 0);
                }
                return kotlin.Unit.INSTANCE;
            case 16:
                androidx.compose.foundation.lazy.LazyItemScope scope17 = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
                O.p_2 composer17 = (O.p_2) arg2;
                int flags17 = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope17, "$this$item");
                if ((flags17 & 17) == 16 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                } else {
                    PrivateKeyEncoderKt.render(this.resources, this.onAction, composer17, 0);
                }
                return kotlin.Unit.INSTANCE;
            case 17:
                androidx.compose.foundation.lazy.LazyItemScope scope18 = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
                O.p_2 composer18 = (O.p_2) arg2;
                int flags18 = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope18, "$this$item");
                if ((flags18 & 17) == 16 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                } else {
                    PrivateKeyEncoderKt.render(this.resources, this.onAction, composer18, 0);
                }
                return kotlin.Unit.INSTANCE;
            case 18:
                androidx.compose.foundation.lazy.LazyItemScope scope19 = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
                O.p_2 composer19 = (O.p_2) arg2;
                int flags19 = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope19, "$this$item");
                if ((flags19 & 17) == 16 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                } else {
                    PrivateKeyEncoderKt.render(this.resources, this.onAction, composer19, 0);
                }
                return kotlin.Unit.INSTANCE;
            case 19:
                androidx.compose.foundation.lazy.LazyItemScope scope20 = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
                O.p_2 composer20 = (O.p_2) arg2;
                int flags20 = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope20, "$this$item");
                if ((flags20 & 17) == 16 && composer20.getSkipping()) {
                    composer20.skipToGroupEnd();
                } else {
                    // Builds SupportScreenContent with index 13 and this instance's resources,
                    // under key -596455845. That content and onAction (as the first argument) are
                    // then passed to L.j1_2.g.
                    W.c_2 content = W.h_2.b(-596455845, new SupportScreenContent(this.resources, 13), composer20);
                    L.j1_2.g(this.onAction, null, false, null, null, null, null, null, null, content, composer20, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            case 20:
                androidx.compose.foundation.lazy.LazyItemScope scope21 = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
                O.p_2 composer21 = (O.p_2) arg2;
                int flags21 = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope21, "$this$item");
                if ((flags21 & 17) == 16 && composer21.getSkipping()) {
                    composer21.skipToGroupEnd();
                } else {
                    AppStrings strings8 = this.resources;
                    String str7 = Translations.translate(strings8, "restore");
                    // Restore link with no header, labelled from the restore key and wired to
                    // onAction.
                    SettingsComposables.settingsLink(str7, null, false, this.onAction, composer21, 0, 6);
                }
                return kotlin.Unit.INSTANCE;
            case 21:
                androidx.compose.foundation.layout.ColumnScope scope22 = (androidx.compose.foundation.layout.ColumnScope) arg1;
                O.p_2 composer22 = (O.p_2) arg2;
                int flags22 = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope22, "$this$MCard");
                if ((flags22 & 17) == 16 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                } else {
                    AppStrings strings9 = this.resources;
                    // Empty-state card with no settingsSection: a title text, then a body text in
                    // AppTheme.warningColor, then an add link.
                    String str8 = Translations.translate(strings9, "empty_title");
                    // Kept in a local so that the title and the body read their styles (fields g
                    // and k) from the same composition local.
                    androidx.compose.runtime.CompositionLocal localTextStyles = L.E2_2.a;
                    androidx.compose.ui.text.TextStyle value = ((L.D2_2) composer22.consume(localTextStyles)).g;
                    L.y2_2.b(str8, null, AppTheme.onSurfaceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, value, composer22, 384, 0, 65530);
                    androidx.compose.ui.Modifier modifierCompanion2 = Modifier.Companion;
                    String str9 = ColorScheme.localizedText(modifierCompanion2, 8, composer22, strings9, "all_in_one_empty_body");
                    androidx.compose.ui.text.TextStyle value2 = ((L.D2_2) composer22.consume(localTextStyles)).k;
                    L.y2_2.b(str9, null, AppTheme.warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, value2, composer22, 384, 0, 65530);
                    String str10 = ColorScheme.localizedText(modifierCompanion2, 18, composer22, strings9, "add");
                    SettingsComposables.settingsLink(str10, null, false, this.onAction, composer22, 0, 6);
                }
                return kotlin.Unit.INSTANCE;
            case 22:
                androidx.compose.foundation.lazy.grid.LazyGridItemScope scope23 = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) arg1;
                O.p_2 composer23 = (O.p_2) arg2;
                int flags23 = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope23, "$this$item");
                if ((flags23 & 17) == 16 && composer23.getSkipping()) {
                    composer23.skipToGroupEnd();
                } else {
                    AppStrings strings10 = this.resources;
                    // Grid item version of the add action. Case 24 draws the same row but expects
                    // a LazyItemScope.
                    String str11 = Translations.translate(strings10, "add");
                    SettingsComposables.settingsAction(str11, null, false, this.onAction, composer23, 0, 6);
                }
                return kotlin.Unit.INSTANCE;
            case 23:
                androidx.compose.foundation.lazy.grid.LazyGridItemScope scope24 = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) arg1;
                O.p_2 composer24 = (O.p_2) arg2;
                int flags24 = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope24, "$this$item");
                if ((flags24 & 17) == 16 && composer24.getSkipping()) {
                    composer24.skipToGroupEnd();
                } else {
                    AppStrings strings11 = this.resources;
                    P2.a action = this.onAction;
                    // Hands both the resources and onAction to ActivityAction.launch; default
                    // makes the same call for list items.
                    ActivityAction.launch(strings11, action, composer24, 0);
                }
                return kotlin.Unit.INSTANCE;
            case 24:
                androidx.compose.foundation.lazy.LazyItemScope scope25 = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
                O.p_2 composer25 = (O.p_2) arg2;
                int flags25 = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope25, "$this$item");
                if ((flags25 & 17) == 16 && composer25.getSkipping()) {
                    composer25.skipToGroupEnd();
                } else {
                    AppStrings strings12 = this.resources;
                    String str12 = Translations.translate(strings12, "add");
                    SettingsComposables.settingsAction(str12, null, false, this.onAction, composer25, 0, 6);
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.foundation.lazy.LazyItemScope scope26 = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
                O.p_2 composer26 = (O.p_2) arg2;
                int flags26 = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope26, "$this$item");
                if ((flags26 & 17) == 16 && composer26.getSkipping()) {
                    composer26.skipToGroupEnd();
                } else {
                    AppStrings strings13 = this.resources;
                    P2.a action2 = this.onAction;
                    // Any index above 24, or a negative one, lands here, so an out-of-range
                    // sectionIndex still draws this launch row rather than failing.
                    ActivityAction.launch(strings13, action2, composer26, 0);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}

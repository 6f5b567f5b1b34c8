/*
 * Draws one of six Compose content blocks, chosen by caseId, from the strings table and four
 * untyped slots whose types depend on that case. Each constructor fixes how its arguments land in
 * first, second, third and fourth, and k casts them back for the selected branch, so a slot must
 * hold the type that branch expects or the cast fails. Every branch first tests the changed flags
 * together with B() and may call P() and draw nothing. Otherwise it builds its callback objects
 * and caches them through K and e0, rebuilding only when a tracked input changed or K returns
 * O.l_2.a. Cases 0 to 2 draw buttons in a lazy list item, case 3 draws a nested lazy column of
 * guardian rows, and case 4 and the default branch draw a vault-profile row and a task card inside
 * a card scope.
 */
package app.vault.ui;

import androidx.compose.foundation.layout.c_2;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

import app.audit.CipherCallback;
import app.support.ColorScheme;
import app.vault.TaskAction;
import app.vault2.GuardianProfile;
import app.vault2.SecretDetails;
import app.vault2.TaskStatus;
import app.vault2.TaskWorkspace;
import app.vault2.VaultItem;
import app.vault2.VaultProfile;
import app.vault2.WorkspaceSubtask;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

public final class ContentItemsRenderer implements P2.f_2 {
    /**
     * Picks the branch in k. The first constructor fixes 3, the second fixes 4 and the last takes
     * its int argument, so any value outside 0 to 4 reaches the task-card default branch.
     */
    public final int caseId;
    public final AppStrings strings;
    /**
     * first to fourth are untyped slots. In case 0 first is a P2.c_2 callback and second, third
     * and fourth are O.b0_2 states, while case 4 holds two VaultProfile objects and two states.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes caseId 3 for the guardian list. third holds a GuardianProfile, first the P2.c_2
     * callback, fourth the List and second the text, and case 3 passes all of them, together with
     * strings, to GuardianProfileRows.
     */
    public ContentItemsRenderer(GuardianProfile guardianProfile, P2.c_2 onSelect, AppStrings appStrings, List list, String text) {
        this.caseId = 3;
        this.third = guardianProfile;
        this.first = onSelect;
        this.strings = appStrings;
        this.fourth = list;
        this.second = text;
    }

    /**
     * Fixes caseId 4. first is the profile being drawn and second is the profile whose id is
     * compared with it for the active label. third and fourth are the states handed to
     * StartProfileRenameAction.
     */
    public ContentItemsRenderer(VaultProfile vaultProfile, VaultProfile activeProfile, AppStrings appStrings, O.b0_2 firstState, O.b0_2 secondState) {
        this.caseId = 4;
        this.first = vaultProfile;
        this.second = activeProfile;
        this.strings = appStrings;
        this.third = firstState;
        this.fourth = secondState;
    }

    /**
     * General form for every other case. The argument order differs from the field order: obj goes
     * to first, obj2 to third, obj3 to fourth and obj4 to second, so callers must follow this
     * mapping and not the field names.
     */
    public ContentItemsRenderer(AppStrings appStrings, Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.caseId = i;
        this.strings = appStrings;
        this.first = obj;
        this.third = obj2;
        this.fourth = obj3;
        this.second = obj4;
    }

    @Override
    public final Object k(Object first, Object second, Object third) {
        P2.a action;
        switch (this.caseId) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) first;
                O.p_2 composer = (O.p_2) second;
                int intValue = ((Number) third).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // When neither bit of 6 is set yet, the f result for the scope is folded in as 4
                // (true) or 2 (false); flags 0 with f true become 4.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(lazyItemScope) ? 4 : 2;
                }
                // Drawing is skipped only when the masked flags equal 18 and B() is true. Flags 16
                // with f false become 18 and may skip, while flags 4 give 4 & 19 = 0 and always
                // draw.
                if ((intValue & 19) != 18 || !composer.B()) {
                    String translate = Translations.translate(this.strings, "qr_generate");
                    // The button is enabled only while Y2.j_2.R0 returns false for the String held
                    // in third's state.
                    boolean enabled = !Y2.j_2.R0((String) ((O.b0_2) this.third).getValue());
                    composer.V(1878645868);
                    // (intValue & 14) == 4 forces a rebuild whenever f reported the scope as 4
                    // above, besides a change of the callback in first.
                    boolean changed = ((intValue & 14) == 4) | composer.f((P2.c_2) this.first);
                    Object remembered = composer.K();
                    // A new TaskAction is built only when changed is true or K returns the O.l_2.a
                    // marker; otherwise the object returned by K is reused, and e0 stores a fresh
                    // one for later passes.
                    if (changed || remembered == O.l_2.a) {
                        // The scope, the callback and the three states go to TaskAction in the
                        // order third, fourth, second.
                        remembered = new TaskAction(lazyItemScope, (P2.c_2) this.first, (O.b0_2) this.third, (O.b0_2) this.fourth, (O.b0_2) this.second);
                        composer.e0(remembered);
                    }
                    action = (P2.a) remembered;
                    composer.p(false);
                    SettingsComposables.PrimaryButton(translate, null, enabled, action, composer, 0, 2);
                    break;
                } else {
                    composer.P();
                    break;
                }
            case 1:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) first;
                O.p_2 composer2 = (O.p_2) second;
                int intValue2 = ((Number) third).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                // Mask 17 is compared with 16 and no scope bits are folded in first, so flags 16
                // or 48 may skip when B() is true, and flags 0 always draw.
                if ((intValue2 & 17) != 16 || !composer2.B()) {
                    String translate2 = Translations.translate(this.strings, "save_trusted_address");
                    androidx.compose.runtime.State mutableState = (O.b0_2) this.third;
                    androidx.compose.runtime.State secondState = (O.b0_2) this.second;
                    androidx.compose.runtime.State fourthState = (O.b0_2) this.fourth;
                    // Save stays disabled until Y2.j_2.R0 returns false for all three strings, in
                    // third, fourth and second.
                    boolean enabled2 = !Y2.j_2.R0((String) mutableState.getValue()) && !Y2.j_2.R0((String) fourthState.getValue()) && !Y2.j_2.R0((String) secondState.getValue());
                    composer2.V(1878815568);
                    P2.f_2 onSave = (P2.f_2) this.first;
                    boolean changed2 = composer2.f(onSave) | composer2.f(mutableState) | composer2.f(fourthState);
                    Object remembered2 = composer2.K();
                    if (changed2 || remembered2 == O.l_2.a) {
                        // This TaskAction overload receives the P2.f_2 from first, the states from
                        // third, fourth and second, and the int 4.
                        remembered2 = new TaskAction(onSave, mutableState, fourthState, secondState, 4);
                        composer2.e0(remembered2);
                    }
                    action = (P2.a) remembered2;
                    composer2.p(false);
                    SettingsComposables.PrimaryButton(translate2, null, enabled2, action, composer2, 0, 2);
                    break;
                } else {
                    composer2.P();
                    break;
                }
            case 2:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope3 = (androidx.compose.foundation.lazy.LazyItemScope) first;
                O.p_2 composer3 = (O.p_2) second;
                int intValue3 = ((Number) third).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope3, "$this$item");
                if ((intValue3 & 17) != 16 || !composer3.B()) {
                    // Row holding both verification buttons
                    androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.c_2.a;
                    // The row's measure policy comes from x.P_2.a with an x.i_2(8) arrangement and
                    // top alignment.
                    x.Q_2 measurePolicy = x.P_2.a(new x.i_2(8), Alignment.Companion.getTop(), composer3, 6);
                    int compositeKey = composer3.P_3;
                    androidx.compose.runtime.CompositionLocalMap localMap = composer3.m();
                    androidx.compose.ui.Modifier rowModifier = a0.a.d(composer3, fillElement);
                    z0.j_2.D.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = z0.i_2.b;
                    // From Y() down to p(true) the row node is built by hand: l creates it with
                    // nodeFactory when O_3 is set, otherwise h0 is called, and then U writes the
                    // measure policy, the local map and the modifier.
                    composer3.Y();
                    if (composer3.O_3) {
                        composer3.l(nodeFactory);
                    } else {
                        composer3.h0();
                    }
                    O.d_2.U(composer3, z0.i_2.e, measurePolicy);
                    O.d_2.U(composer3, z0.i_2.d, localMap);
                    kotlin.jvm.functions.Function2 keySetter = z0.i_2.f;
                    // compositeKey is written only when O_3 is set or the value from K differs
                    // from it.
                    if (composer3.O_3 || !Intrinsics.areEqual(composer3.K(), Integer.valueOf(compositeKey))) {
                        n0.F_2.i(compositeKey, composer3, compositeKey, keySetter);
                    }
                    O.d_2.U(composer3, z0.i_2.c, rowModifier);
                    String translate3 = Translations.translate(this.strings, "verify_pgp");
                    androidx.compose.ui.Modifier pgpModifier = x.S_2.a(x.S_2.a_2, Modifier.Companion, 1.0f);
                    O.b0_2 mutableState2 = (O.b0_2) this.third;
                    // Both buttons share one enabling rule: Y2.j_2.R0 must return false for the
                    // strings in third and fourth, while second is only handed to the actions.
                    boolean enabled3 = !Y2.j_2.R0((String) mutableState2.getValue()) && !Y2.j_2.R0((String) ((O.b0_2) this.fourth).getValue());
                    composer3.V(1162003615);
                    // Each button's action is rebuilt only when f reports a change of the P2.g_2
                    // in first or K returns the marker.
                    boolean changed3 = composer3.f((P2.g_2) this.first);
                    Object remembered3 = composer3.K();
                    if (changed3 || remembered3 == O.l_2.a) {
                        // The two SignatureVerifyAction objects receive the same callback and
                        // states and differ only in their last argument, 0 here and 1 for the
                        // second button.
                        remembered3 = new SignatureVerifyAction((P2.g_2) this.first, (O.b0_2) this.third, (O.b0_2) this.fourth, (O.b0_2) this.second, 0);
                        composer3.e0(remembered3);
                    }
                    composer3.p(false);
                    SettingsComposables.PrimaryButton(translate3, pgpModifier, enabled3, (kotlin.jvm.functions.Function0) remembered3, composer3, 0, 0);
                    String translate4 = Translations.translate(this.strings, "verify_minisign");
                    androidx.compose.ui.Modifier minisignModifier = x.S_2.a(x.S_2.a_2, Modifier.Companion, 1.0f);
                    boolean enabled4 = !Y2.j_2.R0((String) mutableState2.getValue()) && !Y2.j_2.R0((String) ((O.b0_2) this.fourth).getValue());
                    composer3.V(1162012612);
                    boolean changed4 = composer3.f((P2.g_2) this.first);
                    Object remembered4 = composer3.K();
                    if (changed4 || remembered4 == O.l_2.a) {
                        remembered4 = new SignatureVerifyAction((P2.g_2) this.first, (O.b0_2) this.third, (O.b0_2) this.fourth, (O.b0_2) this.second, 1);
                        composer3.e0(remembered4);
                    }
                    composer3.p(false);
                    SettingsComposables.PrimaryButton(translate4, minisignModifier, enabled4, (kotlin.jvm.functions.Function0) remembered4, composer3, 0, 0);
                    // Pairs with the Y() call above; the two buttons drawn between them form the
                    // row's content.
                    composer3.p(true);
                    break;
                } else {
                    composer3.P();
                    break;
                }
            case 3:
                O.p_2 composer4 = (O.p_2) second;
                int intValue5 = ((Number) third).intValue();
                // The scope is only null-checked here and is not passed on to the list.
                Intrinsics.checkNotNullParameter((androidx.compose.foundation.lazy.LazyItemScope) first, "$this$item");
                if ((intValue5 & 17) != 16 || !composer4.B()) {
                    x.i_2 spacing = new x.i_2(8);
                    composer4.V(-538830831);
                    // The GuardianProfile and the List are checked with h, and the callback,
                    // strings and text with f; any true result rebuilds the GuardianProfileRows
                    // content.
                    boolean changed5 = composer4.h((GuardianProfile) this.third) | composer4.f((P2.c_2) this.first) | composer4.f(this.strings) | composer4.h((List) this.fourth) | composer4.f((String) this.second);
                    Object remembered5 = composer4.K();
                    if (changed5 || remembered5 == O.l_2.a) {
                        remembered5 = new GuardianProfileRows((List) this.fourth, (GuardianProfile) this.third, (P2.c_2) this.first, this.strings, (String) this.second, 2);
                        composer4.e0(remembered5);
                    }
                    P2.c_2 listContent = (P2.c_2) remembered5;
                    composer4.p(false);
                    // The nested column receives the x.i_2(8) spacing, the cached content and
                    // 24576 as its int flags argument.
                    LazyLists.lazyColumn(null, null, null, false, spacing, null, null, false, listContent, composer4, 24576);
                    break;
                } else {
                    composer4.P();
                    break;
                }
            case 4:
                androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) first;
                O.p_2 composer5 = (O.p_2) second;
                int intValue6 = ((Number) third).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$MCard");
                if ((intValue6 & 17) != 16 || !composer5.B()) {
                    androidx.compose.ui.Modifier fillElement2 = androidx.compose.foundation.layout.c_2.a;
                    // Same hand-built row sequence as case 2, with x.l_2.e as the arrangement
                    // instead of a fixed gap.
                    x.Q_2 measurePolicy2 = x.P_2.a(x.l_2.e, Alignment.Companion.getTop(), composer5, 6);
                    int compositeKey2 = composer5.P_3;
                    androidx.compose.runtime.CompositionLocalMap localMap2 = composer5.m();
                    androidx.compose.ui.Modifier rowModifier2 = a0.a.d(composer5, fillElement2);
                    z0.j_2.D.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory2 = z0.i_2.b;
                    composer5.Y();
                    if (composer5.O_3) {
                        composer5.l(nodeFactory2);
                    } else {
                        composer5.h0();
                    }
                    O.d_2.U(composer5, z0.i_2.e, measurePolicy2);
                    O.d_2.U(composer5, z0.i_2.d, localMap2);
                    kotlin.jvm.functions.Function2 keySetter2 = z0.i_2.f;
                    if (composer5.O_3 || !Intrinsics.areEqual(composer5.K(), Integer.valueOf(compositeKey2))) {
                        n0.F_2.i(compositeKey2, composer5, compositeKey2, keySetter2);
                    }
                    O.d_2.U(composer5, z0.i_2.c, rowModifier2);
                    VaultProfile vaultProfile = (VaultProfile) this.first;
                    // The name text gets the x.S_2.a modifier with 1.0f, and its style is the h
                    // field of the L.D2_2 read from L.E2_2.a.
                    androidx.compose.ui.Modifier nameModifier = x.S_2.a(x.S_2.a_2, Modifier.Companion, 1.0f);
                    L.y2_2.b(vaultProfile.name, nameModifier, AppTheme.onSurfaceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L.D2_2) composer5.k(L.E2_2.a)).h, composer5, 384, 0, 65528);
                    composer5.V(1862696360);
                    String str = ((VaultProfile) this.second).id;
                    // The active label appears only when this profile's id equals the second
                    // profile's id per Intrinsics.areEqual. Its V/p(false) group stays balanced when the
                    // label is skipped.
                    if (Intrinsics.areEqual(vaultProfile.id, str)) {
                        SettingsComposables.StatusLabel(Translations.translate(this.strings, "active_vault"), AppTheme.successColor, composer5, 48, 0);
                    }
                    composer5.p(false);
                    composer5.p(true);
                    composer5.V(1679531489);
                    // The StartProfileRenameAction is rebuilt only when f reports a change of the
                    // drawn VaultProfile or K returns the marker.
                    boolean changed6 = composer5.f(vaultProfile);
                    Object remembered6 = composer5.K();
                    if (changed6 || remembered6 == O.l_2.a) {
                        remembered6 = new StartProfileRenameAction(vaultProfile, (O.b0_2) this.third, (O.b0_2) this.fourth);
                        composer5.e0(remembered6);
                    }
                    P2.a action2 = (P2.a) remembered6;
                    composer5.p(false);
                    // L.j1_2.g receives the cached action and a W.h_2.b content built from
                    // SettingsListContent with strings and 28.
                    L.j1_2.g(action2, null, false, null, null, null, null, null, null, W.h_2.b(-1448778631, new SettingsListContent(this.strings, 28), composer5), composer5, 805306368, 510);
                    break;
                } else {
                    composer5.P();
                    break;
                }
            default:
                // Reached for caseId 5 or any other value not handled above. first is a
                // TaskWorkspace that may be null, third a SecretDetails, fourth a P2.g_2 and
                // second a VaultItem.
                androidx.compose.foundation.layout.ColumnScope cardScope2 = (androidx.compose.foundation.layout.ColumnScope) first;
                O.p_2 composer6 = (O.p_2) second;
                int intValue8 = ((Number) third).intValue();
                Intrinsics.checkNotNullParameter(cardScope2, "$this$MCard");
                if ((intValue8 & 17) != 16 || !composer6.B()) {
                    String translate5 = Translations.translate(this.strings, "task");
                    TaskWorkspace taskWorkspace = (TaskWorkspace) this.first;
                    TaskStatus currentStatus;
                    String statusName;
                    // The header subtitle is the status name, or an empty string when the
                    // workspace, its status or that name is null.
                    if (taskWorkspace == null || (currentStatus = taskWorkspace.status) == null || (statusName = currentStatus.name()) == null) {
                        statusName = "";
                    }
                    SettingsComposables.SectionHeader(translate5, statusName, AppTheme.checkColor, composer6, 384, 0);
                    // The value 10 is reused for the gap below the header and for both
                    // spacedTranslate calls.
                    float spacing = 10;
                    x.e_2.a(composer6, androidx.compose.foundation.layout.c_2.d(Modifier.Companion, spacing));
                    SecretDetails secretDetails = (SecretDetails) this.third;
                    String title;
                    // Falls back to the details notes when there is no workspace or its text is
                    // null, so third must then be non-null.
                    if (taskWorkspace == null || (title = taskWorkspace.text) == null) {
                        title = secretDetails.notes;
                    }
                    L.y2_2.b(title, null, AppTheme.onSurfaceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 384, 0, 131066);
                    // Everything below is drawn only for a non-null workspace; priority and
                    // subtasks are dereferenced without checks, so both must be non-null.
                    if (taskWorkspace != null) {
                        SettingsComposables.StatusLabel(ColorScheme.spacedTranslate(Modifier.Companion, spacing, composer6, this.strings, "priority") + ": " + taskWorkspace.priority.name(), AppTheme.checkColor, composer6, 48, 0);
                        composer6.V(878313271);
                        long dueDate = taskWorkspace.dueAt;
                        // dueAt is read as seconds. Zero or a negative value hides the line, while
                        // 90 becomes new Date(90000), formatted with the default locale and time
                        // zone.
                        if (dueDate > 0) {
                            String formatted = DateFormat.getDateTimeInstance().format(new Date(dueDate * 1000));
                            Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                            L.y2_2.b(formatted, null, AppTheme.warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 384, 0, 131066);
                        }
                        composer6.p(false);
                        composer6.V(878317979);
                        // Each subtask is one line prefixed with ☑ when completed or ☐ otherwise,
                        // and completed lines use warningColor.
                        for (WorkspaceSubtask workspaceSubtask : (List<WorkspaceSubtask>) taskWorkspace.subtasks) {
                            L.y2_2.b((workspaceSubtask.completed ? "☑" : "☐") + " " + workspaceSubtask.title, null, workspaceSubtask.completed ? AppTheme.warningColor : AppTheme.onSurfaceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131066);
                        }
                        composer6.p(false);
                        composer6.V(878326110);
                        TaskStatus taskStatus = TaskStatus.Completed;
                        TaskStatus taskStatus2 = taskWorkspace.status;
                        // The complete button appears only while the status is neither Completed
                        // nor Cancelled; the enclosing V/p(false) group is closed either way.
                        if (taskStatus2 != taskStatus && taskStatus2 != TaskStatus.Cancelled) {
                            String completeLabel = ColorScheme.spacedTranslate(Modifier.Companion, spacing, composer6, this.strings, "complete_task");
                            composer6.V(347493859);
                            // The cached TaskAction is rebuilt when h reports a change of the
                            // workspace, the details or the VaultItem, or f a change of the
                            // callback.
                            boolean changed7 = composer6.h(taskWorkspace) | composer6.h(secretDetails) | composer6.f((P2.g_2) this.fourth) | composer6.h((VaultItem) this.second);
                            Object remembered7 = composer6.K();
                            if (changed7 || remembered7 == O.l_2.a) {
                                remembered7 = new TaskAction(taskWorkspace, secretDetails, (P2.g_2) this.fourth, (VaultItem) this.second);
                                composer6.e0(remembered7);
                            }
                            P2.a action3 = (P2.a) remembered7;
                            composer6.p(false);
                            SettingsComposables.PrimaryButton(completeLabel, null, false, action3, composer6, 0, 6);
                        }
                        composer6.p(false);
                    }
                } else {
                    composer6.P();
                }
                break;
        }
        return B2.q_2.a;
    }
}

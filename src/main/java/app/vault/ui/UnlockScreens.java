/*
 * Renders a vault unlock screen and a grid of recovery code fields as Compose functions that drive
 * the composer directly. UnlockScreen keeps the typed password, the 14 recovery groups (stored as
 * one "|"-joined string), a saved clock value and two saved mode flags as remembered state. It
 * starts effects keyed on the active profile, the mode flags and the lock deadline, then draws one
 * of three panels: additional verification, quick unlock, or password and recovery entry.
 * expectedLengths is shared by both functions: it sets how many fields ValueGrid lays out and
 * decides whether every recovery group is complete. Every group or node started is ended in the
 * same nested order, and each function ends by registering a restart block.
 */
package app.vault.ui;

import androidx.compose.foundation.layout.c_2;

import Results.PairValue; // the merged CommonHelpers.wrapWithName(value, name) is Kotlin's name to value
import L.j1_2;
import L.y2_2;
import androidx.compose.material3.TextFieldColors;
import L.E2_2;
import L.U0_2;
import L.D2_2;
import kotlin.jvm.internal.Intrinsics;
import collections.ArrayOps;
import collections.CollectionOps;
import collections.IndexIterator;
import collections.ListOps;
import composition.ComposeEffects;
import O.l_2;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import runtime.RestartScope;
import O.p_2;
import O.V_2;
import androidx.compose.ui.focus.FocusRequester;
import functions.Action;
import functions.BiCallback;
import functions.Callback;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.RectangleShapeKt;
import app.groups.ComposerGroups;
import W.h_2;
import E.e0_2;
import x.s_2;
import x.u_2;
import layouts.InsetsPadding;
import x.P_2;
import x.Q_2;
import androidx.compose.foundation.layout.RowScope;
import x.e_2;
import x.f_2;
import androidx.compose.ui.layout.MeasurePolicy;
import numbers.NumberOps;
import app.vault2.VaultProfile;
import ranges.IndexRange;
import ranges.IndexRangeIterator;
import saveable.SaveableState;
import androidx.compose.foundation.shape.RoundedCornerShape;
import strings.StringOps;
import app.vault.TaskAction;
import androidx.compose.ui.text.TextStyle;
import theme.FieldDefaults;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import nodes.NodeHelpers;
import androidx.compose.ui.text.input.PasswordVisualTransformation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Screen composables for the unlock flow.
 */

/**
 * Shows vault selection and passphrase entry for all access actions.
 */
public abstract class UnlockScreens {
    /**
     * One expected length per recovery group, 14 entries in all. After the static block below,
     * indices 0 to 12 expect 4 characters and index 13 expects 7, which makes 59 characters in
     * total. UnlockScreen compares each group's length with the entry at the same index. ValueGrid
     * builds its rows from this array's indices.
     */
    public static final int[] expectedLengths = new int[14];

    static {
        // The count of 14 here must match the 14 used for the focus requesters, the initial group
        // list and the padded digits list. If this array were longer, ValueGrid would read values
        // and focus requesters past their end.
        for (int i = 0; i < 14; i++) {
            expectedLengths[i] = i == 13 ? 7 : 4;
        }
    }

    /**
     * Grid of recovery code fields, one field per group, laid out in rows.
     */
    public static final void ValueGrid(AppStrings language, List values, Callback onValues, p_2 $composer,
            int $changed) {
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(values, "values");
        Intrinsics.checkNotNullParameter(onValues, "onValues");
        // The restart group key is fixed for this call site. The group is closed by
        // endRestartGroup at the bottom on both the skip path and the full path, so the two paths
        // stay balanced.
        $composer.startRestartGroup(490886755);
        int dirty;
        // Each parameter owns a three-bit slot in $changed: mask 6 for language, 0x30 for values
        // and 0x180 for onValues. When the caller left a slot at zero, the composer is asked, and
        // the slot gets 4 for changed or 2 for unchanged, shifted into place (32 or 16, then 256
        // or 128).
        if (($changed & 6) == 0) {
            dirty = ($composer.changed(language) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer.changedInstance(values) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer.changedInstance(onValues) ? 256 : 128;
        }
        // Mask 0x93 keeps bit 0 plus the low bit of each slot, and 146 is 2 + 16 + 128. The body
        // is skipped only when all three arguments report unchanged, bit 0 is clear and the
        // composer allows skipping. Example: a new values list sets 32 instead of 16 in its slot,
        // the masked value drops to 130, and the grid is rebuilt.
        if ((dirty & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startReplaceGroup(44363714);
            // The 14 focus requesters are built only when the slot read back equals empty, then
            // stored and reused on later passes. Each field therefore keeps the same requester
            // across recompositions. The list is also passed to every change handler.
            Object focusSlot = $composer.rememberedValue();
            Object empty = l_2.a;
            if (focusSlot == empty) {
                ArrayList targets = new ArrayList<>(14);
                focusSlot = targets;
                for (int i = 0; i < 14; i++) {
                    targets.add(new FocusRequester());
                }
                $composer.updateRememberedValue(focusSlot);
            }
            List focusTargets = (List) focusSlot;
            $composer.end(false);
            f_2 top = x.l_2.c;
            // A gap of 9 is used both between the column's children and between the fields inside
            // each row.
            float spacing = 9;
            x.i_2 columnSpacing = new x.i_2(spacing);
            Modifier modifierBase = Modifier.Companion;
            u_2 columnPolicy = s_2.a(columnSpacing, Alignment.Companion.getStart(),
                    $composer, 6);
            int columnKey = $composer.compoundKeyHash;
            CompositionLocalMap columnLocals = $composer.currentLocals();
            Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, modifierBase);
            kotlin.jvm.functions.Function0 constructor = z0.i_2.b;
            // The column node is created when inserting and reused otherwise. Its measure policy,
            // locals, key hash and modifier are then written in that order. The key hash is
            // written only when inserting or when the remembered hash differs from the current
            // one.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeEffects.set($composer, z0.i_2.e, columnPolicy);
            ComposeEffects.set($composer, z0.i_2.d, columnLocals);
            kotlin.jvm.functions.Function2 setKeyHash = z0.i_2.f;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), columnKey)) {
                NodeHelpers.applyCompositeKeyHash(columnKey, $composer, columnKey, setKeyHash);
            }
            ComposeEffects.set($composer, z0.i_2.c, columnModifier);
            // The badge is the column's first child, above every row of fields.
            UnlockWidgets.Badge("MPRK", AppTheme.badgeColor, $composer, 54, 0);
            $composer.startReplaceGroup(1850810766);
            // Each row is a list of indices produced by ListOps.rows from the indices of
            // expectedLengths. Each index selects both the shown value and the focus requester.
            // values must therefore hold at least as many entries as expectedLengths, or get()
            // throws.
            for (List row : (ArrayList<List>) ListOps.rows(ArrayOps.indices(UnlockScreens.expectedLengths))) {
                androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
                f_2 rowTop = x.l_2.c;
                Q_2 rowPolicy = P_2.a(new x.i_2(spacing), Alignment.Companion.getTop(),
                        $composer, 6);
                int rowKey = $composer.compoundKeyHash;
                CompositionLocalMap rowLocals = $composer.currentLocals();
                Modifier rowModifier = ComposedModifierKt.materializeModifier($composer, fillWidth);
                kotlin.jvm.functions.Function0 rowConstructor = z0.i_2.b;
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(rowConstructor);
                } else {
                    $composer.useNode();
                }
                ComposeEffects.set($composer, z0.i_2.e, rowPolicy);
                ComposeEffects.set($composer, z0.i_2.d, rowLocals);
                kotlin.jvm.functions.Function2 rowKeySetter = z0.i_2.f;
                if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), rowKey)) {
                    NodeHelpers.applyCompositeKeyHash(rowKey, $composer, rowKey, rowKeySetter);
                }
                ComposeEffects.set($composer, z0.i_2.c, rowModifier);
                RowScope rowScope = x.S_2.a_2;
                $composer.startReplaceGroup(1652474545);
                Iterator iterator = row.iterator();
                while (iterator.hasNext()) {
                    int index = ((Number) iterator.next()).intValue();
                    String value = (String) values.get(index);
                    // Each field is tied to the focus requester at its own index, so the requester
                    // list and the field order stay aligned.
                    Modifier digitModifier = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(
                            x.S_2.a(rowScope, modifierBase, 1.0F), (FocusRequester) focusTargets.get(index));
                    TextStyle digitStyle = I0.J.a(
                            ((D2_2) $composer.consume(E2_2.a)).l, 0L, 0L, null,
                            AppTheme.digitFont, 0L, 0L, null, null, 16777183);
                    e0_2 keyboard = new e0_2(1, Boolean.FALSE, 0, 0, 124);
                    RoundedCornerShape shape = AppTheme.fieldShape;
                    TextFieldColors colors = FieldDefaults.colors($composer);
                    $composer.startReplaceGroup(-179580879);
                    // The change handler is rebuilt when the values instance, the index, onValues
                    // (its slot reading 256, meaning changed) or the focus list changes. Otherwise
                    // the remembered handler is reused, so an edit always reaches the current list
                    // and callback.
                    boolean changeInvalid = $composer.changedInstance(values) | $composer.changedInt(index)
                            | (dirty & 0x380) == 256 | $composer.changedInstance(focusTargets);
                    Object changeSlot = $composer.rememberedValue();
                    if (changeInvalid || changeSlot == empty) {
                        changeSlot = new SegmentedCodeInput(values, index, onValues, focusTargets);
                        $composer.updateRememberedValue(changeSlot);
                    }
                    Callback onDigitChange = (Callback) changeSlot;
                    $composer.end(false);
                    // The field shows values[index]. The first composable lambda is built from the
                    // index and language, the second from the index and the values list.
                    U0_2.b(value, onDigitChange, digitModifier, false, false, digitStyle,
                            h_2.composableLambda(-1430178720, new TextLambda(index, 0, language),
                                    $composer),
                            null, null, null, null, null,
                            h_2.composableLambda(-760127181, new TextLambda(index, 1, values),
                                    $composer),
                            false, null, keyboard, null, true, 0, 0, null, shape, colors, $composer, 1572864, 12779904,
                            48, 1929112);
                }
                // Closing the per-field group before the lone-field check gives that check its own
                // replace group, so adding or dropping the extra child does not disturb the field
                // slots.
                $composer.end(false);
                $composer.startReplaceGroup(1652515280);
                // A lone field in the last row only takes half the width
                if (row.size() == 1) {
                    e_2.a($composer, x.S_2.a(rowScope, modifierBase, 1.0F));
                }
                $composer.end(false);
                // end(true) pairs with the row's startReusableNode, and end(false) pairs with a
                // replace group. The nesting has to mirror the starts exactly.
                $composer.end(true);
            }
            $composer.end(false);
            $composer.end(true);
        }
        // When the composer returns a scope, its block is set to rerun ValueGrid with the same
        // three arguments and the original $changed.
        RestartScope recomposeScope = $composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new ScreenRenderer(language, values, onValues, $changed, 4);
        }
    }

    /**
     * Text-style button with a plain label.
     */
    public static final void TextButton(String text, Action action, p_2 $composer, int $changed) {
        // The two slots use masks 6 and 0x30, set the same way as in ValueGrid: 4 or 32 when
        // changed, 2 or 16 when unchanged.
        $composer.startRestartGroup(-660992916);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ($composer.changed(text) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer.changedInstance(action) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the low bit of both slots, and 18 is 2 + 16. The button is skipped
        // only when text and action are both unchanged and skipping is allowed.
        if ((dirty & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // dirty >> 3 & 0xe moves the action's bits 4 to 6 down to bits 1 to 3. The call's
            // first flags word then carries the action's change state, with 0x30000000 ORed in.
            j1_2.g(action, null, false, null, null, null, null, null, null,
                    h_2.composableLambda(-1768302167, new ButtonLabelLambda(text, 5), $composer),
                    $composer, dirty >> 3 & 0xe | 0x30000000, 510);
        }
        RestartScope recomposeScope = $composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block captures $changed, text and action, so a later recomposition
            // reruns this button unchanged.
            recomposeScope.block = new ButtonScopeAction($changed, 1, text, action);
        }
    }

    /**
     * Builds the unlock screen with profile selection, password recovery, and vault status.
     */
    public static final void UnlockScreen(AppStrings language,
                                          boolean isUnlocking,
                                          int attempts,
                                          long lockedUntilMillis,
                                          boolean quickUnlockAvailable,
                                          boolean passwordUnlockAvailable,
                                          boolean hardwareKeyAvailable,
                                          boolean additionalVerificationRequired,
                                          List profiles,
                                          VaultProfile activeProfile,
                                          Callback onSelectProfile,
                                          Callback onPasswordUnlock,
                                          BiCallback onUnlock,
                                          Action onQuickUnlock,
                                          Action onHardwareKeyUnlock,
                                          Action onAdditionalVerification,
                                          p_2 $composer, int $changed, int $changed1) {
        Shape rectangle = RectangleShapeKt.getRectangleShape();
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(profiles, "profiles");
        Intrinsics.checkNotNullParameter(activeProfile, "activeProfile");
        Intrinsics.checkNotNullParameter(onSelectProfile, "onSelectProfile");
        Intrinsics.checkNotNullParameter(onPasswordUnlock, "onPasswordUnlock");
        Intrinsics.checkNotNullParameter(onUnlock, "onUnlock");
        Intrinsics.checkNotNullParameter(onQuickUnlock, "onQuickUnlock");
        Intrinsics.checkNotNullParameter(onHardwareKeyUnlock, "onHardwareKeyUnlock");
        Intrinsics.checkNotNullParameter(onAdditionalVerification, "onAdditionalVerification");
        $composer.startRestartGroup(726194010);
        int dirty;
        // The first flags word covers ten parameters in three-bit slots, from language at bits 1
        // to 3 up to activeProfile at bits 28 to 30. A changed value sets the slot's upper bit;
        // for example, a changed activeProfile sets 536870912. The second word handles the six
        // callbacks in the same layout.
        if (($changed & 6) == 0) {
            dirty = $changed | ($composer.changed(language) ? 4 : 2);
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer.changedBoolean(isUnlocking) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer.changedInt(attempts) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= $composer.changedLong(lockedUntilMillis) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= $composer.changedBoolean(quickUnlockAvailable) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            dirty |= $composer.changedBoolean(passwordUnlockAvailable) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            dirty |= $composer.changedBoolean(hardwareKeyAvailable) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            dirty |= $composer.changedBoolean(additionalVerificationRequired) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            dirty |= $composer.changedInstance(profiles) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            dirty |= $composer.changed(activeProfile) ? 536870912 : 268435456;
        }
        int dirty1;
        if (($changed1 & 6) == 0) {
            dirty1 = $changed1 | ($composer.changedInstance(onSelectProfile) ? 4 : 2);
        } else {
            dirty1 = $changed1;
        }
        if (($changed1 & 0x30) == 0) {
            dirty1 |= $composer.changedInstance(onPasswordUnlock) ? 32 : 16;
        }
        if (($changed1 & 0x180) == 0) {
            dirty1 |= $composer.changedInstance(onUnlock) ? 256 : 128;
        }
        if (($changed1 & 0xc00) == 0) {
            dirty1 |= $composer.changedInstance(onQuickUnlock) ? 2048 : 1024;
        }
        if (($changed1 & 0x6000) == 0) {
            dirty1 |= $composer.changedInstance(onHardwareKeyUnlock) ? 16384 : 8192;
        }
        if (($changed1 & 0x30000) == 0) {
            dirty1 |= $composer.changedInstance(onAdditionalVerification) ? 131072 : 65536;
        }
        // 0x12492493 keeps bit 0 and the low bit of all ten slots, and 306783378 is 0x12492492,
        // meaning all ten report unchanged. 0x12493 against 74898 does the same for the six
        // callbacks. The screen is skipped only if both words pass and skipping is allowed.
        if ((dirty & 0x12492493) == 306783378 && (0x12493 & dirty1) == 74898 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startReplaceGroup(1648125140);
            Object passwordSlot = $composer.rememberedValue();
            Object empty = l_2.a;
            androidx.compose.runtime.SnapshotMutationPolicy policy = V_2.J;
            // The password is plain remembered state that starts as "" and is created once, on the
            // pass where the slot still equals empty.
            if (passwordSlot == empty) {
                passwordSlot = ComposeEffects.mutableStateOf("", policy);
                $composer.updateRememberedValue(passwordSlot);
            }
            MutableState password = (MutableState) passwordSlot;
            // All 14 groups live in one string. Joining 14 empty strings with "|" gives 13
            // separators and no other characters, and the splitting below turns it back into 14
            // empty groups.
            Object digitsSlot = ComposerGroups.nextRemembered($composer, false, 1648127014);
            if (digitsSlot == empty) {
                ArrayList initial = new ArrayList<>(14);
                for (int i = 0; i < 14; i++) {
                    initial.add("");
                }
                digitsSlot = ComposeEffects.mutableStateOf(ListOps.joinToString(initial, "|", null, null, null, 62),
                        policy);
                $composer.updateRememberedValue(digitsSlot);
            }
            MutableState digitGroups = (MutableState) digitsSlot;
            $composer.end(false);
            Object[] nowInputs = new Object[0];
            $composer.startReplaceGroup(1648130631);
            Object nowSlot = $composer.rememberedValue();
            if (nowSlot == empty) {
                // DefaultValueSupplier(1) is the factory for the saved clock value. That value
                // feeds the lockout countdown and the ticker effect.
                nowSlot = new DefaultValueSupplier(1);
                $composer.updateRememberedValue(nowSlot);
            }
            Action nowFactory = (Action) nowSlot;
            $composer.end(false);
            MutableLongState now = (MutableLongState) SaveableState.rememberSaved(nowInputs, null, nowFactory, $composer, 3072, 6);
            Object[] quickInputs = new Object[0];
            $composer.startReplaceGroup(1648133500);
            // quickBits isolates the slot for quickUnlockAvailable, where 16384 means changed. The
            // factory for the dismissed flag is then rebuilt from the new availability. The inputs
            // array handed to rememberSaved is empty, so the flag does not appear there.
            int quickBits = 0xe000 & dirty;
            boolean quickChanged = quickBits == 16384;
            Object quickSlot = $composer.rememberedValue();
            if (quickChanged || quickSlot == empty) {
                quickSlot = new ValueProvider(0, quickUnlockAvailable);
                $composer.updateRememberedValue(quickSlot);
            }
            Action quickFactory = (Action) quickSlot;
            $composer.end(false);
            MutableState quickUnlockDismissed = (MutableState) SaveableState.rememberSaved(quickInputs, null,
                    quickFactory, $composer, 0, 6);
            Object[] recoveryInputs = new Object[0];
            $composer.startReplaceGroup(1648136095);
            // passwordBits does the same for passwordUnlockAvailable, where 131072 means changed.
            // That value seeds the factory for the recovery-mode flag.
            int passwordBits = dirty & 0x70000;
            boolean passwordChanged = passwordBits == 131072;
            Object recoverySlot = $composer.rememberedValue();
            if (passwordChanged || recoverySlot == empty) {
                recoverySlot = new ValueProvider(1, passwordUnlockAvailable);
                $composer.updateRememberedValue(recoverySlot);
            }
            Action recoveryFactory = (Action) recoverySlot;
            $composer.end(false);
            MutableState recoveryMode = (MutableState) SaveableState.rememberSaved(recoveryInputs, null,
                    recoveryFactory, $composer, 0, 6);
            $composer.startReplaceGroup(1648138367);
            Object errorSlot = $composer.rememberedValue();
            // errorMessage starts as null and is handed to the reset and mode-switch effects. None
            // of the drawing code in this function reads it.
            if (errorSlot == empty) {
                errorSlot = ComposeEffects.mutableStateOf(null, policy);
                $composer.updateRememberedValue(errorSlot);
            }
            MutableState errorMessage = (MutableState) errorSlot;
            $composer.end(false);
            // Splitting and padding always yield exactly 14 groups. Example: "ab|cd" splits into
            // ["ab", "cd"], which becomes ["ab", "cd", "", …] with 12 trailing empties. Parts past
            // index 13 are ignored.
            List parts = StringOps.split((String) digitGroups.getValue(), new char[]{'|'}, 0, 6);
            ArrayList digits = new ArrayList<>(14);
            for (int i = 0; i < 14; i++) {
                digits.add((String) (i >= 0 && i < parts.size() ? parts.get(i) : ""));
            }
            $composer.startReplaceGroup(1648146006);
            // The reset coroutine is rebuilt when either saved flag object changes or either
            // availability argument reports changed. It is launched keyed on the active profile's
            // id, and it holds the password, the groups, both flags and the error state.
            boolean resetInvalid = $composer.changed(quickUnlockDismissed) | quickBits == 16384
                    | $composer.changed(recoveryMode) | passwordBits == 131072;
            Object resetSlot = $composer.rememberedValue();
            if (resetInvalid || resetSlot == empty) {
                ResetFormCoroutine resetSensitiveState = new ResetFormCoroutine(quickUnlockAvailable,
                        passwordUnlockAvailable, password, digitGroups, quickUnlockDismissed, recoveryMode,
                        errorMessage, null);
                $composer.updateRememberedValue(resetSensitiveState);
                resetSlot = resetSensitiveState;
            }
            BiCallback resetBlock = (BiCallback) resetSlot;
            $composer.end(false);
            // Four keys drive the mode effect: profile id, quick-unlock availability,
            // additional-verification need and the current dismissed value. A change to any of
            // them is a change to the keys passed at launchedEffects.
            Object[] modeKeys = new Object[4];
            String profileId = activeProfile.id;
            modeKeys[0] = profileId;
            ComposeEffects.launchedEffect($composer, resetBlock, profileId);
            modeKeys[1] = quickUnlockAvailable;
            modeKeys[2] = additionalVerificationRequired;
            modeKeys[3] = (Boolean) quickUnlockDismissed.getValue();
            $composer.startReplaceGroup(1648156622);
            // The mode job is rebuilt when additionalVerificationRequired (8388608),
            // quickUnlockAvailable (16384), onAdditionalVerification (131072) or onQuickUnlock
            // (2048) reports changed, or when the dismissed state object changes.
            boolean modeInvalid = (0x1c00000 & dirty) == 8388608 | quickBits == 16384
                    | $composer.changed(quickUnlockDismissed) | (dirty1 & 0x70000) == 131072;
            int quickUnlockBits = dirty1 & 0x1c00;
            boolean modeChanged = modeInvalid | quickUnlockBits == 2048;
            Object modeSlot = $composer.rememberedValue();
            if (modeChanged || modeSlot == empty) {
                ModeSwitchJob switchMode = new ModeSwitchJob(additionalVerificationRequired, quickUnlockAvailable,
                        onAdditionalVerification, onQuickUnlock, quickUnlockDismissed, errorMessage, null);
                $composer.updateRememberedValue(switchMode);
                modeSlot = switchMode;
            }
            BiCallback modeBlock = (BiCallback) modeSlot;
            $composer.end(false);
            ComposeEffects.launchedEffects(modeKeys, modeBlock, $composer);
            // The ticker effect is keyed on the lock deadline. It is rebuilt when that deadline's
            // slot reads 2048 (changed) or when the saved clock state object changes.
            Long lockKey = lockedUntilMillis;
            $composer.startReplaceGroup(1648170740);
            boolean tickerInvalid = (dirty & 0x1c00) == 2048 | $composer.changed(now);
            Object tickerSlot = $composer.rememberedValue();
            if (tickerInvalid || tickerSlot == empty) {
                tickerSlot = new TimeTicker(lockedUntilMillis, now, null);
                $composer.updateRememberedValue(tickerSlot);
            }
            BiCallback tickerBlock = (BiCallback) tickerSlot;
            $composer.end(false);
            ComposeEffects.launchedEffect($composer, tickerBlock, lockKey);
            // Remaining lockout, rounded up to whole seconds
            long secondsLeft = (NumberOps.atLeast(lockedUntilMillis - now.getLongValue(), 0L) + 999) / 1000;
            IndexRange indices = CollectionOps.indices(digits);
            boolean digitsComplete;
            // The labelled block sets false at the first group whose length differs from
            // expectedLengths at the same index, and true if every group matches. Example: index
            // 13 holding "ABCD" has length 4, not 7, so the result is false.
            check: {
                if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                    Iterator iterator = indices.iterator();
                    while (((IndexRangeIterator) iterator).hasMore) {
                        int index = ((IndexIterator) iterator).nextIndex();
                        if (((String) digits.get(index)).length() != UnlockScreens.expectedLengths[index]) {
                            digitsComplete = false;
                            break check;
                        }
                    }
                }
                digitsComplete = true;
            }
            boolean canUnlock;
            // Unlock needs a password of at least 12 characters, no remaining lockout and no
            // unlock already running. Example: 12 characters with 1 ms left still yields
            // secondsLeft 1, which keeps the button disabled.
            if (((String) password.getValue()).length() >= 12 && secondsLeft == 0L && !isUnlocking) {
                canUnlock = true;
            } else {
                canUnlock = false;
            }
            // Recovery needs everything unlock needs, including the 12-character password, plus
            // all 14 groups at their exact lengths.
            boolean canRecover = canUnlock && digitsComplete;
            androidx.compose.ui.Modifier fillSize = androidx.compose.foundation.layout.c_2.c;
            // The outer modifier fills the screen with the theme background in a rectangle shape,
            // then chains three InsetsPadding instances in the order (3, 2), (3, 1), (3, 0).
            Modifier screenModifier = androidx.compose.foundation.a.b(fillSize, AppTheme.background, rectangle)
                    .then(new InsetsPadding(3, 2)).then(new InsetsPadding(3, 1))
                    .then(new InsetsPadding(3, 0));
            // The outer node holds the scrolling column and, while unlocking, the overlay node,
            // which is added after the column inside this same node.
            MeasurePolicy boxPolicy = x.p_2.e(Alignment.Companion.getTopStart(), false);
            int boxKey = $composer.compoundKeyHash;
            CompositionLocalMap boxLocals = $composer.currentLocals();
            Modifier boxModifier = ComposedModifierKt.materializeModifier($composer, screenModifier);
            kotlin.jvm.functions.Function0 constructor = z0.i_2.b;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            // The four node setters are read once here and reused for the column and the profile
            // row, so those nodes are set up the same way as the outer one.
            kotlin.jvm.functions.Function2 setMeasurePolicy = z0.i_2.e;
            ComposeEffects.set($composer, setMeasurePolicy, boxPolicy);
            kotlin.jvm.functions.Function2 setLocals = z0.i_2.d;
            ComposeEffects.set($composer, setLocals, boxLocals);
            kotlin.jvm.functions.Function2 setKeyHash = z0.i_2.f;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), boxKey)) {
                NodeHelpers.applyCompositeKeyHash(boxKey, $composer, boxKey, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = z0.i_2.c;
            ComposeEffects.set($composer, setModifier, boxModifier);
            Modifier scrollModifier = androidx.compose.foundation.layout.a.h(
                    ScrollModifiers.verticalScroll(fillSize, ScrollModifiers.rememberScrollState($composer)), 24, 22);
            Alignment.Horizontal centered = Alignment.Companion.getCenterHorizontally();
            f_2 top = x.l_2.c;
            // The content column spaces its children 18 apart and centres them horizontally. It
            // scrolls with its own remembered scroll state.
            u_2 columnPolicy = s_2.a(new x.i_2(18), centered,
                    $composer, 54);
            int columnKey = $composer.compoundKeyHash;
            CompositionLocalMap columnLocals = $composer.currentLocals();
            Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, scrollModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeEffects.set($composer, setMeasurePolicy, columnPolicy);
            ComposeEffects.set($composer, setLocals, columnLocals);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), columnKey)) {
                NodeHelpers.applyCompositeKeyHash(columnKey, $composer, columnKey, setKeyHash);
            }
            ComposeEffects.set($composer, setModifier, columnModifier);
            // The header receives true whenever quick unlock or additional verification is in
            // play.
            UnlockWidgets.Header(null, quickUnlockAvailable || additionalVerificationRequired, $composer, 0, 1);
            UnlockWidgets.Badge(Translations.translate(language, "offline_badge"), 0L, $composer, 0, 2);
            $composer.startReplaceGroup(-1272824766);
            int profileCount = profiles.size();
            Modifier modifierBase = Modifier.Companion;
            // The vault chooser appears only when there are at least two profiles. An empty list
            // or a single profile draws no chooser, though the surrounding replace group is still
            // opened and closed.
            if (profileCount > 1) {
                String chooseText = Translations.translate(language, "choose_vault");
                TextStyle sectionStyle = ((D2_2) $composer.consume(E2_2.a)).h;
                y2_2.b(chooseText, null, AppTheme.titleColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, sectionStyle, $composer, 384, 0, 65530);
                Modifier rowScrollModifier = ScrollModifiers.horizontalScroll(
                        androidx.compose.foundation.layout.c_2.a, ScrollModifiers.rememberScrollState($composer));
                Q_2 rowPolicy = P_2.a(new x.i_2(8), Alignment.Companion.getTop(),
                        $composer, 6);
                int rowKey = $composer.compoundKeyHash;
                CompositionLocalMap rowLocals = $composer.currentLocals();
                Modifier rowModifier = ComposedModifierKt.materializeModifier($composer, rowScrollModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                ComposeEffects.set($composer, setMeasurePolicy, rowPolicy);
                ComposeEffects.set($composer, setLocals, rowLocals);
                if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), rowKey)) {
                    NodeHelpers.applyCompositeKeyHash(rowKey, $composer, rowKey, setKeyHash);
                }
                ComposeEffects.set($composer, setModifier, rowModifier);
                $composer.startReplaceGroup(-1320925616);
                for (VaultProfile profile : (List<VaultProfile>) profiles) {
                    // selectable is false while unlocking and for the profile whose id equals the
                    // active one. It is passed, together with the select action, into the card's
                    // modifier.
                    boolean selectable = !isUnlocking && !Intrinsics.areEqual(profile.id, profileId);
                    $composer.startReplaceGroup(1954736976);
                    // A profile's select action is rebuilt when onSelectProfile reports changed
                    // ((dirty1 & 0xe) == 4) or that profile changes. Each action captures its own
                    // profile.
                    boolean selectInvalid = (dirty1 & 0xe) == 4 | $composer.changed(profile);
                    Object selectSlot = $composer.rememberedValue();
                    if (selectInvalid || selectSlot == empty) {
                        selectSlot = new StringCallbackAction(P2.c_2.of(onSelectProfile), profile, 1);
                        $composer.updateRememberedValue(selectSlot);
                    }
                    Action select = (Action) selectSlot;
                    $composer.end(false);
                    UnlockWidgets.Card(androidx.compose.foundation.a.e(modifierBase, selectable, null, select, 6),
                            h_2.composableLambda(1664039498,
                                    new EqualityLabelLambda(profile, activeProfile, 1), $composer),
                            $composer, 48);
                }
                $composer.end(false);
                $composer.end(true);
            }
            $composer.end(false);
            // Title precedence is: additional verification, then quick unlock not dismissed, then
            // password mode (not recovery and password available), else recovery. Example: with
            // password unlock unavailable and no quick unlock, the recovery title shows even if
            // the recovery flag is false.
            String titleText = Translations.translate(language,
                    additionalVerificationRequired ? "additional_unlock_title"
                    : quickUnlockAvailable && !((Boolean) quickUnlockDismissed.getValue()).booleanValue()
                            ? "quick_unlock_title"
                    : !((Boolean) recoveryMode.getValue()).booleanValue() && passwordUnlockAvailable
                            ? "unlock_title" : "recovery_access_title");
            CompositionLocal stylesKey = E2_2.a;
            TextStyle titleStyle = ((D2_2) $composer.consume(stylesKey)).g;
            y2_2.b(titleText, null, AppTheme.titleColor, 0L, null, null, null, 0L, null,
                    T0.i_2.box(3), 0L, 0, false, 0, 0, null, titleStyle, $composer, 384, 0, 65018);
            String bodyText = Translations.translate(language,
                    additionalVerificationRequired ? "additional_unlock_body"
                    : quickUnlockAvailable && !((Boolean) quickUnlockDismissed.getValue()).booleanValue()
                            ? "quick_unlock_body"
                    : !((Boolean) recoveryMode.getValue()).booleanValue() && passwordUnlockAvailable
                            ? "password_unlock_body" : "recovery_access_body");
            TextStyle bodyStyle = ((D2_2) $composer.consume(stylesKey)).l;
            y2_2.b(bodyText, null, AppTheme.bodyColor(), 0L, null, null, null, 0L, null,
                    T0.i_2.box(3), 0L, 0, false, 0, 0, null, bodyStyle, $composer, 384, 0, 65018);
            // The panel follows the same precedence as the title. The split between password mode
            // and recovery is made further down, inside the last branch.
            if (additionalVerificationRequired) {
                $composer.startReplaceGroup(-800893208);
                UnlockWidgets.Card(androidx.compose.foundation.layout.c_2.c(modifierBase),
                        h_2.composableLambda(-1697540593, new LocalizedContent(language, 7), $composer),
                        $composer, 54);
                // dirty1 >> 6 & 0x1c00 moves onAdditionalVerification's bits (mask 0x70000) into
                // the 0x1c00 slot of the button's flags, the slot for its fourth argument.
                UnlockWidgets.PrimaryButton(Translations.translate(language, "verify_biometrics"), null,
                        !isUnlocking, onAdditionalVerification, $composer, dirty1 >> 6 & 0x1c00, 2);
                $composer.endReplaceGroup();
            } else if (quickUnlockAvailable && !(Boolean) quickUnlockDismissed.getValue()) {
                $composer.startReplaceGroup(-800197103);
                UnlockWidgets.Card(androidx.compose.foundation.layout.c_2.c(modifierBase),
                        h_2.composableLambda(498911096, new LocalizedContent(language, 8), $composer),
                        $composer, 54);
                String biometricText = Translations.translate(language, "biometric_unlock");
                boolean enabled = !isUnlocking;
                // quickUnlockBits already sits in the 0x1c00 slot, because onQuickUnlock is the
                // fourth callback of the second word. It is therefore passed through without a
                // shift.
                UnlockWidgets.PrimaryButton(biometricText, null, enabled, onQuickUnlock, $composer, quickUnlockBits, 2);
                String masterPasswordText = Translations.translate(language, "use_master_password");
                $composer.startReplaceGroup(-1272723534);
                // The switch-to-password action is rebuilt when either saved flag object changes
                // or passwordUnlockAvailable reports changed. It captures the availability and
                // both flags.
                boolean toggleInvalid = $composer.changed(quickUnlockDismissed) | $composer.changed(recoveryMode)
                        | passwordBits == 131072;
                Object toggleSlot = $composer.rememberedValue();
                if (toggleInvalid || toggleSlot == empty) {
                    toggleSlot = new ToggleCallback(passwordUnlockAvailable, quickUnlockDismissed, recoveryMode);
                    $composer.updateRememberedValue(toggleSlot);
                }
                Action usePassword = (Action) toggleSlot;
                $composer.endReplaceGroup();
                UnlockWidgets.SecondaryButton(masterPasswordText, null, enabled, usePassword, $composer, 0, 2);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-799442563);
                $composer.startReplaceGroup(-1272717345);
                // This branch is reached only when additional verification is off and quick unlock
                // is absent or dismissed. Whenever quickUnlockAvailable is true here, quick unlock
                // has been dismissed, so a way back is offered.
                if (quickUnlockAvailable) {
                    String backText = Translations.translate(language, "back_to_quick");
                    $composer.startReplaceGroup(-1272714391);
                    boolean backInvalid = $composer.changed(quickUnlockDismissed);
                    Object backSlot = $composer.rememberedValue();
                    if (backInvalid || backSlot == empty) {
                        backSlot = new FormResetAction(8, quickUnlockDismissed);
                        $composer.updateRememberedValue(backSlot);
                    }
                    Action backToQuick = (Action) backSlot;
                    $composer.endReplaceGroup();
                    TextButton(backText, backToQuick, $composer, 0);
                }
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(-1272712161);
                if (hardwareKeyAvailable) {
                    String hardwareText = Translations.translate(language, "hardware_key_unlock");
                    // dirty1 >> 3 & 0x1c00 moves onHardwareKeyUnlock's bits (mask 0xe000) into the
                    // 0x1c00 slot.
                    UnlockWidgets.SecondaryButton(hardwareText, null, !isUnlocking, onHardwareKeyUnlock, $composer,
                            dirty1 >> 3 & 0x1c00, 2);
                }
                $composer.endReplaceGroup();
                String passwordText = (String) password.getValue();
                Modifier fieldModifier = androidx.compose.foundation.layout.c_2.c(modifierBase);
                // The password text is drawn masked through PasswordVisualTransformation.
                PasswordVisualTransformation mask = new PasswordVisualTransformation();
                e0_2 keyboard = new e0_2(0, Boolean.FALSE, 7, 0, 121);
                RoundedCornerShape shape = AppTheme.fieldShape;
                TextFieldColors colors = FieldDefaults.colors($composer);
                $composer.startReplaceGroup(-1272702897);
                Object changeSlot = $composer.rememberedValue();
                // The password change handler is remembered with no keys. It needs none, because
                // the password state object it captures is never replaced after creation.
                if (changeSlot == empty) {
                    changeSlot = new FieldUpdater(20, password);
                    $composer.updateRememberedValue(changeSlot);
                }
                Callback onPasswordChange = (Callback) changeSlot;
                $composer.endReplaceGroup();
                U0_2.b(passwordText, onPasswordChange, fieldModifier, false, false, null,
                        h_2.composableLambda(1697807793, new LabelledTextContent(language, 10), $composer), null,
                        null, null, null, null, null, false, mask, keyboard, null, true, 0, 0, null, shape, colors,
                        $composer, 1573296, 12582912, 48, 1916856);
                $composer.startReplaceGroup(-1272684637);
                // The recovery card appears in recovery mode or whenever password unlock is
                // unavailable. It receives the padded digits and the joined digitGroups state.
                if ((Boolean) recoveryMode.getValue() || !passwordUnlockAvailable) {
                    UnlockWidgets.Card(androidx.compose.foundation.layout.c_2.c(modifierBase),
                            h_2.composableLambda(1037984555,
                                    new EntryList(language, digits, digitGroups), $composer),
                            $composer, 54);
                }
                $composer.endReplaceGroup();
                // A running lockout message takes priority over the failed-attempt count. With no
                // lockout and zero or fewer attempts nothing is drawn, but that case still opens
                // and closes its own group.
                if (secondsLeft > 0L) {
                    $composer.startReplaceGroup(-797687095);
                    y2_2.b(Translations.translateWithPlaceholders(language, "retry_in",
                            new PairValue("seconds", secondsLeft)), null, AppTheme.warningColor, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((D2_2) $composer.consume(stylesKey)).l, $composer, 384, 0, 65530);
                    $composer.endReplaceGroup();
                } else if (attempts > 0) {
                    $composer.startReplaceGroup(-797492477);
                    y2_2.b(Translations.translateWithPlaceholders(language, "failed_attempts",
                            new PairValue("count", attempts)), null, AppTheme.warningColor, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((D2_2) $composer.consume(stylesKey)).l, $composer, 384, 0, 65530);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-797327185);
                    $composer.endReplaceGroup();
                }
                // The test is the same as the "unlock_title" case of the title, so the buttons
                // always match the heading shown.
                if (!(Boolean) recoveryMode.getValue() && passwordUnlockAvailable) {
                    $composer.startReplaceGroup(-796267016);
                    String unlockText = Translations.translate(language, "unlock");
                    $composer.startReplaceGroup(-1272609323);
                    // The unlock action is rebuilt only when onPasswordUnlock's slot reads 32
                    // (changed). It captures the password state rather than its current text.
                    boolean unlockInvalid = (dirty1 & 0x70) == 32;
                    Object unlockSlot = $composer.rememberedValue();
                    if (unlockInvalid || unlockSlot == empty) {
                        unlockSlot = new ValueCallbackAction(3, password, P2.c_2.of(onPasswordUnlock));
                        $composer.updateRememberedValue(unlockSlot);
                    }
                    Action unlock = (Action) unlockSlot;
                    $composer.endReplaceGroup();
                    UnlockWidgets.PrimaryButton(unlockText, null, canUnlock, unlock, $composer, 0, 2);
                    String recoveryText = Translations.translate(language, "use_recovery_access");
                    $composer.startReplaceGroup(-1272600822);
                    boolean recoveryInvalid = $composer.changed(recoveryMode);
                    Object recoveryActionSlot = $composer.rememberedValue();
                    if (recoveryInvalid || recoveryActionSlot == empty) {
                        // The recovery switch action captures only recoveryMode and is rebuilt
                        // when that state object changes.
                        recoveryActionSlot = new FormResetAction(7, recoveryMode);
                        $composer.updateRememberedValue(recoveryActionSlot);
                    }
                    Action useRecovery = (Action) recoveryActionSlot;
                    $composer.endReplaceGroup();
                    TextButton(recoveryText, useRecovery, $composer, 0);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-797232170);
                    String recoverText = Translations.translate(language, "recover_on_this_device");
                    $composer.startReplaceGroup(-1272640206);
                    // digits is a fresh list on every pass, so changedInstance reports a change
                    // each time. The recover action is therefore rebuilt on every composition and
                    // always holds the current groups together with the password state.
                    boolean recoverInvalid = $composer.changedInstance(digits) | (dirty1 & 0x380) == 256;
                    Object recoverSlot = $composer.rememberedValue();
                    if (recoverInvalid || recoverSlot == empty) {
                        recoverSlot = new TaskAction(onUnlock, password, digits, digitGroups, 8);
                        $composer.updateRememberedValue(recoverSlot);
                    }
                    Action recover = (Action) recoverSlot;
                    $composer.endReplaceGroup();
                    // The recover button is enabled only by canRecover, so a short password or any
                    // group of the wrong length keeps it disabled.
                    UnlockWidgets.PrimaryButton(recoverText, null, canRecover, recover, $composer, 0, 2);
                    if (passwordUnlockAvailable) {
                        String masterPasswordText = Translations.translate(language, "use_master_password");
                        $composer.startReplaceGroup(-1272619892);
                        boolean backInvalid = $composer.changed(recoveryMode);
                        Object backSlot = $composer.rememberedValue();
                        if (backInvalid || backSlot == empty) {
                            // The way back to password mode captures both recoveryMode and
                            // digitGroups. It is offered only when password unlock is available.
                            backSlot = new StatePairAction(8, recoveryMode, digitGroups);
                            $composer.updateRememberedValue(backSlot);
                        }
                        Action usePassword = (Action) backSlot;
                        $composer.endReplaceGroup();
                        TextButton(masterPasswordText, usePassword, $composer, 0);
                    }
                    $composer.endReplaceGroup();
                }
                $composer.endReplaceGroup();
            }
            e_2.a($composer, androidx.compose.foundation.layout.c_2.d(modifierBase, 4));
            // The footnote and the status badge are drawn in every mode, after whichever panel was
            // chosen.
            String noResetText = Translations.translate(language, "no_reset");
            TextStyle footnoteStyle = ((D2_2) $composer.consume(stylesKey)).l;
            y2_2.b(noResetText, null, AppTheme.bodyColor(), 0L, null, null, null, 0L, null,
                    T0.i_2.box(3), 0L, 0, false, 0, 0, null, footnoteStyle, $composer, 384, 0, 65018);
            UnlockWidgets.Badge(Translations.translate(language, "release_status"), AppTheme.statusColor,
                    $composer, 48, 0);
            // This endNode closes the scrolling column. The overlay that follows becomes the next
            // child of the outer node, which the last endNode closes.
            $composer.endNode();
            $composer.startReplaceGroup(55244899);
            // While unlocking, a full-size overlay is composed over the theme background at alpha
            // 0.9, with its content centred. Its label is looked up under "decrypting". The
            // controls above are separately disabled through !isUnlocking and canUnlock.
            if (isUnlocking) {
                androidx.compose.ui.Modifier overlaySize = androidx.compose.foundation.layout.c_2.c;
                modifierBase.then(overlaySize);
                Modifier overlayModifier = androidx.compose.foundation.a.b(overlaySize,
                        h0.v.b(0.9F, AppTheme.background), rectangle);
                MeasurePolicy overlayPolicy = x.p_2.e(Alignment.Companion.getCenter(), false);
                int overlayKey = ComposeEffects.currentKeyHash($composer);
                CompositionLocalMap overlayLocals = $composer.compositionLocals();
                Modifier overlayMaterialized = ComposedModifierKt.materializeModifier($composer, overlayModifier);
                kotlin.jvm.functions.Function0 overlayConstructor = z0.i_2.b;
                $composer.startReusableNode();
                if ($composer.isInserting()) {
                    $composer.createNode(overlayConstructor);
                } else {
                    $composer.useNode();
                }
                ComposeEffects.set($composer, z0.i_2.e, overlayPolicy);
                ComposeEffects.set($composer, z0.i_2.d, overlayLocals);
                kotlin.jvm.functions.Function2 overlayKeySetter = z0.i_2.f;
                if ($composer.isInserting() || !Intrinsics.areEqual($composer.rememberedValue(), overlayKey)) {
                    NodeHelpers.applyCompositeKeyHash(overlayKey, $composer, overlayKey, overlayKeySetter);
                }
                ComposeEffects.set($composer, z0.i_2.c, overlayMaterialized);
                UnlockWidgets.LoadingIndicator(Translations.translate(language, "decrypting"), $composer, 0);
                $composer.endNode();
            }
            // The overlay group is closed on both paths, whether or not an overlay was drawn, so
            // later slots do not shift.
            $composer.endReplaceGroup();
            $composer.endNode();
        }
        // The restart block captures all sixteen arguments and both flags words. A recomposition
        // of this scope then replays UnlockScreen with exactly the same inputs.
        RestartScope recomposeScope = $composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ScreenRendererCoroutine(language, isUnlocking, attempts, lockedUntilMillis,
                    quickUnlockAvailable, passwordUnlockAvailable, hardwareKeyAvailable,
                    additionalVerificationRequired, profiles, activeProfile, onSelectProfile, onPasswordUnlock,
                    onUnlock, onQuickUnlock, onHardwareKeyUnlock, onAdditionalVerification, $changed, $changed1));
        }
    }
}

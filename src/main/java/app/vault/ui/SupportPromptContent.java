/*
 * Provides three composable lambdas in one Function2 class, chosen by variant. Variant 0 emits one
 * j1_2.g element wired to openSupportFromPrompt. Variant 1 emits a horizontally centered column
 * with two such elements, for dismissSupportPrompt and disableSupportPrompts. Any other variant
 * renders VaultUiUtils.ShowSecurityScaffold from the view model's state. Each variant caches its
 * view-model callbacks in composer slots, keyed on whether viewModel changed, so they keep their
 * identity across recompositions. Content lambdas come from BackupGeneration instances indexed 20,
 * 21 and 22 over the shared AppStrings.
 */
package app.vault.ui;

import bindings.UnaryMethodReference;
import core.Results;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import jvm.FunctionReferenceBase;
import kotlin.jvm.internal.Intrinsics;
import W.h_2;
import x.u_2;
import x.s_2;
import L.j1_2;
import app.vault2.VaultProfile;
import nodes.NodeHelpers;
import refs.MethodReference;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import O.p_2;
import O.l_2;
import O.V_2;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.vault.ActionProvider;
import app.vault.VaultViewModel;

public final class SupportPromptContent implements Function2 {
    public final int variant;
    public final VaultViewModel viewModel;
    public final AppStrings strings;

    public SupportPromptContent(VaultViewModel viewModel, AppStrings appStrings, int i) {
        this.variant = i;
        this.viewModel = viewModel;
        this.strings = appStrings;
    }

    /**
     * Fixes variant to 2, which falls into the default branch and so always renders the security
     * scaffold.
     */
    public SupportPromptContent(AppStrings appStrings, VaultViewModel vaultViewModel) {
        this.variant = 2;
        this.strings = appStrings;
        this.viewModel = vaultViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                p_2 $composer = (p_2) obj;
                // Skips only when the low two flag bits equal 2 and the composer allows skipping.
                if ((((Number) obj2).intValue() & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // The replace group brackets the cached slot so the reference sits at the same
                    // slot position on every recomposition.
                    $composer.startReplaceGroup(-1613202164);
                    VaultViewModel vaultViewModel = this.viewModel;
                    boolean changedInstance = $composer.changed(vaultViewModel);
                    Object remembered = $composer.rememberedValue();
                    // On first composition the slot holds l_2.a, so the reference is created and
                    // stored. Later passes reuse it unless a different view model instance
                    // arrives.
                    if (changedInstance || remembered == l_2.a) {
                        MethodReference adaptedFunctionReference = new MethodReference(0, vaultViewModel, VaultViewModel.class, "openSupportFromPrompt", "openSupportFromPrompt()V", 0, 24);
                        $composer.updateRememberedValue(adaptedFunctionReference);
                        remembered = adaptedFunctionReference;
                    }
                    FunctionReferenceBase openSupportFromPrompt = (FunctionReferenceBase) remembered;
                    $composer.end(false);
                    // The callback goes first; the remembered BackupGeneration(…, 20) lambda is
                    // passed as the element's content.
                    j1_2.g((Function0) openSupportFromPrompt, null, false, null, null, null, null, null, null, h_2.rememberLambda(-1406211668, new BackupGeneration(this.strings, 20), $composer), $composer, 805306368, 510);
                }
                return Results.Unit;
            }
            case 1: {
                p_2 $composer = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    Modifier modifier = Modifier.Companion;
                    // The column uses arrangement x.l_2.c and centers its children horizontally.
                    u_2 columnMeasurePolicy = s_2.a(x.l_2.c, centerHorizontally, $composer, 48);
                    int compositeKeyHash = $composer.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
                    Modifier modifierD = ComposedModifierKt.materializeModifier($composer, modifier);
                    z0.j_2.D.getClass();
                    kotlin.jvm.functions.Function0 constructor = z0.i_2.b;
                    // Starts the column's layout node: it is created on first insertion and reused
                    // afterwards. The matching end(true) closes it after both children.
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier are set in
                    // this order on every pass.
                    ComposerKt.set($composer, z0.i_2.e, columnMeasurePolicy);
                    ComposerKt.set($composer, z0.i_2.d, currentCompositionLocalMap);
                    kotlin.jvm.functions.Function2 setCompositeKeyHash = z0.i_2.f;
                    // The key hash is written only on insertion or when the stored value differs
                    // from the current one.
                    if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                        NodeHelpers.applyCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    ComposerKt.set($composer, z0.i_2.c, modifierD);
                    $composer.startReplaceGroup(1885776298);
                    VaultViewModel vaultViewModel = this.viewModel;
                    boolean changedInstance = $composer.changed(vaultViewModel);
                    Object remembered = $composer.rememberedValue();
                    // Both cached callbacks below compare against this one unfilled-slot value.
                    Object emptyKey = l_2.a;
                    if (changedInstance || remembered == emptyKey) {
                        MethodReference adaptedFunctionReference = new MethodReference(0, vaultViewModel, VaultViewModel.class, "dismissSupportPrompt", "dismissSupportPrompt()V", 0, 25);
                        $composer.updateRememberedValue(adaptedFunctionReference);
                        remembered = adaptedFunctionReference;
                    }
                    FunctionReferenceBase dismissSupportPrompt = (FunctionReferenceBase) remembered;
                    $composer.end(false);
                    AppStrings appStrings = this.strings;
                    j1_2.g((Function0) dismissSupportPrompt, null, false, null, null, null, null, null, null, h_2.rememberLambda(-407131356, new BackupGeneration(appStrings, 21), $composer), $composer, 805306368, 510);
                    // A second replace group keeps the disable callback in its own slot, apart
                    // from the dismiss callback above it.
                    $composer.startReplaceGroup(1885781835);
                    boolean changedInstance2 = $composer.changed(vaultViewModel);
                    Object remembered2 = $composer.rememberedValue();
                    if (changedInstance2 || remembered2 == emptyKey) {
                        MethodReference adaptedFunctionReference2 = new MethodReference(0, vaultViewModel, VaultViewModel.class, "disableSupportPrompts", "disableSupportPrompts()V", 0, 26);
                        $composer.updateRememberedValue(adaptedFunctionReference2);
                        remembered2 = adaptedFunctionReference2;
                    }
                    FunctionReferenceBase disableSupportPrompts = (FunctionReferenceBase) remembered2;
                    $composer.end(false);
                    j1_2.g((Function0) disableSupportPrompts, null, false, null, null, null, null, null, null, h_2.rememberLambda(-546585701, new BackupGeneration(appStrings, 22), $composer), $composer, 805306368, 510);
                    // Closes the column node, so both elements become its children.
                    $composer.end(true);
                }
                return Results.Unit;
            }
            default: {
                p_2 $composer = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    VaultViewModel vaultViewModel2 = this.viewModel;
                    // The scaffold is disabled while isUnlockPending reports true.
                    boolean enabled = !vaultViewModel2.isUnlockPending();
                    List profiles = (List) vaultViewModel2.profilesState.getValue();
                    VaultProfile activeProfile = vaultViewModel2.getActiveProfile();
                    $composer.startReplaceGroup(403911882);
                    boolean changedInstance4 = $composer.changed(vaultViewModel2);
                    Object remembered4 = $composer.rememberedValue();
                    Object emptyKey = l_2.a;
                    if (changedInstance4 || remembered4 == emptyKey) {
                        // Wraps selectVaultProfile(String), which returns boolean, as the
                        // Function1 the scaffold calls with a profile identifier.
                        UnaryMethodReference selectVaultProfile = new UnaryMethodReference(vaultViewModel2, VaultViewModel.class, "selectVaultProfile", "selectVaultProfile(Ljava/lang/String;)Z", 2);
                        $composer.updateRememberedValue(selectVaultProfile);
                        remembered4 = selectVaultProfile;
                    }
                    Function1 selectProfile = (Function1) remembered4;
                    $composer.end(false);
                    $composer.startReplaceGroup(403913628);
                    boolean changedInstance5 = $composer.changed(vaultViewModel2);
                    Object remembered5 = $composer.rememberedValue();
                    if (changedInstance5 || remembered5 == emptyKey) {
                        // An ActionProvider over the view model with selector 2 serves as the
                        // scaffold's openEntry callback.
                        remembered5 = new ActionProvider(vaultViewModel2, 2);
                        $composer.updateRememberedValue(remembered5);
                    }
                    Function0 openEntry = (Function0) remembered5;
                    $composer.end(false);
                    $composer.startReplaceGroup(403915836);
                    // Reads the same viewModel field again, so the lock reference is keyed on the
                    // same instance as the other two callbacks.
                    VaultViewModel vaultViewModel3 = this.viewModel;
                    boolean changedInstance6 = $composer.changed(vaultViewModel3);
                    Object remembered6 = $composer.rememberedValue();
                    if (changedInstance6 || remembered6 == emptyKey) {
                        remembered6 = new MethodReference(0, vaultViewModel3, VaultViewModel.class, "lock", "lock()V", 0, 27);
                        $composer.updateRememberedValue(remembered6);
                    }
                    FunctionReferenceBase lockReference = (FunctionReferenceBase) remembered6;
                    $composer.end(false);
                    Function0 lock = (Function0) lockReference;
                    // Passes strings, the enabled flag, the profile list, the active profile, and
                    // the select, open and lock callbacks in that order.
                    VaultUiUtils.ShowSecurityScaffold(this.strings, enabled, profiles, activeProfile, selectProfile, openEntry, lock, $composer, 0);
                }
                return Results.Unit;
            }
        }
    }
}

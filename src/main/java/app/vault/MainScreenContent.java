/*
 * Builds the main vault screen for MainActivity as a two-argument function that takes a composer
 * object and an int flag word, and picks its behaviour by classId. Variant 0 reads the stage, the
 * active profile and two counters from the activity and its view model, and starts two effects. It
 * then derives the vault id and three unlock-method booleans, and wraps 33 MainActivity methods
 * plus two FilePickerLauncher instances as function objects, all handed to
 * RootScreens.BackupScreen. Every derived value and callback follows one pattern: the object read
 * from the composer with K is reused unless a change check reports true or it equals O.l_2.a, in
 * which case it is rebuilt and stored with e0. Any other classId builds a fresh variant-0 instance
 * and passes it to AppTheme.Theme.
 */
package app.vault;

import app.audit.BiometricGate;
import app.audit.HardwareKeyManager;
import app.peldario.actions.ActionHandler;
import app.peldario.actions.MainActionHandler;
import app.peldario.actions.ActivityAction;
import app.vault.ui.AppTheme;
import app.vault.ui.RootScreens;
import app.vault.ui.VaultUiUtils;
import app.vault2.AppScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import xyz.draretix.peldario.MainActivity;

/**
 * Composable content of MainActivity. Variant 0 collects the screen state and remembers
 * the activity callbacks for the main screen; any other variant wraps variant 0 in the app theme.
 */
public final class MainScreenContent implements Function2 {

    /**
     * Selects the branch in invoke: 0 runs the full screen body. Every other value, such as 1 or
     * 42, falls to the default branch, which wraps a new variant-0 instance in the theme.
     */
    public final int classId;
    /**
     * Source of every callback target and of the view model, counters and vault helpers that
     * variant 0 reads. The default variant passes this same activity into the variant-0 instance
     * it creates, so both variants always work on one activity.
     */
    public final MainActivity activity;

    /**
     * Stores both arguments as given, with no checks. A null activity is only dereferenced once
     * variant 0 runs, at the first getViewModel call.
     */
    public MainScreenContent(MainActivity activity, int i) {
        this.classId = i;
        this.activity = activity;
    }

    /**
     * composerObject must be an O.p_2 and changedFlags a Number, or the casts throw
     * ClassCastException. Only the low two bits of changedFlags are examined, and every path
     * returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        // The single return value for every branch, including the early exits.
        Unit unit = Unit.INSTANCE;
        MainActivity activity = this.activity;
        switch (classId) {
            case 0:
                // Cast without a check; a composer of another type fails here before any state is
                // read.
                O.p_2 composer = (O.p_2) composerObject;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.B()) {
                    // For example, changedFlags 2 or 6 gives 2 after masking with 3, so B()
                    // decides whether to take this branch. Values 0, 1, 3 or 7 never call B() and
                    // always run the body. On this early path none of the effects, derived flags
                    // or callbacks below are read or rebuilt.
                    composer.P();
                    return unit;
                }
                // Read once per run. It serves as the first effect key and as a change-check input
                // for both the stage effect and the vault-id block.
                AppScreen appStage = activity.getViewModel().getAppStage();

                // The only input passed alongside the first effect. It is read separately from the
                // copies at 68 and 84.
                String profileId = activity.getViewModel().getActiveProfile().id;
                // Opens the first of many V/P-paired blocks: each V with its own distinct constant
                // is followed by exactly one p(false) before the next V. Keep that pairing when
                // adding or removing a block.
                composer.V(1931450096);
                // The profile effect object depends only on the activity. A new
                // LaunchedEffectAction is built when h reports the activity changed or when
                // nothing is stored yet.
                boolean profileEffectChanged = composer.h(activity);
                Object profileEffectCached = composer.K();
                // The value K returns that forces a rebuild. It is read once here and compared by
                // every cache check below.
                Object composerEmpty = O.l_2.a;
                if (profileEffectChanged || profileEffectCached == composerEmpty) {
                    profileEffectCached = new LaunchedEffectAction(activity, null);
                    composer.e0(profileEffectCached);
                }
                Function2 profileEffect = (Function2) profileEffectCached;
                composer.p(false);
                // The effect object changes only with the activity, while the profile id goes in
                // as its own argument. A profile switch therefore reaches O.d_2.f with the same
                // LaunchedEffectAction instance.
                O.d_2.f(composer, profileEffect, profileId);

                // The four keys go to O.d_2.h in this order: stage, profile id, schedule-days
                // value, backup-folder flag. The stage effect object itself is rebuilt only when
                // appStage or the activity changes. A change in the other three keys therefore
                // arrives with the same SuspendEffectAction instance.
                Object[] effectKeys = new Object[4];
                effectKeys[0] = appStage;

                // A second read of the active profile id, taken independently of profileId above.
                effectKeys[1] = activity.getViewModel().getActiveProfile().id;

                // Whatever scheduleDaysState.h() returns at this run becomes the third key.
                effectKeys[2] = activity.getViewModel().scheduleDaysState.h();

                // getValue must yield a Boolean or the cast throws. The value is unboxed and then
                // reboxed before it is stored as the fourth key.
                boolean flagValue = ((Boolean) activity.getViewModel().backupFolderConfiguredState.getValue()).booleanValue();
                effectKeys[3] = Boolean.valueOf(flagValue);
                composer.V(1931456912);
                // The bitwise | evaluates both checks even when the first is already true.
                // Changing it to || would skip the h(activity) call whenever appStage changed.
                boolean stageEffectChanged = composer.f(appStage) | composer.h(activity);
                Object stageEffectCached = composer.K();
                if (stageEffectChanged || stageEffectCached == composerEmpty) {
                    stageEffectCached = new SuspendEffectAction(appStage, activity, null);
                    composer.e0(stageEffectCached);
                }
                Function2 stageEffect = (Function2) stageEffectCached;
                composer.p(false);
                O.d_2.h(effectKeys, stageEffect, composer);
                // A third read of the profile id, used only as a change input for the vault id.
                String currentProfileId = activity.getViewModel().getActiveProfile().id;
                // A shared counter on the activity. Its h() is read three separate times below
                // (86, 102, 123), and each read feeds a different block's change check.
                O.f0_2 restartCounter = activity.restartCounter;
                int restartCount = restartCounter.h();
                composer.V(1931461227);
                // The vault id is recomputed when the stage, the profile id or the restart count
                // changes. For example, if the count goes from 3 to 4 while stage and profile stay
                // the same, d reports a change and getVaultId is called again.
                boolean vaultIdChanged = composer.f(appStage) | composer.f(currentProfileId) | composer.d(restartCount);
                Object vaultIdCached = composer.K();
                if (vaultIdChanged || vaultIdCached == composerEmpty) {
                    Object vaultIdResult = null;
                    // Starts as null so that a normal null return from getVaultId passes through
                    // unchanged.
                    try {
                        vaultIdResult = activity.getViewModel().getVaultId();
                    } catch (Throwable th) {
                        // Any Throwable from getVaultId, including errors, is handed to S2.a.I
                        // instead of propagating out of composition.
                        vaultIdResult = S2.a.I(th);
                    }
                    // An outcome that is a kotlin.Result.Failure is cached as null. Anything else
                    // is cast to String, so a non-String, non-Failure outcome would throw
                    // ClassCastException here. A null vaultId therefore covers both "no id" and
                    // "lookup failed".
                    vaultIdCached = (String) (vaultIdResult instanceof kotlin.Result.Failure ? null : vaultIdResult);
                    composer.e0(vaultIdCached);
                }
                // May be null. Each of the three flag blocks below then yields false without
                // touching biometricVault or hardwareKeyVault.
                String vaultId = (String) vaultIdCached;
                composer.p(false);
                int quickUnlockRestartCount = restartCounter.h();
                composer.V(1931467508);
                // Keyed only on the vault id and a fresh restart-count read, not on the activity.
                // A state change inside biometricVault is picked up only after one of these two
                // changes.
                boolean quickUnlockStateChanged = composer.f(vaultId) | composer.d(quickUnlockRestartCount);
                Object quickUnlockStateCached = composer.K();
                if (quickUnlockStateChanged || quickUnlockStateCached == composerEmpty) {
                    boolean isQuickUnlockEnabled;
                    if (vaultId != null) {
                        BiometricGate biometricVault = activity.biometricVault;
                        // Kotlin lateinit check: if the activity has not assigned biometricVault
                        // yet, composition throws UninitializedPropertyAccessException. This is
                        // reached only when vaultId is non-null.
                        if (biometricVault == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("biometricVault");
                            // Never reached, because the call above always throws. The statement
                            // lets Java flow analysis see that isQuickUnlockEnabled is definitely
                            // assigned afterwards.
                            throw null;
                        }
                        // Asks the biometric helper about this specific vault id, so each vault
                        // keeps its own quick-unlock state.
                        isQuickUnlockEnabled = biometricVault.isQuickUnlockEnabled(vaultId);
                    } else {
                        isQuickUnlockEnabled = false;
                    }
                    quickUnlockStateCached = Boolean.valueOf(isQuickUnlockEnabled);
                    composer.e0(quickUnlockStateCached);
                }
                // Cached as a boxed Boolean and unboxed here; the boolean is the second argument
                // to BackupScreen.
                boolean quickUnlockEnabled = ((Boolean) quickUnlockStateCached).booleanValue();
                composer.p(false);
                int guardRestartCount = restartCounter.h();
                composer.V(1931473076);
                // Same key shape as the quick-unlock block, using its own read of restartCounter.
                // The two flags always refresh together.
                boolean guardStateChanged = composer.f(vaultId) | composer.d(guardRestartCount);
                Object guardStateCached = composer.K();
                if (guardStateChanged || guardStateCached == composerEmpty) {
                    boolean isBiometricsEnabled;
                    if (vaultId != null) {
                        BiometricGate biometricVault = activity.biometricVault;
                        // Same lateinit guard as the quick-unlock block, applied to this block's
                        // own read of biometricVault.
                        if (biometricVault == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("biometricVault");
                            throw null;
                        }
                        // Asks the same helper about a different setting for the same vault id;
                        // the result becomes the guard boolean passed to BackupScreen.
                        isBiometricsEnabled = biometricVault.isGuardEnabled(vaultId);
                    } else {
                        isBiometricsEnabled = false;
                    }
                    guardStateCached = Boolean.valueOf(isBiometricsEnabled);
                    composer.e0(guardStateCached);
                }
                boolean guardEnabled = ((Boolean) guardStateCached).booleanValue();
                composer.p(false);
                // The hardware-key flag is keyed on dataVersion rather than restartCounter. A
                // restart alone does not re-evaluate it unless the vault id also changes.
                int dataVersion = activity.dataVersion.h();
                composer.V(1931478739);
                boolean hardwareKeyStateChanged = composer.f(vaultId) | composer.d(dataVersion);
                Object hardwareKeyStateCached = composer.K();
                if (hardwareKeyStateChanged || hardwareKeyStateCached == composerEmpty) {
                    boolean hasKey;
                    if (vaultId != null) {
                        HardwareKeyManager hardwareKeyVault = activity.hardwareKeyVault;
                        // The lateinit guard for the hardware-key helper; it is reached only with
                        // a non-null vault id.
                        if (hardwareKeyVault == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("hardwareKeyVault");
                            throw null;
                        }
                        // The preference entry to read is derived from the vault id, so each vault
                        // has its own stored value.
                        String preferenceKey = HardwareKeyManager.keyFor(vaultId);
                        // With null as the default, a missing entry yields null, and hasKey
                        // becomes false without calling F0.
                        String storedKey = hardwareKeyVault.prefs.getString(preferenceKey, null);
                        // The second argument is built from the vault id: for vault id "v1" it is
                        // "yk1:v1:". The result of F0 with false as its third argument decides
                        // hasKey when a stored value exists.
                        hasKey = storedKey != null && Y2.q_2.F0(storedKey, "yk1:" + vaultId + ":", false);
                    } else {
                        hasKey = false;
                    }
                    hardwareKeyStateCached = Boolean.valueOf(hasKey);
                    composer.e0(hardwareKeyStateCached);
                }
                boolean hardwareKeyEnabled = ((Boolean) hardwareKeyStateCached).booleanValue();
                composer.p(false);
                // Read once and passed as the first argument to BackupScreen.
                VaultViewModel viewModel = activity.getViewModel();
                composer.V(1931492026);
                MainActivity passwordUnlockOwner = this.activity;
                // First of the method-reference blocks. Each one rebuilds its handler only when h
                // reports the activity changed or nothing is stored yet, so across ordinary
                // recompositions BackupScreen receives the same callback instances.
                boolean passwordUnlockChanged = composer.h(passwordUnlockOwner);
                Object passwordUnlockCached = composer.K();
                if (passwordUnlockChanged || passwordUnlockCached == composerEmpty) {
                    // The handler carries the activity, MainActivity.class, the method name and
                    // its JVM descriptor. The leading 1 matches the single String parameter in the
                    // descriptor and the Function1 cast below.
                    ActionHandler passwordUnlockReference = new ActionHandler(1, passwordUnlockOwner, MainActivity.class, "passwordUnlock", "passwordUnlock(Ljava/lang/String;)V", 0, 8);
                    composer.e0(passwordUnlockReference);
                    passwordUnlockCached = passwordUnlockReference;
                }
                // Cast to Q2.h_2 first and then to the function interface. If the handler class
                // did not implement that interface, the cast would throw ClassCastException.
                Q2.h_2 passwordUnlockFunction = (Q2.h_2) passwordUnlockCached;
                composer.p(false);

                Function1 passwordUnlock = (Function1) passwordUnlockFunction;
                composer.V(1931493784);
                MainActivity manualUnlockOwner = this.activity;
                boolean manualUnlockChanged = composer.h(manualUnlockOwner);
                Object manualUnlockCached = composer.K();
                if (manualUnlockChanged || manualUnlockCached == composerEmpty) {
                    // A two-parameter handler: the descriptor takes two Strings, the leading 2
                    // matches, and the result is cast to Function2.
                    MainActionHandler manualUnlockReference = new MainActionHandler(2, manualUnlockOwner, MainActivity.class, "manualUnlock", "manualUnlock(Ljava/lang/String;Ljava/lang/String;)V", 0, 8);
                    composer.e0(manualUnlockReference);
                    manualUnlockCached = manualUnlockReference;
                }
                Q2.h_2 manualUnlockFunction = (Q2.h_2) manualUnlockCached;
                composer.p(false);

                Function2 manualUnlock = (Function2) manualUnlockFunction;
                composer.V(1931495447);
                MainActivity quickUnlockOwner = this.activity;
                boolean quickUnlockChanged = composer.h(quickUnlockOwner);
                Object quickUnlockCached = composer.K();
                if (quickUnlockChanged || quickUnlockCached == composerEmpty) {
                    // A zero-parameter handler for quickUnlock. The last constructor argument
                    // differs between ActivityAction instances in this file, running through 3 to
                    // 18 with no repeats.
                    ActivityAction quickUnlockReference = new ActivityAction(0, quickUnlockOwner, MainActivity.class, "quickUnlock", "quickUnlock()V", 0, 14);
                    composer.e0(quickUnlockReference);
                    quickUnlockCached = quickUnlockReference;
                }
                Q2.h_2 quickUnlockFunction = (Q2.h_2) quickUnlockCached;
                composer.p(false);

                Function0 quickUnlock = (Function0) quickUnlockFunction;
                composer.V(1931497277);
                MainActivity hardwareKeyUnlockOwner = this.activity;
                boolean hardwareKeyUnlockChanged = composer.h(hardwareKeyUnlockOwner);
                Object hardwareKeyUnlockCached = composer.K();
                if (hardwareKeyUnlockChanged || hardwareKeyUnlockCached == composerEmpty) {
                    // Zero-parameter handler for hardwareKeyUnlock; it is built with the same
                    // owner check as every other handler.
                    ActivityAction hardwareKeyUnlockReference = new ActivityAction(0, hardwareKeyUnlockOwner, MainActivity.class, "hardwareKeyUnlock", "hardwareKeyUnlock()V", 0, 15);
                    composer.e0(hardwareKeyUnlockReference);
                    hardwareKeyUnlockCached = hardwareKeyUnlockReference;
                }
                Q2.h_2 hardwareKeyUnlockFunction = (Q2.h_2) hardwareKeyUnlockCached;
                composer.p(false);

                Function0 hardwareKeyUnlock = (Function0) hardwareKeyUnlockFunction;
                composer.V(1931499460);
                MainActivity verifyOrEnrollOwner = this.activity;
                boolean verifyOrEnrollChanged = composer.h(verifyOrEnrollOwner);
                Object verifyOrEnrollCached = composer.K();
                if (verifyOrEnrollChanged || verifyOrEnrollCached == composerEmpty) {
                    // Zero-parameter handler for verifyOrEnrollAdditional, passed to BackupScreen
                    // directly after hardwareKeyUnlock.
                    ActivityAction verifyOrEnrollReference = new ActivityAction(0, verifyOrEnrollOwner, MainActivity.class, "verifyOrEnrollAdditional", "verifyOrEnrollAdditional()V", 0, 16);
                    composer.e0(verifyOrEnrollReference);
                    verifyOrEnrollCached = verifyOrEnrollReference;
                }
                Q2.h_2 verifyOrEnrollFunction = (Q2.h_2) verifyOrEnrollCached;
                composer.p(false);

                Function0 verifyOrEnrollAdditional = (Function0) verifyOrEnrollFunction;
                composer.V(1931501693);
                MainActivity enableQuickUnlockOwner = this.activity;
                boolean enableQuickUnlockChanged = composer.h(enableQuickUnlockOwner);
                Object enableQuickUnlockCached = composer.K();
                if (enableQuickUnlockChanged || enableQuickUnlockCached == composerEmpty) {
                    // Enable and disable of quick unlock are separate handlers. Both go to
                    // BackupScreen, which also receives the quickUnlockEnabled flag computed
                    // above.
                    ActivityAction enableQuickUnlockReference = new ActivityAction(0, enableQuickUnlockOwner, MainActivity.class, "enableQuickUnlock", "enableQuickUnlock()V", 0, 17);
                    composer.e0(enableQuickUnlockReference);
                    enableQuickUnlockCached = enableQuickUnlockReference;
                }
                Q2.h_2 enableQuickUnlockFunction = (Q2.h_2) enableQuickUnlockCached;
                composer.p(false);

                Function0 enableQuickUnlock = (Function0) enableQuickUnlockFunction;
                composer.V(1931503742);
                MainActivity disableQuickUnlockOwner = this.activity;
                boolean disableQuickUnlockChanged = composer.h(disableQuickUnlockOwner);
                Object disableQuickUnlockCached = composer.K();
                if (disableQuickUnlockChanged || disableQuickUnlockCached == composerEmpty) {
                    ActivityAction disableQuickUnlockReference = new ActivityAction(0, disableQuickUnlockOwner, MainActivity.class, "disableQuickUnlock", "disableQuickUnlock()V", 0, 18);
                    composer.e0(disableQuickUnlockReference);
                    disableQuickUnlockCached = disableQuickUnlockReference;
                }
                Q2.h_2 disableQuickUnlockFunction = (Q2.h_2) disableQuickUnlockCached;
                composer.p(false);

                Function0 disableQuickUnlock = (Function0) disableQuickUnlockFunction;
                composer.V(1931506086);
                MainActivity enableBiometricsOwner = this.activity;
                boolean enableBiometricsChanged = composer.h(enableBiometricsOwner);
                Object enableBiometricsCached = composer.K();
                if (enableBiometricsChanged || enableBiometricsCached == composerEmpty) {
                    // Enable and disable of the additional biometrics form the second pair,
                    // matching the guardEnabled flag.
                    ActivityAction enableBiometricsReference = new ActivityAction(0, enableBiometricsOwner, MainActivity.class, "enableAdditionalBiometrics", "enableAdditionalBiometrics()V", 0, 3);
                    composer.e0(enableBiometricsReference);
                    enableBiometricsCached = enableBiometricsReference;
                }
                Q2.h_2 enableBiometricsFunction = (Q2.h_2) enableBiometricsCached;
                composer.p(false);

                Function0 enableAdditionalBiometrics = (Function0) enableBiometricsFunction;
                composer.V(1931508711);
                MainActivity disableBiometricsOwner = this.activity;
                boolean disableBiometricsChanged = composer.h(disableBiometricsOwner);
                Object disableBiometricsCached = composer.K();
                if (disableBiometricsChanged || disableBiometricsCached == composerEmpty) {
                    ActivityAction disableBiometricsReference = new ActivityAction(0, disableBiometricsOwner, MainActivity.class, "disableAdditionalBiometrics", "disableAdditionalBiometrics()V", 0, 4);
                    composer.e0(disableBiometricsReference);
                    disableBiometricsCached = disableBiometricsReference;
                }
                Q2.h_2 disableBiometricsFunction = (Q2.h_2) disableBiometricsCached;
                composer.p(false);

                Function0 disableAdditionalBiometrics = (Function0) disableBiometricsFunction;
                composer.V(1931511037);
                MainActivity enableHardwareKeyOwner = this.activity;
                boolean enableHardwareKeyChanged = composer.h(enableHardwareKeyOwner);
                Object enableHardwareKeyCached = composer.K();
                if (enableHardwareKeyChanged || enableHardwareKeyCached == composerEmpty) {
                    // Enable and disable of the hardware key form the third pair, matching the
                    // hardwareKeyEnabled flag.
                    ActivityAction enableHardwareKeyReference = new ActivityAction(0, enableHardwareKeyOwner, MainActivity.class, "enableHardwareKey", "enableHardwareKey()V", 0, 5);
                    composer.e0(enableHardwareKeyReference);
                    enableHardwareKeyCached = enableHardwareKeyReference;
                }
                Q2.h_2 enableHardwareKeyFunction = (Q2.h_2) enableHardwareKeyCached;
                composer.p(false);

                Function0 enableHardwareKey = (Function0) enableHardwareKeyFunction;
                composer.V(1931513086);
                MainActivity disableHardwareKeyOwner = this.activity;
                boolean disableHardwareKeyChanged = composer.h(disableHardwareKeyOwner);
                Object disableHardwareKeyCached = composer.K();
                if (disableHardwareKeyChanged || disableHardwareKeyCached == composerEmpty) {
                    ActivityAction disableHardwareKeyReference = new ActivityAction(0, disableHardwareKeyOwner, MainActivity.class, "disableHardwareKey", "disableHardwareKey()V", 0, 6);
                    composer.e0(disableHardwareKeyReference);
                    disableHardwareKeyCached = disableHardwareKeyReference;
                }
                Q2.h_2 disableHardwareKeyFunction = (Q2.h_2) disableHardwareKeyCached;
                composer.p(false);

                Function0 disableHardwareKey = (Function0) disableHardwareKeyFunction;
                composer.V(1931515036);
                MainActivity selectScreenshotOwner = this.activity;
                boolean selectScreenshotChanged = composer.h(selectScreenshotOwner);
                Object selectScreenshotCached = composer.K();
                if (selectScreenshotChanged || selectScreenshotCached == composerEmpty) {
                    // The descriptor shows selectScreenshot takes a Function1, so the callback
                    // handed to the screen itself expects a callback argument.
                    ActionHandler selectScreenshotReference = new ActionHandler(1, selectScreenshotOwner, MainActivity.class, "selectScreenshot", "selectScreenshot(Lkotlin/jvm/functions/Function1;)V", 0, 5);
                    composer.e0(selectScreenshotReference);
                    selectScreenshotCached = selectScreenshotReference;
                }
                Q2.h_2 selectScreenshotFunction = (Q2.h_2) selectScreenshotCached;
                composer.p(false);

                Function1 selectScreenshot = (Function1) selectScreenshotFunction;
                composer.V(1931516889);
                MainActivity copySensitiveOwner = this.activity;
                boolean copySensitiveChanged = composer.h(copySensitiveOwner);
                Object copySensitiveCached = composer.K();
                if (copySensitiveChanged || copySensitiveCached == composerEmpty) {
                    // copySensitive takes two Strings; the handler is cast to Function2 like the
                    // other MainActionHandler instances, whose last arguments run through 1 to 8
                    // without repeats.
                    MainActionHandler copySensitiveReference = new MainActionHandler(2, copySensitiveOwner, MainActivity.class, "copySensitive", "copySensitive(Ljava/lang/String;Ljava/lang/String;)V", 0, 1);
                    composer.e0(copySensitiveReference);
                    copySensitiveCached = copySensitiveReference;
                }
                Q2.h_2 copySensitiveFunction = (Q2.h_2) copySensitiveCached;
                composer.p(false);

                Function2 copySensitive = (Function2) copySensitiveFunction;
                composer.V(1931518423);
                MainActivity exportVaultOwner = this.activity;
                boolean exportVaultChanged = composer.h(exportVaultOwner);
                Object exportVaultCached = composer.K();
                if (exportVaultChanged || exportVaultCached == composerEmpty) {
                    // Zero-parameter handler for exportVault.
                    ActivityAction exportVaultReference = new ActivityAction(0, exportVaultOwner, MainActivity.class, "exportVault", "exportVault()V", 0, 7);
                    composer.e0(exportVaultReference);
                    exportVaultCached = exportVaultReference;
                }
                Q2.h_2 exportVaultFunction = (Q2.h_2) exportVaultCached;
                composer.p(false);

                Function0 exportVault = (Function0) exportVaultFunction;
                composer.V(1931520583);
                MainActivity backupFolderOwner = this.activity;
                boolean backupFolderChanged = composer.h(backupFolderOwner);
                Object backupFolderCached = composer.K();
                if (backupFolderChanged || backupFolderCached == composerEmpty) {
                    // Zero-parameter handler for selectAutomaticBackupFolder, used alongside the
                    // backup-folder flag that is an effect key above.
                    ActivityAction backupFolderReference = new ActivityAction(0, backupFolderOwner, MainActivity.class, "selectAutomaticBackupFolder", "selectAutomaticBackupFolder()V", 0, 8);
                    composer.e0(backupFolderReference);
                    backupFolderCached = backupFolderReference;
                }
                Q2.h_2 backupFolderFunction = (Q2.h_2) backupFolderCached;
                composer.p(false);

                Function0 selectAutomaticBackupFolder = (Function0) backupFolderFunction;
                composer.V(1931522984);
                // Unlike the surrounding blocks, this builds a FilePickerLauncher directly with
                // mode 0 instead of a method handler. It is cast straight to Function0 without the
                // Q2.h_2 step.
                boolean activityCallbackChanged = composer.h(activity);
                Object activityCallbackCached = composer.K();
                if (activityCallbackChanged || activityCallbackCached == composerEmpty) {
                    FilePickerLauncher activityCallbackInstance = new FilePickerLauncher(activity, 0);
                    composer.e0(activityCallbackInstance);
                    activityCallbackCached = activityCallbackInstance;
                }
                Function0 activityCallback = (Function0) activityCallbackCached;
                composer.p(false);
                composer.V(1931526300);
                MainActivity exportGenerationOwner = this.activity;
                boolean exportGenerationChanged = composer.h(exportGenerationOwner);
                Object exportGenerationCached = composer.K();
                if (exportGenerationChanged || exportGenerationCached == composerEmpty) {
                    // exportGeneration takes one String, so it uses the one-parameter handler
                    // class.
                    ActionHandler exportGenerationReference = new ActionHandler(1, exportGenerationOwner, MainActivity.class, "exportGeneration", "exportGeneration(Ljava/lang/String;)V", 0, 6);
                    composer.e0(exportGenerationReference);
                    exportGenerationCached = exportGenerationReference;
                }
                Q2.h_2 exportGenerationFunction = (Q2.h_2) exportGenerationCached;
                composer.p(false);

                Function1 exportGeneration = (Function1) exportGenerationFunction;
                composer.V(1931527928);
                MainActivity selectImportOwner = this.activity;
                boolean selectImportChanged = composer.h(selectImportOwner);
                Object selectImportCached = composer.K();
                if (selectImportChanged || selectImportCached == composerEmpty) {
                    // selectImport and selectQrImport share the two-String descriptor. They differ
                    // only in method name and last constructor argument, so mixing them up still
                    // compiles.
                    MainActionHandler selectImportReference = new MainActionHandler(2, selectImportOwner, MainActivity.class, "selectImport", "selectImport(Ljava/lang/String;Ljava/lang/String;)V", 0, 2);
                    composer.e0(selectImportReference);
                    selectImportCached = selectImportReference;
                }
                Q2.h_2 selectImportFunction = (Q2.h_2) selectImportCached;
                composer.p(false);

                Function2 selectImport = (Function2) selectImportFunction;
                composer.V(1931529754);
                MainActivity selectQrImportOwner = this.activity;
                boolean selectQrImportChanged = composer.h(selectQrImportOwner);
                Object selectQrImportCached = composer.K();
                if (selectQrImportChanged || selectQrImportCached == composerEmpty) {
                    MainActionHandler selectQrImportReference = new MainActionHandler(2, selectQrImportOwner, MainActivity.class, "selectQrImport", "selectQrImport(Ljava/lang/String;Ljava/lang/String;)V", 0, 3);
                    composer.e0(selectQrImportReference);
                    selectQrImportCached = selectQrImportReference;
                }
                Q2.h_2 selectQrImportFunction = (Q2.h_2) selectQrImportCached;
                composer.p(false);

                Function2 selectQrImport = (Function2) selectQrImportFunction;
                composer.V(1931531842);
                MainActivity qrCameraOwner = this.activity;
                boolean qrCameraChanged = composer.h(qrCameraOwner);
                Object qrCameraCached = composer.K();
                if (qrCameraChanged || qrCameraCached == composerEmpty) {
                    // A three-parameter handler: two Strings and a byte array. The leading 3
                    // matches the Function3 cast.
                    FileImportCallback qrCameraReference = new FileImportCallback(3, qrCameraOwner, MainActivity.class, "importQrCameraTransfer", "importQrCameraTransfer(Ljava/lang/String;Ljava/lang/String;[B)V", 0, 0);
                    composer.e0(qrCameraReference);
                    qrCameraCached = qrCameraReference;
                }
                Q2.h_2 qrCameraFunction = (Q2.h_2) qrCameraCached;
                composer.p(false);

                Function3 importQrCameraTransfer = (Function3) qrCameraFunction;
                composer.V(1931533863);
                MainActivity verificationOwner = this.activity;
                boolean verificationChanged = composer.h(verificationOwner);
                Object verificationCached = composer.K();
                if (verificationChanged || verificationCached == composerEmpty) {
                    // Also three parameters, but the last is a boolean (descriptor Z), so the
                    // Function3 is called with a Boolean third argument.
                    FileImportCallback verificationReference = new FileImportCallback(3, verificationOwner, MainActivity.class, "selectBackupForVerification", "selectBackupForVerification(Ljava/lang/String;Ljava/lang/String;Z)V", 0, 1);
                    composer.e0(verificationReference);
                    verificationCached = verificationReference;
                }
                Q2.h_2 verificationFunction = (Q2.h_2) verificationCached;
                composer.p(false);

                Function3 selectBackupForVerification = (Function3) verificationFunction;
                composer.V(1931536069);
                MainActivity comparisonOwner = this.activity;
                boolean comparisonChanged = composer.h(comparisonOwner);
                Object comparisonCached = composer.K();
                if (comparisonChanged || comparisonCached == composerEmpty) {
                    // Comparison, merge and salvage all use the same two-String descriptor and are
                    // passed to BackupScreen in that order.
                    MainActionHandler comparisonReference = new MainActionHandler(2, comparisonOwner, MainActivity.class, "selectBackupForComparison", "selectBackupForComparison(Ljava/lang/String;Ljava/lang/String;)V", 0, 4);
                    composer.e0(comparisonReference);
                    comparisonCached = comparisonReference;
                }
                Q2.h_2 comparisonFunction = (Q2.h_2) comparisonCached;
                composer.p(false);

                Function2 selectBackupForComparison = (Function2) comparisonFunction;
                composer.V(1931538144);
                MainActivity mergeOwner = this.activity;
                boolean mergeChanged = composer.h(mergeOwner);
                Object mergeCached = composer.K();
                if (mergeChanged || mergeCached == composerEmpty) {
                    MainActionHandler mergeReference = new MainActionHandler(2, mergeOwner, MainActivity.class, "selectBackupForMerge", "selectBackupForMerge(Ljava/lang/String;Ljava/lang/String;)V", 0, 5);
                    composer.e0(mergeReference);
                    mergeCached = mergeReference;
                }
                Q2.h_2 mergeFunction = (Q2.h_2) mergeCached;
                composer.p(false);

                Function2 selectBackupForMerge = (Function2) mergeFunction;
                composer.V(1931540130);
                MainActivity salvageOwner = this.activity;
                boolean salvageChanged = composer.h(salvageOwner);
                Object salvageCached = composer.K();
                if (salvageChanged || salvageCached == composerEmpty) {
                    MainActionHandler salvageReference = new MainActionHandler(2, salvageOwner, MainActivity.class, "selectBackupForSalvage", "selectBackupForSalvage(Ljava/lang/String;Ljava/lang/String;)V", 0, 6);
                    composer.e0(salvageReference);
                    salvageCached = salvageReference;
                }
                Q2.h_2 salvageFunction = (Q2.h_2) salvageCached;
                composer.p(false);

                Function2 selectBackupForSalvage = (Function2) salvageFunction;
                composer.V(1931542336);
                MainActivity inspectionOwner = this.activity;
                boolean inspectionChanged = composer.h(inspectionOwner);
                Object inspectionCached = composer.K();
                if (inspectionChanged || inspectionCached == composerEmpty) {
                    // selectInspectionFile receives a Function2 as its single argument.
                    ActionHandler inspectionReference = new ActionHandler(1, inspectionOwner, MainActivity.class, "selectInspectionFile", "selectInspectionFile(Lkotlin/jvm/functions/Function2;)V", 0, 7);
                    composer.e0(inspectionReference);
                    inspectionCached = inspectionReference;
                }
                Q2.h_2 inspectionFunction = (Q2.h_2) inspectionCached;
                composer.p(false);

                Function1 selectInspectionFile = (Function1) inspectionFunction;
                composer.V(1931544516);
                MainActivity sanitizingOwner = this.activity;
                boolean sanitizingChanged = composer.h(sanitizingOwner);
                Object sanitizingCached = composer.K();
                if (sanitizingChanged || sanitizingCached == composerEmpty) {
                    // Zero-parameter handler for selectImageForSanitizing.
                    ActivityAction sanitizingReference = new ActivityAction(0, sanitizingOwner, MainActivity.class, "selectImageForSanitizing", "selectImageForSanitizing()V", 0, 9);
                    composer.e0(sanitizingReference);
                    sanitizingCached = sanitizingReference;
                }
                Q2.h_2 sanitizingFunction = (Q2.h_2) sanitizingCached;
                composer.p(false);

                Function0 selectImageForSanitizing = (Function0) sanitizingFunction;
                composer.V(1931546817);
                MainActivity signatureOwner = this.activity;
                boolean signatureChanged = composer.h(signatureOwner);
                Object signatureCached = composer.K();
                if (signatureChanged || signatureCached == composerEmpty) {
                    // The only four-parameter handler: three Strings and a Function1. It is cast
                    // to Function4.
                    SaveTaskCallback signatureReference = new SaveTaskCallback(4, signatureOwner, MainActivity.class, "selectSignatureTarget", "selectSignatureTarget(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0, 0);
                    composer.e0(signatureReference);
                    signatureCached = signatureReference;
                }
                Q2.h_2 signatureFunction = (Q2.h_2) signatureCached;
                composer.p(false);

                Function4 selectSignatureTarget = (Function4) signatureFunction;
                composer.V(1931549056);
                MainActivity autofillOwner = this.activity;
                boolean autofillChanged = composer.h(autofillOwner);
                Object autofillCached = composer.K();
                if (autofillChanged || autofillCached == composerEmpty) {
                    // Zero-parameter handlers for opening autofill settings and picking an
                    // attachment follow one after the other.
                    ActivityAction autofillReference = new ActivityAction(0, autofillOwner, MainActivity.class, "openAutofillSettings", "openAutofillSettings()V", 0, 10);
                    composer.e0(autofillReference);
                    autofillCached = autofillReference;
                }
                Q2.h_2 autofillFunction = (Q2.h_2) autofillCached;
                composer.p(false);

                Function0 openAutofillSettings = (Function0) autofillFunction;
                composer.V(1931551068);
                MainActivity attachmentOwner = this.activity;
                boolean attachmentChanged = composer.h(attachmentOwner);
                Object attachmentCached = composer.K();
                if (attachmentChanged || attachmentCached == composerEmpty) {
                    ActivityAction attachmentReference = new ActivityAction(0, attachmentOwner, MainActivity.class, "selectAttachment", "selectAttachment()V", 0, 11);
                    composer.e0(attachmentReference);
                    attachmentCached = attachmentReference;
                }
                Q2.h_2 attachmentFunction = (Q2.h_2) attachmentCached;
                composer.p(false);

                Function0 selectAttachment = (Function0) attachmentFunction;
                composer.V(1931553058);
                MainActivity credentialImportOwner = this.activity;
                boolean credentialImportChanged = composer.h(credentialImportOwner);
                Object credentialImportCached = composer.K();
                if (credentialImportChanged || credentialImportCached == composerEmpty) {
                    // Two parameters of different types, a String and a char array, still cast to
                    // Function2.
                    MainActionHandler credentialImportReference = new MainActionHandler(2, credentialImportOwner, MainActivity.class, "selectCredentialImport", "selectCredentialImport(Ljava/lang/String;[C)V", 0, 7);
                    composer.e0(credentialImportReference);
                    credentialImportCached = credentialImportReference;
                }
                Q2.h_2 credentialImportFunction = (Q2.h_2) credentialImportCached;
                composer.p(false);

                Function2 selectCredentialImport = (Function2) credentialImportFunction;
                composer.V(1931555302);
                boolean secondCallbackChanged = composer.h(activity);
                Object secondCallbackCached = composer.K();
                if (secondCallbackChanged || secondCallbackCached == composerEmpty) {
                    // A second FilePickerLauncher, built with mode 1 and otherwise handled like
                    // the one at 367.
                    FilePickerLauncher secondCallbackInstance = new FilePickerLauncher(activity, 1);
                    composer.e0(secondCallbackInstance);
                    secondCallbackCached = secondCallbackInstance;
                }
                Function0 secondActivityCallback = (Function0) secondCallbackCached;
                composer.p(false);
                composer.V(1931561504);
                MainActivity remindersOwner = this.activity;
                boolean remindersChanged = composer.h(remindersOwner);
                Object remindersCached = composer.K();
                if (remindersChanged || remindersCached == composerEmpty) {
                    // Zero-parameter handler for enableLocalReminders.
                    ActivityAction remindersReference = new ActivityAction(0, remindersOwner, MainActivity.class, "enableLocalReminders", "enableLocalReminders()V", 0, 12);
                    composer.e0(remindersReference);
                    remindersCached = remindersReference;
                }
                Q2.h_2 remindersFunction = (Q2.h_2) remindersCached;
                composer.p(false);

                Function0 enableLocalReminders = (Function0) remindersFunction;
                composer.V(1931563291);
                MainActivity officialUrlOwner = this.activity;
                boolean officialUrlChanged = composer.h(officialUrlOwner);
                Object officialUrlCached = composer.K();
                if (officialUrlChanged || officialUrlCached == composerEmpty) {
                    // openOfficialUrl takes one String.
                    ActionHandler officialUrlReference = new ActionHandler(1, officialUrlOwner, MainActivity.class, "openOfficialUrl", "openOfficialUrl(Ljava/lang/String;)V", 0, 9);
                    composer.e0(officialUrlReference);
                    officialUrlCached = officialUrlReference;
                }
                Q2.h_2 officialUrlFunction = (Q2.h_2) officialUrlCached;
                composer.p(false);

                Function1 openOfficialUrl = (Function1) officialUrlFunction;
                composer.V(1931565087);
                MainActivity donationOwner = this.activity;
                boolean donationChanged = composer.h(donationOwner);
                Object donationCached = composer.K();
                if (donationChanged || donationCached == composerEmpty) {
                    // Zero-parameter handler for copyDonationAddress.
                    ActivityAction donationReference = new ActivityAction(0, donationOwner, MainActivity.class, "copyDonationAddress", "copyDonationAddress()V", 0, 13);
                    composer.e0(donationReference);
                    donationCached = donationReference;
                }
                Q2.h_2 donationFunction = (Q2.h_2) donationCached;
                composer.p(false);

                Function0 copyDonationAddress = (Function0) donationFunction;
                composer.V(1931567165);
                MainActivity supportWalletOwner = this.activity;
                boolean supportWalletChanged = composer.h(supportWalletOwner);
                Object supportWalletCached = composer.K();
                if (supportWalletChanged || supportWalletCached == composerEmpty) {
                    // The descriptor ends in Z, so openSupportWallet returns a boolean. Its
                    // parameter is a SupportAsset, and the Function1 cast happens inline in the
                    // call below rather than in a local.
                    ActionHandler supportWalletReference = new ActionHandler(1, supportWalletOwner, MainActivity.class, "openSupportWallet", "openSupportWallet(Lxyz/draretix/peldario/data/SupportAsset;)Z", 0, 10);
                    composer.e0(supportWalletReference);
                    supportWalletCached = supportWalletReference;
                }
                Q2.h_2 supportWalletFunction = (Q2.h_2) supportWalletCached;
                composer.p(false);

                // Arguments are positional: the view model, then the quick-unlock, guard and
                // hardware-key booleans, then 35 callbacks. Many share a type, such as the
                // Function0 and Function2 callbacks, so swapping two of the same type compiles but
                // wires the wrong action. The composer and four zero ints close the list.
                RootScreens.BackupScreen(viewModel, quickUnlockEnabled, guardEnabled, hardwareKeyEnabled, passwordUnlock, manualUnlock, quickUnlock, hardwareKeyUnlock, verifyOrEnrollAdditional, enableQuickUnlock, disableQuickUnlock, enableAdditionalBiometrics, disableAdditionalBiometrics, enableHardwareKey, disableHardwareKey, selectScreenshot, copySensitive, exportVault, selectAutomaticBackupFolder, activityCallback, exportGeneration, selectImport, selectQrImport, importQrCameraTransfer, selectBackupForVerification, selectBackupForComparison, selectBackupForMerge, selectBackupForSalvage, selectInspectionFile, selectImageForSanitizing, selectSignatureTarget, openAutofillSettings, selectAttachment, selectCredentialImport, secondActivityCallback, enableLocalReminders, openOfficialUrl, copyDonationAddress, (Function1) supportWalletFunction, composer, 0, 0, 0, 0);
                return unit;
            default:
                // Same cast and the same low-two-bit skip test as variant 0.
                O.p_2 composer2 = (O.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    // A new variant-0 instance for the same activity is built on every non-skipped
                    // run and passed to W.h_2.b with a fixed constant and this composer. The
                    // result goes to AppTheme.Theme with flag value 6.
                    AppTheme.Theme(W.h_2.b(614057969, new MainScreenContent(activity, 0), composer2), composer2, 6);
                }
                // Returned whether or not the skip branch was taken.
                return unit;
        }
    }
}

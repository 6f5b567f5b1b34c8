/*
 * Picks one vault section to draw for a NavDestination. It runs as the content block of an
 * AnimatedContent whose target is that destination. The constructor only stores the callbacks,
 * flags and helpers handed in by the enclosing screen. invoke switches on the destination's
 * ordinal, reads the current values it needs from the shared VaultViewModel, and builds reference
 * objects that wrap view model methods, each cached through the composer. It then passes
 * everything to a single section composable. Each of the eight cases uses its own subset of the
 * stored fields, and an ordinal outside 0 to 7 throws NoWhenBranchMatchedException.
 */
package app.vault.ui;

import app.peldario.actions.ActionHandler;
import app.peldario.actions.ActivityAction;
import app.peldario.actions.MainActionHandler;
import android.app.Activity;

import app.audit.RecoveryTwinReport;
import app.audit.SecurityIssue;
import app.audit.SecurityReport;
import app.audit.SolanaGuardianReport;
import app.vault2.BackupComparison;
import app.vault2.BackupMode;
import app.vault2.CredentialImportPreview;
import app.vault2.CredentialImportReport;
import app.vault2.NavDestination;
import app.vault2.RecoveryEvidence;
import app.vault2.RecoveryReport;
import app.vault2.UpdateMigrationState;
import app.vault2.VaultPresentationState;
import app.vault2.VaultProfile;
import app.vault2.VaultRepairReport;
import app.vault2.WorkspaceImportPreview;
import app.mainthread.DispatchFunction;
import widgets.ActionButtons;
import app.vault.EntryActionHandler;
import app.vault.SaveFormHandler;
import app.vault.SaveTaskCallback;
import app.vault.SaveFormHandler;
import app.vault.VaultViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the raw Function4 shape (scope, destination, composer, int) so an instance can be
 * handed straight to AnimatedContent as its content. Every field is final and set once in the
 * constructor. What a section shows can therefore change only through the view model's state or
 * through the caller building a new instance with different callbacks.
 */
public final class VaultSectionsContent implements Function4 {
    /**
     * Passed as the first argument to every section composable and used as a remember key in cases
     * 4 and 7, so a new AppStrings rebuilds the callbacks that capture it.
     */
    public final AppStrings host;
    /**
     * Both the source of every value read in invoke and the receiver bound into every method
     * reference built there; all cases share this one object.
     */
    public final VaultViewModel viewModel;
    /**
     * Read only by case 1, where it is passed through unchanged to EntryScreens.BackupToolbar
     * between the password generator and the add-wallet reference.
     */
    public final Function1 onBack;
    /**
     * Read by case 2, both as the argument to buildRecoveryReport and as a flag for
     * GuardianRecoveryScreen, and by case 5 as a flag for SettingsSection.
     */
    public final boolean compact;
    /**
     * onSearch, onClose and onSelectAll are read only by case 3, which passes them unchanged to
     * TrustedAddressesScreen in that order after the phrase validator.
     */
    public final Function1 onSearch;
    public final Function4 onClose;
    public final Function0 onSelectAll;
    /**
     * onCancel through onSelect are read only by case 4 and passed directly to
     * ActionButtons.BackupSection. Their positions in that call are interleaved with view model
     * references, so the order must match the callee's parameter list.
     */
    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final Function0 onRefresh;
    public final Function2 onSubmit;
    public final Function3 onItemClick;
    public final Function1 onFilter;
    public final Function3 onItemCheck;
    public final Function2 onQueryChange;
    public final Function2 onToggle;
    public final Function2 onDelete;
    public final Function2 onSelect;
    /**
     * Unlike its neighbours, this is never passed on as is. Case 4 wraps it with host in a
     * DispatchFunction and hands over only that wrapper, as a Function1.
     */
    public final Function2 onValidate;
    /**
     * searchQuery, showBanner and showDialog are read only by case 5 and sit between the retry
     * count and the compact flag in the SettingsSection argument list.
     */
    public final String searchQuery;
    public final boolean showBanner;
    public final boolean showDialog;
    /**
     * onEnable through onExport are read only by case 5. onUpdate and onImport come before the
     * four import commit and cancel references, and onExport is the last callback passed to
     * SettingsSection.
     */
    public final Function0 onEnable;
    public final Function0 onDisable;
    public final Function0 onOpen;
    public final Function0 onClear;
    public final Function0 onSave;
    public final Function0 onNext;
    public final Function0 onPrevious;
    public final Function0 onReset;
    public final Function2 onUpdate;
    public final Function0 onImport;
    public final Function0 onExport;
    /**
     * onRetry and onHelp are shared by cases 6 and 7. The order differs: SupportSection receives
     * onRetry then onHelp, while LaunchSection receives onHelp then onRetry, so keep each call's
     * order when editing.
     */
    public final Function1 onRetry;
    public final Function0 onHelp;
    /**
     * Despite the field name, this holds a SupportActions value. It is passed as the last data
     * argument to both SupportSection and LaunchSection.
     */
    public final SupportActions listState;
    /**
     * A CoroutineScope used only by case 7. It is handed to LaunchAction and is one of the values
     * checked before reusing the cached LaunchAction.
     */
    public final kotlinx.coroutines.CoroutineScope secureStorage;
    public final Activity activity;
    /**
     * A SnackbarHostState given to LaunchAction in case 7. It is not among the values checked
     * there, so a cached LaunchAction keeps the host it was built with until another checked value
     * changes.
     */
    public final androidx.compose.material3.SnackbarHostState fileImporter;
    /**
     * Also passed only into LaunchAction in case 7, and likewise absent from that case's key
     * checks.
     */
    public final O.b0_2 shareHelper;

    /**
     * Copies each argument into the field of the same position with no validation or null checks.
     * The mapping is purely positional: the boolean flags and several same-typed Function0 or
     * Function2 parameters sit next to each other, so swapping two arguments at a call site
     * compiles but routes a callback to the wrong control. The Function types are raw, so argument
     * and result types are not checked here.
     */
    public VaultSectionsContent(AppStrings appStrings, VaultViewModel vaultViewModel, Function1 function1, boolean z, Function1 function12, Function4 function4, Function0 action, Function0 action2, Function0 action3, Function0 action4, Function2 suspendFunction2, Function3 function3, Function1 function13, Function3 function32, Function2 suspendFunction22, Function2 suspendFunction23, Function2 suspendFunction24, Function2 suspendFunction25, Function2 suspendFunction26, String str, boolean z2, boolean z3, Function0 action5, Function0 action6, Function0 action7, Function0 action8, Function0 action9, Function0 action10, Function0 action11, Function0 action12, Function2 suspendFunction27, Function0 action13, Function0 action14, Function1 function14, Function0 action15, SupportActions supportActions, kotlinx.coroutines.CoroutineScope actionCallback, Activity activity, androidx.compose.material3.SnackbarHostState requestGate, O.b0_2 mutableState) {
        this.host = appStrings;
        this.viewModel = vaultViewModel;
        this.onBack = function1;
        this.compact = z;
        this.onSearch = function12;
        this.onClose = function4;
        this.onSelectAll = action;
        this.onCancel = action2;
        this.onConfirm = action3;
        this.onRefresh = action4;
        this.onSubmit = suspendFunction2;
        this.onItemClick = function3;
        this.onFilter = function13;
        this.onItemCheck = function32;
        this.onQueryChange = suspendFunction22;
        this.onToggle = suspendFunction23;
        this.onDelete = suspendFunction24;
        this.onSelect = suspendFunction25;
        this.onValidate = suspendFunction26;
        this.searchQuery = str;
        this.showBanner = z2;
        this.showDialog = z3;
        this.onEnable = action5;
        this.onDisable = action6;
        this.onOpen = action7;
        this.onClear = action8;
        this.onSave = action9;
        this.onNext = action10;
        this.onPrevious = action11;
        this.onReset = action12;
        this.onUpdate = suspendFunction27;
        this.onImport = action13;
        this.onExport = action14;
        this.onRetry = function14;
        this.onHelp = action15;
        this.listState = supportActions;
        this.secureStorage = actionCallback;
        this.activity = activity;
        this.fileImporter = requestGate;
        this.shareHelper = mutableState;
    }

    /**
     * Casts the four arguments to the AnimatedContent scope, the NavDestination target and the
     * composer, and reads the trailing int only to discard it. Each case reads view model state,
     * builds or reuses callbacks, and calls exactly one section composable. It then returns
     * Unit.INSTANCE; only the default branch exits by throwing.
     */
    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.animation.AnimatedContentScope animatedScope = (androidx.compose.animation.AnimatedContentScope) obj;
        NavDestination navDestination = (NavDestination) obj2;
        O.p_2 composer = (O.p_2) obj3;
        ((Number) obj4).intValue();
        // Kotlin's Intrinsics.checkNotNullParameter throws a NullPointerException naming the
        // parameter, so a null scope or section fails here before any state is read.
        Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedContent");
        Intrinsics.checkNotNullParameter(navDestination, "section");
        // Sections are selected by enum position, not by constant name. Reordering or inserting
        // NavDestination constants shifts every later destination to a different case below.
        int ordinal = navDestination.ordinal();
        // Sentinel compared with each value returned by composer.K(). When they match, a new
        // callback object is built even if the key checks returned false.
        Object composerKey = O.l_2.a;
        // Local copies of fields most cases use. Later cases also read this.viewModel into new
        // locals, but those are the same object as vaultViewModel.
        SupportActions supportActions = this.listState;
        AppStrings appStrings = this.host;
        VaultViewModel vaultViewModel = this.viewModel;
        // Each section's callbacks are remembered and only rebuilt when their inputs change.
        switch (ordinal) {
            // Vault list section. Entries, the active profile id and the presentation state are
            // read directly from the view model; the callbacks cover presentation updates, filter
            // reset, batch favourite, trash and restore, and a security scan. The flagged item ids
            // are derived from the current security report.
            case 0:
                composer.V(196392410);
                List entries = vaultViewModel.getEntries();
                String str = vaultViewModel.getActiveProfile().id;
                VaultPresentationState value = vaultViewModel.getVaultState();
                composer.V(196400652);
                // Pattern used for every callback in this method: if composer.h on the view model
                // returns true, or composer.K() returns the sentinel, a new object is created and
                // passed to composer.e0. Otherwise the K() value is cast and used as is. Each
                // block is framed by its own V call and a p(false).
                boolean h = composer.h(vaultViewModel);
                Object composerEmpty6 = composer.K();
                if (h || composerEmpty6 == composerKey) {
                    // Built with the view model as receiver plus the method name and JVM signature
                    // strings for updateVaultPresentation. The casts to Q2.h_2 and then Function1
                    // require ActionHandler to be both, or a ClassCastException is raised here.
                    composerEmpty6 = new ActionHandler(1, vaultViewModel, VaultViewModel.class, "updateVaultPresentation", "updateVaultPresentation(Lxyz/draretix/peldario/data/VaultPresentationState;)V", 0, 20);
                    composer.e0(composerEmpty6);
                }
                Q2.h_2 functionReferenceBase = (Q2.h_2) composerEmpty6;
                composer.p(false);
                Function1 function1 = (Function1) functionReferenceBase;
                composer.V(196403110);
                boolean h2 = composer.h(vaultViewModel);
                Object composerEmpty7 = composer.K();
                if (h2 || composerEmpty7 == composerKey) {
                    composerEmpty7 = new ActivityAction(0, vaultViewModel, VaultViewModel.class, "resetVaultFilters", "resetVaultFilters()V", 0, 28);
                    composer.e0(composerEmpty7);
                }
                Q2.h_2 functionReferenceBase2 = (Q2.h_2) composerEmpty7;
                composer.p(false);
                Function0 action = (Function0) functionReferenceBase2;
                composer.V(196405110);
                boolean h3 = composer.h(vaultViewModel);
                Object composerEmpty8 = composer.K();
                if (h3 || composerEmpty8 == composerKey) {
                    // ActionProvider and EntryActionHandler take only the view model and an int.
                    // Their cached values are cast straight to Function0 or Function1, skipping
                    // the Q2.h_2 step used for the named method references.
                    composerEmpty8 = new app.vault.ActionProvider(vaultViewModel, 4);
                    composer.e0(composerEmpty8);
                }
                Function0 action2 = (Function0) composerEmpty8;
                composer.p(false);
                composer.V(196407688);
                boolean h4 = composer.h(vaultViewModel);
                Object composerEmpty9 = composer.K();
                if (h4 || composerEmpty9 == composerKey) {
                    composerEmpty9 = new EntryActionHandler(vaultViewModel, 12);
                    composer.e0(composerEmpty9);
                }
                Function1 function12 = (Function1) composerEmpty9;
                composer.p(false);
                composer.V(196410050);
                boolean h5 = composer.h(vaultViewModel);
                Object composerEmpty10 = composer.K();
                if (h5 || composerEmpty10 == composerKey) {
                    // The three batch references share the SettingsActionRef class but each has
                    // its own cache slot. Their descriptor strings record a single java.util.Set
                    // parameter for batchFavorite, batchTrash and batchRestore.
                    composerEmpty10 = new SettingsActionRef(1, vaultViewModel, VaultViewModel.class, "batchFavorite", "batchFavorite(Ljava/util/Set;)V", 0, 8);
                    composer.e0(composerEmpty10);
                }
                Q2.h_2 functionReferenceBase3 = (Q2.h_2) composerEmpty10;
                composer.p(false);
                Function1 function13 = (Function1) functionReferenceBase3;
                composer.V(196412127);
                boolean h6 = composer.h(vaultViewModel);
                Object composerEmpty11 = composer.K();
                if (h6 || composerEmpty11 == composerKey) {
                    composerEmpty11 = new SettingsActionRef(1, vaultViewModel, VaultViewModel.class, "batchTrash", "batchTrash(Ljava/util/Set;)V", 0, 9);
                    composer.e0(composerEmpty11);
                }
                Q2.h_2 functionReferenceBase4 = (Q2.h_2) composerEmpty11;
                composer.p(false);
                Function1 function14 = (Function1) functionReferenceBase4;
                composer.V(196414177);
                boolean h7 = composer.h(vaultViewModel);
                Object composerEmpty12 = composer.K();
                if (h7 || composerEmpty12 == composerKey) {
                    composerEmpty12 = new SettingsActionRef(1, vaultViewModel, VaultViewModel.class, "batchRestore", "batchRestore(Ljava/util/Set;)V", 0, 10);
                    composer.e0(composerEmpty12);
                }
                Q2.h_2 functionReferenceBase5 = (Q2.h_2) composerEmpty12;
                composer.p(false);
                Function1 function15 = (Function1) functionReferenceBase5;
                // Derives the set of item ids that have security issues. Each issue's itemId is
                // collected unless it is empty, and the list becomes a Set.
                SecurityReport securityReport = (SecurityReport) vaultViewModel.securityReportState.getValue();
                Set set = null;
                if (securityReport != null) {
                    List list = securityReport.issues;
                    ArrayList arrayList = new ArrayList();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        String str2 = ((SecurityIssue) it.next()).itemId;
                        // An empty itemId is mapped to null and then skipped, so issues not tied
                        // to an item never appear in the set. For issues with ids "a", "" and "a",
                        // the list is ["a", "a"] and the resulting Set holds only "a".
                        if (str2.length() <= 0) {
                            str2 = null;
                        }
                        if (str2 != null) {
                            arrayList.add(str2);
                        }
                    }
                    set = C2.p_2.n1(arrayList);
                }
                // With no report at all, the section still receives a non-null empty set rather
                // than null.
                if (set == null) {
                    set = EmptySet.INSTANCE;
                }
                // Reads securityReportState a second time to tell the section whether any report
                // exists; a report with zero issues gives true here even though the id set is
                // empty.
                boolean z = ((SecurityReport) vaultViewModel.securityReportState.getValue()) != null;
                boolean isUnlockPending = vaultViewModel.isUnlockPending();
                composer.V(196422980);
                boolean h8 = composer.h(vaultViewModel);
                Object composerEmpty13 = composer.K();
                if (h8 || composerEmpty13 == composerKey) {
                    // This section's scan callback is a ViewModelActions reference; case 2 builds
                    // a separate ActivityAction reference to the same runSecurityScan method,
                    // cached in its own slot.
                    composerEmpty13 = new ViewModelActions(0, vaultViewModel, VaultViewModel.class, "runSecurityScan", "runSecurityScan()V", 0, 7);
                    composer.e0(composerEmpty13);
                }
                Q2.h_2 functionReferenceBase6 = (Q2.h_2) composerEmpty13;
                composer.p(false);
                // Arguments follow VaultSection's positional order: strings, data, the seven
                // callbacks, the issue id set, the report flag, the unlock flag, and the scan
                // callback last. The two trailing zeros follow the composer.
                VaultScreens.VaultSection(appStrings, entries, str, value, function1, action, action2, function12, function13, function14, function15, set, z, isUnlockPending, (Function0) functionReferenceBase6, composer, 0, 0);
                composer.p(false);
                return Unit.INSTANCE;
            // Entry creation section. It wraps phrase validation, password generation, one add
            // method per item kind and markUnsavedChanges, then passes them with this.onBack to
            // EntryScreens.BackupToolbar along with the unlock flag.
            case 1:
                composer.V(196426806);
                boolean isUnlockPending2 = vaultViewModel.isUnlockPending();
                composer.V(196430851);
                boolean h9 = composer.h(vaultViewModel);
                Object composerEmpty14 = composer.K();
                if (h9 || composerEmpty14 == composerKey) {
                    // The descriptor records a String and a Function1 callback for validatePhrase,
                    // hence the two-argument MainActionHandler cast to Function2. Case 3 creates
                    // its own, separately cached reference to the same method.
                    composerEmpty14 = new MainActionHandler(2, vaultViewModel, VaultViewModel.class, "validatePhrase", "validatePhrase(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0, 13);
                    composer.e0(composerEmpty14);
                }
                Q2.h_2 functionReferenceBase7 = (Q2.h_2) composerEmpty14;
                composer.p(false);
                Function2 suspendFunction2 = (Function2) functionReferenceBase7;
                composer.V(196433157);
                boolean h10 = composer.h(vaultViewModel);
                Object composerEmpty15 = composer.K();
                if (h10 || composerEmpty15 == composerKey) {
                    // Per its descriptor, generatePassword takes the generator options and returns
                    // a String, so the section receives a Function1 that yields the generated
                    // password.
                    composerEmpty15 = new ActionHandler(1, vaultViewModel, VaultViewModel.class, "generatePassword", "generatePassword(Lxyz/draretix/peldario/data/PasswordGeneratorOptions;)Ljava/lang/String;", 0, 21);
                    composer.e0(composerEmpty15);
                }
                Q2.h_2 functionReferenceBase8 = (Q2.h_2) composerEmpty15;
                composer.p(false);
                Function1 function16 = (Function1) functionReferenceBase8;
                composer.V(196437406);
                boolean h11 = composer.h(vaultViewModel);
                Object composerEmpty16 = composer.K();
                if (h11 || composerEmpty16 == composerKey) {
                    // The reference class follows the target's parameter count. addWallet's
                    // descriptor lists six parameters (three Strings, an image, an organization
                    // and a completion Function0), so it is wrapped in SixArgViewAction with arity
                    // 6 and cast to Function6.
                    composerEmpty16 = new SixArgViewAction(6, vaultViewModel, VaultViewModel.class, "addWallet", "addWallet(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lxyz/draretix/peldario/data/ImportedImage;Lxyz/draretix/peldario/data/ItemOrganization;Lkotlin/jvm/functions/Function0;)V", 0, 0);
                    composer.e0(composerEmpty16);
                }
                Q2.h_2 functionReferenceBase9 = (Q2.h_2) composerEmpty16;
                composer.p(false);
                Function6 binaryAction = (Function6) functionReferenceBase9;
                composer.V(196439490);
                boolean h12 = composer.h(vaultViewModel);
                Object composerEmpty17 = composer.K();
                if (h12 || composerEmpty17 == composerKey) {
                    // addCredential and addSecureNote each list five parameters ending in a
                    // Function0, so both use FiveArgViewAction cast to Function5. The trailing int
                    // is the only constructor argument that differs apart from the names.
                    composerEmpty17 = new FiveArgViewAction(5, vaultViewModel, VaultViewModel.class, "addCredential", "addCredential(Ljava/lang/String;Lxyz/draretix/peldario/data/SecretDetails;Lxyz/draretix/peldario/data/ImportedImage;Lxyz/draretix/peldario/data/ItemOrganization;Lkotlin/jvm/functions/Function0;)V", 0, 0);
                    composer.e0(composerEmpty17);
                }
                Q2.h_2 functionReferenceBase10 = (Q2.h_2) composerEmpty17;
                composer.p(false);
                Function5 ternaryAction = (Function5) functionReferenceBase10;
                composer.V(196441506);
                boolean h13 = composer.h(vaultViewModel);
                Object composerEmpty18 = composer.K();
                if (h13 || composerEmpty18 == composerKey) {
                    composerEmpty18 = new FiveArgViewAction(5, vaultViewModel, VaultViewModel.class, "addSecureNote", "addSecureNote(Ljava/lang/String;Ljava/lang/String;Lxyz/draretix/peldario/data/ImportedImage;Lxyz/draretix/peldario/data/ItemOrganization;Lkotlin/jvm/functions/Function0;)V", 0, 1);
                    composer.e0(composerEmpty18);
                }
                Q2.h_2 functionReferenceBase11 = (Q2.h_2) composerEmpty18;
                composer.p(false);
                Function5 ternaryAction2 = (Function5) functionReferenceBase11;
                composer.V(196443516);
                boolean h14 = composer.h(vaultViewModel);
                Object composerEmpty19 = composer.K();
                if (h14 || composerEmpty19 == composerKey) {
                    // addTask and addJournal each take a name, a workspace object, an organization
                    // and a completion callback, so both are four-argument SaveTaskCallback
                    // objects cast to Function4.
                    composerEmpty19 = new SaveTaskCallback(4, vaultViewModel, VaultViewModel.class, "addTask", "addTask(Ljava/lang/String;Lxyz/draretix/peldario/data/TaskWorkspace;Lxyz/draretix/peldario/data/ItemOrganization;Lkotlin/jvm/functions/Function0;)V", 0, 1);
                    composer.e0(composerEmpty19);
                }
                Q2.h_2 functionReferenceBase12 = (Q2.h_2) composerEmpty19;
                composer.p(false);
                Function4 function4 = (Function4) functionReferenceBase12;
                composer.V(196445439);
                boolean h15 = composer.h(vaultViewModel);
                Object composerEmpty20 = composer.K();
                if (h15 || composerEmpty20 == composerKey) {
                    composerEmpty20 = new SaveTaskCallback(4, vaultViewModel, VaultViewModel.class, "addJournal", "addJournal(Ljava/lang/String;Lxyz/draretix/peldario/data/JournalWorkspace;Lxyz/draretix/peldario/data/ItemOrganization;Lkotlin/jvm/functions/Function0;)V", 0, 2);
                    composer.e0(composerEmpty20);
                }
                Q2.h_2 functionReferenceBase13 = (Q2.h_2) composerEmpty20;
                composer.p(false);
                Function4 function42 = (Function4) functionReferenceBase13;
                composer.V(196447356);
                boolean h16 = composer.h(vaultViewModel);
                Object composerEmpty21 = composer.K();
                if (h16 || composerEmpty21 == composerKey) {
                    // addTotp also has six parameters (four Strings, an organization and a
                    // Function0), so it reuses SixArgViewAction like addWallet.
                    composerEmpty21 = new SixArgViewAction(6, vaultViewModel, VaultViewModel.class, "addTotp", "addTotp(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lxyz/draretix/peldario/data/ItemOrganization;Lkotlin/jvm/functions/Function0;)V", 0, 1);
                    composer.e0(composerEmpty21);
                }
                Q2.h_2 functionReferenceBase14 = (Q2.h_2) composerEmpty21;
                composer.p(false);
                Function6 binaryAction2 = (Function6) functionReferenceBase14;
                composer.V(196449246);
                boolean h17 = composer.h(vaultViewModel);
                Object composerEmpty22 = composer.K();
                if (h17 || composerEmpty22 == composerKey) {
                    // addCustom lists eight parameters, six of them Strings, and gets Function8.
                    // SaveCustomEntryAction takes its arguments in a different order from the
                    // other reference classes: arity, a zero, the class, then the receiver, then
                    // the name and descriptor.
                    composerEmpty22 = new SaveCustomEntryAction(8, 0, VaultViewModel.class, vaultViewModel, "addCustom", "addCustom(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lxyz/draretix/peldario/data/ItemOrganization;Lkotlin/jvm/functions/Function0;)V");
                    composer.e0(composerEmpty22);
                }
                Q2.h_2 functionReferenceBase15 = (Q2.h_2) composerEmpty22;
                composer.p(false);
                Function8 quinaryAction = (Function8) functionReferenceBase15;
                composer.V(196451207);
                boolean h18 = composer.h(vaultViewModel);
                Object composerEmpty23 = composer.K();
                if (h18 || composerEmpty23 == composerKey) {
                    // markUnsavedChanges takes a single boolean per its descriptor. The section
                    // gets it as a Function1 so it can report when its form differs from what was
                    // saved.
                    composerEmpty23 = new ActionHandler(1, vaultViewModel, VaultViewModel.class, "markUnsavedChanges", "markUnsavedChanges(Z)V", 0, 22);
                    composer.e0(composerEmpty23);
                }
                Q2.h_2 functionReferenceBase16 = (Q2.h_2) composerEmpty23;
                composer.p(false);
                Function1 function17 = (Function1) functionReferenceBase16;
                // Positional order matters here because several callbacks share an arity. The two
                // Function5 values (credential, note) and two Function4 values (task, journal)
                // could be swapped without a compile error.
                EntryScreens.BackupToolbar(appStrings, isUnlockPending2, suspendFunction2, function16, onBack, binaryAction, ternaryAction, ternaryAction2, function4, function42, binaryAction2, quinaryAction, function17, composer, 0, 0);
                composer.p(false);
                return Unit.INSTANCE;
            // Guardian and recovery section. It reads the expert flag, unlock state, security,
            // repair and guardian reports, guardian profiles, the selected vault id, a freshly
            // built recovery report, recovery evidence, the audit log and the entries, and adds
            // callbacks for each action the screen offers.
            case 2:
                composer.V(196456209);
                boolean booleanValue = ((Boolean) vaultViewModel.expertModeState.getValue()).booleanValue();
                boolean isUnlockPending3 = vaultViewModel.isUnlockPending();
                SecurityReport securityReport2 = (SecurityReport) vaultViewModel.securityReportState.getValue();
                VaultRepairReport vaultRepairReport = (VaultRepairReport) vaultViewModel.repairReportState.getValue();
                SolanaGuardianReport solanaGuardianReport = (SolanaGuardianReport) vaultViewModel.guardianReportState.getValue();
                List list2 = (List) vaultViewModel.guardianProfilesState.getValue();
                String str3 = (String) vaultViewModel.selectedVaultIdState.getValue();
                // Unlike the other values, this report is computed by a view model call on every
                // run of this case rather than read from a state holder, with the compact flag as
                // its input.
                RecoveryTwinReport buildRecoveryReport = vaultViewModel.buildRecoveryReport(this.compact);
                RecoveryEvidence recoveryEvidence = vaultViewModel.getRecoveryEvidence();
                // The same auditLogState is also read by case 5 for SettingsSection.
                List list3 = (List) vaultViewModel.auditLogState.getValue();
                List entries2 = vaultViewModel.getEntries();
                composer.V(196484037);
                boolean h19 = composer.h(vaultViewModel);
                Object composerEmpty24 = composer.K();
                if (h19 || composerEmpty24 == composerKey) {
                    // changeExpertMode takes a boolean, so the screen gets a Function1 to flip the
                    // same expertModeState that it was just given as booleanValue.
                    composerEmpty24 = new ActionHandler(1, vaultViewModel, VaultViewModel.class, "changeExpertMode", "changeExpertMode(Z)V", 0, 23);
                    composer.e0(composerEmpty24);
                }
                Q2.h_2 functionReferenceBase17 = (Q2.h_2) composerEmpty24;
                composer.p(false);
                Function1 function18 = (Function1) functionReferenceBase17;
                composer.V(196486020);
                boolean h20 = composer.h(vaultViewModel);
                Object composerEmpty25 = composer.K();
                if (h20 || composerEmpty25 == composerKey) {
                    composerEmpty25 = new ActivityAction(0, vaultViewModel, VaultViewModel.class, "runSecurityScan", "runSecurityScan()V", 0, 29);
                    composer.e0(composerEmpty25);
                }
                Q2.h_2 functionReferenceBase18 = (Q2.h_2) composerEmpty25;
                composer.p(false);
                Function0 action3 = (Function0) functionReferenceBase18;
                composer.V(196488041);
                boolean h21 = composer.h(vaultViewModel);
                Object composerEmpty26 = composer.K();
                if (h21 || composerEmpty26 == composerKey) {
                    // repairVaultIntegrity takes no arguments; its outcome is what
                    // repairReportState, read above, carries into the next composition.
                    composerEmpty26 = new ViewModelActions(0, vaultViewModel, VaultViewModel.class, "repairVaultIntegrity", "repairVaultIntegrity()V", 0, 0);
                    composer.e0(composerEmpty26);
                }
                Q2.h_2 functionReferenceBase19 = (Q2.h_2) composerEmpty26;
                composer.p(false);
                Function0 action4 = (Function0) functionReferenceBase19;
                composer.V(196490302);
                boolean h22 = composer.h(vaultViewModel);
                Object composerEmpty27 = composer.K();
                if (h22 || composerEmpty27 == composerKey) {
                    // openEntry takes an entry id String. Entries are also passed to the screen,
                    // which presumably supplies one of their ids.
                    composerEmpty27 = new ActionHandler(1, vaultViewModel, VaultViewModel.class, "openEntry", "openEntry(Ljava/lang/String;)V", 0, 24);
                    composer.e0(composerEmpty27);
                }
                Q2.h_2 functionReferenceBase20 = (Q2.h_2) composerEmpty27;
                composer.p(false);
                Function1 function19 = (Function1) functionReferenceBase20;
                composer.V(196492426);
                boolean h23 = composer.h(vaultViewModel);
                Object composerEmpty28 = composer.K();
                if (h23 || composerEmpty28 == composerKey) {
                    // The five guardian and evidence references (analyzeSolanaGuardian,
                    // selectGuardianProfile, saveGuardianProfile, deleteGuardianProfile,
                    // confirmRecoveryEvidence) all take one String per their descriptors. All are
                    // ActionHandler instances that differ only in name, descriptor and trailing
                    // int.
                    composerEmpty28 = new ActionHandler(1, vaultViewModel, VaultViewModel.class, "analyzeSolanaGuardian", "analyzeSolanaGuardian(Ljava/lang/String;)V", 0, 25);
                    composer.e0(composerEmpty28);
                }
                Q2.h_2 functionReferenceBase21 = (Q2.h_2) composerEmpty28;
                composer.p(false);
                Function1 function110 = (Function1) functionReferenceBase21;
                composer.V(196495114);
                boolean h24 = composer.h(vaultViewModel);
                Object composerEmpty29 = composer.K();
                if (h24 || composerEmpty29 == composerKey) {
                    composerEmpty29 = new ActionHandler(1, vaultViewModel, VaultViewModel.class, "selectGuardianProfile", "selectGuardianProfile(Ljava/lang/String;)V", 0, 26);
                    composer.e0(composerEmpty29);
                }
                Q2.h_2 functionReferenceBase22 = (Q2.h_2) composerEmpty29;
                composer.p(false);
                Function1 function111 = (Function1) functionReferenceBase22;
                composer.V(196497736);
                boolean h25 = composer.h(vaultViewModel);
                Object composerEmpty30 = composer.K();
                if (h25 || composerEmpty30 == composerKey) {
                    composerEmpty30 = new ActionHandler(1, vaultViewModel, VaultViewModel.class, "saveGuardianProfile", "saveGuardianProfile(Ljava/lang/String;)V", 0, 27);
                    composer.e0(composerEmpty30);
                }
                Q2.h_2 functionReferenceBase23 = (Q2.h_2) composerEmpty30;
                composer.p(false);
                Function1 function112 = (Function1) functionReferenceBase23;
                composer.V(196500362);
                boolean h26 = composer.h(vaultViewModel);
                Object composerEmpty31 = composer.K();
                if (h26 || composerEmpty31 == composerKey) {
                    composerEmpty31 = new ActionHandler(1, vaultViewModel, VaultViewModel.class, "deleteGuardianProfile", "deleteGuardianProfile(Ljava/lang/String;)V", 0, 28);
                    composer.e0(composerEmpty31);
                }
                Q2.h_2 functionReferenceBase24 = (Q2.h_2) composerEmpty31;
                composer.p(false);
                Function1 function113 = (Function1) functionReferenceBase24;
                composer.V(196503116);
                boolean h27 = composer.h(vaultViewModel);
                Object composerEmpty32 = composer.K();
                if (h27 || composerEmpty32 == composerKey) {
                    composerEmpty32 = new ActionHandler(1, vaultViewModel, VaultViewModel.class, "confirmRecoveryEvidence", "confirmRecoveryEvidence(Ljava/lang/String;)V", 0, 29);
                    composer.e0(composerEmpty32);
                }
                Q2.h_2 functionReferenceBase25 = (Q2.h_2) composerEmpty32;
                composer.p(false);
                Function1 function114 = (Function1) functionReferenceBase25;
                // Three trailing zeros follow the composer, one more than in the shorter section
                // calls. Data arguments come before the callbacks, in the same order as the reads
                // above.
                VaultUiUtils.GuardianRecoveryScreen(appStrings, booleanValue, isUnlockPending3, this.compact, securityReport2, vaultRepairReport, solanaGuardianReport, list2, str3, buildRecoveryReport, recoveryEvidence, list3, entries2, function18, action3, action4, function19, function110, function111, function112, function113, function114, composer, 0, 0, 0);
                composer.p(false);
                return Unit.INSTANCE;
            // Trusted addresses section. It combines the expert flag, a second phrase validator, a
            // QR matrix function, the stored trusted addresses and a SaveFormHandler with three
            // pass-through fields.
            case 3:
                composer.V(1796760091);
                boolean booleanValue2 = ((Boolean) vaultViewModel.expertModeState.getValue()).booleanValue();
                composer.V(196512323);
                boolean h28 = composer.h(vaultViewModel);
                Object composerEmpty33 = composer.K();
                if (h28 || composerEmpty33 == composerKey) {
                    composerEmpty33 = new MainActionHandler(2, vaultViewModel, VaultViewModel.class, "validatePhrase", "validatePhrase(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0, 10);
                    composer.e0(composerEmpty33);
                }
                Q2.h_2 functionReferenceBase26 = (Q2.h_2) composerEmpty33;
                composer.p(false);
                composer.V(196521117);
                boolean h29 = composer.h(vaultViewModel);
                Object composerEmpty34 = composer.K();
                if (h29 || composerEmpty34 == composerKey) {
                    // qrMatrix maps a String to a String per its descriptor. Cases 3, 4, 6 and 7
                    // each build their own SettingsActionRef to it, differing only in the trailing
                    // int, and each is cached separately.
                    composerEmpty34 = new SettingsActionRef(1, vaultViewModel, VaultViewModel.class, "qrMatrix", "qrMatrix(Ljava/lang/String;)Ljava/lang/String;", 0, 0);
                    composer.e0(composerEmpty34);
                }
                Q2.h_2 functionReferenceBase27 = (Q2.h_2) composerEmpty34;
                composer.p(false);
                // The address list is read between the two cached callbacks. The order of reads
                // does not affect the cache slots, which are tied to the V calls around each
                // block.
                List list4 = (List) vaultViewModel.trustedAddressesState.getValue();
                Function2 suspendFunction23 = (Function2) functionReferenceBase26;
                Function1 function115 = (Function1) functionReferenceBase27;
                composer.V(196525629);
                boolean h30 = composer.h(vaultViewModel);
                Object composerEmpty35 = composer.K();
                if (h30 || composerEmpty35 == composerKey) {
                    // SaveFormHandler is built from the view model and an int only, and its value
                    // is cast to Function3 with no intermediate reference type.
                    composerEmpty35 = new SaveFormHandler(vaultViewModel, 1);
                    composer.e0(composerEmpty35);
                }
                Function3 function3 = (Function3) composerEmpty35;
                composer.p(false);
                VaultUiUtils.TrustedAddressesScreen(appStrings, booleanValue2, suspendFunction23, this.onSearch, this.onClose, this.onSelectAll, function115, list4, function3, composer, 0);
                composer.p(false);
                return Unit.INSTANCE;
            case 4:
                composer.V(1797553288);
                // Each section's first flag is expert mode: here the backup list's advanced tools and
                // technical details.
                boolean booleanValue3 = ((Boolean) vaultViewModel.expertModeState.getValue()).booleanValue();
                // Schedule days and the two timestamps are read with .h() into int, long and long,
                // while the other backup values are read through getValue and cast.
                int h31 = vaultViewModel.scheduleDaysState.h();
                boolean booleanValue4 = ((Boolean) vaultViewModel.backupFolderConfiguredState.getValue()).booleanValue();
                long h32 = vaultViewModel.lastAutomaticAtState.h();
                boolean booleanValue5 = ((Boolean) vaultViewModel.automaticFailedState.getValue()).booleanValue();
                long h33 = vaultViewModel.lastVerifiedAtState.h();
                BackupComparison backupComparison = (BackupComparison) vaultViewModel.backupComparisonState.getValue();
                List list5 = (List) vaultViewModel.generationsState.getValue();
                RecoveryReport recoveryReport = (RecoveryReport) vaultViewModel.recoveryReportState.getValue();
                UpdateMigrationState updateMigrationState = (UpdateMigrationState) vaultViewModel.migrationState.getValue();
                composer.V(196563634);
                boolean h34 = composer.h(vaultViewModel);
                Object composerEmpty36 = composer.K();
                if (h34 || composerEmpty36 == composerKey) {
                    // changeAutomaticBackupSchedule takes an int, matching the int schedule value
                    // read above, so the section can write back a new day count.
                    composerEmpty36 = new SettingsActionRef(1, vaultViewModel, VaultViewModel.class, "changeAutomaticBackupSchedule", "changeAutomaticBackupSchedule(I)V", 0, 1);
                    composer.e0(composerEmpty36);
                }
                Q2.h_2 functionReferenceBase28 = (Q2.h_2) composerEmpty36;
                composer.p(false);
                Function1 function116 = (Function1) functionReferenceBase28;
                composer.V(196568746);
                boolean h35 = composer.h(vaultViewModel);
                Object composerEmpty37 = composer.K();
                if (h35 || composerEmpty37 == composerKey) {
                    // multipartBackupFrames takes nothing and returns a List. The section gets it
                    // as a Function0 that it can call when frames are needed, instead of the list
                    // itself.
                    composerEmpty37 = new ViewModelActions(0, vaultViewModel, VaultViewModel.class, "multipartBackupFrames", "multipartBackupFrames()Ljava/util/List;", 0, 1);
                    composer.e0(composerEmpty37);
                }
                Q2.h_2 functionReferenceBase29 = (Q2.h_2) composerEmpty37;
                composer.p(false);
                Function0 action5 = (Function0) functionReferenceBase29;
                composer.V(196575741);
                boolean h36 = composer.h(vaultViewModel);
                Object composerEmpty38 = composer.K();
                if (h36 || composerEmpty38 == composerKey) {
                    composerEmpty38 = new SettingsActionRef(1, vaultViewModel, VaultViewModel.class, "qrMatrix", "qrMatrix(Ljava/lang/String;)Ljava/lang/String;", 0, 2);
                    composer.e0(composerEmpty38);
                }
                Q2.h_2 functionReferenceBase30 = (Q2.h_2) composerEmpty38;
                composer.p(false);
                Function1 function117 = (Function1) functionReferenceBase30;
                boolean isUnlockPending4 = vaultViewModel.isUnlockPending();
                boolean booleanValue6 = ((Boolean) vaultViewModel.rehearsalRunningState.getValue()).booleanValue();
                composer.V(196592843);
                boolean h37 = composer.h(vaultViewModel);
                Object composerEmpty39 = composer.K();
                if (h37 || composerEmpty39 == composerKey) {
                    // The rehearsal pair: startRecoveryRehearsal takes no arguments, and
                    // completeRecoveryRehearsal takes two booleans. rehearsalRunningState, read
                    // just above, is passed next to them.
                    composerEmpty39 = new ViewModelActions(0, vaultViewModel, VaultViewModel.class, "startRecoveryRehearsal", "startRecoveryRehearsal()V", 0, 2);
                    composer.e0(composerEmpty39);
                }
                Q2.h_2 functionReferenceBase31 = (Q2.h_2) composerEmpty39;
                composer.p(false);
                Function0 action6 = (Function0) functionReferenceBase31;
                composer.V(196595374);
                boolean h38 = composer.h(vaultViewModel);
                Object composerEmpty40 = composer.K();
                if (h38 || composerEmpty40 == composerKey) {
                    composerEmpty40 = new MainActionHandler(2, vaultViewModel, VaultViewModel.class, "completeRecoveryRehearsal", "completeRecoveryRehearsal(ZZ)V", 0, 11);
                    composer.e0(composerEmpty40);
                }
                Q2.h_2 functionReferenceBase32 = (Q2.h_2) composerEmpty40;
                composer.p(false);
                Function2 suspendFunction24 = (Function2) functionReferenceBase32;
                // Plain aliases of the references built above. They change nothing and only feed
                // the long BackupSection argument list.
                Function1 function118 = function116;
                Function0 action7 = action5;
                Function1 function119 = function117;
                Function0 action8 = action6;
                Function2 suspendFunction25 = suspendFunction24;
                composer.V(196598150);
                Function2 suspendFunction26 = this.onValidate;
                // This callback is checked against onValidate and host together. The
                // non-short-circuit | makes both composer.f calls run every time, so neither check
                // is skipped when the first returns true.
                boolean f = composer.f(suspendFunction26) | composer.f(appStrings);
                Object composerEmpty41 = composer.K();
                if (f || composerEmpty41 == composerKey) {
                    // DispatchFunction captures onValidate and the strings. The section sees only
                    // a Function1, so the second argument onValidate expects is supplied inside
                    // that wrapper.
                    composerEmpty41 = new DispatchFunction(2, suspendFunction26, appStrings);
                    composer.e0(composerEmpty41);
                }
                Function1 function120 = (Function1) composerEmpty41;
                composer.p(false);
                // View model values come first, then callbacks alternate between stored fields and
                // references built here. The unlock flag, the rehearsal flag, the two rehearsal
                // callbacks and the validation wrapper come last.
                ActionButtons.BackupSection(appStrings, booleanValue3, h31, booleanValue4, h32, booleanValue5, h33, backupComparison, list5, recoveryReport, updateMigrationState, this.onCancel, this.onConfirm, function118, this.onRefresh, action7, this.onSubmit, this.onItemClick, function119, this.onFilter, this.onItemCheck, this.onQueryChange, this.onToggle, this.onDelete, this.onSelect, isUnlockPending4, booleanValue6, action8, suspendFunction25, function120, composer, 0, 0, 0);
                composer.p(false);
                return Unit.INSTANCE;
            // Settings section. It reads display, privacy, clipboard, profile, audit and
            // import-preview state, then builds references for language, privacy, clipboard
            // timeout, profile handling, renaming and the commit or cancel of both import kinds.
            case 5:
                composer.V(196605114);
                boolean booleanValue7 = ((Boolean) vaultViewModel.expertModeState.getValue()).booleanValue();
                boolean booleanValue8 = ((Boolean) vaultViewModel.privacyModeState.getValue()).booleanValue();
                int h39 = vaultViewModel.clipboardTimeoutState.h();
                List list6 = (List) vaultViewModel.profilesState.getValue();
                VaultProfile activeProfile = vaultViewModel.getActiveProfile();
                List list7 = (List) vaultViewModel.auditLogState.getValue();
                // The pending credential import preview, its report and the staged workspace
                // preview may each be present or absent. The commit and cancel references below
                // are built either way.
                CredentialImportPreview credentialImportPreview = (CredentialImportPreview) vaultViewModel.pendingImportState.getValue();
                CredentialImportReport credentialImportReport = (CredentialImportReport) vaultViewModel.pendingSyncState.getValue();
                WorkspaceImportPreview workspaceImportPreview = (WorkspaceImportPreview) vaultViewModel.stagedVaultState.getValue();
                int h40 = vaultViewModel.retryCountState.h();
                // The unlock policy is typed as BackupMode and is passed to SettingsSection right
                // after the search query.
                BackupMode unlockPolicy = vaultViewModel.getUnlockPolicy();
                // this.viewModel is the same object as vaultViewModel. These extra locals change
                // nothing about the receiver or the cache checks.
                VaultViewModel vaultViewModel2 = this.viewModel;
                composer.V(196640067);
                boolean h41 = composer.h(vaultViewModel2);
                Object composerEmpty42 = composer.K();
                if (h41 || composerEmpty42 == composerKey) {
                    composerEmpty42 = new SettingsActionRef(1, vaultViewModel2, VaultViewModel.class, "changeLanguage", "changeLanguage(Lxyz/draretix/peldario/ui/AppLanguage;)V", 0, 3);
                    composer.e0(composerEmpty42);
                }
                Q2.h_2 functionReferenceBase33 = (Q2.h_2) composerEmpty42;
                composer.p(false);
                Function1 function121 = (Function1) functionReferenceBase33;
                composer.V(196642214);
                VaultViewModel vaultViewModel3 = this.viewModel;
                boolean h42 = composer.h(vaultViewModel3);
                Object composerEmpty43 = composer.K();
                if (h42 || composerEmpty43 == composerKey) {
                    composerEmpty43 = new SettingsActionRef(1, vaultViewModel3, VaultViewModel.class, "changePrivacyMode", "changePrivacyMode(Z)V", 0, 4);
                    composer.e0(composerEmpty43);
                }
                Q2.h_2 functionReferenceBase34 = (Q2.h_2) composerEmpty43;
                composer.p(false);
                Function1 function122 = (Function1) functionReferenceBase34;
                composer.V(196644619);
                VaultViewModel vaultViewModel4 = this.viewModel;
                boolean h43 = composer.h(vaultViewModel4);
                Object composerEmpty44 = composer.K();
                if (h43 || composerEmpty44 == composerKey) {
                    composerEmpty44 = new SettingsActionRef(1, vaultViewModel4, VaultViewModel.class, "changeClipboardTimeout", "changeClipboardTimeout(I)V", 0, 5);
                    composer.e0(composerEmpty44);
                }
                Q2.h_2 functionReferenceBase35 = (Q2.h_2) composerEmpty44;
                composer.p(false);
                Function1 function123 = (Function1) functionReferenceBase35;
                composer.V(196647086);
                boolean h44 = composer.h(vaultViewModel);
                Object composerEmpty45 = composer.K();
                if (h44 || composerEmpty45 == composerKey) {
                    // Two more EntryActionHandler objects, with ints 13 and 14, after the one with
                    // 12 in case 0. Each is cached in its own slot and cast to Function1.
                    composerEmpty45 = new EntryActionHandler(vaultViewModel, 13);
                    composer.e0(composerEmpty45);
                }
                Function1 function124 = (Function1) composerEmpty45;
                composer.p(false);
                composer.V(196649646);
                boolean h45 = composer.h(vaultViewModel);
                Object composerEmpty46 = composer.K();
                if (h45 || composerEmpty46 == composerKey) {
                    composerEmpty46 = new EntryActionHandler(vaultViewModel, 14);
                    composer.e0(composerEmpty46);
                }
                Function1 function125 = (Function1) composerEmpty46;
                composer.p(false);
                composer.V(196652199);
                VaultViewModel vaultViewModel5 = this.viewModel;
                boolean h46 = composer.h(vaultViewModel5);
                Object composerEmpty47 = composer.K();
                if (h46 || composerEmpty47 == composerKey) {
                    // renameVaultProfile takes two Strings and returns a boolean per its
                    // descriptor. The section's Function2 therefore yields a result it can use to
                    // tell whether the rename was accepted.
                    composerEmpty47 = new MainActionHandler(2, vaultViewModel5, VaultViewModel.class, "renameVaultProfile", "renameVaultProfile(Ljava/lang/String;Ljava/lang/String;)Z", 0, 12);
                    composer.e0(composerEmpty47);
                }
                Q2.h_2 functionReferenceBase36 = (Q2.h_2) composerEmpty47;
                composer.p(false);
                Function2 suspendFunction27 = (Function2) functionReferenceBase36;
                composer.V(196678763);
                boolean h47 = composer.h(vaultViewModel);
                Object composerEmpty48 = composer.K();
                if (h47 || composerEmpty48 == composerKey) {
                    // The commit and cancel references for credential and workspace imports are
                    // separate ViewModelActions objects. Each acts on the matching preview read
                    // above, without an argument.
                    composerEmpty48 = new ViewModelActions(0, vaultViewModel, VaultViewModel.class, "commitCredentialImport", "commitCredentialImport()V", 0, 3);
                    composer.e0(composerEmpty48);
                }
                Q2.h_2 functionReferenceBase37 = (Q2.h_2) composerEmpty48;
                composer.p(false);
                Function0 action9 = (Function0) functionReferenceBase37;
                composer.V(196681515);
                boolean h48 = composer.h(vaultViewModel);
                Object composerEmpty49 = composer.K();
                if (h48 || composerEmpty49 == composerKey) {
                    composerEmpty49 = new ViewModelActions(0, vaultViewModel, VaultViewModel.class, "cancelCredentialImport", "cancelCredentialImport()V", 0, 4);
                    composer.e0(composerEmpty49);
                }
                Q2.h_2 functionReferenceBase38 = (Q2.h_2) composerEmpty49;
                composer.p(false);
                Function0 action10 = (Function0) functionReferenceBase38;
                composer.V(196684234);
                boolean h49 = composer.h(vaultViewModel);
                Object composerEmpty50 = composer.K();
                if (h49 || composerEmpty50 == composerKey) {
                    composerEmpty50 = new ViewModelActions(0, vaultViewModel, VaultViewModel.class, "commitWorkspaceImport", "commitWorkspaceImport()V", 0, 5);
                    composer.e0(composerEmpty50);
                }
                Q2.h_2 functionReferenceBase39 = (Q2.h_2) composerEmpty50;
                composer.p(false);
                Function0 action11 = (Function0) functionReferenceBase39;
                composer.V(196686922);
                boolean h50 = composer.h(vaultViewModel);
                Object composerEmpty51 = composer.K();
                if (h50 || composerEmpty51 == composerKey) {
                    composerEmpty51 = new ViewModelActions(0, vaultViewModel, VaultViewModel.class, "cancelWorkspaceImport", "cancelWorkspaceImport()V", 0, 6);
                    composer.e0(composerEmpty51);
                }
                Q2.h_2 functionReferenceBase40 = (Q2.h_2) composerEmpty51;
                composer.p(false);
                // cancelWorkspaceImport is cast to Function0 inline and placed just before
                // this.onExport. Four trailing zeros follow the composer for this longest argument
                // list.
                ActionButtons.SettingsSection(appStrings, booleanValue7, booleanValue8, h39, list6, activeProfile, list7, credentialImportPreview, credentialImportReport, workspaceImportPreview, h40, this.searchQuery, unlockPolicy, this.showBanner, this.showDialog, this.compact, function121, function122, function123, function124, function125, suspendFunction27, this.onEnable, this.onDisable, this.onOpen, this.onClear, this.onSave, this.onNext, this.onPrevious, this.onReset, this.onUpdate, this.onImport, action9, action10, action11, (Function0) functionReferenceBase40, this.onExport, composer, 0, 0, 0, 0);
                composer.p(false);
                return Unit.INSTANCE;
            // Support section. It needs only a QR matrix function, the retry and help callbacks,
            // and the stored SupportActions, and reads no view model state directly.
            case 6:
                composer.V(196692621);
                composer.V(196695645);
                VaultViewModel vaultViewModel6 = this.viewModel;
                boolean h51 = composer.h(vaultViewModel6);
                Object composerEmpty52 = composer.K();
                if (h51 || composerEmpty52 == composerKey) {
                    // Same qrMatrix method as in cases 3, 4 and 7, but a separate reference cached
                    // in its own slot.
                    composerEmpty52 = new SettingsActionRef(1, vaultViewModel6, VaultViewModel.class, "qrMatrix", "qrMatrix(Ljava/lang/String;)Ljava/lang/String;", 0, 6);
                    composer.e0(composerEmpty52);
                }
                Q2.h_2 functionReferenceBase41 = (Q2.h_2) composerEmpty52;
                composer.p(false);
                Function1 function126 = (Function1) functionReferenceBase41;
                Function1 function127 = this.onRetry;
                Function0 action12 = this.onHelp;
                VaultScreens.SupportSection(appStrings, function126, function127, action12, supportActions, composer, 0);
                composer.p(false);
                return Unit.INSTANCE;
            // Launch section. It builds a QR matrix reference and a LaunchAction that closes over
            // the coroutine scope, view model, snackbar host, strings, activity and shareHelper,
            // then calls LaunchSection.
            case 7:
                composer.V(196704455);
                composer.V(196707325);
                VaultViewModel vaultViewModel7 = this.viewModel;
                boolean h52 = composer.h(vaultViewModel7);
                Object composerEmpty53 = composer.K();
                if (h52 || composerEmpty53 == composerKey) {
                    composerEmpty53 = new SettingsActionRef(1, vaultViewModel7, VaultViewModel.class, "qrMatrix", "qrMatrix(Ljava/lang/String;)Ljava/lang/String;", 0, 7);
                    composer.e0(composerEmpty53);
                }
                Q2.h_2 functionReferenceBase42 = (Q2.h_2) composerEmpty53;
                composer.p(false);
                Function1 function128 = (Function1) functionReferenceBase42;
                composer.V(196712675);
                kotlinx.coroutines.CoroutineScope actionCallback = this.secureStorage;
                boolean h53 = composer.h(actionCallback);
                // The LaunchAction is checked against the scope, strings, activity and view model,
                // each check combined with a non-short-circuit | so all run. fileImporter and
                // shareHelper are not among them.
                boolean f2 = composer.f(appStrings) | h53 | composer.h(this.activity) | composer.h(vaultViewModel);
                Object composerEmpty54 = composer.K();
                if (f2 || composerEmpty54 == composerKey) {
                    O.b0_2 mutableState = this.shareHelper;
                    androidx.compose.material3.SnackbarHostState requestGate = this.fileImporter;
                    // LaunchAction is built from six captured values, and its cached value is cast
                    // to Function0. The section therefore starts it with no arguments, and
                    // everything it needs comes from this capture.
                    composerEmpty54 = new LaunchAction(actionCallback, vaultViewModel, requestGate, appStrings, this.activity, mutableState);
                    composer.e0(composerEmpty54);
                }
                Function0 action13 = (Function0) composerEmpty54;
                composer.p(false);
                Function0 action14 = this.onHelp;
                // LaunchSection takes onHelp before onRetry, the reverse of SupportSection in case
                // 6. LaunchAction goes just before the SupportActions argument.
                EntryScreens.LaunchSection(appStrings, function128, action14, this.onRetry, action13, supportActions, composer, 0);
                composer.p(false);
                return Unit.INSTANCE;
            // Reached only for an ordinal above 7. It still calls p(false) after its V call, then
            // throws NoWhenBranchMatchedException, so a new NavDestination constant needs a case
            // here before it can be shown.
            default:
                composer.V(196399654);
                composer.p(false);
                throw new NoWhenBranchMatchedException();
        }
    }
}

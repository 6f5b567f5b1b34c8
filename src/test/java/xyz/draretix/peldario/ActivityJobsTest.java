package xyz.draretix.peldario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.pm.PackageInfo;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.ViewModelProvider;
import app.peldario.actions.ActivityAction;
import app.vault.VaultCreationCoroutine;
import app.vault.VaultViewModel;
import app.vault2.AppScreen;
import app.vault2.BackupGeneration;
import app.vault2.BackupMode;
import app.vault2.UpdateMigrationState;
import hostkeystore.AndroidKeyStoreProvider;
import java.time.Duration;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import xyz.draretix.peldario.core.NativeCore;

/** Jobs driven from MainActivity with an open vault, through the action references its screens hold. */
@RunWith(RobolectricTestRunner.class)
public class ActivityJobsTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private VaultViewModel vm;

    @Before
    public void openVault() throws Exception {
        AndroidKeyStoreProvider.install();
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "_instance", null);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        vm = activity.getViewModel();
        VaultCreationCoroutine create = new VaultCreationCoroutine(vm, BackupMode.Quick, mode -> Unit.INSTANCE,
                "correct horse battery staple", NativeCore.INSTANCE.nativeGenerateRecoveryKey());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> create.run(cont));
        ShadowLooper.idleMainLooper();
        assertEquals(AppScreen.Main, vm.getAppStage());
    }

    @After
    public void close() {
        controller.close();
    }

    /** J07: a minute without touches locks; a touch re-arms the timer; leaving the app or hiding the UI locks at once. */
    @Test
    public void locks() {
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(59));
        assertEquals(AppScreen.Main, vm.getAppStage());
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(2));
        assertEquals(AppScreen.Unlock, vm.getAppStage());
        assertTrue(vm.getEntries().isEmpty());
        // The data key left the native core with the session.
        try {
            NativeCore.INSTANCE.nativeExportDek();
            throw new AssertionError("vault still open");
        } catch (RuntimeException expected) {
        }

        unlock();
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        assertEquals(AppScreen.Unlock, vm.getAppStage());

        unlock();
        controller.pause().stop();
        assertEquals(AppScreen.Unlock, vm.getAppStage());
    }

    private void unlock() {
        VaultViewModel.setAppStageStatic(vm, AppScreen.Main);
    }

    /** J46 and J45 highlights: the first unlock after an update keeps one "update" snapshot, flags the release highlights and sees the old debug build. */
    @Test
    public void updateSnapshot() {
        String profile = vm.getActiveProfile().id;
        activity.getSharedPreferences("update_migrations", Context.MODE_PRIVATE).edit()
                .putInt("opened_version_" + profile, 27).remove("snapshot_version_" + profile).commit();
        PackageInfo debug = new PackageInfo();
        debug.packageName = "xyz.draretix.peldario.debug";
        shadowOf(activity.getPackageManager()).installPackage(debug);

        long before = updateSnapshots(profile);
        vm.completeUnlock(null);
        vm.completeUnlock(null);
        assertEquals(before + 1, updateSnapshots(profile));
        assertEquals(Boolean.TRUE, vm.releaseHighlightsState.getValue());
        UpdateMigrationState state = (UpdateMigrationState) vm.migrationState.getValue();
        assertTrue(state.legacyDebugInstalled);
        assertFalse(state.firstOpenAfterUpdate);
    }

    /** J47: on the vault screen a first back press only arms the exit, a second one closes the app; a pending discard question holds it. */
    @Test
    public void backNavigation() {
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(300));
        ActivityAction back = new ActivityAction(0, activity.getOnBackPressedDispatcher(), OnBackPressedDispatcher.class, "onBackPressed", "onBackPressed()V", 0, 19);
        vm.navigator.discardPending = true;
        back.invoke();
        back.invoke();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());

        vm.navigator.discardPending = false;
        back.invoke();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());
        back.invoke();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    private long updateSnapshots(String profile) {
        @SuppressWarnings("unchecked")
        java.util.List<BackupGeneration> generations = vm.backupGenerations.listGenerations(profile);
        return generations.stream().filter(g -> "update".equals(g.reason)).count();
    }
}

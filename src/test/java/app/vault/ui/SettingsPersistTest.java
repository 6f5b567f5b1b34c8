package app.vault.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import app.vault.VaultViewModel;
import hostkeystore.AndroidKeyStoreProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J43: language, privacy mode and clipboard timeout, changed as the settings screen does, come back in a new view model. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPersistTest {
    @Test
    public void settingsSurviveRestart() throws Exception {
        AndroidKeyStoreProvider.install();
        Application app = ApplicationProvider.getApplicationContext();
        VaultViewModel vm = new VaultViewModel(app);
        new SettingsActionRef(1, vm, VaultViewModel.class, "changeLanguage", "changeLanguage(Lxyz/draretix/peldario/ui/AppLanguage;)V", 0, 3)
                .invoke(AppStrings.German);
        new SettingsActionRef(1, vm, VaultViewModel.class, "changePrivacyMode", "changePrivacyMode(Z)V", 0, 4).invoke(false);
        // Out of range: kept within 5..120 seconds.
        new SettingsActionRef(1, vm, VaultViewModel.class, "changeClipboardTimeout", "changeClipboardTimeout(I)V", 0, 5).invoke(600);

        VaultViewModel again = new VaultViewModel(app);
        assertEquals(AppStrings.German, again.getLanguage());
        assertEquals(Boolean.FALSE, again.privacyModeState.getValue());
        assertEquals(120, again.clipboardTimeoutState.h());
    }
}

package widgets

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import app.vault.ui.AppStrings
import app.vault.ui.Translations
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// J27: the backup section hands the typed master password and recovery key to the restore action,
// and offers the restore only once both are there.
@RunWith(RobolectricTestRunner::class)
class ActionButtonsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun restoreGetsTypedPasswordAndRecoveryKey() {
        val restored = mutableListOf<Pair<Any?, Any?>>()
        val s = AppStrings.English
        // A plain host activity: the app's manifest declares only its own.
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        val scenario = ActivityScenario.launch(ComponentActivity::class.java)
        scenario.onActivity { it.setContent {
            BackupSection(
                s, false, 7, true, 0L, false, 0L, null, emptyList<Any>(), null, null,
                {}, {}, {}, {}, { emptyList<String>() },
                { p, k -> restored.add(p to k) }, { _, _, _ -> }, { it }, {}, { _, _, _ -> },
                { _, _ -> }, { _, _ -> }, { _, _ -> }, { _, _ -> },
                false, false, {}, { _, _ -> }, {},
            )
        } }
        fun text(key: String) = Translations.translate(s, key)

        compose.onNodeWithText(text("restore")).performScrollTo().performClick()
        assertTrue(restored.isEmpty())

        compose.onNodeWithText(text("master_password")).performScrollTo().performTextInput("correct horse")
        compose.onNodeWithText(text("recovery_key")).performScrollTo().performTextInput("MPRK-ABCD")
        compose.onNodeWithText(text("restore")).performScrollTo().performClick()
        assertEquals(listOf<Pair<Any?, Any?>>("correct horse" to "MPRK-ABCD"), restored)
        scenario.close()
    }
}

package widgets

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.vault.ui.AppStrings
import app.vault.ui.Translations
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

// J27: the backup section's restore starts disabled and hands the typed master password and
// recovery key to the restore action. Driven through the semantics tree on the main looper, as the
// other Compose tests here are.
@RunWith(RobolectricTestRunner::class)
class ActionButtonsTest {
    @Test
    fun restoreGetsTypedPasswordAndRecoveryKey() {
        val restored = mutableListOf<Pair<Any?, Any?>>()
        val s = AppStrings.English
        Robolectric.buildActivity(ComponentActivity::class.java).setup().use { controller ->
            controller.get().setContent {
                BackupSection(
                    s, false, 7, true, 0L, false, 0L, null, emptyList<Any>(), null, null,
                    {}, {}, {}, {}, { emptyList<String>() },
                    { p, k -> restored.add(p to k) }, { _, _, _ -> }, { it }, {}, { _, _, _ -> },
                    { _, _ -> }, { _, _ -> }, { _, _ -> }, { _, _ -> },
                    false, false, {}, { _, _ -> }, {},
                )
            }
            settle()
            val root = findRoot(controller.get().window.decorView)!!
            fun node(key: String): SemanticsNode {
                val label = Translations.translate(s, key)
                return all(root.semanticsOwner.rootSemanticsNode)
                    .first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
            }

            assertTrue(node("restore").config.contains(SemanticsProperties.Disabled))

            node("master_password").config[SemanticsActions.SetText].action!!(AnnotatedString("correct horse"))
            settle()
            node("recovery_key").config[SemanticsActions.SetText].action!!(AnnotatedString("MPRK-ABCD"))
            settle()
            assertFalse(node("restore").config.contains(SemanticsProperties.Disabled))
            node("restore").config[SemanticsActions.OnClick].action!!()
            settle()
            assertEquals(listOf<Pair<Any?, Any?>>("correct horse" to "MPRK-ABCD"), restored)
        }
    }

    // The merged tree: a button or a text field is one node with its label's text.
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun settle() {
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100))
    }

    private fun findRoot(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }
}

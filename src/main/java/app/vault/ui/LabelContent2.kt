package app.vault.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// The close mark of the screens' icon buttons (MotionDefaults holds it as a composable lambda).
class LabelContent2 private constructor(private val body: @Composable () -> Unit) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (body as (Composer, Int) -> Unit)(composer, changed)

    companion object {
        @JvmField
        val crossLabel = LabelContent2 { Text("✕") }
    }
}

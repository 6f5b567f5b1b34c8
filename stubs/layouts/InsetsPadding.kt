// Stands in for foundation's window-insets padding factory (the R8 lambda that composed() runs for
// statusBarsPadding / navigationBarsPadding / imePadding) under the name its caller uses; hands on to the
// real padding modifiers. which: 2 = status bars, 1 = navigation bars, 0 = IME, in the order the caller
// chains them. Callers chain it with Modifier.then, so it is also that padding modifier itself.
package layouts

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class InsetsPadding(private val kind: Int, private val which: Int) :
    Modifier by Modifier.padding(which), Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = modifier.padding(which)
}

private fun Modifier.padding(which: Int): Modifier = when (which) {
    2 -> statusBarsPadding()
    1 -> navigationBarsPadding()
    else -> imePadding()
}

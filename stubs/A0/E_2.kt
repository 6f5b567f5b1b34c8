// Stands in for androidx.compose.ui.platform.AndroidComposeView (internal to Compose) under its minified name,
// as the decompiled view actions read it: the View focus calls it answers, and w() (a member R8 renamed that
// those actions hand back). Only Compose builds that view; the app's actions of these kinds never run on one.
package A0

interface E_2 {
    fun isFocused(): Boolean

    fun hasFocus(): Boolean

    fun clearFocus()

    fun w(): Any?
}

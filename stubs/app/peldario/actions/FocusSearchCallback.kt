// Stands in for AndroidComposeView's focusSearch result lambdas (kind 1 with the focused area, 0
// without): the found target takes focus; the plain focus owner never finds one.
package app.peldario.actions


class FocusSearchCallback(@JvmField val direction: focus.FocusDirection, @JvmField val kind: Int) : Function1<Any?, Boolean> {
    override fun invoke(target: Any?): Boolean = true
}

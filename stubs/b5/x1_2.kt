// Stands in for Compose's InlineClassHelper throwIllegalStateException under its minified name (x0).
package b5

object x1_2 {
    @JvmStatic
    fun x0(message: String): Nothing = throw IllegalStateException(message)
}

// Stands in for LazyGridIntervalContent's default span lambda (internal) under its minified name: every
// item one cell wide, as the real default.
package z

object g_2 {
    @JvmField
    val G: Function2<Any?, Int, b_2> = { _, _ -> b_2(1L) }
}

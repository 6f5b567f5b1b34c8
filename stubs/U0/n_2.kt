// Stands in for androidx.compose.ui.unit.TextUnitType's equality under its minified name (a = equals-impl0 of
// two packed unit types, which compares their values).
package U0

object n_2 {
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second
}

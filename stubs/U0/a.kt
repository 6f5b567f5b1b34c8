// Stands in for the boxed androidx.compose.ui.unit.Constraints under its minified name (a = the packed value);
// constraints(packed) hands back the real value.
package U0

import androidx.compose.ui.unit.Constraints

class a(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is U0.a && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = constraints(a).toString()

    companion object {
        @JvmStatic
        fun constraints(packed: Long): Constraints = Constraints(packed)
    }
}

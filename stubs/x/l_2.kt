// Stands in for androidx.compose.foundation.layout.Arrangement (its constants under their minified names);
// hands on to the real Start, Top and Center.
package x

import androidx.compose.foundation.layout.Arrangement

object l_2 {
    @JvmField
    val a: d_2 = d_2(Arrangement.Start)

    @JvmField
    val c: f_2 = f_2(Arrangement.Top)

    @JvmField
    val e: Arrangement.HorizontalOrVertical = Arrangement.Center
}

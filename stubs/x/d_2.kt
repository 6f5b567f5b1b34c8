// Stands in for androidx.compose.foundation.layout.Arrangement.Horizontal under its minified name (the type
// of x.l_2.a); hands on to the real arrangement it holds.
package x

import androidx.compose.foundation.layout.Arrangement

data class d_2(val arrangement: Arrangement.Horizontal) : Arrangement.Horizontal by arrangement

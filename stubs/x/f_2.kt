// Stands in for androidx.compose.foundation.layout.Arrangement.Vertical under its minified name (the type
// of x.l_2.c); hands on to the real arrangement it holds.
package x

import androidx.compose.foundation.layout.Arrangement

data class f_2(val arrangement: Arrangement.Vertical) : Arrangement.Vertical by arrangement

// Stands in for androidx.compose.foundation.lazy.grid.GridItemSpan (boxed) under its minified name: a is
// its packed value (the span). z.h_2 hands it on to the real grid as a real GridItemSpan.
package z

class b_2(@JvmField val a: Long)

// Stands in for androidx.compose.foundation.lazy.grid.LazyGridInterval(key, span, type, item) (internal)
// under its minified name: the plainest holder of the four functions, which z.h_2.a hands on to the real
// LazyGridScope.items.
package z

class f_2(
    @JvmField val key: Function1<in Int, *>?,
    @JvmField val span: Function2<*, in Int, *>?,
    @JvmField val type: Function1<in Int, *>,
    @JvmField val item: Function4<*, in Int, *, in Int, *>,
)

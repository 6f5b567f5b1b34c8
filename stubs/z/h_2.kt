// Stands in for androidx.compose.foundation.lazy.grid.LazyGridScope's item (R8-named Z) and the intervals'
// addInterval (I.a) under its minified name; hands on to the real LazyGridScope that LazyVerticalGrid gives
// its content. Spans may come back as z.b_2 and become real GridItemSpans; item lambdas get the project's
// composer.
@file:JvmName("h_2")

package z

import L.projectComposer
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

private fun span(value: Any?): GridItemSpan = when (value) {
    is GridItemSpan -> value
    is b_2 -> GridItemSpan(value.a.toInt())
    else -> GridItemSpan(1)
}

/** item(key, span, contentType = null, content). */
fun Z(scope: LazyGridScope, key: Any?, span: Function1<in LazyGridItemSpanScope, *>?, content: Function3<in LazyGridItemScope, in Composer, in Int, *>) {
    scope.item(key, span?.let { s -> { span(s.invoke(this)) } }) { content.invoke(this, projectComposer(currentComposer), 0) }
}

/** intervals.addInterval(count, interval): items(count, key, span, contentType, itemContent). */
fun a(scope: LazyGridScope, count: Int, interval: f_2) {
    @Suppress("UNCHECKED_CAST")
    val spanOf = interval.span as Function2<LazyGridItemSpanScope, Int, Any?>?
    // A P2.g_2 (W.c_2 among them) is also a Function2 to Kotlin's arity check of a cast to Function4.
    @Suppress("UNCHECKED_CAST")
    val item = interval.item as? P2.g_2 ?: P2.g_2.of(interval.item as Function4<LazyGridItemScope, Int, Composer, Int, Any?>)
    scope.items(
        count,
        interval.key?.let { k -> { index: Int -> k.invoke(index)!! } },
        spanOf?.let { s -> { index: Int -> span(s.invoke(this, index)) } },
        { index -> interval.type.invoke(index) },
    ) { index -> item.invoke(this, index, projectComposer(currentComposer), 0) }
}

// Stands in for androidx.compose.foundation.lazy.LazyListScope's item/items (their $default forms, R8-named
// Z, a0 and b0) under its minified name; hands on to the real LazyListScope that LazyColumn gives its
// content. The item lambdas get the project's composer.
@file:JvmName("i_2")

package y

import L.projectComposer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** item$default(key, contentType = null, content): bit 0 of mask leaves the key at its default (none). */
fun Z(scope: LazyListScope, key: Any?, content: Function3<in LazyItemScope, in Composer, in Int, *>, mask: Int) {
    scope.item(if (mask and 1 != 0) null else key) { content.invoke(this, projectComposer(currentComposer), 0) }
}

/** items(count, key, contentType, itemContent). */
fun a0(
    scope: LazyListScope,
    count: Int,
    key: Function1<in Int, *>?,
    contentType: Function1<in Int, *>,
    itemContent: Function4<in LazyItemScope, in Int, in Composer, in Int, *>,
) {
    scope.items(count, key?.let { k -> { index: Int -> k.invoke(index)!! } }, { index -> contentType.invoke(index) }) { index ->
        itemContent.invoke(this, index, projectComposer(currentComposer), 0)
    }
}

/** items$default(count, key, contentType = null, itemContent). */
fun b0(scope: LazyListScope, count: Int, key: Function1<in Int, *>?, itemContent: Function4<in LazyItemScope, in Int, in Composer, in Int, *>) {
    scope.items(count, key?.let { k -> { index: Int -> k.invoke(index)!! } }) { index ->
        itemContent.invoke(this, index, projectComposer(currentComposer), 0)
    }
}

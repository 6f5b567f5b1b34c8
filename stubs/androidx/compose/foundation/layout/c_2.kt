// Stands in for androidx.compose.foundation.layout.SizeKt under the name R8 gave it in its own package;
// hands on to the real size modifiers. Dp arrives as a plain float, as the decompiled callers hold it.
@file:JvmName("c_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** fillMaxWidth() of the empty Modifier: the real FillWholeMaxWidth element (FillElement is private to its file). */
@JvmField
val a: Modifier = Modifier.fillMaxWidth()

/** fillMaxSize() of the empty Modifier: the real FillWholeMaxSize element. */
@JvmField
val c: Modifier = Modifier.fillMaxSize()

fun c(modifier: Modifier): Modifier = modifier.fillMaxWidth()

fun d(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

fun i(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

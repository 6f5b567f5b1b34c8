// Stands in for androidx.compose.foundation.layout.SizeKt under the name R8 gave it in its own package;
// hands on to the real size modifiers. Dp arrives as a plain float, as the decompiled callers hold it.
@file:JvmName("c_2")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** fillMaxWidth() of the empty Modifier: the real FillWholeMaxWidth element. */
@JvmField
val a: FillElement = Modifier.fillMaxWidth() as FillElement

/** fillMaxSize() of the empty Modifier: the real FillWholeMaxSize element. */
@JvmField
val c: FillElement = Modifier.fillMaxSize() as FillElement

fun c(modifier: Modifier): Modifier = modifier.fillMaxWidth()

fun d(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

fun i(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

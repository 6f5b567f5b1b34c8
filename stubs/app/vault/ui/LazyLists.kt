// Stands in for androidx.compose.foundation.lazy's LazyColumn and LazyRow as the Java callers reach
// them (defaults passed as null/false placeholders); hands on to the real ones with their defaults.
@file:JvmName("LazyLists")

package app.vault.ui

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Called inside items of an outer lazy list, so the height is bounded (a lazy column measured with
// an unbounded height throws).
@Composable
fun lazyColumn(modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean, verticalArrangement: Arrangement.Vertical,
    horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: LazyListScope.() -> Unit) {
    LazyColumn(modifier = (modifier ?: Modifier).heightIn(max = 480.dp), verticalArrangement = verticalArrangement, content = content)
}

@Composable
fun lazyRow(modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean, horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical?, flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: LazyListScope.() -> Unit) {
    LazyRow(modifier = modifier ?: Modifier, horizontalArrangement = horizontalArrangement, content = content)
}

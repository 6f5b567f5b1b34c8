// Stands in for androidx.compose.foundation.layout.ColumnMeasurePolicy under its minified name; hands on to
// the real policy that columnMeasurePolicy made (equal when the real ones are, so updates stay skipped).
package x

import androidx.compose.ui.layout.MeasurePolicy

data class u_2(val policy: MeasurePolicy) : MeasurePolicy by policy

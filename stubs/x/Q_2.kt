// Stands in for androidx.compose.foundation.layout.RowMeasurePolicy under its minified name; hands on to
// the real policy that rowMeasurePolicy made (equal when the real ones are, so updates stay skipped).
package x

import androidx.compose.ui.layout.MeasurePolicy

data class Q_2(val policy: MeasurePolicy) : MeasurePolicy by policy

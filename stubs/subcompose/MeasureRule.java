// Stands in for the measure policy of androidx.compose.ui.layout.SubcomposeLayout under a humanized name: a
// type the app's MultiHolder keeps in a State and hands back; nothing in the app calls into it.
package subcompose;

public interface MeasureRule {
}

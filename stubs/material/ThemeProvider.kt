// Stands in for androidx.compose.material3.MaterialThemeKt.MaterialTheme under the name its caller uses;
// hands on to the real MaterialTheme with the colour scheme and typography the stand-ins L.N_2 and L.D2_2
// hold. A null shapes keeps the theme's shapes.
@file:JvmName("ThemeProvider")

package material

import L.D2_2
import L.N_2
import L.projectComposer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

@Composable
fun provide(colorScheme: N_2, shapes: Shapes?, typography: D2_2, content: Function2<in Composer, in Int, *>) {
    MaterialTheme(colorScheme.scheme, shapes ?: MaterialTheme.shapes, typography.typography) {
        content.invoke(projectComposer(currentComposer), 0)
    }
}

// Stands in for an R8 lambda class (new(content, changed, kind)); kind 0 is the restart block of the
// project's ImportContent (app.importer): run it again with the composer wrapped as O.p_2. Looked up
// by name so that the stand-ins still compile while that project file is left out of the build.
package A

import androidx.compose.runtime.Composer

class d0_2(private val content: W.c_2, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        Class.forName("app.importer.ImportHelpersKt")
            .getMethod("ImportContent", W.c_2::class.java, O.p_2::class.java, Int::class.javaPrimitiveType)
            .invoke(null, content, O.p_2.wrap(composer), O.d_2.Y(changed or 1))
    }
}

package app.vault.ui

// The app's Java content lambdas take their callbacks as the P2.* function types; the Kotlin
// screens get plain function values. A value that already is the P2 type is passed on as is, so
// the Java side's equality checks on remembered callbacks still hold.
object P2Adapters {
    fun a(f: () -> Any?): P2.a = f as? P2.a ?: P2.a { f() }
    fun c2(f: (Any?) -> Any?): P2.c_2 = f as? P2.c_2 ?: P2.c_2 { f(it) }
    fun e2(f: (Any?, Any?) -> Any?): P2.e_2 = f as? P2.e_2 ?: P2.e_2 { p1, p2 -> f(p1, p2) }
    fun f2(f: (Any?, Any?, Any?) -> Any?): P2.f_2 = f as? P2.f_2 ?: P2.f_2 { p1, p2, p3 -> f(p1, p2, p3) }
    fun g2(f: (Any?, Any?, Any?, Any?) -> Any?): P2.g_2 = f as? P2.g_2 ?: P2.g_2 { p1, p2, p3, p4 -> f(p1, p2, p3, p4) }
    fun h2(f: (Any?, Any?, Any?, Any?, Any?) -> Any?): P2.h_2 = f as? P2.h_2 ?: P2.h_2 { p1, p2, p3, p4, p5 -> f(p1, p2, p3, p4, p5) }
    fun i2(f: (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?): P2.i_2 =
        f as? P2.i_2 ?: P2.i_2 { p1, p2, p3, p4, p5, p6 -> f(p1, p2, p3, p4, p5, p6) }
    fun j2(f: (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?): P2.j_2 =
        f as? P2.j_2 ?: P2.j_2 { p1, p2, p3, p4, p5, p6, p7, p8 -> f(p1, p2, p3, p4, p5, p6, p7, p8) }
}

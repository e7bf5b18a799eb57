/*
 * Singleton function object that passes each semantics receiver to x2.X_2.a.
 */
package app.ui2

object SemanticsBlock : Function1<x2.a0_2, Unit> {
    override fun invoke(semantics: x2.a0_2) {
        x2.X_2.a(semantics)
    }
}

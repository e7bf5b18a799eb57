/*
 * Produces a modifier for the composition: it reads a density value from the composer, keeps one
 * DispatchEventCallback built from that density and the event dispatcher across calls, and returns
 * n2.J_2.p applied to O1.p_2.a and that callback.
 */
package app.ui.bridge

object DispatchedEventStateFactory :
    (Map<String, Any?>, vo.c_2, On.a_2, (String, Map<String, Any?>) -> Unit, y1.m, Int) -> O1.s_2 {

    override fun invoke(
        props: Map<String, Any?>,
        scope: vo.c_2,
        owner: On.a_2,
        eventDispatcher: (String, Map<String, Any?>) -> Unit,
        composer: y1.m,
        changed: Int
    ): O1.s_2 {
        val composerImpl = composer as app.compose.H_2
        composerImpl.X(1336091402)
        val density = composerImpl.j(q2.K1_2.h) as M2.c_2
        composerImpl.X(-1633490746)
        // The callback is rebuilt when the density instance changed or when the eventDispatcher
        // bits of changed call for it. For example, changed = 2048 gives (2048 xor 3072) = 1024,
        // which is not above 2048, but (2048 and 3072) == 2048, so the callback is invalid without
        // asking the composer.
        val invalid = composerImpl.f(density) or
            (((changed and 0x1c00) xor 0xc00) > 2048 && composerImpl.f(eventDispatcher) || (changed and 0xc00) == 2048)
        var value = composerImpl.L()
        // Otherwise the stored callback instance is reused, so the modifier keeps the same
        // callback across recompositions.
        if (invalid || value === y1.l_2.a) {
            value = DispatchEventCallback(density, eventDispatcher, 0)
            composerImpl.h0(value)
        }
        val callback = value as Function1<*, *>
        composerImpl.p(false)
        val modifier = n2.J_2.p(O1.p_2.a, callback)
        composerImpl.p(false)
        return modifier
    }
}

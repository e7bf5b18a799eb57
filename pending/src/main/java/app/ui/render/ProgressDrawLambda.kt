/*
 * Draws a shape's stroke at a width read from progressState and clamped to zero. When twice that
 * width exceeds maxSize, the outline path config.f is drawn with the brush. Otherwise the layer
 * from contentProvider is drawn through D0 while the canvas is translated.
 */
package app.ui.render

import F0.s0_2
import J7.c_2
import V1.N_2
import V1.i_2
import V1.s_2
import X1.f_2
import Z0.p_2
import app.capture.n
import dr.D_2
import app.core4.x3_2

class ProgressDrawLambda(
    @JvmField val progressState: c_2,
    @JvmField val maxSize: Float,
    @JvmField val config: N_2,
    @JvmField val brush: s_2,
    @JvmField val contentProvider: Function0<*>,
    @JvmField val translation: U1.c_2,
    @JvmField val color: Long,
    @JvmField val path: i_2
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        val drawScope = p as f_2
        // The !! throws NullPointerException when progressState.b is null.
        val progress = (progressState.b as p_2?)!!.a
        val floatValue = if (progress < 0f) 0f else progress
        if (2 * floatValue > maxSize) {
            // Stroke too wide for the shape: draw the outline path directly
            f_2.z(drawScope, config.f, brush, 0.0f, null, null, 0, 60)
        } else {
            val layer = contentProvider.invoke() as Y1.c_2
            val a = layer.a
            // The layer's setting is written only when it differs from 1.
            if (a.f() != 1) { a.L(1) }
            val f2 = translation
            val f3 = f2.a
            val f4 = f2.b
            (drawScope.I0().b as n).v0(f3, f4)
            // The finally block applies the opposite translation, so the canvas is restored even
            // when D0 or x3_2.a throws.
            try {
                drawScope.D0(color, layer, s0_2(f2, config, brush, floatValue, path))
                x3_2.a(drawScope, layer)
            } finally {
                (drawScope.I0().b as n).v0(-f3, -f4)
            }
        }
        return D_2.a
    }
}

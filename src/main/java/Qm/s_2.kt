package Qm

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The barcode scan of a loaded image, launched on the camera module's scope: invoke returns at once, scanning nothing and settling no promise. */
class s_2(
    @JvmField val a: p5.t_2,
    @JvmField val b: Bitmap,
    @JvmField val c: On.m,
    @JvmField val d: List<Int>,
    @JvmField val e: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = Unit
}

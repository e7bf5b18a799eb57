/*
 * Provides a function object that maps an id and a nullable previous segment to a new
 * SemaphoreSegment, with the third constructor argument fixed at 0.
 */
package Xs

import kotlin.jvm.internal.h_2
import kotlinx.coroutines.sync.SemaphoreSegment

class g_2(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    h_2(arity, owner, name, signature, flags), Function2<Long, SemaphoreSegment?, SemaphoreSegment> {

    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment = SemaphoreSegment(id, prev, 0)

    companion object {
        // @JvmField makes this one instance a plain static field.
        @JvmField
        val c = g_2(
            2, j_2::class.java, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1
        )
    }
}

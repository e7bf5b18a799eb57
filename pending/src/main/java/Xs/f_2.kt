/*
 * Supplies a function that builds a SemaphoreSegment from an id and an optional previous segment,
 * always passing 0 as the third argument.
 */
package Xs

import kotlin.jvm.internal.h_2
import kotlinx.coroutines.sync.SemaphoreSegment

class f_2(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    h_2(arity, owner, name, signature, flags), Function2<Long, SemaphoreSegment?, SemaphoreSegment> {

    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment = SemaphoreSegment(id, prev, 0)

    companion object {
        // Static field giving Java callers one shared instance.
        @JvmField
        val c = f_2(
            2, j_2::class.java, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1
        )
    }
}

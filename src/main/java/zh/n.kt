package zh

import com.google.firebase.messaging.u_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The work a u_2 of kind 25 launches on its scope: invoke returns at once and does nothing. */
class n(@JvmField val a: u_2, @JvmField val b: Continuation<*>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = Unit
}

package Zg

import com.google.firebase.messaging.u_2
import java.util.function.Function

/** Computes a key's value in a u_2 of kind 17: its mapping (`e`) applied to the request. */
class b_2(private val owner: u_2, private val kind: Int, private val request: Lp.d_2) : Function<String, Any?> {
    override fun apply(key: String): Any? = (owner.e as Function<Any?, Any?>).apply(request)
}

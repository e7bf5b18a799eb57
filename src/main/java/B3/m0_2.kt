package B3

import com.google.firebase.messaging.u_2
import kotlinx.coroutines.channels.Channel

/**
 * Run when a message actor's scope ends: the completion handler hears the cause and the actor's
 * message queue (`d`) closes with it, so no message is taken after the end.
 */
class m0_2(private val completionHandler: O_2, private val actor: u_2) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        completionHandler(cause)
        (actor.d as Channel<*>).close(cause)
    }
}

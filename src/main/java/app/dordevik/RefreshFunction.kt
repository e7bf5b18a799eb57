/*
 * A zero-argument function reference bound to a session controller; invoking it calls
 * refresh(true) on the bound receiver and returns Unit.
 */
package app.dordevik

import kotlin.jvm.internal.FunctionReferenceImpl
import app.session.state.SessionController as SessionState

class RefreshFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    extra: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        onInvoke()
        return Unit
    }

    fun onInvoke() {
        (receiver as SessionState).refresh(true)
    }
}

package app.dordevik

import core.UnitValue
import kotlin.jvm.internal.h_2
import viewmodel.SessionState

class RefreshFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    extra: Int,
) : h_2(arity, boundReceiver, owner, name, signature, flags, extra), Function0<Any?> {
    override fun invoke(): Any? {
        onInvoke()
        return UnitValue.INSTANCE
    }

    /**
     * Always asks for a refresh with true, and nothing is returned to the caller beyond the unit
     * value.
     */
    fun onInvoke() {
        (receiver as SessionState).refresh(true)
    }
}

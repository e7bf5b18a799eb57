package app.ui.bridge

import expo.modules.kotlin.jni.worklets.Worklet
import expo.modules.ui.state.WorkletCallback
import kotlinx.coroutines.launch

class WorkletCallbackLauncher(val receiver: ComposableProperties) :
    (Array<Any?>) -> Any? {
    override fun invoke(args: Array<Any?>): Any? {
        // args must hold a WorkletCallback at 0 and a Worklet at 1, or these casts throw.
        val callback = args[0] as WorkletCallback
        val worklet = args[1] as Worklet
        // Runs the callback with the worklet on the app context's coroutine scope
        return receiver.appContext.h.launch {
            callback.invoke(worklet)
        }
    }
}

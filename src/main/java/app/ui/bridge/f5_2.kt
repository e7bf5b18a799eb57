package app.ui.bridge

import expo.modules.kotlin.jni.worklets.Worklet
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import expo.modules.ui.state.ObservableState
import expo.modules.ui.state.WorkletCallback
import kotlin.reflect.typeOf

/** Callers in this package name Expo UI's module by what it holds. */
typealias ComposableProperties = f5_2

/**
 * Expo UI's module: the observable states that JavaScript shares with the Compose views, and the
 * worklet callbacks run on them.
 */
class f5_2 : Module() {
  override fun definition() = ModuleDefinition {
    Name("ExpoUI")
    register("createObservableState", false, listOf(typeOf<Map<String, Any?>>()), ObservableStateMapper())
    register("getObservableStateValue", false, listOf(typeOf<ObservableState>()), ObservableStateUnwrapper()::invoke)
    register("setObservableStateValue", false, listOf(typeOf<ObservableState>(), typeOf<Map<String, Any?>>()), ObservableStateSetter(this@f5_2))
    register("setObservableStateCallback", false, listOf(typeOf<ObservableState>(), typeOf<WorkletCallback>()), ObservableStateCallbackSetter())
    register("runWorkletCallback", false, listOf(typeOf<WorkletCallback>(), typeOf<Worklet>()), WorkletCallbackLauncher(this@f5_2))
  }
}

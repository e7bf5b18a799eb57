package app.expo.image

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/**
 * The Expo Image module: it adds its memory callbacks to the React context as it is created and
 * removes them as it is destroyed.
 */
class S0_2 : Module() {
    @JvmField
    var enabled = false

    override fun definition() = ModuleDefinition {
        Name("ExpoImage")
        OnCreate { RegisterCallbacksAction(this@S0_2).invoke() }
        OnDestroy { UnregisterCallbacksAction(this@S0_2).invoke() }
    }
}

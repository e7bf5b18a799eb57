package app.expo.image

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/**
 * The Expo Image module: its image view; it adds its memory callbacks to the React context as it
 * is created and removes them as it is destroyed.
 */
class S0_2 : Module() {
    @JvmField
    var enabled = false

    override fun definition() = ModuleDefinition {
        Name("ExpoImage")
        View("ExpoImage") { expo.modules.image.ExpoImageViewWrapper(it) }
        OnCreate { RegisterCallbacksAction(this@S0_2).invoke() }
        OnDestroy { UnregisterCallbacksAction(this@S0_2).invoke() }
    }
}

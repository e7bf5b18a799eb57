/* Stand-in for Expo's module definition (Expo host): what a module's definition() declares. */
package expo.modules.definition

import kotlin.reflect.KType

class ModuleDefinitionData(
    val name: String,
    val functions: Map<String, FunctionDefinition>,
    val events: List<String>,
    val onCreate: (() -> Unit)?,
    val onDestroy: (() -> Unit)?,
    val onActivityResult: ((android.app.Activity, activityresult.ActivityResultPayload) -> Unit)? = null,
    val onViewDidUpdateProps: ((android.view.View) -> Unit)? = null,
    val onViewDestroys: ((android.view.View) -> Unit)? = null,
    /** The native views the module offers, by name, each made for a context. */
    val views: Map<String, (android.content.Context) -> android.view.View> = emptyMap(),
    val constants: (() -> Map<String, Any?>)? = null,
)

/** A function JavaScript can call: its parameter types and the body taking the converted arguments. */
class FunctionDefinition(
    val name: String,
    val isAsync: Boolean,
    val parameterTypes: List<KType>,
    val body: (Array<Any?>) -> Any?,
)

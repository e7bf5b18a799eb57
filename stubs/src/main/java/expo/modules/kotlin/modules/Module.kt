/*
 * Stand-in for Expo's module base class and its definition DSL (Expo host). A module declares its
 * name, functions, events and lifecycle blocks in definition(); the registry (ModuleRegistry) calls
 * its functions by name with arguments converted to the declared parameter types.
 */
package expo.modules.kotlin.modules

import expo.modules.definition.FunctionDefinition
import expo.modules.definition.ModuleDefinitionData
import expo.modules.kotlin.AppContext
import kotlin.reflect.KType
import kotlin.reflect.typeOf

abstract class Module : bo.a_2() {
  private var context: AppContext? = null

  var appContext: AppContext
    get() = context ?: throw IllegalStateException("The module is not registered with an app context")
    set(value) {
      context = value
    }

  abstract fun definition(): ModuleDefinitionData

  fun sendEvent(name: String, body: Map<String, Any?>? = null) {
    appContext.emit(this, name, body)
  }

  /** Sends an event whose body is a Bundle; nested bundles reach the listeners as maps. */
  fun sendEvent(name: String, body: android.os.Bundle) {
    sendEvent(name, toMap(body))
  }

  private fun toMap(bundle: android.os.Bundle): Map<String, Any?> =
      bundle.keySet().associateWith { key ->
        @Suppress("DEPRECATION")
        when (val value = bundle.get(key)) {
          is android.os.Bundle -> toMap(value)
          else -> value
        }
      }
}

fun Module.ModuleDefinition(block: ModuleDefinitionBuilder.() -> Unit): ModuleDefinitionData =
    ModuleDefinitionBuilder(this).apply(block).build()

@Suppress("FunctionName", "UNCHECKED_CAST")
class ModuleDefinitionBuilder(val module: Module) {
  private var name: String? = null
  private val functions = LinkedHashMap<String, FunctionDefinition>()
  private val events = ArrayList<String>()
  private val views = LinkedHashMap<String, (android.content.Context) -> android.view.View>()
  private var onCreate: (() -> Unit)? = null
  private var onDestroy: (() -> Unit)? = null
  private var onActivityResult: ((android.app.Activity, activityresult.ActivityResultPayload) -> Unit)? = null
  private var onViewDidUpdateProps: ((android.view.View) -> Unit)? = null
  private var onViewDestroys: ((android.view.View) -> Unit)? = null
  private var constants: (() -> Map<String, Any?>)? = null

  fun Name(name: String) {
    this.name = name
  }

  fun Events(vararg names: String) {
    events += names
  }

  fun View(name: String, factory: (android.content.Context) -> android.view.View) {
    views[name] = factory
  }

  /** The constants JavaScript reads from the module, computed when asked for. */
  fun Constants(block: () -> Map<String, Any?>) {
    constants = block
  }

  fun OnCreate(block: () -> Unit) {
    onCreate = block
  }

  fun OnDestroy(block: () -> Unit) {
    onDestroy = block
  }

  fun OnActivityResult(block: (android.app.Activity, activityresult.ActivityResultPayload) -> Unit) {
    onActivityResult = block
  }

  /** Runs on a view of the module once React Native set its props. */
  fun OnViewDidUpdateProps(block: (android.view.View) -> Unit) {
    onViewDidUpdateProps = block
  }

  /** Runs on a view of the module that React Native drops. */
  fun OnViewDestroys(block: (android.view.View) -> Unit) {
    onViewDestroys = block
  }

  // Not generic, so a lambda without parameters picks it over the one-parameter form.
  fun Function(name: String, body: () -> Any?) = register(name, false, emptyList()) { body() }

  inline fun <reified R, reified P0> Function(name: String, noinline body: (P0) -> R) =
      register(name, false, listOf(typeOf<P0>())) { body(it[0] as P0) }

  inline fun <reified R, reified P0, reified P1> Function(name: String, noinline body: (P0, P1) -> R) =
      register(name, false, listOf(typeOf<P0>(), typeOf<P1>())) { body(it[0] as P0, it[1] as P1) }

  inline fun <reified R, reified P0, reified P1, reified P2> Function(name: String, noinline body: (P0, P1, P2) -> R) =
      register(name, false, listOf(typeOf<P0>(), typeOf<P1>(), typeOf<P2>())) { body(it[0] as P0, it[1] as P1, it[2] as P2) }

  fun AsyncFunction(name: String, body: () -> Any?) = register(name, true, emptyList()) { body() }

  inline fun <reified R, reified P0> AsyncFunction(name: String, noinline body: (P0) -> R) =
      register(name, true, listOf(typeOf<P0>())) { body(it[0] as P0) }

  inline fun <reified R, reified P0, reified P1> AsyncFunction(name: String, noinline body: (P0, P1) -> R) =
      register(name, true, listOf(typeOf<P0>(), typeOf<P1>())) { body(it[0] as P0, it[1] as P1) }

  inline fun <reified R, reified P0, reified P1, reified P2> AsyncFunction(name: String, noinline body: (P0, P1, P2) -> R) =
      register(name, true, listOf(typeOf<P0>(), typeOf<P1>(), typeOf<P2>())) { body(it[0] as P0, it[1] as P1, it[2] as P2) }

  fun register(name: String, isAsync: Boolean, parameterTypes: List<KType>, body: (Array<Any?>) -> Any?) {
    functions[name] = FunctionDefinition(name, isAsync, parameterTypes, body)
  }

  fun build() = ModuleDefinitionData(name ?: module.javaClass.simpleName, functions, events, onCreate, onDestroy, onActivityResult, onViewDidUpdateProps, onViewDestroys, views, constants)
}

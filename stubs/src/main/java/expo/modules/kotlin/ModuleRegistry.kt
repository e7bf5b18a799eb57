/*
 * Stand-in for Expo's module registry and JavaScript bridge (Expo host). It creates the modules the
 * app registers, finds them by name, calls their functions by name with JavaScript values converted
 * to the declared parameter types (a trailing Promise parameter gets the call's promise), and hands
 * the events the modules send to the listeners of that module, and tells a module when React
 * Native set the props of one of its views or dropped it.
 */
package expo.modules.kotlin

import android.content.Context
import converters.RecordMapper
import expo.modules.definition.ModuleDefinitionData
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.exception.UnexpectedException
import expo.modules.kotlin.modules.Module
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.reflect.KType

class ModuleRegistry(context: Context?) {
  val appContext = AppContext(context, this)
  private val modules = LinkedHashMap<String, Pair<Module, ModuleDefinitionData>>()
  private val recordMapper = RecordMapper()
  private val listeners = HashMap<String, CopyOnWriteArrayList<(String, Map<String, Any?>?) -> Unit>>()

  fun register(module: Module): Module {
    module.appContext = appContext
    val definition = module.definition()
    modules[definition.name] = module to definition
    definition.onCreate?.invoke()
    return module
  }

  fun register(moduleClass: Class<out bo.a_2>): Module = register(moduleClass.getDeclaredConstructor().newInstance() as Module)

  fun getModule(name: String): Module? = modules[name]?.first

  /** The constants a module exports to JavaScript (none when it declares none). */
  fun getConstants(moduleName: String): Map<String, Any?> = modules[moduleName]?.second?.constants?.invoke() ?: emptyMap()

  /** The names of the registered modules, in the order they were registered. */
  val moduleNames: List<String>
    get() = modules.keys.toList()

  fun callFunction(moduleName: String, functionName: String, args: List<Any?> = emptyList()): Promise {
    val promise = Promise()
    val definition = modules[moduleName]?.second
    val function = definition?.functions?.get(functionName)
    if (function == null) {
      promise.reject("ERR_FUNCTION_NOT_FOUND", "$moduleName.$functionName is not a function", null)
      return promise
    }
    val types = function.parameterTypes
    val takesPromise = types.lastOrNull()?.classifier == Promise::class
    val jsTypes = if (takesPromise) types.dropLast(1) else types
    try {
      if (args.size > jsTypes.size) {
        throw CodedException("ERR_INVALID_ARGS", "$functionName takes ${jsTypes.size} arguments, got ${args.size}", null)
      }
      val converted = jsTypes.mapIndexed { i, type -> convert(args.getOrNull(i), type) }
      val callArgs = if (takesPromise) converted + promise else converted
      val result = function.body(callArgs.toTypedArray())
      if (!takesPromise) promise.resolve(if (result == Unit) null else result)
    } catch (e: CodedException) {
      promise.reject(e)
    } catch (e: Throwable) {
      promise.reject(UnexpectedException(e))
    }
    return promise
  }

  /** Makes a native view that a module offers, as React Native does when JavaScript renders it. */
  fun createView(moduleName: String, viewName: String, context: Context): android.view.View {
    val factory = modules[moduleName]?.second?.views?.get(viewName)
        ?: throw CodedException("ERR_VIEW_NOT_FOUND", "$moduleName has no view $viewName", null)
    return factory(context)
  }

  fun addListener(moduleName: String, listener: (String, Map<String, Any?>?) -> Unit) {
    synchronized(listeners) { listeners.getOrPut(moduleName) { CopyOnWriteArrayList() } }.add(listener)
  }

  /** Hands an activity's result to every module that declared OnActivityResult. */
  fun onActivityResult(activity: android.app.Activity, requestCode: Int, resultCode: Int, data: android.content.Intent?) {
    val payload = activityresult.ActivityResultPayload(requestCode, resultCode, data)
    for ((_, entry) in modules.toList()) entry.second.onActivityResult?.invoke(activity, payload)
  }

  /** React Native set the props of a view of the module. */
  fun viewDidUpdateProps(moduleName: String, view: android.view.View) {
    modules[moduleName]?.second?.onViewDidUpdateProps?.invoke(view)
  }

  /** React Native dropped a view of the module. */
  fun viewDestroyed(moduleName: String, view: android.view.View) {
    modules[moduleName]?.second?.onViewDestroys?.invoke(view)
  }

  fun destroy() {
    for ((_, entry) in modules) entry.second.onDestroy?.invoke()
    modules.clear()
  }

  internal fun emit(module: Module, name: String, body: Map<String, Any?>?) {
    val moduleName = modules.entries.firstOrNull { it.value.first === module }?.key ?: return
    val targets = synchronized(listeners) { listeners[moduleName]?.toList() } ?: return
    for (listener in targets) listener(name, body)
  }

  private fun convert(value: Any?, type: KType): Any? {
    if (value == null && !type.isMarkedNullable) throw castError(null, type.toString())
    return recordMapper.converterFor(RecordMapper.descriptorOf(type)).convert(value, null, false)
  }

  private fun castError(value: Any?, typeName: String) =
      CodedException("ERR_ARGUMENT_CAST", "Argument '$value' cannot be cast to type $typeName", null)
}

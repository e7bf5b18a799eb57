/*
 * Stand-in for Expo's module registry and JavaScript bridge (Expo host). It creates the modules the
 * app registers, finds them by name, calls their functions by name with JavaScript values converted
 * to the declared parameter types (a trailing Promise parameter gets the call's promise), and hands
 * the events the modules send to the listeners of that module, and tells a module when React
 * Native set the props of one of its views or dropped it.
 */
package expo.modules.kotlin

import android.content.Context
import expo.modules.definition.ModuleDefinitionData
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.exception.UnexpectedException
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record
import expo.modules.kotlin.records.Required
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.reflect.KClass
import kotlin.reflect.KType

class ModuleRegistry(context: Context?) {
  val appContext = AppContext(context, this)
  private val modules = LinkedHashMap<String, Pair<Module, ModuleDefinitionData>>()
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
    if (value == null) {
      if (type.isMarkedNullable) return null
      throw castError(null, type.toString())
    }
    val kClass = type.classifier as? KClass<*> ?: return value
    return convert(value, kClass.javaObjectType, type.toString())
  }

  private fun convert(value: Any?, target: Class<*>, typeName: String): Any? {
    if (value == null) return null
    val boxed = target.kotlin.javaObjectType
    return when {
      boxed == Int::class.javaObjectType && value is Number -> value.toInt()
      boxed == Long::class.javaObjectType && value is Number -> value.toLong()
      boxed == Double::class.javaObjectType && value is Number -> value.toDouble()
      boxed == Float::class.javaObjectType && value is Number -> value.toFloat()
      Record::class.java.isAssignableFrom(target) && value is Map<*, *> -> toRecord(value, target)
      // Expo's enums are given by their `value` (else by constant name); colours as "#rrggbb" or an ARGB int.
      target.isEnum && value is String -> target.enumConstants.firstOrNull { constant ->
        constant.javaClass.methods.firstOrNull { it.name == "getValue" && it.parameterCount == 0 }
            ?.invoke(constant) == value || (constant as Enum<*>).name == value
      } ?: throw castError(value, typeName)
      target == android.graphics.Color::class.java && value is String ->
          android.graphics.Color.valueOf(android.graphics.Color.parseColor(value))
      target == android.graphics.Color::class.java && value is Number -> android.graphics.Color.valueOf(value.toInt())
      boxed.isInstance(value) -> value
      else -> throw castError(value, typeName)
    }
  }

  internal fun toRecord(map: Map<*, *>, target: Class<*>): Any {
    val record = target.getDeclaredConstructor().newInstance()
    for (field in target.declaredFields) {
      val annotation = field.getAnnotation(Field::class.java) ?: continue
      val key = annotation.key.ifEmpty { field.name }
      if (!map.containsKey(key)) {
        if (field.isAnnotationPresent(Required::class.java)) {
          throw CodedException("ERR_FIELD_REQUIRED", "Value for field '$key' is required, got nil", null)
        }
        continue
      }
      field.isAccessible = true
      val elementType = when (val arg = (field.genericType as? java.lang.reflect.ParameterizedType)?.actualTypeArguments?.singleOrNull()) {
        is java.lang.reflect.WildcardType -> arg.upperBounds.firstOrNull() as? Class<*>
        else -> arg as? Class<*>
      }
      val value = map[key]
      field.set(
        record,
        if (value is List<*> && elementType != null && Record::class.java.isAssignableFrom(elementType)) {
          value.map { convert(it, elementType, elementType.simpleName) }
        } else {
          convert(value, field.type, field.type.simpleName)
        },
      )
    }
    return record
  }

  private fun castError(value: Any?, typeName: String) =
      CodedException("ERR_ARGUMENT_CAST", "Argument '$value' cannot be cast to type $typeName", null)
}

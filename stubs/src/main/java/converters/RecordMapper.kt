/*
 * Stand-in for Expo's type converter provider (Expo host): the converter of a described type.
 * JavaScript numbers become the number type asked for, a string an Expo enum (by its value, else its
 * name) or a URL, a colour number (ARGB) or string a Color, an object a record, a list a list of its element
 * type, a Compose state (a Compose view's props) a new state holding the value converted to its type
 * argument, an Either the value as the first of its two types it converts to, and any other value
 * passes when it already has the type.
 */
package converters

import android.graphics.Color
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.reflect.TypeDescriptor
import descriptors.LazyConverter
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.records.Record
import expo.modules.kotlin.types.Either
import records.RecordConverter
import runtime.AppContextHolder
import kotlin.reflect.KClass
import kotlin.reflect.KType

class RecordMapper {
  fun converterFor(type: TypeDescriptor): TypeConverter<Any> {
    if (Record::class.java.isAssignableFrom(type.clazz)) {
      @Suppress("UNCHECKED_CAST")
      return RecordConverter(this, LazyConverter<Record>(type)) as TypeConverter<Any>
    }
    return object : TypeConverter<Any>() {
      override fun convert(value: Any?, appContext: AppContextHolder?, forceConversion: Boolean): Any? {
        val element = type.arguments?.singleOrNull()
        if (type.clazz == MutableState::class.java && value !is MutableState<*>) {
          return mutableStateOf(element?.let { converterFor(it).convert(value, appContext, forceConversion) } ?: value)
        }
        if (value == null) return null
        val boxed = type.clazz.kotlin.javaObjectType
        return when {
          boxed == Int::class.javaObjectType && value is Number -> value.toInt()
          boxed == Long::class.javaObjectType && value is Number -> value.toLong()
          boxed == Double::class.javaObjectType && value is Number -> value.toDouble()
          boxed == Float::class.javaObjectType && value is Number -> value.toFloat()
          boxed.isEnum && value is String -> boxed.enumConstants.firstOrNull { constant ->
            constant.javaClass.methods.firstOrNull { it.name == "getValue" && it.parameterCount == 0 }
                ?.invoke(constant) == value || (constant as Enum<*>).name == value
          } ?: throw castError(value, boxed)
          boxed == Color::class.java && value is Number -> Color.valueOf(value.toInt())
          boxed == Color::class.java && value is String -> Color.valueOf(Color.parseColor(value))
          boxed == java.net.URL::class.java && value is String -> java.net.URL(value)
          boxed == Either::class.java && type.arguments?.size == 2 ->
              type.arguments.firstNotNullOfOrNull { runCatching { converterFor(it).convert(value, appContext, forceConversion) }.getOrNull() }
                  ?.let { Either<Any, Any>(it) } ?: throw castError(value, boxed)
          element != null && value is List<*> && boxed.isInstance(value) ->
              converterFor(element).let { converter -> value.map { converter.convert(it, appContext, forceConversion) } }
          boxed.isInstance(value) -> value
          else -> throw castError(value, boxed)
        }
      }
    }
  }

  private fun castError(value: Any?, type: Class<*>) =
      CodedException("ERR_ARGUMENT_CAST", "Argument '$value' cannot be cast to type ${type.simpleName}", null)

  companion object {
    /** A Kotlin type (a function's parameter), with its type arguments. */
    fun descriptorOf(type: KType): TypeDescriptor =
        TypeDescriptor((type.classifier as? KClass<*>)?.java ?: Any::class.java, type.isMarkedNullable,
            type.arguments.map { it.type?.let(::descriptorOf) ?: TypeDescriptor(Any::class.java, true) }.ifEmpty { null })

    /** A Java type (a record's field), with its type arguments. */
    fun descriptorOf(type: java.lang.reflect.Type, nullable: Boolean): TypeDescriptor = when (type) {
      is Class<*> -> TypeDescriptor(type, nullable)
      is java.lang.reflect.ParameterizedType ->
          TypeDescriptor(type.rawType as Class<*>, nullable, type.actualTypeArguments.map { descriptorOf(it, true) })
      is java.lang.reflect.WildcardType -> descriptorOf(type.upperBounds[0], nullable)
      else -> TypeDescriptor(Any::class.java, nullable)
    }
  }
}

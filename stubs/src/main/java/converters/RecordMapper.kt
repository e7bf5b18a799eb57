/*
 * Stand-in for Expo's type converter provider (Expo host): the converter of a described type.
 * JavaScript numbers become the number type asked for, a colour number (ARGB) or string becomes a
 * Color, an object becomes a nested record, and any other value passes when it already has the type.
 */
package converters

import android.graphics.Color
import app.reflect.TypeDescriptor
import descriptors.LazyConverter
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.records.Record
import records.RecordConverter
import runtime.AppContextHolder

class RecordMapper {
  fun converterFor(type: TypeDescriptor): TypeConverter<Any> {
    if (Record::class.java.isAssignableFrom(type.clazz)) {
      @Suppress("UNCHECKED_CAST")
      return RecordConverter(this, LazyConverter<Record>(type)) as TypeConverter<Any>
    }
    return object : TypeConverter<Any>() {
      override fun convert(value: Any?, appContext: AppContextHolder?, forceConversion: Boolean): Any? {
        if (value == null) return null
        val boxed = type.clazz.kotlin.javaObjectType
        return when {
          boxed == Int::class.javaObjectType && value is Number -> value.toInt()
          boxed == Long::class.javaObjectType && value is Number -> value.toLong()
          boxed == Double::class.javaObjectType && value is Number -> value.toDouble()
          boxed == Float::class.javaObjectType && value is Number -> value.toFloat()
          boxed == Color::class.java && value is Number -> Color.valueOf(value.toInt())
          boxed == Color::class.java && value is String -> Color.valueOf(Color.parseColor(value))
          boxed.isInstance(value) -> value
          else -> throw CodedException("ERR_ARGUMENT_CAST", "Argument '$value' cannot be cast to type ${boxed.simpleName}", null)
        }
      }
    }
  }
}

/*
 * Stand-in for Expo's type converter provider (Expo host): the converter of a Kotlin type. A type
 * that carries its generated descriptor converts through it, any other through reflection.
 */
package app.records

import app.convert.types.TypeConverterWrapper
import app.reflect.DescribedClassifier
import app.reflect.types.LazyKType
import converters.RecordMapper
import kotlin.reflect.KType

object TypeConverterRegistry {
  private val mapper = RecordMapper()

  fun obtainTypeConverter(type: KType): TypeConverterWrapper {
    val described = (type as? LazyKType)?.described as? DescribedClassifier
    val descriptor = described?.type ?: RecordMapper.descriptorOf(type)
    return TypeConverterWrapper(mapper.converterFor(descriptor))
  }
}

/*
 * Stand-in for Expo's record builder (Expo host). Mode 0 sets each @Field property through the
 * record's descriptor (its accessor's __pika$PropertySet), mode 1 sets the @Field fields by
 * reflection; a key that is absent leaves its default, unless the field is @Required.
 */
package records

import binders.RecordBinder
import com.facebook.react.bridge.ReadableMap
import converters.RecordMapper
import descriptors.LazyConverter
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Required
import runtime.AppContextHolder

internal class RecordBinderImpl<R>(
  private val recordMapper: RecordMapper,
  private val typeDescriptor: LazyConverter<R>,
  private val mode: Int,
) : RecordBinder<R> {
  override fun createFromReadableMap(map: ReadableMap, appContext: AppContextHolder?, forceConversion: Boolean): R =
    createFromMap(map.toHashMap(), appContext, forceConversion)

  override fun createFromMap(map: Map<String, Any?>, appContext: AppContextHolder?, forceConversion: Boolean): R {
    val clazz = typeDescriptor.classInfo.clazz
    val constructor = clazz.getDeclaredConstructor().apply { isAccessible = true }
    @Suppress("UNCHECKED_CAST")
    val record = constructor.newInstance() as R
    if (mode == 0) {
      for (property in typeDescriptor.classInfo.introspectionData()!!.properties) {
        val field = property.annotations.firstOrNull { it.annotationClass == Field::class.java } ?: continue
        val key = (field.arguments["key"] as? String)?.takeIf { it.isNotEmpty() } ?: property.name
        val required = property.annotations.any { it.annotationClass == Required::class.java }
        if (!present(map, key, required)) continue
        val value = recordMapper.converterFor(property.type).convert(map[key], appContext, forceConversion)
        property.accessor.`__pika$PropertySet`(record, property.index, value)
      }
    } else {
      for (field in clazz.declaredFields) {
        val annotation = field.getAnnotation(Field::class.java) ?: continue
        val descriptor = PropertyDescriptor(
          recordMapper.converterFor(RecordMapper.descriptorOf(field.genericType, !field.type.isPrimitive)),
          annotation,
          field.isAnnotationPresent(Required::class.java),
        )
        val key = descriptor.fieldAnnotation.key.ifEmpty { field.name }
        if (!present(map, key, descriptor.isRequired)) continue
        field.isAccessible = true
        field.set(record, descriptor.typeConverter.convert(map[key], appContext, forceConversion))
      }
    }
    return record
  }

  private fun present(map: Map<String, Any?>, key: String, required: Boolean): Boolean {
    if (map.containsKey(key)) return true
    if (required) throw CodedException("ERR_FIELD_REQUIRED", "Value for field '$key' is required, got nil", null)
    return false
  }
}

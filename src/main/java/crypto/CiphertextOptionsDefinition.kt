/*
 * Describes CiphertextOptions to the app.reflect descriptor layer: a ClassDescriptor lists its two
 * properties, includeTag (boolean) and outputFormat (DataFormat), each with a name, type, Field
 * annotation entry and index. Reads and writes go through this class's get and set methods, which
 * switch on that index and cast the target to CiphertextOptions. Each descriptor's index must
 * match a when branch below; any other index throws IndexOutOfBoundsException carrying that index.
 */
package crypto

import app.dispatch6.AnnotationEntry
import util.EmptyMap
import expo.modules.crypto.aes.enums.DataFormat
import expo.modules.crypto.aes.records.CiphertextOptions
import expo.modules.kotlin.records.Field
import metadata.Annotation2
import records.IntrospectedRecord as Record
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility

class CiphertextOptionsDefinition : PropertyAccessor {
  /**
   * Reads one property by descriptor index, 0 for includeTag and 1 for outputFormat; a target that
   * is not a CiphertextOptions makes the cast throw ClassCastException.
   */
  override fun `__pika$PropertyGet`(target: Any?, index: Int): Any? {
    return when (index) {
      0 -> (target as CiphertextOptions).includeTag
      1 -> (target as CiphertextOptions).outputFormat
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  override fun `__pika$PropertySet`(target: Any?, index: Int, value: Any?) {
    when (index) {
      // Uses the same index map as the getter; includeTag is non-null, so a null or non-Boolean
      // value makes the cast throw.
      0 -> (target as CiphertextOptions).includeTag = value as Boolean
      1 -> (target as CiphertextOptions).outputFormat = value as DataFormat
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  companion object {
    @JvmField
    val classDescription = ClassDescriptor(
      clazz = CiphertextOptions::class.java,
      classAnnotations = arrayOf(AnnotationEntry(Record::class.java, 7, EmptyMap.INSTANCE)),
      properties = arrayOf(PropertyDescriptor(
        name = "includeTag",
        visibility = Visibility.PUBLIC,
        annotations = arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap.INSTANCE)),
        type = TypeDescriptors.booleanType,
        index = 0,
        accessor = CiphertextOptionsDefinition()
      ), PropertyDescriptor(
        name = "outputFormat",
        visibility = Visibility.PUBLIC,
        annotations = arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap.INSTANCE)),
        type = TypeDescriptors.typeOf(DataFormat::class.java, false, null),
        index = 1,
        accessor = CiphertextOptionsDefinition()
      )),
      annotations = arrayOf(Annotation2(5), Annotation2(5), Annotation2(5), Annotation2(5), Annotation2(5), Annotation2(5))
    )
  }
}

/*
 * Describes SealedDataConfig to the app.reflect descriptor layer: two non-null Int properties,
 * ivLength at index 0 and tagLength at index 1. The get and set methods switch on that index and
 * cast the target to SealedDataConfig. Any other index throws IndexOutOfBoundsException.
 */
package crypto

import app.dispatch6.AnnotationEntry
import util.EmptyMap
import expo.modules.crypto.aes.records.SealedDataConfig
import expo.modules.kotlin.records.Field
import metadata.Annotation2
import records.IntrospectedRecord as Record
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility

class SealedDataConfigDefinition : PropertyAccessor {
  /**
   * Returns ivLength or tagLength boxed as an Int.
   */
  override fun `__pika$PropertyGet`(target: Any?, index: Int): Any? {
    return when (index) {
      0 -> (target as SealedDataConfig).ivLength
      1 -> (target as SealedDataConfig).tagLength
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  override fun `__pika$PropertySet`(target: Any?, index: Int, value: Any?) {
    when (index) {
      // Only a boxed Int is accepted: null throws, and a Long such as 12L throws
      // ClassCastException rather than being narrowed to 12.
      0 -> (target as SealedDataConfig).ivLength = value as Int
      1 -> (target as SealedDataConfig).tagLength = value as Int
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  companion object {
    /**
     * Read as a static field; each descriptor holds its own stateless accessor instance.
     */
    @JvmField
    val classDescription = ClassDescriptor(
      clazz = SealedDataConfig::class.java,
      classAnnotations = arrayOf(AnnotationEntry(Record::class.java, 7, EmptyMap.INSTANCE)),
      properties = arrayOf(PropertyDescriptor(
        name = "ivLength",
        visibility = Visibility.PUBLIC,
        annotations = arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap.INSTANCE)),
        type = TypeDescriptors.intType,
        index = 0,
        accessor = SealedDataConfigDefinition()
      ), PropertyDescriptor(
        name = "tagLength",
        visibility = Visibility.PUBLIC,
        annotations = arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap.INSTANCE)),
        type = TypeDescriptors.intType,
        index = 1,
        accessor = SealedDataConfigDefinition()
      )),
      annotations = arrayOf(Annotation2(5), Annotation2(5), Annotation2(5), Annotation2(5), Annotation2(5), Annotation2(5))
    )
  }
}

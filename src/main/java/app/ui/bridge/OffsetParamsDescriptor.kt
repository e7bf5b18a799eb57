/*
 * Exposes OffsetParams, a pair of Int coordinates x and y, to an index-based property system: the
 * companion's descriptor names each property with its type and index, and a single shared accessor
 * reads or writes by that index.
 */
package app.ui.bridge

import app.dispatch6.AnnotationEntry
import expo.modules.kotlin.records.Field
import expo.modules.ui.OffsetParams
import metadata.Annotation2
import records.IntrospectedRecord as Record
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility

/** Reads and writes the properties of [OffsetParams] by their descriptor index. */
class OffsetParamsDescriptor : PropertyAccessor {
 /**
  * Index 0 reads x and 1 reads y after casting to OffsetParams; other indices throw
  * IndexOutOfBoundsException with the index as message.
  */
 override fun `__pika$PropertyGet`(instance: Any?, propertyIndex: Int): Any? = when (propertyIndex) {
  0 -> (instance as OffsetParams).x
  1 -> (instance as OffsetParams).y
  else -> throw IndexOutOfBoundsException(propertyIndex.toString())
 }

 override fun `__pika$PropertySet`(instance: Any, propertyIndex: Int, value: Any?) {
  when (propertyIndex) {
   // Both setters cast to non-null Int, so null or a boxed value of another numeric type, such as
   // a Long, fails the cast rather than being converted.
   0 -> (instance as OffsetParams).x = value as Int
   1 -> (instance as OffsetParams).y = value as Int
   else -> throw IndexOutOfBoundsException(propertyIndex.toString())
  }
 }

 companion object {
  // One accessor instance is shared by all property descriptors.
  private val accessor = OffsetParamsDescriptor()

  @JvmField
  val descriptor: ClassDescriptor = ClassDescriptor(
   OffsetParams::class.java,
   arrayOf(
    AnnotationEntry(Record::class.java, 7, emptyMap()),
   ),
   arrayOf(
    PropertyDescriptor(
     "x",
     Visibility.PUBLIC,
     arrayOf(
      AnnotationEntry(Field::class.java, 7, emptyMap()),
     ),
     TypeDescriptors.INT,
     0,
     accessor,
    ),
    PropertyDescriptor(
     "y",
     Visibility.PUBLIC,
     arrayOf(
      AnnotationEntry(Field::class.java, 7, emptyMap()),
     ),
     TypeDescriptors.INT,
     1,
     accessor,
    ),
   ),
   arrayOf(
    Annotation2(5),
    Annotation2(5),
    Annotation2(5),
    Annotation2(5),
    Annotation2(5),
    Annotation2(5),
   ),
  )
 }
}

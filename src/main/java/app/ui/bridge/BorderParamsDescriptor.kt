/*
 * Exposes BorderParams to an index-based property system: the companion's descriptor lists each
 * property with its name, type and index. Every descriptor points at one shared accessor whose get
 * and set methods switch on that index. A caller looks up a property in the descriptor, then
 * passes its index with the instance to the accessor, so the indices and the when branches must
 * stay in step.
 */
package app.ui.bridge

import android.graphics.Color
import app.dispatch6.AnnotationEntry
import expo.modules.kotlin.records.Field
import expo.modules.ui.BorderParams
import metadata.Annotation2
import records.IntrospectedRecord as Record
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility

/** Reads and writes the properties of [BorderParams] by their descriptor index. */
class BorderParamsDescriptor : PropertyAccessor {
 /**
  * Casts the instance to BorderParams first, so another type fails with ClassCastException; index
  * 0 reads borderWidth, 1 reads borderColor, and any other index throws with the index as message.
  */
 override fun `__pika$PropertyGet`(instance: Any?, propertyIndex: Int): Any? = when (propertyIndex) {
  0 -> (instance as BorderParams).borderWidth
  1 -> (instance as BorderParams).borderColor
  else -> throw IndexOutOfBoundsException(propertyIndex.toString())
 }

 override fun `__pika$PropertySet`(instance: Any, propertyIndex: Int, value: Any?) {
  when (propertyIndex) {
   0 -> (instance as BorderParams).borderWidth = value as Int
   // Null is accepted here, matching the nullable Color type given for borderColor in the
   // descriptor.
   1 -> (instance as BorderParams).borderColor = value as android.graphics.Color?
   else -> throw IndexOutOfBoundsException(propertyIndex.toString())
  }
 }

 companion object {
  // One accessor instance is shared by all property descriptors.
  private val accessor = BorderParamsDescriptor()

  @JvmField
  val descriptor: ClassDescriptor = ClassDescriptor(
   BorderParams::class.java,
   arrayOf(
    AnnotationEntry(Record::class.java, 7, emptyMap()),
   ),
   arrayOf(
    PropertyDescriptor(
     "borderWidth",
     Visibility.PUBLIC,
     arrayOf(
      AnnotationEntry(Field::class.java, 7, emptyMap()),
     ),
     TypeDescriptors.INT,
     0,
     accessor,
    ),
    PropertyDescriptor(
     "borderColor",
     Visibility.PUBLIC,
     arrayOf(
      AnnotationEntry(Field::class.java, 7, emptyMap()),
     ),
     TypeDescriptors.classType(Color::class.java, true, null),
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

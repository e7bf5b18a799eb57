/*
 * Describes SelectableDatesRecord to the app.reflect property system and reads or writes its start
 * and end values by index. Both properties carry the Field annotation and the LONG type
 * descriptor. Their indexes 0 and 1 are the propertyId values the get and set switches match.
 */
package app.ui.bridge

import app.reflect.Annotations
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import app.dispatch6.AnnotationEntry
import records.IntrospectedRecord as Record
import expo.modules.kotlin.records.Field
import expo.modules.ui.SelectableDatesRecord

object SelectableDatesRecordAccessor : PropertyAccessor {

  /**
   * The descriptor order fixes the ids: start is 0 and end is 1, the same numbers used in both
   * methods below.
   */
  @JvmField
  val descriptor: ClassDescriptor =
    ClassDescriptor(
      SelectableDatesRecord::class.java,
      arrayOf(
        AnnotationEntry(
          Record::class.java,
          7,
          emptyMap(),
        )
      ),
      arrayOf(
        PropertyDescriptor(
          "start",
          Visibility.PUBLIC,
          arrayOf(
            AnnotationEntry(
              Field::class.java,
              7,
              emptyMap(),
            )
          ),
          TypeDescriptors.LONG,
          0,
          this,
        ),
        PropertyDescriptor(
          "end",
          Visibility.PUBLIC,
          arrayOf(
            AnnotationEntry(
              Field::class.java,
              7,
              emptyMap(),
            )
          ),
          TypeDescriptors.LONG,
          1,
          this,
        ),
      ),
      Annotations.annotations2,
    )

  /**
   * Returns start for id 0 and end for id 1, boxed as Long or null. Any other id throws
   * IndexOutOfBoundsException.
   */
  override fun `__pika$PropertyGet`(instance: Any?, propertyId: Int): Any? {
    return when (propertyId) {
      0 -> (instance as SelectableDatesRecord).start
      1 -> (instance as SelectableDatesRecord).end
      else -> throw IndexOutOfBoundsException(propertyId.toString())
    }
  }

  override fun `__pika$PropertySet`(
    instance: Any?,
    propertyId: Int,
    value: Any?,
  ) {
    when (propertyId) {
      // The cast is to Long?, so a null value clears the property; a value of another type fails
      // the cast.
      0 -> (instance as SelectableDatesRecord).start = (value as Long?)
      1 -> (instance as SelectableDatesRecord).end = (value as Long?)
      else -> throw IndexOutOfBoundsException(propertyId.toString())
    }
  }
}

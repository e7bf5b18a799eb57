/*
 * Describes ToggleButtonValueChangeEvent to the app.reflect property system and reads or writes
 * its single checked property by index. The descriptor gives checked the Field annotation, a
 * BOOLEAN type and index 0. Index 0 is the only propertyId the get and set methods accept.
 */
package app.ui.bridge

import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import metadata.Annotation2 as MemberFlags
import app.dispatch6.AnnotationEntry
import records.IntrospectedRecord as Record
import expo.modules.kotlin.records.Field
import expo.modules.ui.ToggleButtonValueChangeEvent

object ToggleButtonValueChangeEventAccessor : PropertyAccessor {

  @JvmField
  val descriptor: ClassDescriptor =
    ClassDescriptor(
      ToggleButtonValueChangeEvent::class.java,
      arrayOf(
        AnnotationEntry(
          Record::class.java,
          7,
          emptyMap(),
        )
      ),
      arrayOf(
        PropertyDescriptor(
          "checked",
          Visibility.PUBLIC,
          arrayOf(
            AnnotationEntry(
              Field::class.java,
              7,
              emptyMap(),
            )
          ),
          TypeDescriptors.BOOLEAN,
          0,
          this,
        ),
      ),
      arrayOf(
        MemberFlags(5),
        MemberFlags(5),
        MemberFlags(5),
        MemberFlags(5),
        MemberFlags(5),
      ),
    )

  /**
   * Returns checked boxed as a Boolean for id 0. Any other id throws IndexOutOfBoundsException.
   */
  override fun `__pika$PropertyGet`(instance: Any?, propertyId: Int): Any? {
    return when (propertyId) {
      0 -> (instance as ToggleButtonValueChangeEvent).checked
      else -> throw IndexOutOfBoundsException(propertyId.toString())
    }
  }

  override fun `__pika$PropertySet`(
    instance: Any?,
    propertyId: Int,
    value: Any?,
  ) {
    when (propertyId) {
      // A null or non-Boolean value fails the cast before checked is changed.
      0 -> (instance as ToggleButtonValueChangeEvent).checked = (value as Boolean)
      else -> throw IndexOutOfBoundsException(propertyId.toString())
    }
  }
}

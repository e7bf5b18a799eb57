/*
 * Gives index-based read and write access to the six color properties of ToggleButtonColors. It
 * also publishes a class descriptor that records each property's name, type, id and shared
 * accessor. The colors are android.graphics.Color values, not Compose colors. The getter, setter
 * and descriptor all number the properties 0 to 5 in the same order, so adding or moving a
 * property means updating all three together. The descriptor is built once in the companion
 * initializer, and @JvmField exposes it as a static field.
 */
package app.ui.bridge

import android.graphics.Color
import expo.modules.kotlin.records.Field
import expo.modules.ui.ToggleButtonColors
import app.reflect.ClassDescriptor as ClassInfo
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor as PropertyInfo
import app.reflect.TypeDescriptors as Types
import app.reflect.Visibility
import metadata.Annotation2 as MemberInfo
import app.dispatch6.AnnotationEntry as AnnotationInfo
import records.IntrospectedRecord as RecordMarker

class ToggleButtonColorsAccessor : PropertyAccessor {

  /**
   * Ids 0 to 5 select the default, checked and disabled container and content colors. Any other id
   * throws IndexOutOfBoundsException carrying the id, and an instance that is not
   * ToggleButtonColors throws ClassCastException.
   */
  override fun `__pika$PropertyGet`(instance: Any?, propertyId: Int): Any? {
    return when (propertyId) {
        0 -> (instance as ToggleButtonColors).containerColor
        1 -> (instance as ToggleButtonColors).contentColor
        2 -> (instance as ToggleButtonColors).checkedContainerColor
        3 -> (instance as ToggleButtonColors).checkedContentColor
        4 -> (instance as ToggleButtonColors).disabledContainerColor
        5 -> (instance as ToggleButtonColors).disabledContentColor
        else -> throw IndexOutOfBoundsException(propertyId.toString())
    }
  }

  /**
   * Every cast is to a nullable Color, so null is stored as is, while a value of another type
   * throws ClassCastException before anything is assigned.
   */
  override fun `__pika$PropertySet`(instance: Any?, propertyId: Int, value: Any?) {
    when (propertyId) {
        0 -> (instance as ToggleButtonColors).containerColor = value as Color?
        1 -> (instance as ToggleButtonColors).contentColor = value as Color?
        2 -> (instance as ToggleButtonColors).checkedContainerColor = value as Color?
        3 -> (instance as ToggleButtonColors).checkedContentColor = value as Color?
        4 -> (instance as ToggleButtonColors).disabledContainerColor = value as Color?
        5 -> (instance as ToggleButtonColors).disabledContentColor = value as Color?
        else -> throw IndexOutOfBoundsException(propertyId.toString())
    }
  }

  companion object {
    @JvmField
    val descriptor: ClassInfo

    init {
      // A single accessor serves all six properties; the id in each PropertyInfo selects its
      // branch.
      val accessor = ToggleButtonColorsAccessor()
      val classAnnotations = arrayOf(AnnotationInfo(RecordMarker::class.java, 7, emptyList()))
      // Every property is an optional color carrying the record field annotation.
      val properties = arrayOf(
        PropertyInfo(
          "containerColor", Visibility.PUBLIC,
          arrayOf(AnnotationInfo(Field::class.java, 7, emptyList())),
          Types.classType(Color::class.java, true, null), 0, accessor,
        ),
        PropertyInfo(
          "contentColor", Visibility.PUBLIC,
          arrayOf(AnnotationInfo(Field::class.java, 7, emptyList())),
          Types.classType(Color::class.java, true, null), 1, accessor,
        ),
        PropertyInfo(
          "checkedContainerColor", Visibility.PUBLIC,
          arrayOf(AnnotationInfo(Field::class.java, 7, emptyList())),
          Types.classType(Color::class.java, true, null), 2, accessor,
        ),
        PropertyInfo(
          "checkedContentColor", Visibility.PUBLIC,
          arrayOf(AnnotationInfo(Field::class.java, 7, emptyList())),
          Types.classType(Color::class.java, true, null), 3, accessor,
        ),
        PropertyInfo(
          "disabledContainerColor", Visibility.PUBLIC,
          arrayOf(AnnotationInfo(Field::class.java, 7, emptyList())),
          Types.classType(Color::class.java, true, null), 4, accessor,
        ),
        PropertyInfo(
          "disabledContentColor", Visibility.PUBLIC,
          arrayOf(AnnotationInfo(Field::class.java, 7, emptyList())),
          Types.classType(Color::class.java, true, null), 5, accessor,
        ),
      )
      // Passed to the descriptor with the properties; the array has ten entries, all built from
      // the same value.
      val members = arrayOf(
        MemberInfo(5), MemberInfo(5), MemberInfo(5), MemberInfo(5), MemberInfo(5),
        MemberInfo(5), MemberInfo(5), MemberInfo(5), MemberInfo(5), MemberInfo(5),
      )
      descriptor = ClassInfo(ToggleButtonColors::class.java, classAnnotations, properties, members)
    }
  }
}

/*
 * Describes ToggleButtonProps to the app.reflect property system and reads or writes its four
 * properties by index. The properties are plain values, not state holders. checked and enabled are
 * BOOLEAN, and colors is a non-null ToggleButtonColors given with ToggleButtonColorsClassProvider.
 * modifiers is a list of maps from String to nullable Any. Each descriptor index is the propertyId
 * that its get and set branches match.
 */
package app.ui.bridge

import app.reflect.Annotations
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import metadata.Annotation2 as MemberFlags
import app.dispatch6.AnnotationEntry
import records.IntrospectedRecord as CarouselScope
import expo.modules.ui.ToggleButtonColors
import expo.modules.ui.ToggleButtonProps

object ToggleButtonPropsAccessor : PropertyAccessor {

  @JvmField
  val descriptor: ClassDescriptor =
    ClassDescriptor(
      ToggleButtonProps::class.java,
      arrayOf(
        AnnotationEntry(
          CarouselScope::class.java,
          7,
          emptyMap(),
        )
      ),
      arrayOf(
        PropertyDescriptor(
          "checked",
          Visibility.PUBLIC,
          Annotations.annotations,
          TypeDescriptors.BOOLEAN,
          0,
          this,
        ),
        PropertyDescriptor(
          "enabled",
          Visibility.PUBLIC,
          Annotations.annotations,
          TypeDescriptors.BOOLEAN,
          1,
          this,
        ),
        PropertyDescriptor(
          "colors",
          Visibility.PUBLIC,
          Annotations.annotations,
          TypeDescriptors.typeOf(
            ToggleButtonColors::class.java,
            false,
            ToggleButtonColorsClassProvider,
          ),
          2,
          this,
        ),
        PropertyDescriptor(
          "modifiers",
          Visibility.PUBLIC,
          Annotations.annotations,
          TypeDescriptors.parameterizedTypeOf(
            List::class.java,
            false,
            listOf(
              TypeDescriptors.parameterizedTypeOf(
                Map::class.java,
                false,
                listOf(
                  TypeDescriptors.STRING,
                  TypeDescriptors.typeOf(
                    Any::class.java,
                    true,
                    null,
                  ),
                ),
              )
            ),
          ),
          3,
          this,
        ),
      ),
      arrayOf(
        MemberFlags(5),
        MemberFlags(5),
        MemberFlags(5),
        MemberFlags(5),
        MemberFlags(5),
        MemberFlags(5),
        MemberFlags(5),
        MemberFlags(5),
      ),
    )

  /**
   * Returns the value for ids 0 to 3; checked and enabled come back boxed as Boolean. Any other id
   * throws IndexOutOfBoundsException with the id as its message.
   */
  override fun `__pika$PropertyGet`(instance: Any?, propertyId: Int): Any? {
    return when (propertyId) {
      0 -> (instance as ToggleButtonProps).checked
      1 -> (instance as ToggleButtonProps).enabled
      2 -> (instance as ToggleButtonProps).colors
      3 -> (instance as ToggleButtonProps).modifiers
      else -> throw IndexOutOfBoundsException(propertyId.toString())
    }
  }

  /**
   * Every cast is to a non-null type, so null fails the cast rather than clearing a property. The
   * modifiers cast is unchecked. A list holding other element types is stored and fails only when
   * an element is used as a map.
   */
  @Suppress("UNCHECKED_CAST")
  override fun `__pika$PropertySet`(
    instance: Any?,
    propertyId: Int,
    value: Any?,
  ) {
    when (propertyId) {
      0 -> (instance as ToggleButtonProps).checked = (value as Boolean)
      1 -> (instance as ToggleButtonProps).enabled = (value as Boolean)
      2 -> (instance as ToggleButtonProps).colors = (value as ToggleButtonColors)
      3 ->
        (instance as ToggleButtonProps).modifiers =
          (value as List<Map<String, Any?>>)
      else -> throw IndexOutOfBoundsException(propertyId.toString())
    }
  }
}

/*
 * Describes ButtonProps to the reflection layer and gives indexed read and write access to its
 * five properties. The type entries for colors, contentPadding and shape point at the descriptors
 * of those record types, so a walker can step from the props into their fields. The modifiers
 * entry spells out a list of string-keyed maps with nullable values. The index order in the
 * descriptor list is the contract that the get and set methods follow.
 */
package app.ui.button

import app.dispatch6.AnnotationEntry
import metadata.Annotation2 as MethodDescriptor
import app.reflect.ClassDescriptor
import app.reflect.EmptyArrays
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.TypeDescriptor as TypeInfo
import app.reflect.Visibility
import app.ui.bridge.ShapeRecordDescriptor
import records.IntrospectedRecord as CarouselScope
import expo.modules.ui.ShapeRecord
import expo.modules.ui.button.ButtonColors
import expo.modules.ui.button.ButtonProps
import expo.modules.ui.button.ContentPaddingRecord

/** Reflection metadata and indexed property access for [ButtonProps]. */
object ButtonPropsDescriptor : PropertyAccessor {
  /**
   * The nested descriptor references are read while this descriptor is built, so accessing it
   * first initializes ButtonColorsDescriptor, ContentPaddingDescriptor and ShapeRecordDescriptor.
   * Only contentPadding and shape pass true for the nullable flag, in line with the setter's
   * casts.
   */
  @JvmField
  val descriptor: ClassDescriptor = ClassDescriptor(
    ButtonProps::class.java,
    arrayOf(AnnotationEntry(CarouselScope::class.java, 7, emptyMap())),
    arrayOf(
      PropertyDescriptor(
        "colors",
        Visibility.PUBLIC,
        EmptyArrays.ANNOTATIONS,
        TypeDescriptors.of(ButtonColors::class.java, false, ButtonColorsDescriptor.descriptor),
        0,
        this,
      ),
      PropertyDescriptor(
        "enabled",
        Visibility.PUBLIC,
        EmptyArrays.ANNOTATIONS,
        TypeDescriptors.boolean,
        1,
        this,
      ),
      PropertyDescriptor(
        "contentPadding",
        Visibility.PUBLIC,
        EmptyArrays.ANNOTATIONS,
        TypeDescriptors.of(ContentPaddingRecord::class.java, true, ContentPaddingDescriptor.descriptor),
        2,
        this,
      ),
      PropertyDescriptor(
        "shape",
        Visibility.PUBLIC,
        EmptyArrays.ANNOTATIONS,
        TypeDescriptors.of(ShapeRecord::class.java, true, ShapeRecordDescriptor.DESCRIPTOR),
        3,
        this,
      ),
      PropertyDescriptor(
        "modifiers",
        Visibility.PUBLIC,
        EmptyArrays.ANNOTATIONS,
        TypeDescriptors.generic(
          List::class.java,
          false,
          listOf<TypeInfo>(
            TypeDescriptors.generic(
              Map::class.java,
              false,
              listOf<TypeInfo>(
                TypeDescriptors.string,
                TypeDescriptors.of(Any::class.java, true, null)
              )
            )
          )
        ),
        4,
        this,
      ),
    ),
    // One entry per generated member of the data class.
    arrayOf(
      MethodDescriptor(5),
      MethodDescriptor(5),
      MethodDescriptor(5),
      MethodDescriptor(5),
      MethodDescriptor(5),
      MethodDescriptor(5),
      MethodDescriptor(5),
      MethodDescriptor(5),
      MethodDescriptor(5),
    ),
  )

  /**
   * The result type is Any?, so enabled comes back boxed. For example, index 1 yields a Boolean,
   * while index 5 throws IndexOutOfBoundsException with message "5".
   */
  override fun `__pika$PropertyGet`(target: Any?, propIndex: Int) = when (propIndex) {
    0 -> (target as ButtonProps).colors
    1 -> (target as ButtonProps).enabled
    2 -> (target as ButtonProps).contentPadding
    3 -> (target as ButtonProps).shape
    4 -> (target as ButtonProps).modifiers
    else -> throw IndexOutOfBoundsException(propIndex.toString())
  }

  /**
   * colors and enabled use non-null casts, so passing null for index 0 or 1 throws, while
   * contentPadding and shape accept null. For modifiers, generic arguments are erased, so the cast
   * only checks that the value is a List.
   */
  override fun `__pika$PropertySet`(target: Any?, propIndex: Int, value: Any?) {
    when (propIndex) {
      0 -> (target as ButtonProps).colors = value as ButtonColors
      1 -> (target as ButtonProps).enabled = value as Boolean
      2 -> (target as ButtonProps).contentPadding = value as ContentPaddingRecord?
      3 -> (target as ButtonProps).shape = value as ShapeRecord?
      4 -> (target as ButtonProps).modifiers = value as List<Map<String, Any?>>
      else -> throw IndexOutOfBoundsException(propIndex.toString())
    }
  }
}

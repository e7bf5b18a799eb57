/*
 * Describes FloatingActionButtonProps to the reflection layer and reads or writes its four
 * properties by index. variant is typed by its class with no nested descriptor, containerColor is
 * a nullable Color, and modifiers is a list of string-keyed maps with nullable values. This object
 * is passed in as the accessor for every property, so indexed get and set calls land in the two
 * methods below.
 */
package app.ui.button

import android.graphics.Color
import app.dispatch6.AnnotationEntry
import metadata.Annotation2 as MethodDescriptor
import app.reflect.ClassDescriptor
import app.reflect.EmptyArrays
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.TypeDescriptor as TypeInfo
import app.reflect.Visibility
import records.IntrospectedRecord as CarouselScope
import expo.modules.ui.button.FloatingActionButtonProps
import expo.modules.ui.button.FloatingActionButtonVariant

/** Reflection metadata and indexed property access for [FloatingActionButtonProps]. */
object FloatingActionButtonPropsDescriptor : PropertyAccessor {
  /**
   * Among the type entries at this level, only containerColor passes true for the nullable flag,
   * matching the single nullable cast in the setter.
   */
  @JvmField
  val descriptor: ClassDescriptor = ClassDescriptor(
    FloatingActionButtonProps::class.java,
    arrayOf(AnnotationEntry(CarouselScope::class.java, 7, emptyMap())),
    arrayOf(
      PropertyDescriptor(
        "variant",
        Visibility.PUBLIC,
        EmptyArrays.ANNOTATIONS,
        TypeDescriptors.of(FloatingActionButtonVariant::class.java, false, null),
        0,
        this,
      ),
      PropertyDescriptor(
        "expanded",
        Visibility.PUBLIC,
        EmptyArrays.ANNOTATIONS,
        TypeDescriptors.boolean,
        1,
        this,
      ),
      PropertyDescriptor(
        "containerColor",
        Visibility.PUBLIC,
        EmptyArrays.ANNOTATIONS,
        TypeDescriptors.of(Color::class.java, true, null),
        2,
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
        3,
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
    ),
  )

  /**
   * Returns variant as its declared type, expanded boxed as a Boolean, and the other two as
   * stored. For example, index 2 on props with no container color yields null.
   */
  override fun `__pika$PropertyGet`(target: Any?, propIndex: Int) = when (propIndex) {
    0 -> (target as FloatingActionButtonProps).variant
    1 -> (target as FloatingActionButtonProps).expanded
    2 -> (target as FloatingActionButtonProps).containerColor
    3 -> (target as FloatingActionButtonProps).modifiers
    else -> throw IndexOutOfBoundsException(propIndex.toString())
  }

  /**
   * Indices 0 and 1 reject null because their casts are non-null, and index 2 accepts null. Index
   * 3 checks only that the value is a List, since generic arguments are erased at runtime.
   */
  override fun `__pika$PropertySet`(target: Any?, propIndex: Int, value: Any?) {
    when (propIndex) {
      0 -> (target as FloatingActionButtonProps).variant = value as FloatingActionButtonVariant
      1 -> (target as FloatingActionButtonProps).expanded = value as Boolean
      2 -> (target as FloatingActionButtonProps).containerColor = value as Color?
      3 -> (target as FloatingActionButtonProps).modifiers = value as List<Map<String, Any?>>
      else -> throw IndexOutOfBoundsException(propIndex.toString())
    }
  }
}

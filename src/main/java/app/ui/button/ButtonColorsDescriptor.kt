/*
 * Describes ButtonColors to the reflection layer and reads or writes its four color properties by
 * position instead of by name. The descriptor lists each property with its name, annotations, type
 * and index. It passes this object in as the accessor, so code holding a PropertyDescriptor can
 * send a get or set back into the two methods below. Those methods must keep the same numbering as
 * the descriptor list.
 */
package app.ui.button

import android.graphics.Color
import app.dispatch6.AnnotationEntry
import records.IntrospectedRecord as Record
import app.reflect.ClassDescriptor
import app.reflect.EmptyArrays
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import expo.modules.kotlin.records.Field
import expo.modules.ui.button.ButtonColors

/** Reflection metadata and indexed property access for [ButtonColors]. */
object ButtonColorsDescriptor : PropertyAccessor {
  /**
   * Built once, when the object is first accessed. Each Color type entry passes true, which
   * matches the nullable casts in the setter, and no methods are listed.
   */
  @JvmField
  val descriptor: ClassDescriptor = ClassDescriptor(
    ButtonColors::class.java,
    arrayOf(AnnotationEntry(Record::class.java, 7, emptyMap())),
    arrayOf(
      PropertyDescriptor(
        "containerColor",
        Visibility.PUBLIC,
        arrayOf(
          AnnotationEntry(Field::class.java, 7, emptyMap()),
        ),
        TypeDescriptors.of(Color::class.java, true, null),
        0,
        this,
      ),
      PropertyDescriptor(
        "contentColor",
        Visibility.PUBLIC,
        arrayOf(
          AnnotationEntry(Field::class.java, 7, emptyMap()),
        ),
        TypeDescriptors.of(Color::class.java, true, null),
        1,
        this,
      ),
      PropertyDescriptor(
        "disabledContainerColor",
        Visibility.PUBLIC,
        arrayOf(
          AnnotationEntry(Field::class.java, 7, emptyMap()),
        ),
        TypeDescriptors.of(Color::class.java, true, null),
        2,
        this,
      ),
      PropertyDescriptor(
        "disabledContentColor",
        Visibility.PUBLIC,
        arrayOf(
          AnnotationEntry(Field::class.java, 7, emptyMap()),
        ),
        TypeDescriptors.of(Color::class.java, true, null),
        3,
        this,
      ),
    ),
    EmptyArrays.METHODS,
  )

  /**
   * Picks the property by index after casting target. A target of another class throws
   * ClassCastException, and an index outside 0..3, such as 4, throws IndexOutOfBoundsException
   * with message "4".
   */
  override fun `__pika$PropertyGet`(target: Any?, propIndex: Int) = when (propIndex) {
    0 -> (target as ButtonColors).containerColor
    1 -> (target as ButtonColors).contentColor
    2 -> (target as ButtonColors).disabledContainerColor
    3 -> (target as ButtonColors).disabledContentColor
    else -> throw IndexOutOfBoundsException(propIndex.toString())
  }

  /**
   * Writes through the same numbering. Null is accepted for every slot, but a non-null value that
   * is not a Color throws ClassCastException before anything is assigned.
   */
  override fun `__pika$PropertySet`(target: Any?, propIndex: Int, value: Any?) {
    when (propIndex) {
      0 -> (target as ButtonColors).containerColor = value as Color?
      1 -> (target as ButtonColors).contentColor = value as Color?
      2 -> (target as ButtonColors).disabledContainerColor = value as Color?
      3 -> (target as ButtonColors).disabledContentColor = value as Color?
      else -> throw IndexOutOfBoundsException(propIndex.toString())
    }
  }
}

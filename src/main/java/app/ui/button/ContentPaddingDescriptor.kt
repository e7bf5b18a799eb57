/*
 * Describes ContentPaddingRecord to the reflection layer and reads or writes its four edge values
 * by index. Every property carries the same Field annotation entry and a nullable Double type, and
 * no methods are listed. ButtonPropsDescriptor uses the descriptor below as the nested type of its
 * contentPadding property. Descriptor indices 0 to 3 must stay aligned with the branches in the
 * get and set methods.
 */
package app.ui.button

import app.dispatch6.AnnotationEntry
import records.IntrospectedRecord as Record
import app.reflect.ClassDescriptor
import app.reflect.EmptyArrays
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import expo.modules.kotlin.records.Field
import expo.modules.ui.button.ContentPaddingRecord

/** Reflection metadata and indexed property access for [ContentPaddingRecord]. */
object ContentPaddingDescriptor : PropertyAccessor {
  /**
   * Indices run start, top, end, bottom. Any reordering here must be mirrored in both methods
   * below, because they switch on the index number, not the name.
   */
  @JvmField
  val descriptor: ClassDescriptor = ClassDescriptor(
    ContentPaddingRecord::class.java,
    arrayOf(AnnotationEntry(Record::class.java, 7, emptyMap())),
    arrayOf(
      PropertyDescriptor(
        "start",
        Visibility.PUBLIC,
        arrayOf(
          AnnotationEntry(
            Field::class.java,
            7,
            emptyMap()
          ),
        ),
        TypeDescriptors.nullableDouble,
        0,
        this,
      ),
      PropertyDescriptor(
        "top",
        Visibility.PUBLIC,
        arrayOf(
          AnnotationEntry(
            Field::class.java,
            7,
            emptyMap()
          ),
        ),
        TypeDescriptors.nullableDouble,
        1,
        this,
      ),
      PropertyDescriptor(
        "end",
        Visibility.PUBLIC,
        arrayOf(
          AnnotationEntry(
            Field::class.java,
            7,
            emptyMap()
          ),
        ),
        TypeDescriptors.nullableDouble,
        2,
        this,
      ),
      PropertyDescriptor(
        "bottom",
        Visibility.PUBLIC,
        arrayOf(
          AnnotationEntry(
            Field::class.java,
            7,
            emptyMap()
          ),
        ),
        TypeDescriptors.nullableDouble,
        3,
        this,
      ),
    ),
    EmptyArrays.METHODS,
  )

  /**
   * Each slot may hold null, so a null result is a normal value rather than a failure. An
   * out-of-range index such as -1 throws IndexOutOfBoundsException with message "-1".
   */
  override fun `__pika$PropertyGet`(target: Any?, propIndex: Int) = when (propIndex) {
    0 -> (target as ContentPaddingRecord).start
    1 -> (target as ContentPaddingRecord).top
    2 -> (target as ContentPaddingRecord).end
    3 -> (target as ContentPaddingRecord).bottom
    else -> throw IndexOutOfBoundsException(propIndex.toString())
  }

  /**
   * A Double or null is stored as given. An Int such as 8 is not widened and fails the cast with
   * ClassCastException, so callers must pass 8.0.
   */
  override fun `__pika$PropertySet`(target: Any?, propIndex: Int, value: Any?) {
    when (propIndex) {
      0 -> (target as ContentPaddingRecord).start = value as Double?
      1 -> (target as ContentPaddingRecord).top = value as Double?
      2 -> (target as ContentPaddingRecord).end = value as Double?
      3 -> (target as ContentPaddingRecord).bottom = value as Double?
      else -> throw IndexOutOfBoundsException(propIndex.toString())
    }
  }
}

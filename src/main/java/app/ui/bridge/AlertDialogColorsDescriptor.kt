/*
 * Lets generic code read and write the four nullable color fields of AlertDialogColors by integer
 * position instead of by name. The companion builds one ClassDescriptor whose four
 * PropertyDescriptors share a single accessor. Each descriptor's index is the position that
 * accessor switches on, so a caller finds a property in the descriptor and passes its index, with
 * the target object, to the accessor.
 */
package app.ui.bridge

import android.graphics.Color
import records.IntrospectedRecord as Record
import app.dispatch6.AnnotationEntry
import metadata.Annotation2
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import expo.modules.kotlin.records.Field
import expo.modules.ui.AlertDialogColors

/**
 * Descriptor and property accessor for the 4 nullable `@Field` colors of [AlertDialogColors]:
 *  - `containerColor`
 *  - `iconContentColor`
 *  - `titleContentColor`
 *  - `textContentColor`
 */
class AlertDialogColorsDescriptor : PropertyAccessor {
  /**
   * The position is matched before any cast. An out-of-range position therefore throws
   * IndexOutOfBoundsException, with the position as its message, even when the target is null or
   * of another type.
   */
  override fun `__pika$PropertyGet`(target: Any?, position: Int): Any? {
    return when (position) {
      // A null target, or one that is not an AlertDialogColors, fails this cast.
      0 -> (target as AlertDialogColors).containerColor
      1 -> (target as AlertDialogColors).iconContentColor
      2 -> (target as AlertDialogColors).titleContentColor
      3 -> (target as AlertDialogColors).textContentColor
      else -> throw IndexOutOfBoundsException(position.toString())
    }
  }

  /**
   * Uses the same position order as the getter and the descriptor indexes; if the three drift
   * apart, a set followed by a get reaches different fields.
   */
  override fun `__pika$PropertySet`(target: Any?, position: Int, value: Any?) {
    when (position) {
      // The cast to Color? lets null through, which clears the color; a non-null value of another
      // type throws ClassCastException and the field keeps its old value.
      0 -> (target as AlertDialogColors).containerColor = value as Color?
      1 -> (target as AlertDialogColors).iconContentColor = value as Color?
      2 -> (target as AlertDialogColors).titleContentColor = value as Color?
      3 -> (target as AlertDialogColors).textContentColor = value as Color?
      else -> throw IndexOutOfBoundsException(position.toString())
    }
  }

  /**
   * Built once at class initialization, so every lookup shares the same descriptor and accessor
   * instance.
   */
  companion object {
    @JvmField
    val descriptor: ClassDescriptor = AlertDialogColorsDescriptor().let { accessor ->
      ClassDescriptor(
        AlertDialogColors::class.java,
        arrayOf(AnnotationEntry(Record::class.java, 7, emptyMap())),
        arrayOf(
          PropertyDescriptor(
            name = "containerColor",
            visibility = Visibility.PUBLIC,
            annotations = arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())),
            type = TypeDescriptors.of(Color::class.java, true, null),
            index = 0,
            accessor = accessor,
          ),
          PropertyDescriptor(
            name = "iconContentColor",
            visibility = Visibility.PUBLIC,
            annotations = arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())),
            type = TypeDescriptors.of(Color::class.java, true, null),
            index = 1,
            accessor = accessor,
          ),
          PropertyDescriptor(
            name = "titleContentColor",
            visibility = Visibility.PUBLIC,
            annotations = arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())),
            type = TypeDescriptors.of(Color::class.java, true, null),
            index = 2,
            accessor = accessor,
          ),
          PropertyDescriptor(
            name = "textContentColor",
            visibility = Visibility.PUBLIC,
            annotations = arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())),
            type = TypeDescriptors.of(Color::class.java, true, null),
            index = 3,
            accessor = accessor,
          ),
        ),
        arrayOf(
          Annotation2(5),
          Annotation2(5),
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
}

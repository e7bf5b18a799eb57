/*
 * Lists CardColors' two colour properties in a class descriptor built from a name array. Each
 * property's index is its position in that array, and it must match the when branches in the get
 * and set overrides.
 */
package app.ui.bridge

import android.graphics.Color
import app.dispatch6.AnnotationEntry
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import expo.modules.kotlin.records.Field
import expo.modules.ui.CardColors
import metadata.Annotation2
import records.IntrospectedRecord as Record

/** Reads and writes the [CardColors] colours by their index in the descriptor: 0 containerColor, 1 contentColor. */
object CardColorsPropsDescriptor : PropertyAccessor {
  /**
   * mapIndexed gives containerColor index 0 and contentColor index 1. Reordering the names without
   * changing the when branches would swap the two colours.
   */
  @JvmField
  val descriptor: ClassDescriptor = ClassDescriptor(
    CardColors::class.java,
    arrayOf(AnnotationEntry(Record::class.java, 7, emptyMap<String, Any?>())),
    arrayOf("containerColor", "contentColor").mapIndexed { index, name ->
      PropertyDescriptor(name, Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap<String, Any?>())), TypeDescriptors.of(Color::class.java, true, null), index, CardColorsPropsDescriptor)
    }.toTypedArray(),
    Array(5) { Annotation2(5) },
  )

  /**
   * An index other than 0 or 1 throws IndexOutOfBoundsException, and an object that is not
   * CardColors throws ClassCastException.
   */
  override fun `__pika$PropertyGet`(obj: Any?, index: Int): Any? = when (index) {
    0 -> (obj as CardColors).containerColor
    1 -> (obj as CardColors).contentColor
    else -> throw IndexOutOfBoundsException(index.toString())
  }

  override fun `__pika$PropertySet`(obj: Any?, index: Int, value: Any?) {
    when (index) {
      0 -> (obj as CardColors).containerColor = value as Color?
      1 -> (obj as CardColors).contentColor = value as Color?
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}

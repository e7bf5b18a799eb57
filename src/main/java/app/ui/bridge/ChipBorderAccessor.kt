/*
 * Describes ChipBorder for index-based access: width, a Float, sits at index 0 and color, a
 * nullable Color, at index 1. Both name this object as their accessor, and the overrides dispatch
 * on those same indices.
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
import expo.modules.ui.ChipBorder
import metadata.Annotation2
import records.IntrospectedRecord as Record

/** Reads and writes the [ChipBorder] properties by their index in the descriptor: 0 width, 1 color. */
object ChipBorderAccessor : PropertyAccessor {
  @JvmField
  val descriptor: ClassDescriptor = ClassDescriptor(
    ChipBorder::class.java,
    arrayOf(AnnotationEntry(Record::class.java, 7, emptyMap<String, Any?>())),
    arrayOf(
      PropertyDescriptor("width", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap<String, Any?>())), TypeDescriptors.FLOAT, 0, ChipBorderAccessor),
      PropertyDescriptor("color", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap<String, Any?>())), TypeDescriptors.of(Color::class.java, true, null), 1, ChipBorderAccessor),
    ),
    Array(5) { Annotation2(5) },
  )

  /**
   * Any other index throws IndexOutOfBoundsException carrying the index.
   */
  override fun `__pika$PropertyGet`(obj: Any?, index: Int): Any? = when (index) {
    0 -> (obj as ChipBorder).width
    1 -> (obj as ChipBorder).color
    else -> throw IndexOutOfBoundsException(index.toString())
  }

  override fun `__pika$PropertySet`(obj: Any?, index: Int, value: Any?) {
    when (index) {
      // width is a non-null Float, so a null value fails this cast and throws, unlike color, which
      // accepts null.
      0 -> (obj as ChipBorder).width = value as Float
      1 -> (obj as ChipBorder).color = value as Color?
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}

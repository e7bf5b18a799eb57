/*
 * Describes SurfaceBorder for reflective access. DESCRIPTOR lists width and color with their types
 * and indexes, and the get and set methods pick a property by that index, so each index must match
 * its branch in both methods.
 */
package app.ui.bridge

import android.graphics.Color
import metadata.Annotation2
import app.dispatch6.AnnotationEntry
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import records.IntrospectedRecord as RecordMarker
import expo.modules.kotlin.records.Field
import expo.modules.ui.SurfaceBorder

object SurfaceBorderAccessor : PropertyAccessor {
  @JvmField
  val DESCRIPTOR: ClassDescriptor = ClassDescriptor(
    SurfaceBorder::class.java,
    arrayOf(
      AnnotationEntry(RecordMarker::class.java, 7, emptyMap()),
    ),
    arrayOf(
      PropertyDescriptor(
        "width",
        Visibility.PUBLIC,
        arrayOf(
          AnnotationEntry(Field::class.java, 7, emptyMap()),
        ),
        TypeDescriptors.FLOAT,
        0,
        this,
      ),
      PropertyDescriptor(
        "color",
        Visibility.PUBLIC,
        arrayOf(
          AnnotationEntry(Field::class.java, 7, emptyMap()),
        ),
        TypeDescriptors.of(Color::class.java, true, null),
        1,
        this,
      ),
    ),
    Array(6) { Annotation2(5) },
  )

  /**
   * Throws ClassCastException when owner is not a SurfaceBorder, and any index other than 0 or 1
   * throws IndexOutOfBoundsException carrying the index.
   */
  override fun `__pika$PropertyGet`(owner: Any?, index: Int): Any? =
    when (index) {
      0 -> (owner as SurfaceBorder).width
      1 -> (owner as SurfaceBorder).color
      else -> throw IndexOutOfBoundsException(index.toString())
    }

  override fun `__pika$PropertySet`(owner: Any?, index: Int, value: Any?) {
    when (index) {
      // A null value fails this cast because width is a non-null Float, while color at index 1
      // accepts null.
      0 -> (owner as SurfaceBorder).width = value as Float
      1 -> (owner as SurfaceBorder).color = value as Color?
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}

/*
 * Describes SurfaceProps for reflective access in the same way as SurfaceBorderAccessor, covering
 * eleven properties indexed 0 to 10. The shape and border entries point at
 * ShapeRecordAccessor.DESCRIPTOR and SurfaceBorderAccessor.DESCRIPTOR, so those nested records are
 * described by their own accessors. The get and set methods dispatch on the index alone, so an
 * entry's index argument and its when branches in both methods must agree.
 */
package app.ui.bridge

import android.graphics.Color
import metadata.Annotation2
import app.dispatch6.AnnotationEntry
import app.reflect.AnnotationArrays
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import records.IntrospectedRecord as PropsMarker
import app.ui.bridge.ShapeRecordDescriptor as ShapeRecordAccessor
import expo.modules.ui.ShapeRecord
import expo.modules.ui.SurfaceBorder
import expo.modules.ui.SurfaceProps

object SurfacePropsAccessor : PropertyAccessor {
  /**
   * Unlike SurfaceBorder's properties, none of these carry annotation entries, and only the class
   * carries the record marker. Nullable type descriptors match the nullable properties: color,
   * contentColor, both elevations, shape, border, selected and checked.
   */
  @JvmField
  val DESCRIPTOR: ClassDescriptor = ClassDescriptor(
    SurfaceProps::class.java,
    arrayOf(
      AnnotationEntry(PropsMarker::class.java, 7, emptyMap()),
    ),
    arrayOf(
      PropertyDescriptor(
        "color",
        Visibility.PUBLIC,
        AnnotationArrays.EMPTY,
        TypeDescriptors.of(Color::class.java, true, null),
        0,
        this,
      ),
      PropertyDescriptor(
        "contentColor",
        Visibility.PUBLIC,
        AnnotationArrays.EMPTY,
        TypeDescriptors.of(Color::class.java, true, null),
        1,
        this,
      ),
      PropertyDescriptor("tonalElevation", Visibility.PUBLIC, AnnotationArrays.EMPTY, TypeDescriptors.NULLABLE_FLOAT, 2, this),
      PropertyDescriptor("shadowElevation", Visibility.PUBLIC, AnnotationArrays.EMPTY, TypeDescriptors.NULLABLE_FLOAT, 3, this),
      PropertyDescriptor(
        "shape",
        Visibility.PUBLIC,
        AnnotationArrays.EMPTY,
        TypeDescriptors.of(ShapeRecord::class.java, true, ShapeRecordAccessor.DESCRIPTOR),
        4,
        this,
      ),
      PropertyDescriptor(
        "border",
        Visibility.PUBLIC,
        AnnotationArrays.EMPTY,
        TypeDescriptors.of(SurfaceBorder::class.java, true, SurfaceBorderAccessor.DESCRIPTOR),
        5,
        this,
      ),
      PropertyDescriptor("clickable", Visibility.PUBLIC, AnnotationArrays.EMPTY, TypeDescriptors.BOOLEAN, 6, this),
      PropertyDescriptor("enabled", Visibility.PUBLIC, AnnotationArrays.EMPTY, TypeDescriptors.BOOLEAN, 7, this),
      PropertyDescriptor("selected", Visibility.PUBLIC, AnnotationArrays.EMPTY, TypeDescriptors.NULLABLE_BOOLEAN, 8, this),
      PropertyDescriptor("checked", Visibility.PUBLIC, AnnotationArrays.EMPTY, TypeDescriptors.NULLABLE_BOOLEAN, 9, this),
      PropertyDescriptor(
        "modifiers",
        Visibility.PUBLIC,
        AnnotationArrays.EMPTY,
        // List<Map<String, Any?>>
        TypeDescriptors.parameterized(
          List::class.java,
          false,
          listOf(
            TypeDescriptors.parameterized(
              Map::class.java,
              false,
              listOf(TypeDescriptors.STRING, TypeDescriptors.of(Any::class.java, true, null)),
            ),
          ),
        ),
        10,
        this,
      ),
    ),
    Array(15) { Annotation2(5) },
  )

  /**
   * Casts owner to SurfaceProps on every branch, so any other owner throws ClassCastException, and
   * indexes outside 0 to 10 throw IndexOutOfBoundsException with the index as message.
   */
  override fun `__pika$PropertyGet`(owner: Any?, index: Int): Any? {
    return when (index) {
      0 -> (owner as SurfaceProps).color
      1 -> (owner as SurfaceProps).contentColor
      2 -> (owner as SurfaceProps).tonalElevation
      3 -> (owner as SurfaceProps).shadowElevation
      4 -> (owner as SurfaceProps).shape
      5 -> (owner as SurfaceProps).border
      6 -> (owner as SurfaceProps).clickable
      7 -> (owner as SurfaceProps).enabled
      8 -> (owner as SurfaceProps).selected
      9 -> (owner as SurfaceProps).checked
      // The setter's cast for modifiers checks only that the value is a List, because the element
      // and map types are erased at runtime.
      10 -> (owner as SurfaceProps).modifiers
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  /**
   * Each branch casts value to the property's declared type before assigning it, so a value of the
   * wrong type throws ClassCastException.
   */
  override fun `__pika$PropertySet`(owner: Any?, index: Int, value: Any?) {
    when (index) {
      // A null value clears color, and a non-null value must be an android.graphics.Color
      // instance.
      0 -> (owner as SurfaceProps).color = value as Color?
      1 -> (owner as SurfaceProps).contentColor = value as Color?
      2 -> (owner as SurfaceProps).tonalElevation = value as Float?
      3 -> (owner as SurfaceProps).shadowElevation = value as Float?
      4 -> (owner as SurfaceProps).shape = value as ShapeRecord?
      5 -> (owner as SurfaceProps).border = value as SurfaceBorder?
      6 -> (owner as SurfaceProps).clickable = value as Boolean
      // Like clickable above, enabled is a non-null Boolean, so a null value throws
      // ClassCastException, unlike selected and checked.
      7 -> (owner as SurfaceProps).enabled = value as Boolean
      8 -> (owner as SurfaceProps).selected = value as Boolean?
      9 -> (owner as SurfaceProps).checked = value as Boolean?
      10 -> (owner as SurfaceProps).modifiers = value as List<Map<String, Any?>>
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}

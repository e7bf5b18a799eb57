/*
 * Gives index-based access to the seven properties of ShadowGeometryParams. A getter and a setter
 * map indices 0 to 6 to those properties, and DESCRIPTOR lists each property with its name,
 * annotations, type and the same index. Each property descriptor passes this object as its
 * accessor, so reads and writes through a descriptor come back to the get and set methods here.
 */
package app.ui.bridge

import android.graphics.Color
import app.dispatch6.AnnotationEntry
import records.IntrospectedRecord as RecordAnnotation
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import metadata.Annotation2 as PropertyKind
import expo.modules.kotlin.records.Field
import expo.modules.ui.ShapeRecord as BuiltinShapeRecord
import expo.modules.ui.ShadowGeometryParams

/** Property accessors and descriptor for [ShadowGeometryParams]. */
public object ShadowGeometryParamsDescriptor : PropertyAccessor {

  /**
   * The index order is shape, radius, spread, color, offsetX, offsetY, alpha; any other index
   * throws IndexOutOfBoundsException with the index as its message.
   */
  override fun `__pika$PropertyGet`(obj: Any, index: Int): Any? = when (index) {
    0 -> (obj as ShadowGeometryParams).shape
    1 -> (obj as ShadowGeometryParams).radius
    2 -> (obj as ShadowGeometryParams).spread
    3 -> (obj as ShadowGeometryParams).color
    4 -> (obj as ShadowGeometryParams).offsetX
    5 -> (obj as ShadowGeometryParams).offsetY
    6 -> (obj as ShadowGeometryParams).alpha
    else -> throw IndexOutOfBoundsException(index.toString())
  }

  /**
   * Each value is cast to the property's type. Shape and color accept null, while a null or
   * non-Float value for any of the five Float properties throws.
   */
  override fun `__pika$PropertySet`(obj: Any, index: Int, value: Any?): Unit = when (index) {
    0 -> { (obj as ShadowGeometryParams).shape = (value as BuiltinShapeRecord?) }
    1 -> { (obj as ShadowGeometryParams).radius = (value as Float) }
    2 -> { (obj as ShadowGeometryParams).spread = (value as Float) }
    3 -> { (obj as ShadowGeometryParams).color = (value as Color?) }
    4 -> { (obj as ShadowGeometryParams).offsetX = (value as Float) }
    5 -> { (obj as ShadowGeometryParams).offsetY = (value as Float) }
    6 -> { (obj as ShadowGeometryParams).alpha = (value as Float) }
    else -> throw IndexOutOfBoundsException(index.toString())
  }

  /**
   * Each property index here must match the get and set branches, because the descriptor reaches
   * values only through them. The class carries the record annotation, each property carries the
   * Field annotation, and every Float property uses the shared FLOAT type descriptor.
   */
  public val DESCRIPTOR: ClassDescriptor = ClassDescriptor(
      ShadowGeometryParams::class.java,
      arrayOf(AnnotationEntry(RecordAnnotation::class.java, 7, emptyMap())),
      arrayOf(
          PropertyDescriptor(
              "shape",
              Visibility.PUBLIC,
              arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())),
              TypeDescriptors.typeOf(BuiltinShapeRecord::class.java, true, null),
              0,
              this,
          ),
          PropertyDescriptor(
              "radius",
              Visibility.PUBLIC,
              arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())),
              TypeDescriptors.FLOAT,
              1,
              this,
          ),
          PropertyDescriptor(
              "spread",
              Visibility.PUBLIC,
              arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())),
              TypeDescriptors.FLOAT,
              2,
              this,
          ),
          PropertyDescriptor(
              "color",
              Visibility.PUBLIC,
              arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())),
              TypeDescriptors.typeOf(Color::class.java, true, null),
              3,
              this,
          ),
          PropertyDescriptor(
              "offsetX",
              Visibility.PUBLIC,
              arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())),
              TypeDescriptors.FLOAT,
              4,
              this,
          ),
          PropertyDescriptor(
              "offsetY",
              Visibility.PUBLIC,
              arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())),
              TypeDescriptors.FLOAT,
              5,
              this,
          ),
          PropertyDescriptor(
              "alpha",
              Visibility.PUBLIC,
              arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())),
              TypeDescriptors.FLOAT,
              6,
              this,
          ),
      ),
      arrayOf(
          PropertyKind(5),
          PropertyKind(5),
          PropertyKind(5),
          PropertyKind(5),
          PropertyKind(5),
          PropertyKind(5),
          PropertyKind(5),
          PropertyKind(5),
          PropertyKind(5),
          PropertyKind(5),
          PropertyKind(5),
      ),
  )
}

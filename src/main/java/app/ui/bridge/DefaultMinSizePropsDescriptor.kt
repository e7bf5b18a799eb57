/*
 * Reads and writes the minWidth and minHeight of DefaultMinSizeParams by index and publishes a
 * ClassDescriptor listing both with their names, nullable Float types and indices. The descriptor
 * indices 0 and 1 must match the branches in get and set, or each name would reach the other
 * property.
 */
package app.ui.bridge

import metadata.Annotation2
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import app.dispatch6.AnnotationEntry
import records.IntrospectedRecord as RecordMarker
import expo.modules.kotlin.records.Field
import expo.modules.ui.DefaultMinSizeParams

/**
 * Property accessor and descriptor for [DefaultMinSizeParams][expo.modules.ui.DefaultMinSizeParams].
 */
class DefaultMinSizePropsDescriptor : PropertyAccessor {
  override fun `__pika$PropertyGet`(
    o: Any?,
    propertyIndex: Int,
  ): Any? {
    // 0 returns minWidth, 1 returns minHeight, and any other index, say -1, throws
    // IndexOutOfBoundsException whose message is that index.
    return when (propertyIndex) {
      0 -> (o as DefaultMinSizeParams).minWidth
      1 -> (o as DefaultMinSizeParams).minHeight
      else -> throw IndexOutOfBoundsException(propertyIndex.toString())
    }
  }

  override fun `__pika$PropertySet`(
    o: Any?,
    propertyIndex: Int,
    value: Any?,
  ) {
    when (propertyIndex) {
      // Both properties are Float?, so null is stored as is, while a boxed Int such as 3 fails the
      // cast with ClassCastException rather than being widened.
      0 -> (o as DefaultMinSizeParams).minWidth = value as Float?
      1 -> (o as DefaultMinSizeParams).minHeight = value as Float?
      else -> throw IndexOutOfBoundsException(propertyIndex.toString())
    }
  }

  companion object {
    @JvmField
    val descriptor: ClassDescriptor = run {
      // One stateless accessor is shared by both property descriptors.
      val accessor = DefaultMinSizePropsDescriptor()
      ClassDescriptor(
        DefaultMinSizeParams::class.java,
        arrayOf(AnnotationEntry(RecordMarker::class.java, 7, emptyMap())),
        arrayOf(
          PropertyDescriptor(
            "minWidth",
            Visibility.PUBLIC,
            arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())),
            TypeDescriptors.NULLABLE_FLOAT,
            0,
            accessor,
          ),
          PropertyDescriptor(
            "minHeight",
            Visibility.PUBLIC,
            arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())),
            TypeDescriptors.NULLABLE_FLOAT,
            1,
            accessor,
          ),
        ),
        arrayOf(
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

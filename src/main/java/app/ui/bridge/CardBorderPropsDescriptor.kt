/*
 * Reads and writes CardBorder's two properties by index and publishes a ClassDescriptor listing
 * each with its name, type and index. The index in each PropertyDescriptor must equal the branch
 * that get and set use for that property; changing one side alone would swap width and color.
 */
package app.ui.bridge

import android.graphics.Color
import metadata.Annotation2
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import app.dispatch6.AnnotationEntry
import records.IntrospectedRecord as RecordMarker
import expo.modules.kotlin.records.Field
import expo.modules.ui.CardBorder

/**
 * Property accessor and descriptor for [CardBorder][expo.modules.ui.CardBorder].
 *
 * [width] is required and [color] is optional.
 */
class CardBorderPropsDescriptor : PropertyAccessor {
  override fun `__pika$PropertyGet`(
    o: Any?,
    propertyIndex: Int,
  ): Any? {
    // Index 0 yields width and 1 yields color; any other index, such as 2, throws
    // IndexOutOfBoundsException carrying the index, and an o that is not a CardBorder fails the
    // cast.
    return when (propertyIndex) {
      0 -> (o as CardBorder).width
      1 -> (o as CardBorder).color
      else -> throw IndexOutOfBoundsException(propertyIndex.toString())
    }
  }

  override fun `__pika$PropertySet`(
    o: Any?,
    propertyIndex: Int,
    value: Any?,
  ) {
    when (propertyIndex) {
      // width is a non-null Float, so a null value throws here, while color accepts null as its
      // nullable type descriptor states.
      0 -> (o as CardBorder).width = value as Float
      1 -> (o as CardBorder).color = value as Color?
      else -> throw IndexOutOfBoundsException(propertyIndex.toString())
    }
  }

  companion object {
    @JvmField
    val descriptor: ClassDescriptor = run {
      // The accessor holds no state, so one instance serves both property descriptors.
      val accessor = CardBorderPropsDescriptor()
      ClassDescriptor(
        CardBorder::class.java,
        arrayOf(AnnotationEntry(RecordMarker::class.java, 7, emptyMap())),
        arrayOf(
          PropertyDescriptor(
            "width",
            Visibility.PUBLIC,
            arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())),
            TypeDescriptors.FLOAT,
            0,
            accessor,
          ),
          PropertyDescriptor(
            "color",
            Visibility.PUBLIC,
            arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())),
            TypeDescriptors.classType(Color::class.java, true, null),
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

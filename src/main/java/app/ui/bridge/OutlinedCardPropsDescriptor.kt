/*
 * Reads and writes the colors, elevation, border and modifiers of OutlinedCardProps by index and
 * publishes a ClassDescriptor listing them in that order. Nested record types point at their own
 * descriptors, CardColorsPropsDescriptor for colors and CardBorderPropsDescriptor for border, so
 * the whole card configuration is described recursively. Indices 0 to 3 in the descriptors must
 * match the branches of get and set.
 */
package app.ui.bridge

import metadata.Annotation2
import app.reflect.AnnotationArrays as Annotations
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import app.dispatch6.AnnotationEntry
import records.IntrospectedRecord as CarouselScope
import expo.modules.ui.CardBorder
import expo.modules.ui.CardColors
import expo.modules.ui.OutlinedCardProps

/**
 * Property accessor and descriptor for [OutlinedCardProps][expo.modules.ui.OutlinedCardProps].
 */
class OutlinedCardPropsDescriptor : PropertyAccessor {
  override fun `__pika$PropertyGet`(
    o: Any?,
    propertyIndex: Int,
  ): Any? {
    // Any index outside 0 to 3, such as 4, throws IndexOutOfBoundsException with that index as
    // message.
    return when (propertyIndex) {
      0 -> (o as OutlinedCardProps).colors
      1 -> (o as OutlinedCardProps).elevation
      2 -> (o as OutlinedCardProps).border
      3 -> (o as OutlinedCardProps).modifiers
      else -> throw IndexOutOfBoundsException(propertyIndex.toString())
    }
  }

  /**
   * The modifiers cast is unchecked: only the outer List type is verified at runtime, so elements
   * that are not String-keyed maps are not caught here.
   */
  @Suppress("UNCHECKED_CAST")
  override fun `__pika$PropertySet`(
    o: Any?,
    propertyIndex: Int,
    value: Any?,
  ) {
    when (propertyIndex) {
      // colors is non-null and must be a CardColors, while elevation and border accept null,
      // matching the nullable flags in their type descriptors.
      0 -> (o as OutlinedCardProps).colors = value as CardColors
      1 -> (o as OutlinedCardProps).elevation = value as Float?
      2 -> (o as OutlinedCardProps).border = value as CardBorder?
      3 -> (o as OutlinedCardProps).modifiers = (value as List<Map<String, Any?>>)
      else -> throw IndexOutOfBoundsException(propertyIndex.toString())
    }
  }

  companion object {
    @JvmField
    val descriptor: ClassDescriptor = run {
      val accessor = OutlinedCardPropsDescriptor()
      ClassDescriptor(
        OutlinedCardProps::class.java,
        arrayOf(AnnotationEntry(CarouselScope::class.java, 7, emptyMap())),
        arrayOf(
          PropertyDescriptor(
            "colors",
            Visibility.PUBLIC,
            Annotations.EMPTY,
            TypeDescriptors.classType(
              CardColors::class.java,
              false,
              CardColorsPropsDescriptor.descriptor,
            ),
            0,
            accessor,
          ),
          PropertyDescriptor(
            "elevation",
            Visibility.PUBLIC,
            Annotations.EMPTY,
            TypeDescriptors.NULLABLE_FLOAT,
            1,
            accessor,
          ),
          PropertyDescriptor(
            "border",
            Visibility.PUBLIC,
            Annotations.EMPTY,
            TypeDescriptors.classType(
              CardBorder::class.java,
              true,
              CardBorderPropsDescriptor.descriptor,
            ),
            2,
            accessor,
          ),
          PropertyDescriptor(
            "modifiers",
            Visibility.PUBLIC,
            Annotations.EMPTY,
            run {
              // Map values are nullable Any, letting each modifier entry hold arguments of any
              // type.
              val typeDescriptor = TypeDescriptors.classType(Any::class.java, true, null)
              // Builds a non-null MutableList of non-null MutableMap from String keys to those
              // values, the shape the setter casts modifiers to.
              TypeDescriptors.genericType(
                MutableList::class.java,
                false,
                listOf(TypeDescriptors.genericType(MutableMap::class.java, false, listOf(TypeDescriptors.STRING, typeDescriptor)))
              )
            },
            3,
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
          Annotation2(5),
          Annotation2(5),
        ),
      )
    }
  }
}

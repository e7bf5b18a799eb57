/*
 * Reads and writes the single position property of HorizontalPagerSettledPageChangeEvent by index
 * and publishes a ClassDescriptor describing it as a non-null Int at index 0.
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
import expo.modules.ui.HorizontalPagerSettledPageChangeEvent

/**
 * Property accessor and descriptor for [HorizontalPagerSettledPageChangeEvent].
 */
class HorizontalPagerSettledEventProps : PropertyAccessor {
  override fun `__pika$PropertyGet`(
    o: Any?,
    propertyIndex: Int,
  ): Any? {
    // Only index 0 exists; any other, such as 1, falls through to IndexOutOfBoundsException
    // carrying the index.
    if (propertyIndex == 0) {
      return (o as HorizontalPagerSettledPageChangeEvent).position
    }
    throw IndexOutOfBoundsException(propertyIndex.toString())
  }

  override fun `__pika$PropertySet`(
    o: Any?,
    propertyIndex: Int,
    value: Any?,
  ) {
    if (propertyIndex == 0) {
      val instance = o as HorizontalPagerSettledPageChangeEvent
      // A null value or a non-Int such as a Long throws here, because position is a non-null Int.
      instance.position = value as Int
      // Returns early so a valid write never reaches the throw below.
      return
    }
    throw IndexOutOfBoundsException(propertyIndex.toString())
  }

  companion object {
    @JvmField
    val descriptor: ClassDescriptor = run {
      // The accessor keeps no state, so the descriptor can share one instance.
      val accessor = HorizontalPagerSettledEventProps()
      ClassDescriptor(
        HorizontalPagerSettledPageChangeEvent::class.java,
        arrayOf(AnnotationEntry(RecordMarker::class.java, 7, emptyMap())),
        arrayOf(
          PropertyDescriptor(
            "position",
            Visibility.PUBLIC,
            arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())),
            TypeDescriptors.INT,
            0,
            accessor,
          ),
        ),
        arrayOf(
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

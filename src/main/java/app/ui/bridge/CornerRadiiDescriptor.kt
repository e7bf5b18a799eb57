/*
 * Describes CornerRadii to the reflection layer and serves as the accessor for its four float
 * properties. DESCRIPTOR names this accessor in each property descriptor, together with that
 * property's index. The get and set methods switch on that index, so the order of the name list
 * and the order of the when branches must stay the same.
 */
package app.ui.bridge

import app.dispatch6.AnnotationEntry
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import expo.modules.kotlin.records.Field
import expo.modules.ui.CornerRadii
import metadata.Annotation2 as MemberEntry
import records.IntrospectedRecord as RecordMarker

/** Reads and writes CornerRadii's four radii by index (0 topStart, 1 topEnd, 2 bottomStart, 3 bottomEnd). */
class CornerRadiiDescriptor : PropertyAccessor {
  /**
   * Each branch casts the target to CornerRadii, so an object of any other type throws
   * ClassCastException. An index outside 0..3, such as 4 or -1, throws IndexOutOfBoundsException
   * carrying the index.
   */
  override fun `__pika$PropertyGet`(r: Any?, index: Int): Any? = when (index) {
    0 -> (r as CornerRadii).topStart
    1 -> (r as CornerRadii).topEnd
    2 -> (r as CornerRadii).bottomStart
    3 -> (r as CornerRadii).bottomEnd
    else -> throw IndexOutOfBoundsException(index.toString())
  }

  override fun `__pika$PropertySet`(r: Any?, index: Int, value: Any?) {
    when (index) {
      // The value must be a non-null Float; null or a Double fails the cast.
      0 -> (r as CornerRadii).topStart = value as Float
      1 -> (r as CornerRadii).topEnd = value as Float
      2 -> (r as CornerRadii).bottomStart = value as Float
      3 -> (r as CornerRadii).bottomEnd = value as Float
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  companion object {
    /**
     * mapIndexed gives each name its list position as the index, so topStart gets 0 and bottomEnd
     * gets 3, matching the branches above. One accessor instance serves all four properties.
     */
    @JvmField
    val DESCRIPTOR: ClassDescriptor = CornerRadiiDescriptor().let { accessor ->
      ClassDescriptor(
        CornerRadii::class.java,
        arrayOf(AnnotationEntry(RecordMarker::class.java, 7, mapOf<String, Any?>())),
        listOf("topStart", "topEnd", "bottomStart", "bottomEnd").mapIndexed { index, name ->
          PropertyDescriptor(name, Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, mapOf<String, Any?>())), TypeDescriptors.FLOAT, index, accessor)
        }.toTypedArray(),
        Array(8) { MemberEntry(5) },
      )
    }
  }
}

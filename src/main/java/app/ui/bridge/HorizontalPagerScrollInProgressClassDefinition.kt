/*
 * Describes the pager scroll-in-progress change event record so its one Boolean property can be
 * read and written by index. The property descriptor names this object as its accessor, so reads
 * and writes go through the two methods below.
 */
package app.ui.bridge

import app.dispatch6.AnnotationEntry
import metadata.Annotation2 as MemberDescriptor
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import records.IntrospectedRecord as RecordMarker
import expo.modules.kotlin.records.Field
import expo.modules.ui.HorizontalPagerScrollInProgressChangeEvent

internal object HorizontalPagerScrollInProgressClassDefinition : PropertyAccessor {
  val classDefinition = ClassDescriptor(HorizontalPagerScrollInProgressChangeEvent::class.java, arrayOf(
    AnnotationEntry(RecordMarker::class.java, 7, emptyMap())
  ), arrayOf(PropertyDescriptor(
    "isScrollInProgress",
    Visibility.PUBLIC,
    arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())),
    TypeDescriptors.BOOLEAN,
    0,
    this
  )), arrayOf(
    MemberDescriptor(5),
    MemberDescriptor(5),
    MemberDescriptor(5),
    MemberDescriptor(5),
    MemberDescriptor(5)
  ))

  /**
   * Index 0, the only index in the descriptor, returns isScrollInProgress; any other index throws
   * IndexOutOfBoundsException with the index as its message.
   */
  override fun `__pika$PropertyGet`(objectParam: Any?, argument: Int): Any? = when (argument) {
    0 -> (objectParam as HorizontalPagerScrollInProgressChangeEvent).isScrollInProgress
    else -> throw IndexOutOfBoundsException(argument.toString())
  }

  override fun `__pika$PropertySet`(objectParam: Any?, argument: Int, value: Any?) {
    when (argument) {
      // A null or non-Boolean value fails the cast and throws before the field is changed.
      0 -> (objectParam as HorizontalPagerScrollInProgressChangeEvent).isScrollInProgress = value as Boolean
      else -> throw IndexOutOfBoundsException(argument.toString())
    }
  }
}

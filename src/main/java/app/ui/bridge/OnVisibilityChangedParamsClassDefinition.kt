/*
 * Describes the visibility-change parameters record for access by index. The descriptor lists
 * minDurationMs as a Long at index 0 and minFractionVisible as a Float at index 1, and names this
 * object as the accessor for both.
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
import expo.modules.ui.OnVisibilityChangedParams

internal object OnVisibilityChangedParamsClassDefinition : PropertyAccessor {
  /**
   * Each descriptor's index must match a branch in both accessor methods, so adding a property
   * needs a new index plus new get and set branches.
   */
  val classDefinition = ClassDescriptor(OnVisibilityChangedParams::class.java, arrayOf(
    AnnotationEntry(RecordMarker::class.java, 7, emptyMap())
  ), arrayOf(
    PropertyDescriptor("minDurationMs", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())), TypeDescriptors.LONG, 0,
      this
    ),
    PropertyDescriptor("minFractionVisible", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())), TypeDescriptors.FLOAT, 1,
      this
    )
  ), arrayOf(
    MemberDescriptor(5),
    MemberDescriptor(5),
    MemberDescriptor(5),
    MemberDescriptor(5),
    MemberDescriptor(5),
    MemberDescriptor(5)
  ))

  /**
   * Example: argument 1 returns minFractionVisible boxed as Any?; argument 2 throws
   * IndexOutOfBoundsException with the message 2.
   */
  override fun `__pika$PropertyGet`(objectParam: Any?, argument: Int): Any? {
    return when (argument) {
      0 -> (objectParam as OnVisibilityChangedParams).minDurationMs
      1 -> (objectParam as OnVisibilityChangedParams).minFractionVisible
      else -> throw IndexOutOfBoundsException(argument.toString())
    }
  }

  /**
   * Casts are strict: a boxed Int passed for index 0 throws ClassCastException on the Long cast
   * instead of widening.
   */
  override fun `__pika$PropertySet`(objectParam: Any?, argument: Int, value: Any?) {
    when (argument) {
      0 -> (objectParam as OnVisibilityChangedParams).minDurationMs = value as Long
      1 -> (objectParam as OnVisibilityChangedParams).minFractionVisible = value as Float
      else -> throw IndexOutOfBoundsException(argument.toString())
    }
  }
}

/*
 * Exposes HorizontalPagerProps to an index-based property system. The companion's descriptor lists
 * the eight properties with name, visibility, type and index, and each descriptor points at one
 * shared accessor whose get and set methods switch on that index. Callers resolve a property
 * through the descriptor and pass its index with the instance to the accessor, so the descriptor's
 * indices and the when branches must stay in step.
 */
package app.ui.bridge

import app.dispatch6.AnnotationEntry
import expo.modules.kotlin.types.Either
import expo.modules.ui.HorizontalPagerProps
import expo.modules.ui.PaddingValuesRecord
import expo.modules.ui.state.WorkletCallback
import metadata.Annotation2
import app.reflect.AnnotationArrays as Annotations
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import records.IntrospectedRecord as PropsMarker

/** Reads and writes the properties of [HorizontalPagerProps] by their descriptor index. */
class HorizontalPagerPropsDescriptor : PropertyAccessor {
 /**
  * Casts to HorizontalPagerProps on every branch, so a wrong instance type throws
  * ClassCastException; indices outside 0 to 7 throw IndexOutOfBoundsException carrying the index.
  */
 override fun `__pika$PropertyGet`(instance: Any?, propertyIndex: Int): Any? = when (propertyIndex) {
  0 -> (instance as HorizontalPagerProps).initialPage
  1 -> (instance as HorizontalPagerProps).pageSpacing
  2 -> (instance as HorizontalPagerProps).contentPadding
  3 -> (instance as HorizontalPagerProps).userScrollEnabled
  4 -> (instance as HorizontalPagerProps).reverseLayout
  5 -> (instance as HorizontalPagerProps).beyondViewportPageCount
  6 -> (instance as HorizontalPagerProps).onPageScrollSync
  7 -> (instance as HorizontalPagerProps).modifiers
  else -> throw IndexOutOfBoundsException(propertyIndex.toString())
 }

 /**
  * Each cast must match the property's type: the nullable targets contentPadding and
  * onPageScrollSync accept null, while the Int, Float, Boolean and List casts fail on null or a
  * value of another type.
  */
 override fun `__pika$PropertySet`(instance: Any, propertyIndex: Int, value: Any?) {
  when (propertyIndex) {
   0 -> (instance as HorizontalPagerProps).initialPage = value as Int
   1 -> (instance as HorizontalPagerProps).pageSpacing = value as Float
   // The value must already be an Either of Float or PaddingValuesRecord; no conversion happens
   // here.
   2 -> (instance as HorizontalPagerProps).contentPadding = value as Either<Float, PaddingValuesRecord>?
   3 -> (instance as HorizontalPagerProps).userScrollEnabled = value as Boolean
   4 -> (instance as HorizontalPagerProps).reverseLayout = value as Boolean
   // The count is stored as given; no range check is applied.
   5 -> (instance as HorizontalPagerProps).beyondViewportPageCount = value as Int
   6 -> (instance as HorizontalPagerProps).onPageScrollSync = value as WorkletCallback?
   7 -> (instance as HorizontalPagerProps).modifiers = value as List<Map<String, Any?>>
   else -> throw IndexOutOfBoundsException(propertyIndex.toString())
  }
 }

 companion object {
  // One accessor instance is shared by all property descriptors.
  private val accessor = HorizontalPagerPropsDescriptor()

  /**
   * Each PropertyDescriptor's index argument is the branch number used by the accessor, e.g.
   * contentPadding is 2 in both. The boolean passed to classType and parameterizedType is true for
   * the nullable types (the Either, WorkletCallback and the map's Any? values) and false for the
   * non-null List, Map and PaddingValuesRecord.
   */
  @JvmField
  val descriptor: ClassDescriptor = ClassDescriptor(
   HorizontalPagerProps::class.java,
   arrayOf(
    AnnotationEntry(PropsMarker::class.java, 7, emptyMap()),
   ),
   arrayOf(
    PropertyDescriptor(
     "initialPage",
     Visibility.PUBLIC,
     Annotations.EMPTY,
     TypeDescriptors.INT,
     0,
     accessor,
    ),
    PropertyDescriptor(
     "pageSpacing",
     Visibility.PUBLIC,
     Annotations.EMPTY,
     TypeDescriptors.FLOAT,
     1,
     accessor,
    ),
    PropertyDescriptor(
     "contentPadding",
     Visibility.PUBLIC,
     Annotations.EMPTY,
     TypeDescriptors.parameterizedType(
      Either::class.java,
      true,
      listOf(
       TypeDescriptors.FLOAT,
       TypeDescriptors.classType(PaddingValuesRecord::class.java, false, null),
      ),
     ),
     2,
     accessor,
    ),
    PropertyDescriptor(
     "userScrollEnabled",
     Visibility.PUBLIC,
     Annotations.EMPTY,
     TypeDescriptors.BOOLEAN,
     3,
     accessor,
    ),
    PropertyDescriptor(
     "reverseLayout",
     Visibility.PUBLIC,
     Annotations.EMPTY,
     TypeDescriptors.BOOLEAN,
     4,
     accessor,
    ),
    PropertyDescriptor(
     "beyondViewportPageCount",
     Visibility.PUBLIC,
     Annotations.EMPTY,
     TypeDescriptors.INT,
     5,
     accessor,
    ),
    PropertyDescriptor(
     "onPageScrollSync",
     Visibility.PUBLIC,
     Annotations.EMPTY,
     TypeDescriptors.classType(WorkletCallback::class.java, true, null),
     6,
     accessor,
    ),
    PropertyDescriptor(
     "modifiers",
     Visibility.PUBLIC,
     Annotations.EMPTY,
     TypeDescriptors.parameterizedType(
      List::class.java,
      false,
      listOf(
       TypeDescriptors.parameterizedType(
        Map::class.java,
        false,
        listOf(
         TypeDescriptors.STRING,
         TypeDescriptors.classType(Any::class.java, true, null),
        ),
       )
      ),
     ),
     7,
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
    Annotation2(5),
    Annotation2(5),
    Annotation2(5),
    Annotation2(5),
   ),
  )
 }
}

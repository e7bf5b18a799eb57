/*
 * Describes BarcodeScannedEvent to a reflection layer and gives that layer access to the event's
 * seven properties by number. The companion builds one ClassDescriptor. Each of its
 * PropertyDescriptors holds a name, a type descriptor, an index and the same accessor instance. A
 * caller that holds a descriptor reads or writes a property by passing its index to
 * __pika$PropertyGet or __pika$PropertySet. Each descriptor's index must match the branch with the
 * same number in both when blocks, so reordering only one side would send values to the wrong
 * property.
 */
package camera.records

import app.reflect.Annotations
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeArgument
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import util.ArrayHelper
import util.EmptyMap
import app.dispatch6.AnnotationEntry
import records.IntrospectedRecord as Record
import expo.modules.camera.common.BarcodeScannedEvent
import expo.modules.kotlin.records.Field
import android.os.Bundle

// Reads and writes BarcodeScannedEvent properties by their declaration index.
class BarcodeScannedEventAccessor : PropertyAccessor {
  /**
   * The descriptor is built once, when the companion is initialized, and all seven
   * PropertyDescriptors share one accessor instance.
   */
  companion object {
    @JvmField
    val descriptor: ClassDescriptor = BarcodeScannedEventAccessor().let { accessor ->
      ClassDescriptor(
        BarcodeScannedEvent::class.java, arrayOf(AnnotationEntry(Record::class.java, 7, EmptyMap.INSTANCE)),
        arrayOf(
          PropertyDescriptor("target", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap.INSTANCE)), TypeDescriptors.INT, 0, accessor),
          PropertyDescriptor("data", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap.INSTANCE)), TypeDescriptors.STRING, 1, accessor),
          PropertyDescriptor("raw", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap.INSTANCE)), TypeDescriptors.STRING, 2, accessor),
          PropertyDescriptor("type", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap.INSTANCE)), TypeDescriptors.STRING, 3, accessor),
          PropertyDescriptor("cornerPoints", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap.INSTANCE)), TypeDescriptors.parameterized(ArrayList::class.java, false, ArrayHelper.asList(arrayOf<TypeArgument>(TypeDescriptors.ofClass(Bundle::class.java, false, null)))), 4, accessor),
          PropertyDescriptor("bounds", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap.INSTANCE)), TypeDescriptors.ofClass(Bundle::class.java, false, null), 5, accessor),
          PropertyDescriptor("extra", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap.INSTANCE)), TypeDescriptors.ofClass(Bundle::class.java, true, null), 6, accessor)
        ),
        Annotations.DEFAULT
      )
    }
  }

  /**
   * Index 4 returns cornerPoints as an ArrayList of Bundle. Any index outside 0 to 6 throws
   * IndexOutOfBoundsException with the index as its message. A thiz that is not a
   * BarcodeScannedEvent fails the cast.
   */
  override fun `__pika$PropertyGet`(thiz: Any?, index: Int): Any? = when(index) {
    0 -> (thiz as BarcodeScannedEvent).target
    1 -> (thiz as BarcodeScannedEvent).data
    2 -> (thiz as BarcodeScannedEvent).raw
    3 -> (thiz as BarcodeScannedEvent).type
    4 -> (thiz as BarcodeScannedEvent).cornerPoints
    5 -> (thiz as BarcodeScannedEvent).bounds
    6 -> (thiz as BarcodeScannedEvent).extra
    else -> throw IndexOutOfBoundsException(index.toString())
  }

  /**
   * Branch 4 needs the suppression because the element type is erased at runtime, so the cast to
   * ArrayList<Bundle> only checks ArrayList.
   */
  @Suppress("UNCHECKED_CAST")
  override fun `__pika$PropertySet`(thiz: Any?, index: Int, value: Any?) {
    when(index) {
      // target is a non-null Int, so a null value fails this cast instead of being stored.
      0 -> (thiz as BarcodeScannedEvent).target = value as Int
      1 -> (thiz as BarcodeScannedEvent).data = value as String
      2 -> (thiz as BarcodeScannedEvent).raw = value as String
      3 -> (thiz as BarcodeScannedEvent).type = value as String
      4 -> (thiz as BarcodeScannedEvent).cornerPoints = value as ArrayList<Bundle>
      5 -> (thiz as BarcodeScannedEvent).bounds = value as Bundle
      // extra is the only property declared as Bundle?, so it is the only one that accepts null.
      // Its descriptor is also the only one built with true as the second argument to ofClass.
      6 -> (thiz as BarcodeScannedEvent).extra = value as Bundle?
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}

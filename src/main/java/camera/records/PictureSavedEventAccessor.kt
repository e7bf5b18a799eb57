/*
 * Describes PictureSavedEvent to the reflection layer and gives it access to the event's two
 * properties by index. id is index 0 and data is index 1. The companion's descriptor passes these
 * indexes to the get and set methods, so both when blocks must keep the same numbering.
 */
package camera.records

import app.reflect.Annotations
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import util.EmptyMap
import app.dispatch6.AnnotationEntry
import records.IntrospectedRecord as Record
import expo.modules.camera.common.PictureSavedEvent
import expo.modules.kotlin.records.Field
import android.os.Bundle

// Reads and writes PictureSavedEvent properties by their declaration index.
class PictureSavedEventAccessor : PropertyAccessor {
  /**
   * Built once at companion initialization, so every lookup of descriptor returns the same
   * instance and its shared accessor.
   */
  companion object {
    @JvmField
    val descriptor: ClassDescriptor = PictureSavedEventAccessor().let { accessor ->
      ClassDescriptor(
        PictureSavedEvent::class.java, arrayOf(AnnotationEntry(Record::class.java, 7, EmptyMap.INSTANCE)),
        arrayOf(
          PropertyDescriptor("id", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap.INSTANCE)), TypeDescriptors.INT, 0, accessor),
          PropertyDescriptor("data", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap.INSTANCE)), TypeDescriptors.ofClass(Bundle::class.java, false, null), 1, accessor)
        ),
        Annotations.DEFAULT
      )
    }
  }

  /**
   * Index 0 returns id, boxed as an Int, and index 1 returns the data Bundle. Any other index
   * throws IndexOutOfBoundsException.
   */
  override fun `__pika$PropertyGet`(thiz: Any?, index: Int): Any? = when(index) {
    0 -> (thiz as PictureSavedEvent).id
    1 -> (thiz as PictureSavedEvent).data
    else -> throw IndexOutOfBoundsException(index.toString())
  }

  override fun `__pika$PropertySet`(thiz: Any?, index: Int, value: Any?) {
    when(index) {
      // value must be a non-null Int. A null fails the cast instead of being stored in id.
      0 -> (thiz as PictureSavedEvent).id = value as Int
      1 -> (thiz as PictureSavedEvent).data = value as Bundle
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}

/*
 * Describes CameraMountErrorEvent, whose single String property is message, and gives the
 * reflection layer access to it by index. The descriptor and both accessor methods agree on index
 * 0 for message.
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
import expo.modules.camera.common.CameraMountErrorEvent
import expo.modules.kotlin.records.Field

// Reads and writes CameraMountErrorEvent properties by their declaration index.
class CameraMountErrorEventAccessor : PropertyAccessor {
  /**
   * This is built once, at companion initialization, and its one PropertyDescriptor points back to
   * the same accessor instance.
   */
  companion object {
    @JvmField
    val descriptor: ClassDescriptor = CameraMountErrorEventAccessor().let { accessor ->
      ClassDescriptor(
        CameraMountErrorEvent::class.java, arrayOf(AnnotationEntry(Record::class.java, 7, EmptyMap.INSTANCE)),
        arrayOf(
          PropertyDescriptor("message", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap.INSTANCE)), TypeDescriptors.STRING, 0, accessor)
        ),
        Annotations.DEFAULT
      )
    }
  }

  /**
   * Only index 0 is valid. Any other index throws IndexOutOfBoundsException with the index as its
   * message.
   */
  override fun `__pika$PropertyGet`(thiz: Any?, index: Int): Any? = when(index) {
    0 -> (thiz as CameraMountErrorEvent).message
    else -> throw IndexOutOfBoundsException(index.toString())
  }

  override fun `__pika$PropertySet`(thiz: Any?, index: Int, value: Any?) {
    when(index) {
      // A null or non-String value fails the cast, so message never receives null through this
      // path.
      0 -> (thiz as CameraMountErrorEvent).message = value as String
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}

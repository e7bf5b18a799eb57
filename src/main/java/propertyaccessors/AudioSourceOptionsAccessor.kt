/*
 * Lets an index-based reflection layer read and write the five fields of AudioSourceOptions. The
 * descriptor lists each property's name, type descriptor and slot number, and names this object as
 * its accessor, so a caller that finds a property in the descriptor can pass its slot to the
 * getter or setter. The slots 0 to 4 in the descriptor must match the when branches in both
 * methods. If one side is reordered and not the other, the wrong field is read or written with no
 * error.
 */
package propertyaccessors

import app.dispatch6.AnnotationEntry
import er.v_2
import expo.modules.kotlin.records.Field
import expo.modules.speechrecognition.AudioSourceOptions
import app.reflect.Annotations
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility.PUBLIC
import records.IntrospectedRecord

// Reflection accessor for the fields of AudioSourceOptions, addressed by index.
object AudioSourceOptionsAccessor : PropertyAccessor {
  /**
   * JvmField makes this a plain static field for Java callers. The class carries an
   * IntrospectedRecord entry and every property carries a Field entry.
   */
  @JvmField
  val descriptor = ClassDescriptor(
    AudioSourceOptions::class.java, arrayOf(
      AnnotationEntry(IntrospectedRecord::class.java, 7, v_2.a)
    ), arrayOf(
      PropertyDescriptor(
        "uri", PUBLIC, arrayOf(
          AnnotationEntry(Field::class.java, 7, v_2.a)
        ), TypeDescriptors.STRING, 0, AudioSourceOptionsAccessor
      ), PropertyDescriptor(
        "audioEncoding", PUBLIC, arrayOf(
          AnnotationEntry(Field::class.java, 7, v_2.a)
        ), TypeDescriptors.NULLABLE_INT, 1, AudioSourceOptionsAccessor
      ), PropertyDescriptor(
        "sampleRate", PUBLIC, arrayOf(
          AnnotationEntry(Field::class.java, 7, v_2.a)
        ), TypeDescriptors.NULLABLE_INT, 2, AudioSourceOptionsAccessor
      ), PropertyDescriptor(
        "audioChannels", PUBLIC, arrayOf(
          AnnotationEntry(Field::class.java, 7, v_2.a)
        ), TypeDescriptors.NULLABLE_INT, 3, AudioSourceOptionsAccessor
      ), PropertyDescriptor(
        "chunkDelayMillis", PUBLIC, arrayOf(
          AnnotationEntry(Field::class.java, 7, v_2.a)
        ), TypeDescriptors.NULLABLE_LONG, 4, AudioSourceOptionsAccessor
      )
    ), Annotations.DEFAULTS
  )

  /**
   * Each branch casts the instance, so a null or differently typed instance fails before any field
   * is read. Slots 1 to 4 may return null, e.g. index 2 gives a null sampleRate if it was never
   * set.
   */
  override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? = when (index) {
    0 -> (instance as AudioSourceOptions).uri
    1 -> (instance as AudioSourceOptions).audioEncoding
    2 -> (instance as AudioSourceOptions).sampleRate
    3 -> (instance as AudioSourceOptions).audioChannels
    4 -> (instance as AudioSourceOptions).chunkDelayMillis
    else -> throw IndexOutOfBoundsException(index.toString())
  }

  /**
   * Slot 0 needs a non-null String, because the cast rejects null. Slots 1 to 3 take an Int or
   * null. Slot 4 takes a Long or null, so a boxed Int passed for index 4 fails the cast.
   */
  override fun `__pika$PropertySet`(instance: Any?, index: Int, value: Any?) {
    when (index) {
      0 -> (instance as AudioSourceOptions).uri = value as String
      1 -> (instance as AudioSourceOptions).audioEncoding = value as Int?
      2 -> (instance as AudioSourceOptions).sampleRate = value as Int?
      3 -> (instance as AudioSourceOptions).audioChannels = value as Int?
      4 -> (instance as AudioSourceOptions).chunkDelayMillis = value as Long?
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}

/*
 * Lets an index-based reflection layer read and write the five fields of RecordingOptions. Each
 * property in the descriptor has a name, a type descriptor and a slot number, and names this
 * object as its accessor. A caller takes a property's slot from the descriptor and passes it to
 * the getter or setter. The slots 0 to 4 must match the when branches in both methods. Any index
 * outside that range throws IndexOutOfBoundsException with the index as its message.
 */
package propertyaccessors

import app.dispatch6.AnnotationEntry
import er.v_2
import expo.modules.kotlin.records.Field
import expo.modules.speechrecognition.RecordingOptions
import app.reflect.Annotations
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility.PUBLIC
import records.IntrospectedRecord

// Reflection accessor for the fields of RecordingOptions, addressed by index.
object RecordingOptionsAccessor : PropertyAccessor {
  /**
   * JvmField makes this a plain static field for Java callers. Only persist uses the non-null
   * BOOLEAN type; the other four fields accept null.
   */
  @JvmField
  val descriptor = ClassDescriptor(
    RecordingOptions::class.java, arrayOf(
      AnnotationEntry(IntrospectedRecord::class.java, 7, v_2.a)
    ), arrayOf(
      PropertyDescriptor(
        "persist", PUBLIC, arrayOf(
          AnnotationEntry(Field::class.java, 7, v_2.a)
        ), TypeDescriptors.BOOLEAN, 0, RecordingOptionsAccessor
      ), PropertyDescriptor(
        "outputDirectory", PUBLIC, arrayOf(
          AnnotationEntry(Field::class.java, 7, v_2.a)
        ), TypeDescriptors.NULLABLE_STRING, 1, RecordingOptionsAccessor
      ), PropertyDescriptor(
        "outputFileName", PUBLIC, arrayOf(
          AnnotationEntry(Field::class.java, 7, v_2.a)
        ), TypeDescriptors.NULLABLE_STRING, 2, RecordingOptionsAccessor
      ), PropertyDescriptor(
        "outputSampleRate", PUBLIC, arrayOf(
          AnnotationEntry(Field::class.java, 7, v_2.a)
        ), TypeDescriptors.NULLABLE_INT, 3, RecordingOptionsAccessor
      ), PropertyDescriptor(
        "outputEncoding", PUBLIC, arrayOf(
          AnnotationEntry(Field::class.java, 7, v_2.a)
        ), TypeDescriptors.NULLABLE_STRING, 4, RecordingOptionsAccessor
      )
    ), Annotations.DEFAULTS
  )

  /**
   * Each branch casts the instance, so a null or foreign instance fails. Index 0 always returns a
   * boxed Boolean, while indices 1 to 4 may return null.
   */
  override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? = when (index) {
    0 -> (instance as RecordingOptions).persist
    1 -> (instance as RecordingOptions).outputDirectory
    2 -> (instance as RecordingOptions).outputFileName
    3 -> (instance as RecordingOptions).outputSampleRate
    4 -> (instance as RecordingOptions).outputEncoding
    else -> throw IndexOutOfBoundsException(index.toString())
  }

  /**
   * Index 0 casts to a non-null Boolean, so a null value throws rather than clearing persist.
   * Indices 1, 2 and 4 accept a String or null, and index 3 accepts an Int or null.
   */
  override fun `__pika$PropertySet`(instance: Any?, index: Int, value: Any?) {
    when (index) {
      0 -> (instance as RecordingOptions).persist = value as Boolean
      1 -> (instance as RecordingOptions).outputDirectory = value as String?
      2 -> (instance as RecordingOptions).outputFileName = value as String?
      3 -> (instance as RecordingOptions).outputSampleRate = value as Int?
      4 -> (instance as RecordingOptions).outputEncoding = value as String?
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}

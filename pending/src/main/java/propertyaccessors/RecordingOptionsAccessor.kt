package propertyaccessors

import app.dispatch6.AnnotationEntry
import er.v_2
import expo.modules.kotlin.records.Field
import expo.modules.speechrecognition.RecordingOptions
import introspection.Annotations
import introspection.ClassDescriptor
import introspection.PropertyAccessor
import introspection.PropertyDescriptor
import introspection.TypeDescriptors
import introspection.Visibility.PUBLIC
import no.c1_2

// Reflection accessor for the fields of RecordingOptions, addressed by index.
object RecordingOptionsAccessor : PropertyAccessor {
  /**
   * Indexes 0 to 4 here must match the branches in get and set. Reordering or inserting a property
   * means renumbering all three places together.
   */
  @JvmField
  val descriptor = ClassDescriptor(
    RecordingOptions::class.java, arrayOf(
      AnnotationEntry(c1_2::class.java, 7, v_2.a)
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
   * persist comes back as a boxed Boolean. A wrong instance type throws ClassCastException.
   */
  override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? = when (index) {
    0 -> (instance as RecordingOptions).persist
    1 -> (instance as RecordingOptions).outputDirectory
    2 -> (instance as RecordingOptions).outputFileName
    3 -> (instance as RecordingOptions).outputSampleRate
    4 -> (instance as RecordingOptions).outputEncoding
    else -> throw IndexOutOfBoundsException(index.toString())
  }

  override fun `__pika$PropertySet`(instance: Any?, index: Int, value: Any?) {
    when (index) {
      // persist is a non-nullable Boolean, so null throws rather than defaulting to false.
      0 -> (instance as RecordingOptions).persist = value as Boolean
      // Only outputSampleRate takes Int?; the other three nullable fields take String?. A value of
      // the wrong type throws ClassCastException.
      1 -> (instance as RecordingOptions).outputDirectory = value as String?
      2 -> (instance as RecordingOptions).outputFileName = value as String?
      3 -> (instance as RecordingOptions).outputSampleRate = value as Int?
      4 -> (instance as RecordingOptions).outputEncoding = value as String?
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}

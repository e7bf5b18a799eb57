/*
 * Lets an index-based reflection layer read and write the single field of
 * GetSupportedLocaleOptions, androidRecognitionServicePackage, at slot 0. The descriptor names
 * this object as the accessor for that slot, and both methods reject any other index with
 * IndexOutOfBoundsException.
 */
package propertyaccessors

import app.dispatch6.AnnotationEntry
import er.v_2
import expo.modules.kotlin.records.Field
import expo.modules.speechrecognition.GetSupportedLocaleOptions
import app.reflect.Annotations
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility.PUBLIC
import records.IntrospectedRecord

// Reflection accessor for the fields of GetSupportedLocaleOptions, addressed by index.
object SupportedLocaleOptionsAccessor : PropertyAccessor {
  /**
   * The type is NULLABLE_STRING, which matches the nullable String cast in the setter.
   */
  @JvmField
  val descriptor = ClassDescriptor(
    GetSupportedLocaleOptions::class.java, arrayOf(
      AnnotationEntry(IntrospectedRecord::class.java, 7, v_2.a)
    ), arrayOf(
      PropertyDescriptor(
        "androidRecognitionServicePackage", PUBLIC, arrayOf(
          AnnotationEntry(Field::class.java, 7, v_2.a)
        ), TypeDescriptors.NULLABLE_STRING, 0,
        SupportedLocaleOptionsAccessor
      )
    ), Annotations.DEFAULTS
  )

  /**
   * Returns null when the package was never set. Casting a null instance fails.
   */
  override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? = when (index) {
    0 -> (instance as GetSupportedLocaleOptions).androidRecognitionServicePackage
    else -> throw IndexOutOfBoundsException(index.toString())
  }

  /**
   * A value that is neither a String nor null fails the cast before any assignment.
   */
  override fun `__pika$PropertySet`(instance: Any?, index: Int, value: Any?) {
    when (index) {
      0 -> (instance as GetSupportedLocaleOptions).androidRecognitionServicePackage = value as String?
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}

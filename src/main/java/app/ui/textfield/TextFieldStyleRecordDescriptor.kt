/*
 * Describes TextFieldTextStyleRecord through a static ClassDescriptor. The descriptor lists seven
 * properties, each with a name, a Field annotation entry, a type descriptor and an index. Every
 * property points back to one accessor instance, whose get and set methods switch on that index.
 * An index given to a PropertyDescriptor must therefore match the branch that reads or writes the
 * same field in both methods.
 */
package app.ui.textfield

import android.graphics.Color
import app.dispatch6.AnnotationEntry
import metadata.Annotation2 as FieldFlags
import records.IntrospectedRecord as Record
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import expo.modules.kotlin.records.Field
import expo.modules.ui.TextAlignType
import expo.modules.ui.TextFontWeight
import expo.modules.ui.textfield.TextFieldTextStyleRecord

// Reflection-free description of TextFieldTextStyleRecord and its indexed property access.
class TextFieldStyleRecordDescriptor : PropertyAccessor {
  companion object {
    @JvmField
    val DESCRIPTOR: ClassDescriptor = run {
      // This single instance serves all seven property descriptors, so it must handle every index
      // 0 to 6.
      val accessor = TextFieldStyleRecordDescriptor()
      val recordAnnotations = arrayOf(AnnotationEntry(Record::class.java, 7, emptyMap()))
      val visibility = Visibility.PUBLIC
      val textAlign = PropertyDescriptor(
        "textAlign", visibility, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())),
        TypeDescriptors.of(TextAlignType::class.java, true, null), 0, accessor
      )
      val color = PropertyDescriptor(
        "color", visibility, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())),
        TypeDescriptors.of(Color::class.java, true, null), 1, accessor
      )
      // One float descriptor is shared by fontSize, lineHeight and letterSpacing.
      val floatType = TypeDescriptors.FLOAT
      val fontSize = PropertyDescriptor(
        "fontSize", visibility, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())),
        floatType, 2, accessor
      )
      val fontFamily = PropertyDescriptor(
        "fontFamily", visibility, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())),
        TypeDescriptors.STRING, 3, accessor
      )
      val fontWeight = PropertyDescriptor(
        "fontWeight", visibility, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())),
        TypeDescriptors.of(TextFontWeight::class.java, true, null), 4, accessor
      )
      val lineHeight = PropertyDescriptor(
        "lineHeight", visibility, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())),
        floatType, 5, accessor
      )
      val letterSpacing = PropertyDescriptor(
        "letterSpacing", visibility, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())),
        floatType, 6, accessor
      )
      // The array order follows the indices 0 to 6, so properties[i] carries index i.
      val properties = arrayOf(textAlign, color, fontSize, fontFamily, fontWeight, lineHeight, letterSpacing)
      val flags = Array(11) { FieldFlags(5) }
      ClassDescriptor(TextFieldTextStyleRecord::class.java, recordAnnotations, properties, flags)
    }
  }

  /**
   * Casts o to the record and returns the field for index i. For example, i = 2 returns fontSize.
   * An index outside 0 to 6 throws IndexOutOfBoundsException with the index as its message, and an
   * o of another type throws ClassCastException.
   */
  override fun `__pika$PropertyGet`(o: Any?, i: Int): Any? {
    when (i) {
      0 -> return (o as TextFieldTextStyleRecord).textAlign
      1 -> return (o as TextFieldTextStyleRecord).color
      2 -> return (o as TextFieldTextStyleRecord).fontSize
      3 -> return (o as TextFieldTextStyleRecord).fontFamily
      4 -> return (o as TextFieldTextStyleRecord).fontWeight
      5 -> return (o as TextFieldTextStyleRecord).lineHeight
      6 -> return (o as TextFieldTextStyleRecord).letterSpacing
      else -> throw IndexOutOfBoundsException(i.toString())
    }
  }

  /**
   * Each value is cast to the field's nullable type, so null is accepted for every property. A
   * value of the wrong type fails before any assignment; for example, i = 2 with a Double throws,
   * because the Float? cast does not convert numbers.
   */
  override fun `__pika$PropertySet`(o: Any?, i: Int, value: Any?) {
    when (i) {
      0 -> (o as TextFieldTextStyleRecord).textAlign = value as TextAlignType?
      1 -> (o as TextFieldTextStyleRecord).color = value as Color?
      2 -> (o as TextFieldTextStyleRecord).fontSize = value as Float?
      3 -> (o as TextFieldTextStyleRecord).fontFamily = value as String?
      4 -> (o as TextFieldTextStyleRecord).fontWeight = value as TextFontWeight?
      5 -> (o as TextFieldTextStyleRecord).lineHeight = value as Float?
      6 -> (o as TextFieldTextStyleRecord).letterSpacing = value as Float?
      else -> throw IndexOutOfBoundsException(i.toString())
    }
  }
}

/*
 * Describes the TextProps record to a reflection layer. A class descriptor lists each property's
 * name, visibility, annotations, declared type and slot index, and one shared accessor reads or
 * writes a property by that index. A caller holding only the descriptor can enumerate the
 * properties, pick one and call the accessor's get or set with a TextProps receiver. The
 * descriptor is built once, when the companion is initialized, and each entry's index must match
 * the branch the accessor uses for it.
 */
package app.ui.bridge

import android.graphics.Color
import app.dispatch6.AnnotationEntry
import app.reflect.Annotations as NoAnnotations
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeArgument
import app.reflect.TypeDescriptors.booleanType
import app.reflect.TypeDescriptors.floatType
import app.reflect.TypeDescriptors.intType
import app.reflect.TypeDescriptors.nullableStringType
import app.reflect.TypeDescriptors.parameterizedTypeOf
import app.reflect.TypeDescriptors.stringType
import app.reflect.TypeDescriptors.typeDescriptor as typeOf
import app.reflect.Visibility
import metadata.Annotation2 as MemberEntry
import records.IntrospectedRecord as CarouselScope
import expo.modules.ui.TextAlignType
import expo.modules.ui.TextDecorationType
import expo.modules.ui.TextFontStyle
import expo.modules.ui.TextFontWeight
import expo.modules.ui.TextLineBreakType
import expo.modules.ui.TextOverflowType
import expo.modules.ui.TextProps
import expo.modules.ui.TextShadowRecord
import expo.modules.ui.TextSpanRecord
import expo.modules.ui.TypographyStyle

/**
 * Index-based accessor for TextProps; it has no fields, so one instance serves every property
 * entry in the descriptor.
 */
class TextPropsDescriptor : PropertyAccessor {
  /**
   * Returns the value in slot index of a TextProps receiver. A receiver of another type fails the
   * cast, and an index outside 0 to 19 throws IndexOutOfBoundsException with the index as its
   * message.
   */
  override fun `__pika$PropertyGet`(
    receiver: Any?,
    index: Int,
  ): Any? {
    // Each branch must stay in step with the matching PropertyDescriptor below: index 4 reads
    // fontSize, and the entry named fontSize declares index 4.
    return when (index) {
      // Slot 0, text, is declared with the non-nullable stringType, unlike fontFamily in slot 7.
      0 -> (receiver as TextProps).text
      1 -> (receiver as TextProps).spans
      // Slots 2 and 13 both hold Color values, declared without a record descriptor.
      2 -> (receiver as TextProps).color
      3 -> (receiver as TextProps).typography
      4 -> (receiver as TextProps).fontSize
      5 -> (receiver as TextProps).fontWeight
      6 -> (receiver as TextProps).fontStyle
      7 -> (receiver as TextProps).fontFamily
      8 -> (receiver as TextProps).textAlign
      9 -> (receiver as TextProps).textDecoration
      10 -> (receiver as TextProps).letterSpacing
      11 -> (receiver as TextProps).lineHeight
      12 -> (receiver as TextProps).lineBreak
      13 -> (receiver as TextProps).background
      // Slot 14 is the only property whose own type carries a record descriptor; the span elements
      // in slot 1 are the other nested record.
      14 -> (receiver as TextProps).shadow
      15 -> (receiver as TextProps).overflow
      // softWrap, maxLines and minLines are declared with the shared boolean and int descriptors
      // rather than built through typeOf.
      16 -> (receiver as TextProps).softWrap
      17 -> (receiver as TextProps).maxLines
      18 -> (receiver as TextProps).minLines
      // Slot 19 is the last; its value is a list of raw property maps, not records.
      19 -> (receiver as TextProps).modifiers
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  /**
   * Writes value into slot index of a TextProps receiver after casting it to the property's type.
   * A value of the wrong type throws at the cast, before assignment, so the receiver is left
   * unchanged; an out-of-range index throws IndexOutOfBoundsException.
   */
  override fun `__pika$PropertySet`(
    receiver: Any?,
    index: Int,
    value: Any?,
  ) {
    when (index) {
      // text takes a non-null String, so passing null here throws instead of clearing it.
      0 -> (receiver as TextProps).text = value as String
      // Because of JVM type erasure, only the List itself is checked here; elements of another
      // type are not caught until they are read. The same holds for the modifiers list.
      1 -> (receiver as TextProps).spans = value as List<TextSpanRecord>?
      2 -> (receiver as TextProps).color = value as Color?
      3 -> (receiver as TextProps).typography = value as TypographyStyle?
      4 -> (receiver as TextProps).fontSize = value as Float?
      5 -> (receiver as TextProps).fontWeight = value as TextFontWeight?
      6 -> (receiver as TextProps).fontStyle = value as TextFontStyle?
      7 -> (receiver as TextProps).fontFamily = value as String?
      8 -> (receiver as TextProps).textAlign = value as TextAlignType?
      9 -> (receiver as TextProps).textDecoration = value as TextDecorationType?
      10 -> (receiver as TextProps).letterSpacing = value as Float?
      11 -> (receiver as TextProps).lineHeight = value as Float?
      12 -> (receiver as TextProps).lineBreak = value as TextLineBreakType?
      13 -> (receiver as TextProps).background = value as Color?
      14 -> (receiver as TextProps).shadow = value as TextShadowRecord?
      15 -> (receiver as TextProps).overflow = value as TextOverflowType?
      16 -> (receiver as TextProps).softWrap = value as Boolean?
      17 -> (receiver as TextProps).maxLines = value as Int?
      18 -> (receiver as TextProps).minLines = value as Int?
      19 -> (receiver as TextProps).modifiers = value as List<Map<String, Any?>>
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  /**
   * Holds the single TextProps descriptor, created eagerly when the companion is initialized.
   */
  companion object {
    @JvmField
    val descriptor: ClassDescriptor = run {
        // One accessor instance is shared by all twenty property entries; each entry's index
        // selects the branch it uses.
        val accessor = TextPropsDescriptor()
        // The class carries a single annotation entry with an empty argument map. The final
        // argument is a 24-element array whose elements are each built separately with
        // MemberEntry(5).
        ClassDescriptor(
          clazz = TextProps::class.java,
          annotations = arrayOf(AnnotationEntry(CarouselScope::class.java, 7,
            emptyMap<String, Any?>())),
          properties = arrayOf(
            PropertyDescriptor(
              name = "text",
              visibility = Visibility.PUBLIC,
              annotations = NoAnnotations.entries,
              type = stringType,
              index = 0,
              accessor = accessor),
            PropertyDescriptor(
              name = "spans",
              visibility = Visibility.PUBLIC,
              annotations = NoAnnotations.entries,
              type = run {
                // The element type is a non-nullable TextSpanRecord linked to
                // TextSpanRecordProperties.descriptor, so the list's elements are described as
                // records.
                val record = typeOf(clazz = TextSpanRecord::class.java,
                  isNullable = false, recordDescriptor = TextSpanRecordProperties.descriptor)
                // The list itself is nullable, matching the setter's List<TextSpanRecord>? cast:
                // spans may be absent, but its elements are declared non-null.
                parameterizedTypeOf(clazz = List::class.java, isNullable =
                true, arguments = listOf<TypeArgument>(record))
              },
              index = 1,
              accessor = accessor),
            PropertyDescriptor(
              name = "color",
              visibility = Visibility.PUBLIC,
              annotations = NoAnnotations.entries,
              type = typeOf(clazz = Color::class.java, isNullable = true,
                recordDescriptor = null as ClassDescriptor?),
              index = 2,
              accessor = accessor),
            PropertyDescriptor(
              name = "typography",
              visibility = Visibility.PUBLIC,
              annotations = NoAnnotations.entries,
              type = typeOf(clazz = TypographyStyle::class.java, isNullable = true,
                recordDescriptor = null as ClassDescriptor?),
              index = 3,
              accessor = accessor),
            PropertyDescriptor(
              name = "fontSize",
              visibility = Visibility.PUBLIC,
              annotations = NoAnnotations.entries,
              type = floatType,
              index = 4,
              accessor = accessor),
            PropertyDescriptor(
              name = "fontWeight",
              visibility = Visibility.PUBLIC,
              annotations = NoAnnotations.entries,
              type = typeOf(clazz = TextFontWeight::class.java, isNullable = true,
                recordDescriptor = null as ClassDescriptor?),
              index = 5,
              accessor = accessor),
            PropertyDescriptor(
              name = "fontStyle",
              visibility = Visibility.PUBLIC,
              annotations = NoAnnotations.entries,
              type = typeOf(clazz = TextFontStyle::class.java, isNullable = true,
                recordDescriptor = null as ClassDescriptor?),
              index = 6,
              accessor = accessor),
            PropertyDescriptor(
              name = "fontFamily",
              visibility = Visibility.PUBLIC,
              annotations = NoAnnotations.entries,
              type = nullableStringType,
              index = 7,
              accessor = accessor),
            PropertyDescriptor(
              name = "textAlign",
              visibility = Visibility.PUBLIC,
              annotations = NoAnnotations.entries,
              type = typeOf(clazz = TextAlignType::class.java, isNullable = true,
                recordDescriptor = null as ClassDescriptor?),
              index = 8,
              accessor = accessor),
            PropertyDescriptor(
              name = "textDecoration",
              visibility = Visibility.PUBLIC,
              annotations = NoAnnotations.entries,
              type = typeOf(clazz = TextDecorationType::class.java, isNullable =
              true, recordDescriptor = null as ClassDescriptor?),
              index = 9,
              accessor = accessor),
            PropertyDescriptor(
              name = "letterSpacing",
              visibility = Visibility.PUBLIC,
              annotations = NoAnnotations.entries,
              type = floatType,
              index = 10,
              accessor = accessor),
            PropertyDescriptor(
              name = "lineHeight",
              visibility = Visibility.PUBLIC,
              annotations = NoAnnotations.entries,
              type = floatType,
              index = 11,
              accessor = accessor),
            PropertyDescriptor(
              name = "lineBreak",
              visibility = Visibility.PUBLIC,
              annotations = NoAnnotations.entries,
              type = typeOf(clazz = TextLineBreakType::class.java, isNullable = true,
                recordDescriptor = null as ClassDescriptor?),
              index = 12,
              accessor = accessor),
            PropertyDescriptor(
              name = "background",
              visibility = Visibility.PUBLIC,
              annotations = NoAnnotations.entries,
              type = typeOf(clazz = Color::class.java, isNullable = true,
                recordDescriptor = null as ClassDescriptor?),
              index = 13,
              accessor = accessor),
            PropertyDescriptor(
              name = "shadow",
              visibility = Visibility.PUBLIC,
              annotations = NoAnnotations.entries,
              type = typeOf(clazz = TextShadowRecord::class.java,
                isNullable = true,
                recordDescriptor = TextShadowRecordAccessor.descriptor),
              index = 14,
              accessor = accessor),
            PropertyDescriptor(
              name = "overflow",
              visibility = Visibility.PUBLIC,
              annotations = NoAnnotations.entries,
              type = typeOf(clazz = TextOverflowType::class.java, isNullable = true,
                recordDescriptor = null as ClassDescriptor?),
              index = 15,
              accessor = accessor),
            PropertyDescriptor(
              name = "softWrap",
              visibility = Visibility.PUBLIC,
              annotations = NoAnnotations.entries,
              type = booleanType,
              index = 16,
              accessor = accessor),
            PropertyDescriptor(
              name = "maxLines",
              visibility = Visibility.PUBLIC,
              annotations = NoAnnotations.entries,
              type = intType,
              index = 17,
              accessor = accessor),
            PropertyDescriptor(
              name = "minLines",
              visibility = Visibility.PUBLIC,
              annotations = NoAnnotations.entries,
              type = intType,
              index = 18,
              accessor = accessor),
            PropertyDescriptor(
              name = "modifiers",
              visibility = Visibility.PUBLIC,
              annotations = NoAnnotations.entries,
              type = run {
                // Describes Map<String, Any?>: non-nullable string keys and nullable values of any
                // class, with no record descriptor.
                val map = parameterizedTypeOf(clazz = Map::class.java,
                  isNullable = false, arguments = listOf<TypeArgument>(stringType, typeOf(clazz =
                    Any::class.java, isNullable = true, recordDescriptor = null as ClassDescriptor?)))
                // Wraps the map type in a non-nullable List, matching the setter's non-null cast,
                // so the setter rejects null for modifiers.
                parameterizedTypeOf(clazz = List::class.java, isNullable =
                false, arguments = listOf<TypeArgument>(map))
              },
              index = 19,
              accessor = accessor)),
          Array(24) { MemberEntry(5) })
      }
  }
}

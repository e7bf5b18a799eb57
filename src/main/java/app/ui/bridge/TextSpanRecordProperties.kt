/*
 * Gives get and set access by index to the eleven properties of TextSpanRecord. A TextSpanRecord
 * holds a span's text, its nested child spans and optional styling. The getter and setter switch
 * on indices 0 to 10. For each property, descriptor records its name, a Field annotation, its type
 * shape and the same index, with this object as the accessor, so code walking the descriptor can
 * read and write properties through it. The class entry itself carries a Record annotation.
 * Children are typed as a nullable list of TextSpanRecord, so spans can nest to any depth.
 */
package app.ui.bridge

import android.graphics.Color
import app.dispatch6.AnnotationEntry as PropertyAnnotation
import expo.modules.kotlin.records.Record
import expo.modules.kotlin.records.Field
import expo.modules.ui.TextDecorationType
import expo.modules.ui.TextFontStyle
import expo.modules.ui.TextFontWeight
import expo.modules.ui.TextShadowRecord
import expo.modules.ui.TextSpanRecord
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import metadata.Annotation2 as MemberDescriptor

/**
 * Keeps no state besides descriptor, so the single instance serves every TextSpanRecord, including
 * nested child spans.
 */
object TextSpanRecordProperties : PropertyAccessor {
    // Property indices follow the order of the descriptor below
    override fun `__pika$PropertyGet`(value: Any?, index: Int): Any? {
        // value must be a TextSpanRecord, or the cast throws ClassCastException. An index outside
        // 0..10 throws IndexOutOfBoundsException with the index as its message. For example, index
        // 6 returns fontFamily, possibly null, and index 11 or -1 throws.
        return when (index) {
            // text is the only property with a non-null type; every other index may return null.
            0 -> (value as TextSpanRecord).text
            // children returns only the direct child spans. A caller walks a span tree one level
            // per call, repeating the lookup on each child with this same accessor.
            1 -> (value as TextSpanRecord).children
            // color and, at index 9, background are typed as the android.graphics.Color class or
            // null, as the descriptor's Color classType entries declare.
            2 -> (value as TextSpanRecord).color
            // fontSize and, at index 8, letterSpacing are nullable Floats and are returned exactly
            // as stored, with no unit conversion here.
            3 -> (value as TextSpanRecord).fontSize
            4 -> (value as TextSpanRecord).fontWeight
            // fontWeight, fontStyle and textDecoration are typed by their own classes, and their
            // descriptor entries give no nested descriptor.
            5 -> (value as TextSpanRecord).fontStyle
            6 -> (value as TextSpanRecord).fontFamily
            7 -> (value as TextSpanRecord).textDecoration
            8 -> (value as TextSpanRecord).letterSpacing
            9 -> (value as TextSpanRecord).background
            // shadow is the only entry whose descriptor links a nested descriptor,
            // TextShadowRecordAccessor's, for its inner fields.
            10 -> (value as TextSpanRecord).shadow
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * Each branch casts propertyValue to the property's declared type before assigning, so a value
     * of the wrong class throws and leaves the record unchanged.
     */
    override fun `__pika$PropertySet`(value: Any?, index: Int, propertyValue: Any?) {
        when (index) {
            // Passing null for text makes the cast throw, because text is the one non-nullable
            // property.
            0 -> (value as TextSpanRecord).text = propertyValue as String
            // The cast checks only that the value is a List, since element types are erased.
            // Callers must supply TextSpanRecord elements, because any other element fails only
            // later, when it is read as a span.
            1 -> (value as TextSpanRecord).children = propertyValue as List<TextSpanRecord>?
            2 -> (value as TextSpanRecord).color = propertyValue as Color?
            3 -> (value as TextSpanRecord).fontSize = propertyValue as Float?
            4 -> (value as TextSpanRecord).fontWeight = propertyValue as TextFontWeight?
            5 -> (value as TextSpanRecord).fontStyle = propertyValue as TextFontStyle?
            6 -> (value as TextSpanRecord).fontFamily = propertyValue as String?
            7 -> (value as TextSpanRecord).textDecoration = propertyValue as TextDecorationType?
            8 -> (value as TextSpanRecord).letterSpacing = propertyValue as Float?
            9 -> (value as TextSpanRecord).background = propertyValue as Color?
            10 -> (value as TextSpanRecord).shadow = propertyValue as TextShadowRecord?
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    @JvmField
    val descriptor: ClassDescriptor = ClassDescriptor(
        TextSpanRecord::class.java,
        arrayOf(
            PropertyAnnotation(
                Record::class.java,
                7,
                emptyMap()
            )
        ),
        arrayOf(
            PropertyDescriptor(
                "text",
                Visibility.PUBLIC,
                arrayOf(
                    PropertyAnnotation(
                        Field::class.java,
                        7,
                        emptyMap()
                    )
                ),
                TypeDescriptors.string,
                0,
                this@TextSpanRecordProperties
            ),
            PropertyDescriptor(
                "children",
                Visibility.PUBLIC,
                arrayOf(
                    PropertyAnnotation(
                        Field::class.java,
                        7,
                        emptyMap()
                    )
                ),
                TypeDescriptors.parameterizedType(
                    List::class.java,
                    true,
                    listOf(
                        TypeDescriptors.classType(
                            TextSpanRecord::class.java,
                            false,
                            null
                        )
                    )
                ),
                1,
                this@TextSpanRecordProperties
            ),
            PropertyDescriptor(
                "color",
                Visibility.PUBLIC,
                arrayOf(
                    PropertyAnnotation(
                        Field::class.java,
                        7,
                        emptyMap()
                    )
                ),
                TypeDescriptors.classType(
                    Color::class.java,
                    true,
                    null
                ),
                2,
                this@TextSpanRecordProperties
            ),
            PropertyDescriptor(
                "fontSize",
                Visibility.PUBLIC,
                arrayOf(
                    PropertyAnnotation(
                        Field::class.java,
                        7,
                        emptyMap()
                    )
                ),
                TypeDescriptors.nullableFloat,
                3,
                this@TextSpanRecordProperties
            ),
            PropertyDescriptor(
                "fontWeight",
                Visibility.PUBLIC,
                arrayOf(
                    PropertyAnnotation(
                        Field::class.java,
                        7,
                        emptyMap()
                    )
                ),
                TypeDescriptors.classType(
                    TextFontWeight::class.java,
                    true,
                    null
                ),
                4,
                this@TextSpanRecordProperties
            ),
            PropertyDescriptor(
                "fontStyle",
                Visibility.PUBLIC,
                arrayOf(
                    PropertyAnnotation(
                        Field::class.java,
                        7,
                        emptyMap()
                    )
                ),
                TypeDescriptors.classType(
                    TextFontStyle::class.java,
                    true,
                    null
                ),
                5,
                this@TextSpanRecordProperties
            ),
            PropertyDescriptor(
                "fontFamily",
                Visibility.PUBLIC,
                arrayOf(
                    PropertyAnnotation(
                        Field::class.java,
                        7,
                        emptyMap()
                    )
                ),
                TypeDescriptors.nullableString,
                6,
                this@TextSpanRecordProperties
            ),
            PropertyDescriptor(
                "textDecoration",
                Visibility.PUBLIC,
                arrayOf(
                    PropertyAnnotation(
                        Field::class.java,
                        7,
                        emptyMap()
                    )
                ),
                TypeDescriptors.classType(
                    TextDecorationType::class.java,
                    true,
                    null
                ),
                7,
                this@TextSpanRecordProperties
            ),
            PropertyDescriptor(
                "letterSpacing",
                Visibility.PUBLIC,
                arrayOf(
                    PropertyAnnotation(
                        Field::class.java,
                        7,
                        emptyMap()
                    )
                ),
                TypeDescriptors.nullableFloat,
                8,
                this@TextSpanRecordProperties
            ),
            PropertyDescriptor(
                "background",
                Visibility.PUBLIC,
                arrayOf(
                    PropertyAnnotation(
                        Field::class.java,
                        7,
                        emptyMap()
                    )
                ),
                TypeDescriptors.classType(
                    Color::class.java,
                    true,
                    null
                ),
                9,
                this@TextSpanRecordProperties
            ),
            PropertyDescriptor(
                "shadow",
                Visibility.PUBLIC,
                arrayOf(
                    PropertyAnnotation(
                        Field::class.java,
                        7,
                        emptyMap()
                    )
                ),
                TypeDescriptors.classType(
                    TextShadowRecord::class.java,
                    true,
                    TextShadowRecordAccessor.descriptor
                ),
                10,
                this@TextSpanRecordProperties
            ),
        ),
        arrayOf(
            MemberDescriptor(5),
            MemberDescriptor(5),
            MemberDescriptor(5),
            MemberDescriptor(5),
            MemberDescriptor(5),
            MemberDescriptor(5),
            MemberDescriptor(5),
            MemberDescriptor(5),
            MemberDescriptor(5),
            MemberDescriptor(5),
            MemberDescriptor(5),
            MemberDescriptor(5),
            MemberDescriptor(5),
            MemberDescriptor(5),
            MemberDescriptor(5),
        )
    )
}

/*
 * Describes ListItemColors for index-based property access by building DESCRIPTOR once in the
 * companion init. Six nullable Color properties are listed in a fixed order taken from a delimited
 * name string, and each gets the Field annotation and its position as its index. The get and set
 * methods map the same indexes, 0 to 5, to the matching property, so the name order and the when
 * branches must stay in step.
 */
package app.ui.bridge

import android.graphics.Color
import records.IntrospectedRecord as RecordMarker
import app.dispatch6.AnnotationEntry
import metadata.Annotation2 as MemberEntry
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import expo.modules.kotlin.records.Field
import expo.modules.ui.ListItemColors

class ListItemColorsDescriptor : PropertyAccessor {
    override fun `__pika$PropertyGet`(r: Any?, index: Int): Any? {
        // Indexes follow the name order in the companion: for example, index 2 is
        // leadingContentColor in both places. Any index outside 0 to 5 throws.
        return when (index) {
            0 -> (r as ListItemColors).containerColor
            1 -> (r as ListItemColors).contentColor
            2 -> (r as ListItemColors).leadingContentColor
            3 -> (r as ListItemColors).trailingContentColor
            4 -> (r as ListItemColors).supportingContentColor
            5 -> (r as ListItemColors).overlineContentColor
            else -> throw IndexOutOfBoundsException(
                index.toString()
            )
        }
    }

    override fun `__pika$PropertySet`(
        r: Any?,
        index: Int,
        value: Any?
    ) {
        when (index) {
            // Each cast is to Color?, so null clears a color, while a value of any other type
            // throws ClassCastException.
            0 -> (r as ListItemColors).containerColor = value as Color?
            1 -> (r as ListItemColors).contentColor = value as Color?
            2 -> (r as ListItemColors).leadingContentColor = value as Color?
            3 -> (r as ListItemColors).trailingContentColor = value as Color?
            4 -> (r as ListItemColors).supportingContentColor = value as Color?
            5 -> (r as ListItemColors).overlineContentColor = value as Color?
            else -> throw IndexOutOfBoundsException(
                index.toString()
            )
        }
    }

    companion object {
        @JvmField
        val DESCRIPTOR: ClassDescriptor

        init {
            // One accessor instance is shared by all property descriptors
            val accessor = ListItemColorsDescriptor()

            val classAnnotations: Array<AnnotationEntry?> = arrayOfNulls<AnnotationEntry>(1)
            val entry: AnnotationEntry =
                AnnotationEntry(RecordMarker::class.java, 7, mapOf<String, Any?>())
            classAnnotations[0] = entry

            val fieldNames: Array<String>
            val makeConcat: String = "containerColor\u0001contentColor\u0001leadingContentColor\u0001trailingContentColor\u0001supportingContentColor\u0001overlineContentColor"
            // Splitting yields six names; dropLastWhile removes trailing empty strings, which
            // appear only if the string ends with the separator.
            fieldNames = makeConcat.split("\u0001".toRegex())
                .dropLastWhile({ it.length == 0 }).toTypedArray<String>()

            val properties: Array<PropertyDescriptor?>
            val outerIndex = fieldNames.size
            // The array is sized from the split result, so its length equals the number of names,
            // six here.
            properties = arrayOfNulls<PropertyDescriptor>(outerIndex)
            var j = 0

            // Each pass builds a fresh annotation array and type descriptor, so the only instance
            // the properties share is the accessor.
            while (j < outerIndex) {
                val name = fieldNames[j]

                val propertyAnnotations = arrayOf<AnnotationEntry>(
                     run {
                        AnnotationEntry(
                            Field::class.java,
                            7,
                            mapOf<String, Any?>()
                        )
                    }
                )
                // The nullable Color type with the true flag pairs with the Color? casts in the
                // set method; no nested descriptor is given, unlike cornerRadii in
                // ShapeRecordDescriptor.
                val colorType: TypeDescriptor = TypeDescriptors.nullable(
                    Color::class.java,
                    true,
                    null
                )
                // j becomes the property index, so the j-th name is read and written through
                // branch j of the accessor methods.
                val propertyDescriptor = PropertyDescriptor(
                    name,
                    Visibility.PUBLIC,
                    propertyAnnotations,
                    colorType,
                    j,
                    accessor
                )

                properties[j] = propertyDescriptor
                j++
            }

            // Ten member entries, each filled below, so requireNoNulls in the final step finds no
            // null slot.
            val constructors: Array<MemberEntry?> = arrayOfNulls<MemberEntry>(10)

            val ctor: MemberEntry = MemberEntry(5)
            constructors[0] = ctor

            val ctor2: MemberEntry = MemberEntry(5)
            constructors[1] = ctor2

            val ctor3: MemberEntry = MemberEntry(5)
            constructors[2] = ctor3

            val ctor4: MemberEntry = MemberEntry(5)
            constructors[3] = ctor4

            val ctor5: MemberEntry = MemberEntry(5)
            constructors[4] = ctor5

            val ctor6: MemberEntry = MemberEntry(5)
            constructors[5] = ctor6

            val ctor7: MemberEntry = MemberEntry(5)
            constructors[6] = ctor7

            val ctor8: MemberEntry = MemberEntry(5)
            constructors[7] = ctor8

            val ctor9: MemberEntry = MemberEntry(5)
            constructors[8] = ctor9

            val ctor10: MemberEntry = MemberEntry(5)
            constructors[9] = ctor10

            DESCRIPTOR = ClassDescriptor(
                ListItemColors::class.java,
                classAnnotations.requireNoNulls(),
                properties.requireNoNulls(),
                constructors.requireNoNulls()
            )
        }
    }
}

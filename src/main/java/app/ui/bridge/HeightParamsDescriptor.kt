/*
 * Describes HeightParams for index-based property access: the companion init runs once, when the
 * class is initialized, and builds DESCRIPTOR from the record's class annotation, its single Int
 * property height and five member entries. The property descriptor carries index 0 and an instance
 * of this class as its accessor. A get or set by index therefore reaches the two methods below,
 * which cast the record and read or write height directly.
 */
package app.ui.bridge

import records.IntrospectedRecord as RecordMarker
import app.dispatch6.AnnotationEntry
import metadata.Annotation2 as MemberEntry
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import expo.modules.kotlin.records.Field
import expo.modules.ui.HeightParams

class HeightParamsDescriptor : PropertyAccessor {
    override fun `__pika$PropertyGet`(r: Any?, index: Int): Any? {
        // Only index 0 exists; any other index, for example 1, throws IndexOutOfBoundsException
        // with the message "1".
        if (index != 0) {
            throw IndexOutOfBoundsException(
                index.toString()
            )
        }
        // r must be a non-null HeightParams or the cast throws; the Int is returned boxed.
        return (r as HeightParams).height
    }

    override fun `__pika$PropertySet`(
        r: Any?,
        index: Int,
        value: Any?
    ) {
        // value is cast to Int, so null, or a value of another numeric type such as Long, throws
        // instead of being converted.
        if (index != 0) {
            throw IndexOutOfBoundsException(
                index.toString()
            )
        }
        (r as HeightParams).height = value as Int
    }

    companion object {
        @JvmField
        val DESCRIPTOR: ClassDescriptor

        init {
            val accessor = HeightParamsDescriptor()

            val classAnnotations: Array<AnnotationEntry?> = arrayOfNulls<AnnotationEntry>(1)
            val entry: AnnotationEntry =
                AnnotationEntry(RecordMarker::class.java, 7, mapOf<String, Any?>())
            classAnnotations[0] = entry

            val properties: Array<PropertyDescriptor?> = arrayOfNulls<PropertyDescriptor>(1)

            val fieldAnnotations: Array<AnnotationEntry?> = arrayOfNulls<AnnotationEntry>(1)
            val entry2: AnnotationEntry =
                AnnotationEntry(Field::class.java, 7, mapOf<String, Any?>())
            fieldAnnotations[0] = entry2

            // Index 0 here must match the only index the get and set methods accept.
            val heightPropertyDescriptor: PropertyDescriptor =
                PropertyDescriptor(
                    "height",
                    Visibility.PUBLIC,
                    fieldAnnotations.requireNoNulls(),
                    TypeDescriptors.INT,
                    0,
                    accessor
                )
            properties[0] = heightPropertyDescriptor

            // Every slot of each array must be filled before requireNoNulls runs below, because it
            // throws IllegalArgumentException on any null left over; all five slots are set here.
            val constructors: Array<MemberEntry?> = arrayOfNulls<MemberEntry>(5)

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

            // Assigned once; with @JvmField it is exposed as a plain static field to Java callers.
            DESCRIPTOR = ClassDescriptor(
                HeightParams::class.java,
                classAnnotations.requireNoNulls(),
                properties.requireNoNulls(),
                constructors.requireNoNulls()
            )
        }
    }
}

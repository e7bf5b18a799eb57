/*
 * Describes ShapeRecord for index-based property access: the companion init builds DESCRIPTOR
 * once, listing seven Field-annotated properties with their types plus eleven member entries. The
 * get and set methods read or write the property chosen by index. Indexes 0 to 6 map to
 * cornerRounding, smoothing, verticesCount, innerRadius, radius, cornerRadii and type, in the same
 * order in the descriptors and in both when blocks. Four properties are Float and one is Int;
 * cornerRadii is a nullable nested record described by CornerRadiiDescriptor, and type is a
 * non-null ShapeType.
 */
package app.ui.bridge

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
import expo.modules.ui.CornerRadii
import expo.modules.ui.ShapeRecord
import expo.modules.ui.ShapeType

class ShapeRecordDescriptor : PropertyAccessor {
    override fun `__pika$PropertyGet`(r: Any?, index: Int): Any? {
        // Primitive values come back boxed, so callers get Float or Int objects; cornerRadii may
        // be null.
        return when (index) {
            0 -> (r as ShapeRecord).cornerRounding
            1 -> (r as ShapeRecord).smoothing
            2 -> (r as ShapeRecord).verticesCount
            3 -> (r as ShapeRecord).innerRadius
            4 -> (r as ShapeRecord).radius
            5 -> (r as ShapeRecord).cornerRadii
            6 -> (r as ShapeRecord).type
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
            // Float casts do not convert: passing a Double such as 1.0, or an Int, throws
            // ClassCastException, so callers must supply boxed Float values.
            0 -> (r as ShapeRecord).cornerRounding = value as Float
            1 -> (r as ShapeRecord).smoothing = value as Float
            // verticesCount accepts only an Int; a Long or a Float throws.
            2 -> (r as ShapeRecord).verticesCount = value as Int
            3 -> (r as ShapeRecord).innerRadius = value as Float
            4 -> (r as ShapeRecord).radius = value as Float
            // cornerRadii is the only nullable property here, so it accepts null; type, on the
            // next branch, rejects null.
            5 -> (r as ShapeRecord).cornerRadii = value as CornerRadii?
            6 -> (r as ShapeRecord).type = value as ShapeType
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
            val accessor = ShapeRecordDescriptor()

            val classAnnotations: Array<AnnotationEntry?> = arrayOfNulls<AnnotationEntry>(1)
            val entry: AnnotationEntry =
                AnnotationEntry(RecordMarker::class.java, 7, mapOf<String, Any?>())
            classAnnotations[0] = entry

            // Seven slots, one per property; slot i must hold the descriptor whose index argument
            // is i.
            val properties: Array<PropertyDescriptor?> = arrayOfNulls<PropertyDescriptor>(7)

            // Each property gets its own one-element annotation array rather than sharing one.
            val fieldAnnotations1: Array<AnnotationEntry?> = arrayOfNulls<AnnotationEntry>(1)
            val entry3: AnnotationEntry =
                AnnotationEntry(Field::class.java, 7, mapOf<String, Any?>())
            fieldAnnotations1[0] = entry3

            // This var is reused for every property, so each descriptor is stored in properties
            // before the variable is reassigned. Reordering those two steps would overwrite a
            // descriptor before it is stored.
            var propertyDescriptor: PropertyDescriptor =
                PropertyDescriptor(
                    "cornerRounding",
                    Visibility.PUBLIC,
                    fieldAnnotations1.requireNoNulls(),
                    TypeDescriptors.FLOAT,
                    0,
                    accessor
                )
            properties[0] = propertyDescriptor

            val fieldAnnotations2: Array<AnnotationEntry?> = arrayOfNulls<AnnotationEntry>(1)
            val entry4: AnnotationEntry =
                AnnotationEntry(Field::class.java, 7, mapOf<String, Any?>())
            fieldAnnotations2[0] = entry4

            propertyDescriptor =
                PropertyDescriptor(
                    "smoothing",
                    Visibility.PUBLIC,
                    fieldAnnotations2.requireNoNulls(),
                    TypeDescriptors.FLOAT,
                    1,
                    accessor
                )
            properties[1] = propertyDescriptor

            val fieldAnnotations3: Array<AnnotationEntry?> = arrayOfNulls<AnnotationEntry>(1)
            val entry5: AnnotationEntry =
                AnnotationEntry(Field::class.java, 7, mapOf<String, Any?>())
            fieldAnnotations3[0] = entry5

            // verticesCount is the only Int property here, which matches the Int cast at index 2
            // in the set method.
            propertyDescriptor =
                PropertyDescriptor(
                    "verticesCount",
                    Visibility.PUBLIC,
                    fieldAnnotations3.requireNoNulls(),
                    TypeDescriptors.INT,
                    2,
                    accessor
                )
            properties[2] = propertyDescriptor

            val fieldAnnotations4: Array<AnnotationEntry?> = arrayOfNulls<AnnotationEntry>(1)
            val entry6: AnnotationEntry =
                AnnotationEntry(Field::class.java, 7, mapOf<String, Any?>())
            fieldAnnotations4[0] = entry6

            propertyDescriptor =
                PropertyDescriptor(
                    "innerRadius",
                    Visibility.PUBLIC,
                    fieldAnnotations4.requireNoNulls(),
                    TypeDescriptors.FLOAT,
                    3,
                    accessor
                )
            properties[3] = propertyDescriptor

            val fieldAnnotations5: Array<AnnotationEntry?> = arrayOfNulls<AnnotationEntry>(1)
            val entry7: AnnotationEntry =
                AnnotationEntry(Field::class.java, 7, mapOf<String, Any?>())
            fieldAnnotations5[0] = entry7

            propertyDescriptor =
                PropertyDescriptor(
                    "radius",
                    Visibility.PUBLIC,
                    fieldAnnotations5.requireNoNulls(),
                    TypeDescriptors.FLOAT,
                    4,
                    accessor
                )
            properties[4] = propertyDescriptor

            val fieldAnnotations6: Array<AnnotationEntry?> = arrayOfNulls<AnnotationEntry>(1)
            val entry8: AnnotationEntry =
                AnnotationEntry(Field::class.java, 7, mapOf<String, Any?>())
            fieldAnnotations6[0] = entry8

            // The true flag pairs with the nullable CornerRadii? cast.
            // CornerRadiiDescriptor.DESCRIPTOR is passed as the nested record's descriptor, so it
            // is read during this init.
            val cornerRadiiType: TypeDescriptor = TypeDescriptors.nullable(
                CornerRadii::class.java,
                true,
                CornerRadiiDescriptor.DESCRIPTOR
            )

            propertyDescriptor =
                PropertyDescriptor(
                    "cornerRadii",
                    Visibility.PUBLIC,
                    fieldAnnotations6.requireNoNulls(),
                    cornerRadiiType,
                    5,
                    accessor
                )
            properties[5] = propertyDescriptor

            val fieldAnnotations7: Array<AnnotationEntry?> = arrayOfNulls<AnnotationEntry>(1)
            val entry9: AnnotationEntry =
                AnnotationEntry(Field::class.java, 7, mapOf<String, Any?>())
            fieldAnnotations7[0] = entry9

            // The false flag, with no nested descriptor, pairs with the non-null ShapeType cast at
            // index 6.
            val typeType: TypeDescriptor = TypeDescriptors.nullable(
                ShapeType::class.java,
                false,
                null
            )

            propertyDescriptor =
                PropertyDescriptor(
                    "type",
                    Visibility.PUBLIC,
                    fieldAnnotations7.requireNoNulls(),
                    typeType,
                    6,
                    accessor
                )
            properties[6] = propertyDescriptor

            // Eleven member entries, each filled below, so requireNoNulls in the final step finds
            // no null slot.
            val constructors: Array<MemberEntry?> = arrayOfNulls<MemberEntry>(11)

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

            val ctor11: MemberEntry = MemberEntry(5)
            constructors[10] = ctor11

            // The class annotations, properties and member entries all pass through
            // requireNoNulls, which throws IllegalArgumentException if any slot was left unset.
            DESCRIPTOR = ClassDescriptor(
                ShapeRecord::class.java,
                classAnnotations.requireNoNulls(),
                properties.requireNoNulls(),
                constructors.requireNoNulls()
            )
        }
    }
}

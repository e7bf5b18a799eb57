/*
 * Describes ToggleableParams for index-based property access: the companion init builds DESCRIPTOR
 * once, with two Field-annotated properties and six member entries. The properties are a Boolean
 * value at index 0 and a nullable SemanticRoleType role at index 1. The get and set methods route
 * those indexes to the matching property through one shared accessor instance, so the descriptor
 * order and the when branches must stay in step.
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
import expo.modules.ui.SemanticRoleType
import expo.modules.ui.ToggleableParams

class ToggleableParamsDescriptor : PropertyAccessor {
    override fun `__pika$PropertyGet`(r: Any?, index: Int): Any? {
        // Index 0 returns the Boolean boxed and index 1 returns the role or null; any other index,
        // for example 2, throws IndexOutOfBoundsException with the message "2".
        return when (index) {
            0 -> (r as ToggleableParams).value
            1 -> (r as ToggleableParams).role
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
            // value accepts only a non-null Boolean; null or a value of another type throws.
            0 -> (r as ToggleableParams).value = value as Boolean
            // role is nullable, so null clears it; a value of any other type throws
            // ClassCastException.
            1 -> (r as ToggleableParams).role = value as SemanticRoleType?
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
            val accessor = ToggleableParamsDescriptor()

            val classAnnotations: Array<AnnotationEntry?> = arrayOfNulls<AnnotationEntry>(1)
            val entry: AnnotationEntry =
                AnnotationEntry(RecordMarker::class.java, 7, mapOf<String, Any?>())
            classAnnotations[0] = entry

            // Two slots, one per property, filled at indexes 0 and 1 below.
            val properties: Array<PropertyDescriptor?> = arrayOfNulls<PropertyDescriptor>(2)

            val fieldAnnotations: Array<AnnotationEntry?> = arrayOfNulls<AnnotationEntry>(1)
            val entry2: AnnotationEntry =
                AnnotationEntry(Field::class.java, 7, mapOf<String, Any?>())
            fieldAnnotations[0] = entry2

            // This var is reused for role below, so the value descriptor is stored in
            // properties[0] before the variable is reassigned.
            var propertyDescriptor: PropertyDescriptor =
                PropertyDescriptor(
                    "value",
                    Visibility.PUBLIC,
                    fieldAnnotations.requireNoNulls(),
                    TypeDescriptors.BOOLEAN,
                    0,
                    accessor
                )
            properties[0] = propertyDescriptor

            val fieldAnnotations2: Array<AnnotationEntry?> = arrayOfNulls<AnnotationEntry>(1)
            val entry3: AnnotationEntry =
                AnnotationEntry(Field::class.java, 7, mapOf<String, Any?>())
            fieldAnnotations2[0] = entry3

            // The true flag pairs with the nullable role cast, and null means no nested descriptor
            // is attached.
            val roleType: TypeDescriptor = TypeDescriptors.nullable(
                SemanticRoleType::class.java,
                true,
                null
            )

            propertyDescriptor =
                PropertyDescriptor(
                    "role",
                    Visibility.PUBLIC,
                    fieldAnnotations2.requireNoNulls(),
                    roleType,
                    1,
                    accessor
                )
            properties[1] = propertyDescriptor

            // Six member entries; every slot is set below, so requireNoNulls does not throw when
            // DESCRIPTOR is built.
            val constructors: Array<MemberEntry?> = arrayOfNulls<MemberEntry>(6)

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

            DESCRIPTOR = ClassDescriptor(
                ToggleableParams::class.java,
                classAnnotations.requireNoNulls(),
                properties.requireNoNulls(),
                constructors.requireNoNulls()
            )
        }
    }
}

/*
 * Describes the ImageTransition record, whose only property is duration. The companion builds one
 * ClassDescriptor with a single Field-annotated Int property at index 0, backed by an
 * ImageTransitionDefinition accessor that reads and writes by index. Any index other than 0 throws
 * IndexOutOfBoundsException.
 */
package app.image.records

import app.dispatch6.AnnotationEntry
import expo.modules.image.records.ImageTransition
import expo.modules.kotlin.records.Field
import metadata.Annotation2 as MemberLambda
import records.IntrospectedRecord as Record
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility

class ImageTransitionDefinition : PropertyAccessor {
    // Reads the property with the given declaration index.
    override fun `__pika$PropertyGet`(obj: Any?, idx: Int): Any? = when (idx) {
        0 -> (obj as ImageTransition).duration
        else -> throw IndexOutOfBoundsException(idx.toString())
    }

    // Writes the property with the given declaration index.
    override fun `__pika$PropertySet`(obj: Any?, idx: Int, value: Any?) {
        when (idx) {
            // value must be a non-null Int; null or a value of another type makes the cast throw
            // before duration is assigned.
            0 -> (obj as ImageTransition).duration = value as Int
            else -> throw IndexOutOfBoundsException(idx.toString())
        }
    }

    companion object {
        @JvmField
        val definition: ClassDescriptor = run {
            // One accessor instance is shared by all property descriptors.
            val accessor = ImageTransitionDefinition()
            // Index 0 must match the get and set branches, and intType marks duration as
            // non-nullable, in line with the non-null cast in the setter.
            val prop_duration = PropertyDescriptor(
                name = "duration",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(annotationClass = Field::class.java, kind = 7, arguments = emptyMap<String, Any>())),
                type = TypeDescriptors.intType,
                index = 0,
                accessor = accessor,
            )
            // members holds five entries, each created as MemberLambda(5).
            ClassDescriptor(
                clazz = ImageTransition::class.java,
                annotations = arrayOf<AnnotationEntry>(AnnotationEntry(annotationClass = Record::class.java, kind = 7, arguments = emptyMap<String, Any>())),
                properties = arrayOf<PropertyDescriptor>(prop_duration),
                members = Array(5) { MemberLambda(5) },
            )
        }
    }
}

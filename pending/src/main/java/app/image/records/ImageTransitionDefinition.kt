package app.image.records

import app.dispatch6.AnnotationEntry
import expo.modules.image.records.ImageTransition
import expo.modules.kotlin.records.Field
import lambdas.MemberLambda
import records.Record
import reflection.ClassDescriptor
import reflection.PropertyAccessor
import reflection.PropertyDescriptor
import reflection.TypeDescriptors
import reflection.Visibility

/**
 * Accessor for ImageTransition's single property. duration is index 0, and any other index throws
 * IndexOutOfBoundsException with the index as its message.
 */
class ImageTransitionDefinition : PropertyAccessor {
    // Reads the property with the given declaration index.
    override fun `__pika$PropertyGet`(obj: Any?, idx: Int): Any? = when (idx) {
        0 -> (obj as ImageTransition).duration
        else -> throw IndexOutOfBoundsException(idx.toString())
    }

    // Writes the property with the given declaration index.
    override fun `__pika$PropertySet`(obj: Any?, idx: Int, value: Any?) {
        when (idx) {
            // value must be a boxed Int. Null or another numeric type such as Long fails the cast.
            0 -> (obj as ImageTransition).duration = value as Int
            else -> throw IndexOutOfBoundsException(idx.toString())
        }
    }

    companion object {
        @JvmField
        val definition: ClassDescriptor = run {
            // One accessor instance is shared by all property descriptors.
            val accessor = ImageTransitionDefinition()
            // declarationIndex 0 here must stay in step with the 0 branch in both accessor
            // methods.
            val prop_duration = PropertyDescriptor(
                name = "duration",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(type = Field::class.java, effectiveTargets = 7, arguments = emptyMap<String, Any>())),
                type = TypeDescriptors.intType,
                declarationIndex = 0,
                accessor = accessor,
            )
            ClassDescriptor(
                kClass = ImageTransition::class.java,
                annotations = arrayOf<AnnotationEntry>(AnnotationEntry(type = Record::class.java, effectiveTargets = 7, arguments = emptyMap<String, Any>())),
                properties = arrayOf<PropertyDescriptor>(prop_duration),
                members = Array(5) { MemberLambda(5) },
            )
        }
    }
}

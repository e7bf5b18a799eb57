package app.image.records

import app.dispatch6.AnnotationEntry
import expo.modules.image.records.ImageSource
import expo.modules.kotlin.records.Field
import lambdas.MemberLambda
import records.Record
import reflection.ClassDescriptor
import reflection.PropertyAccessor
import reflection.PropertyDescriptor
import reflection.TypeDescriptors
import reflection.Visibility

/**
 * Index-based accessor for ImageSource. Each index must equal the declarationIndex of the matching
 * descriptor below, so reordering one side alone reads or writes the wrong property.
 */
class ImageSourceDefinition : PropertyAccessor {
    // Reads the property with the given declaration index.
    override fun `__pika$PropertyGet`(obj: Any?, idx: Int): Any? {
        // obj must be an ImageSource. Any other object, or null, throws on the cast rather than
        // yielding null.
        return when (idx) {
            0 -> (obj as ImageSource).url
            1 -> (obj as ImageSource).width
            2 -> (obj as ImageSource).height
            3 -> (obj as ImageSource).mediaType
            4 -> (obj as ImageSource).isAnimated
            else -> throw IndexOutOfBoundsException(idx.toString())
        }
    }

    // Writes the property with the given declaration index.
    override fun `__pika$PropertySet`(obj: Any?, idx: Int, value: Any?) {
        // value must already have the exact boxed type. A Long for width, or null for url, width,
        // height or isAnimated, throws on the cast.
        when (idx) {
            0 -> (obj as ImageSource).url = value as String
            1 -> (obj as ImageSource).width = value as Int
            2 -> (obj as ImageSource).height = value as Int
            // mediaType is the only nullable property here, matching nullableStringType in its
            // descriptor.
            3 -> (obj as ImageSource).mediaType = value as String?
            4 -> (obj as ImageSource).isAnimated = value as Boolean
            else -> throw IndexOutOfBoundsException(idx.toString())
        }
    }

    companion object {
        @JvmField
        val definition: ClassDescriptor = run {
            // One accessor instance is shared by all property descriptors.
            val accessor = ImageSourceDefinition()
            val prop_url = PropertyDescriptor(
                name = "url",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(type = Field::class.java, effectiveTargets = 7, arguments = emptyMap<String, Any>())),
                type = TypeDescriptors.stringType,
                declarationIndex = 0,
                accessor = accessor,
            )
            val prop_width = PropertyDescriptor(
                name = "width",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(type = Field::class.java, effectiveTargets = 7, arguments = emptyMap<String, Any>())),
                type = TypeDescriptors.intType,
                declarationIndex = 1,
                accessor = accessor,
            )
            val prop_height = PropertyDescriptor(
                name = "height",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(type = Field::class.java, effectiveTargets = 7, arguments = emptyMap<String, Any>())),
                type = TypeDescriptors.intType,
                declarationIndex = 2,
                accessor = accessor,
            )
            val prop_mediaType = PropertyDescriptor(
                name = "mediaType",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(type = Field::class.java, effectiveTargets = 7, arguments = emptyMap<String, Any>())),
                type = TypeDescriptors.nullableStringType,
                declarationIndex = 3,
                accessor = accessor,
            )
            val prop_isAnimated = PropertyDescriptor(
                name = "isAnimated",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(type = Field::class.java, effectiveTargets = 7, arguments = emptyMap<String, Any>())),
                type = TypeDescriptors.booleanType,
                declarationIndex = 4,
                accessor = accessor,
            )
            // Properties are listed in declarationIndex order, 0 to 4, so each one's array
            // position equals the index the accessor expects.
            ClassDescriptor(
                kClass = ImageSource::class.java,
                annotations = arrayOf<AnnotationEntry>(AnnotationEntry(type = Record::class.java, effectiveTargets = 7, arguments = emptyMap<String, Any>())),
                properties = arrayOf<PropertyDescriptor>(prop_url, prop_width, prop_height, prop_mediaType, prop_isAnimated),
                members = Array(9) { MemberLambda(5) },
            )
        }
    }
}

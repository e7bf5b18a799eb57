/*
 * Describes the ImageSource record for index-based reflection. The companion builds one
 * ClassDescriptor listing five public properties, each carrying the Field annotation. Each
 * PropertyDescriptor carries its declaration index and one shared ImageSourceDefinition accessor.
 * A caller holding a descriptor reads or writes a property by passing that index to the accessor's
 * get or set, which dispatch through a when over the same indices. Each descriptor's index, its
 * position in the properties array and its branch in both when blocks must agree, so adding or
 * reordering a property means changing all three.
 */
package app.image.records

import app.dispatch6.AnnotationEntry
import expo.modules.image.records.ImageSource
import expo.modules.kotlin.records.Field
import metadata.Annotation2 as MemberLambda
import records.IntrospectedRecord as Record
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility

class ImageSourceDefinition : PropertyAccessor {
    // Reads the property with the given declaration index.
    override fun `__pika$PropertyGet`(obj: Any?, idx: Int): Any? {
        // The index picks the property, and obj is cast to ImageSource on every branch, so an
        // object of another type fails with a cast exception. An index outside 0..4 throws
        // IndexOutOfBoundsException with the index as its message.
        return when (idx) {
            0 -> (obj as ImageSource).url
            // Int and Boolean values come back boxed because the result type is Any?.
            1 -> (obj as ImageSource).width
            2 -> (obj as ImageSource).height
            3 -> (obj as ImageSource).mediaType
            4 -> (obj as ImageSource).isAnimated
            else -> throw IndexOutOfBoundsException(idx.toString())
        }
    }

    // Writes the property with the given declaration index.
    override fun `__pika$PropertySet`(obj: Any?, idx: Int, value: Any?) {
        when (idx) {
            // url, width, height and isAnimated use non-null casts, so passing null for them
            // throws; only mediaType at index 3 accepts null, matching its nullableStringType
            // descriptor.
            0 -> (obj as ImageSource).url = value as String
            1 -> (obj as ImageSource).width = value as Int
            2 -> (obj as ImageSource).height = value as Int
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
                annotations = arrayOf(AnnotationEntry(annotationClass = Field::class.java, kind = 7, arguments = emptyMap<String, Any>())),
                type = TypeDescriptors.stringType,
                index = 0,
                accessor = accessor,
            )
            val prop_width = PropertyDescriptor(
                name = "width",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(annotationClass = Field::class.java, kind = 7, arguments = emptyMap<String, Any>())),
                type = TypeDescriptors.intType,
                index = 1,
                accessor = accessor,
            )
            val prop_height = PropertyDescriptor(
                name = "height",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(annotationClass = Field::class.java, kind = 7, arguments = emptyMap<String, Any>())),
                type = TypeDescriptors.intType,
                index = 2,
                accessor = accessor,
            )
            val prop_mediaType = PropertyDescriptor(
                name = "mediaType",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(annotationClass = Field::class.java, kind = 7, arguments = emptyMap<String, Any>())),
                type = TypeDescriptors.nullableStringType,
                index = 3,
                accessor = accessor,
            )
            val prop_isAnimated = PropertyDescriptor(
                name = "isAnimated",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(annotationClass = Field::class.java, kind = 7, arguments = emptyMap<String, Any>())),
                type = TypeDescriptors.booleanType,
                index = 4,
                accessor = accessor,
            )
            // The properties array lists descriptors in index order 0 to 4, the same order the
            // accessor's when branches use; members holds nine entries, each created as
            // MemberLambda(5).
            ClassDescriptor(
                clazz = ImageSource::class.java,
                annotations = arrayOf<AnnotationEntry>(AnnotationEntry(annotationClass = Record::class.java, kind = 7, arguments = emptyMap<String, Any>())),
                properties = arrayOf<PropertyDescriptor>(prop_url, prop_width, prop_height, prop_mediaType, prop_isAnimated),
                members = Array(9) { MemberLambda(5) },
            )
        }
    }
}

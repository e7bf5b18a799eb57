/*
 * Describes the SourceMap record for index-based reflection. The companion builds one
 * ClassDescriptor once, with seven properties whose descriptors share a single SourceMapDefinition
 * accessor. Reads and writes go through the accessor's when blocks, keyed by the same indices 0 to
 * 6 that each descriptor carries and that order the properties array. Six properties are public
 * with the Field annotation; parsedUri at index 6 is private with no annotations, yet the accessor
 * reaches it like the rest.
 */
package app.image.records

import android.net.Uri
import app.dispatch6.AnnotationEntry
import expo.modules.image.records.SourceMap
import expo.modules.kotlin.records.Field
import metadata.Annotation2 as MemberLambda
import records.IntrospectedRecord as Record
import app.reflect.Annotations
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeArgument
import app.reflect.TypeDescriptors
import app.reflect.Visibility

class SourceMapDefinition : PropertyAccessor {
    // Reads the property with the given declaration index.
    override fun `__pika$PropertyGet`(obj: Any?, idx: Int): Any? {
        // obj is cast to SourceMap on every branch, and indices outside 0..6 throw
        // IndexOutOfBoundsException naming the index.
        return when (idx) {
            0 -> (obj as SourceMap).uri
            1 -> (obj as SourceMap).width
            2 -> (obj as SourceMap).height
            // Int and Double values are returned boxed because the result type is Any?.
            3 -> (obj as SourceMap).scale
            4 -> (obj as SourceMap).headers
            5 -> (obj as SourceMap).cacheKey
            6 -> (obj as SourceMap).parsedUri
            else -> throw IndexOutOfBoundsException(idx.toString())
        }
    }

    // Writes the property with the given declaration index.
    override fun `__pika$PropertySet`(obj: Any?, idx: Int, value: Any?) {
        // uri, headers, cacheKey and parsedUri use nullable casts and accept null; width, height
        // and scale use non-null casts, so null there throws.
        when (idx) {
            0 -> (obj as SourceMap).uri = value as String?
            1 -> (obj as SourceMap).width = value as Int
            2 -> (obj as SourceMap).height = value as Int
            3 -> (obj as SourceMap).scale = value as Double
            // The generic cast is unchecked at runtime: only the fact that value is a Map is
            // checked. Keys or values of other types pass here and fail with a cast exception
            // later, when they are read as String.
            4 -> (obj as SourceMap).headers = value as Map<String, String>?
            5 -> (obj as SourceMap).cacheKey = value as String?
            6 -> (obj as SourceMap).parsedUri = value as Uri?
            else -> throw IndexOutOfBoundsException(idx.toString())
        }
    }

    companion object {
        @JvmField
        val definition: ClassDescriptor = run {
            // One accessor instance is shared by all property descriptors.
            val accessor = SourceMapDefinition()
            val prop_uri = PropertyDescriptor(
                name = "uri",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(annotationClass = Field::class.java, kind = 7, arguments = emptyMap<String, Any>())),
                type = TypeDescriptors.nullableStringType,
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
            val prop_scale = PropertyDescriptor(
                name = "scale",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(annotationClass = Field::class.java, kind = 7, arguments = emptyMap<String, Any>())),
                type = TypeDescriptors.doubleType,
                index = 3,
                accessor = accessor,
            )
            // headers is described as a nullable generic Map with two String type arguments, for
            // its keys and its values, which matches the cast used in the setter.
            val prop_headers = PropertyDescriptor(
                name = "headers",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(annotationClass = Field::class.java, kind = 7, arguments = emptyMap<String, Any>())),
                type = TypeDescriptors.genericType(Map::class.java, isNullable = true, arguments = listOf<TypeArgument>(TypeDescriptors.stringType, TypeDescriptors.stringType)),
                index = 4,
                accessor = accessor,
            )
            val prop_cacheKey = PropertyDescriptor(
                name = "cacheKey",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(annotationClass = Field::class.java, kind = 7, arguments = emptyMap<String, Any>())),
                type = TypeDescriptors.nullableStringType,
                index = 5,
                accessor = accessor,
            )
            // Unlike the other six, parsedUri is private, carries Annotations.NONE instead of the
            // Field annotation, and is typed through classType for Uri with no record descriptor.
            val prop_parsedUri = PropertyDescriptor(
                name = "parsedUri",
                visibility = Visibility.PRIVATE,
                annotations = Annotations.NONE,
                type = TypeDescriptors.classType(Uri::class.java, isNullable = true, recordDescriptor = null),
                index = 6,
                accessor = accessor,
            )
            // The array order follows indices 0 to 6, so each descriptor's position equals its
            // index; members holds 24 entries, each created as MemberLambda(5).
            ClassDescriptor(
                clazz = SourceMap::class.java,
                annotations = arrayOf<AnnotationEntry>(AnnotationEntry(annotationClass = Record::class.java, kind = 7, arguments = emptyMap<String, Any>())),
                properties = arrayOf<PropertyDescriptor>(prop_uri, prop_width, prop_height, prop_scale, prop_headers, prop_cacheKey, prop_parsedUri),
                members = Array(24) { MemberLambda(5) },
            )
        }
    }
}

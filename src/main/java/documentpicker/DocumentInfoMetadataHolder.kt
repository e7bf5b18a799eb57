/*
 * Describes DocumentInfo to a reflection layer so its five properties can be read and written by
 * position rather than by name. The companion builds one ClassDescriptor whose property
 * descriptors carry a name, a type with nullability and an index, and all point at the same
 * accessor. A read or write goes through the accessor's get or set with that index, which casts
 * the receiver to DocumentInfo and picks the field. The index in each descriptor, its slot in the
 * properties array and the branch in both when-expressions must stay in step.
 */
package documentpicker

import android.net.Uri
import app.dispatch6.AnnotationEntry
import metadata.Annotation2 as FunctionDescriptor
import expo.modules.documentpicker.DocumentInfo
import expo.modules.kotlin.records.Field
import records.IntrospectedRecord as Record
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility

class DocumentInfoMetadataHolder : PropertyAccessor {
    /**
     * Returns the field at the given index. For example, 3 yields size, which may be null. A
     * receiver that is not a DocumentInfo throws ClassCastException, and any index outside 0..4
     * throws IndexOutOfBoundsException carrying the index as its message.
     */
    override fun `__pika$PropertyGet`(__pikaOuterThis: Any?, __pikaIndex: Int): Any? = when (__pikaIndex) {
        0 -> (__pikaOuterThis as DocumentInfo).uri
        1 -> (__pikaOuterThis as DocumentInfo).name
        2 -> (__pikaOuterThis as DocumentInfo).mimeType
        3 -> (__pikaOuterThis as DocumentInfo).size
        4 -> (__pikaOuterThis as DocumentInfo).lastModified
        else -> throw IndexOutOfBoundsException(__pikaIndex.toString())
    }
    /**
     * The value is cast to the field's declared type before assignment, so only indices 2 and 3
     * accept null. A boxed Integer passed for index 4 fails the cast because it is not a Long.
     */
    override fun `__pika$PropertySet`(__pikaOuterThis: Any?, __pikaIndex: Int, __pikaValue: Any?) {
        when (__pikaIndex) {
            0 -> (__pikaOuterThis as DocumentInfo).uri = (__pikaValue) as Uri
            1 -> (__pikaOuterThis as DocumentInfo).name = (__pikaValue) as String
            2 -> (__pikaOuterThis as DocumentInfo).mimeType = (__pikaValue) as String?
            3 -> (__pikaOuterThis as DocumentInfo).size = (__pikaValue) as Long?
            4 -> (__pikaOuterThis as DocumentInfo).lastModified = (__pikaValue) as Long
            else -> throw IndexOutOfBoundsException(__pikaIndex.toString())
        }
    }

    /**
     * Companion properties initialize in declaration order, so accessor must stay above metadata.
     * If it were moved below, the descriptors would be built while accessor is still null.
     */
    companion object {
        // One accessor instance is shared by every property descriptor
        private val accessor = DocumentInfoMetadataHolder()

        /**
         * The properties array lists descriptors in index order 0 to 4, matching the accessor's
         * when-branches.
         */
        @JvmField
        val metadata: ClassDescriptor = ClassDescriptor(
            clazz = DocumentInfo::class.java,
            classAnnotations = arrayOf(
                AnnotationEntry(Record::class.java, 7, emptyMap()),
            ),
            properties = arrayOf(
                __pikaRequirePropertyDescriptor0(),
                __pikaRequirePropertyDescriptor1(),
                __pikaRequirePropertyDescriptor2(),
                __pikaRequirePropertyDescriptor3(),
                __pikaRequirePropertyDescriptor4(),
            ),
            annotations = arrayOf(
                FunctionDescriptor(5),
                FunctionDescriptor(5),
                FunctionDescriptor(5),
                FunctionDescriptor(5),
                FunctionDescriptor(5),
                FunctionDescriptor(5),
                FunctionDescriptor(5),
                FunctionDescriptor(5),
                FunctionDescriptor(5),
            ),
        )

        /**
         * Uri is described as a non-nullable class type with no nested record descriptor, matching
         * the non-null cast in the setter.
         */
        private fun __pikaRequirePropertyDescriptor0(): PropertyDescriptor = PropertyDescriptor(
            name = "uri",
            type = TypeDescriptors.classType(
                    clazz = Uri::class.java,
                    isNullable = false,
                    recordDescriptor = null,
                ),
            visibility = Visibility.PUBLIC,
            annotations = arrayOf(
                AnnotationEntry(Field::class.java, 7, emptyMap()),
            ),
            accessor = accessor,
            index = 0,
        )
        private fun __pikaRequirePropertyDescriptor1(): PropertyDescriptor = PropertyDescriptor(
            name = "name",
            type = TypeDescriptors.stringType,
            visibility = Visibility.PUBLIC,
            annotations = arrayOf(
                AnnotationEntry(Field::class.java, 7, emptyMap()),
            ),
            accessor = accessor,
            index = 1,
        )
        private fun __pikaRequirePropertyDescriptor2(): PropertyDescriptor = PropertyDescriptor(
            name = "mimeType",
            type = TypeDescriptors.nullableStringType,
            visibility = Visibility.PUBLIC,
            annotations = arrayOf(
                AnnotationEntry(Field::class.java, 7, emptyMap()),
            ),
            accessor = accessor,
            index = 2,
        )
        /**
         * Nullable Long type, so size may be null both when read and when set.
         */
        private fun __pikaRequirePropertyDescriptor3(): PropertyDescriptor = PropertyDescriptor(
            name = "size",
            type = TypeDescriptors.nullableLongType,
            visibility = Visibility.PUBLIC,
            annotations = arrayOf(
                AnnotationEntry(Field::class.java, 7, emptyMap()),
            ),
            accessor = accessor,
            index = 3,
        )
        /**
         * Non-null Long type; the setter's cast rejects null here.
         */
        private fun __pikaRequirePropertyDescriptor4(): PropertyDescriptor = PropertyDescriptor(
            name = "lastModified",
            type = TypeDescriptors.longType,
            visibility = Visibility.PUBLIC,
            annotations = arrayOf(
                AnnotationEntry(Field::class.java, 7, emptyMap()),
            ),
            accessor = accessor,
            index = 4,
        )
    }
}

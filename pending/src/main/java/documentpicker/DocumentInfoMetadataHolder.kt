package documentpicker

import android.net.Uri
import app.dispatch6.AnnotationEntry
import descriptors.FunctionDescriptor
import expo.modules.documentpicker.DocumentInfo
import expo.modules.kotlin.records.Field
import records.Record
import reflection.ClassDescriptor
import reflection.PropertyAccessor
import reflection.PropertyDescriptor
import reflection.TypeDescriptors
import reflection.Visibility

/**
 * Reads and writes DocumentInfo properties by numeric index. Each branch index must equal the
 * accessorIndex of the descriptor with that property's name below.
 */
class DocumentInfoMetadataHolder : PropertyAccessor {
    /**
     * The receiver must be a DocumentInfo or the cast throws ClassCastException. Indexes outside
     * 0..4 throw IndexOutOfBoundsException with the index as its message.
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
     * Each value is cast to the property's declared type. A null for uri, name or lastModified, or
     * a value of another type, fails the cast and nothing is stored; only mimeType and size accept
     * null.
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

    companion object {
        // One accessor instance is shared by every property descriptor
        private val accessor = DocumentInfoMetadataHolder()

        @JvmField
        val metadata: ClassDescriptor = ClassDescriptor(
            origin = DocumentInfo::class.java,
            annotations = arrayOf(
                AnnotationEntry(Record::class.java, 7, emptyMap()),
            ),
            properties = arrayOf(
                __pikaRequirePropertyDescriptor0(),
                __pikaRequirePropertyDescriptor1(),
                __pikaRequirePropertyDescriptor2(),
                __pikaRequirePropertyDescriptor3(),
                __pikaRequirePropertyDescriptor4(),
            ),
            functions = arrayOf(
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
         * uri is a non-nullable Uri with no type arguments and uses index 0 in both accessor
         * branches.
         */
        private fun __pikaRequirePropertyDescriptor0(): PropertyDescriptor = PropertyDescriptor(
            name = "uri",
            type = TypeDescriptors.classType(
                    kclass = Uri::class.java,
                    nullable = false,
                    typeArguments = null,
                ),
            visibility = Visibility.PUBLIC,
            annotations = arrayOf(
                AnnotationEntry(Field::class.java, 7, emptyMap()),
            ),
            metadataAccessor = accessor,
            accessorIndex = 0,
        )
        private fun __pikaRequirePropertyDescriptor1(): PropertyDescriptor = PropertyDescriptor(
            name = "name",
            type = TypeDescriptors.stringType,
            visibility = Visibility.PUBLIC,
            annotations = arrayOf(
                AnnotationEntry(Field::class.java, 7, emptyMap()),
            ),
            metadataAccessor = accessor,
            accessorIndex = 1,
        )
        private fun __pikaRequirePropertyDescriptor2(): PropertyDescriptor = PropertyDescriptor(
            name = "mimeType",
            type = TypeDescriptors.nullableStringType,
            visibility = Visibility.PUBLIC,
            annotations = arrayOf(
                AnnotationEntry(Field::class.java, 7, emptyMap()),
            ),
            metadataAccessor = accessor,
            accessorIndex = 2,
        )
        /**
         * size is a nullable long, matching the Long? cast in the setter.
         */
        private fun __pikaRequirePropertyDescriptor3(): PropertyDescriptor = PropertyDescriptor(
            name = "size",
            type = TypeDescriptors.nullableLongType,
            visibility = Visibility.PUBLIC,
            annotations = arrayOf(
                AnnotationEntry(Field::class.java, 7, emptyMap()),
            ),
            metadataAccessor = accessor,
            accessorIndex = 3,
        )
        /**
         * lastModified is a non-nullable long. Unlike size, it has no null case, so setting null
         * fails.
         */
        private fun __pikaRequirePropertyDescriptor4(): PropertyDescriptor = PropertyDescriptor(
            name = "lastModified",
            type = TypeDescriptors.longType,
            visibility = Visibility.PUBLIC,
            annotations = arrayOf(
                AnnotationEntry(Field::class.java, 7, emptyMap()),
            ),
            metadataAccessor = accessor,
            accessorIndex = 4,
        )
    }
}

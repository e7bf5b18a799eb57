/*
 * Gives a reflection layer indexed access to the three DocumentPickerOptions fields:
 * copyToCacheDirectory, type and multiple. The companion's ClassDescriptor lists one descriptor
 * per field with its declared type and an index. Get and set on the shared accessor switch on that
 * index and cast the receiver to DocumentPickerOptions. Adding a field means a new descriptor, a
 * new index and a new branch in both accessor methods.
 */
package documentpicker

import app.dispatch6.AnnotationEntry
import metadata.Annotation2 as FunctionDescriptor
import expo.modules.documentpicker.DocumentPickerOptions
import expo.modules.kotlin.records.Field
import records.IntrospectedRecord as Record
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility

class DocumentPickerOptionsMetadataHolder : PropertyAccessor {
    /**
     * Any index other than 0, 1 or 2 throws IndexOutOfBoundsException naming the index, and a
     * receiver of another class throws ClassCastException.
     */
    override fun `__pika$PropertyGet`(__pikaOuterThis: Any?, __pikaIndex: Int): Any? = when (__pikaIndex) {
        0 -> (__pikaOuterThis as DocumentPickerOptions).copyToCacheDirectory
        1 -> (__pikaOuterThis as DocumentPickerOptions).type
        2 -> (__pikaOuterThis as DocumentPickerOptions).multiple
        else -> throw IndexOutOfBoundsException(__pikaIndex.toString())
    }
    /**
     * Generic arguments are erased at runtime, so the List<String> cast only checks that the value
     * is a List. A list holding non-strings is therefore stored without error here, while the
     * Boolean casts reject null.
     */
    override fun `__pika$PropertySet`(__pikaOuterThis: Any?, __pikaIndex: Int, __pikaValue: Any?) {
        when (__pikaIndex) {
            0 -> (__pikaOuterThis as DocumentPickerOptions).copyToCacheDirectory = (__pikaValue) as Boolean
            1 -> (__pikaOuterThis as DocumentPickerOptions).type = (__pikaValue) as List<String>
            2 -> (__pikaOuterThis as DocumentPickerOptions).multiple = (__pikaValue) as Boolean
            else -> throw IndexOutOfBoundsException(__pikaIndex.toString())
        }
    }

    /**
     * accessor is declared before metadata because companion properties initialize in order and
     * the descriptors capture it when metadata is built.
     */
    companion object {
        // One accessor instance is shared by every property descriptor
        private val accessor = DocumentPickerOptionsMetadataHolder()

        /**
         * Property descriptors appear in index order 0, 1, 2, the same order the accessor branches
         * use.
         */
        @JvmField
        val metadata: ClassDescriptor = ClassDescriptor(
            clazz = DocumentPickerOptions::class.java,
            classAnnotations = arrayOf(
                AnnotationEntry(Record::class.java, 7, emptyMap()),
            ),
            properties = arrayOf(
                __pikaRequirePropertyDescriptor0(),
                __pikaRequirePropertyDescriptor1(),
                __pikaRequirePropertyDescriptor2(),
            ),
            annotations = arrayOf(
                FunctionDescriptor(5),
                FunctionDescriptor(5),
                FunctionDescriptor(5),
                FunctionDescriptor(5),
                FunctionDescriptor(5),
                FunctionDescriptor(5),
                FunctionDescriptor(5),
            ),
        )

        private fun __pikaRequirePropertyDescriptor0(): PropertyDescriptor = PropertyDescriptor(
            name = "copyToCacheDirectory",
            type = TypeDescriptors.booleanType,
            visibility = Visibility.PUBLIC,
            annotations = arrayOf(
                AnnotationEntry(Field::class.java, 7, emptyMap()),
            ),
            accessor = accessor,
            index = 0,
        )
        /**
         * The type is a non-null List parameterized by the string type, mirroring the setter's
         * cast.
         */
        private fun __pikaRequirePropertyDescriptor1(): PropertyDescriptor = PropertyDescriptor(
            name = "type",
            type = TypeDescriptors.parameterizedType(
                    kclass = List::class.java,
                    nullable = false,
                    typeArguments = listOf(
                        TypeDescriptors.stringType,
                    ),
                ),
            visibility = Visibility.PUBLIC,
            annotations = arrayOf(
                AnnotationEntry(Field::class.java, 7, emptyMap()),
            ),
            accessor = accessor,
            index = 1,
        )
        /**
         * Boolean type like copyToCacheDirectory, placed at index 2.
         */
        private fun __pikaRequirePropertyDescriptor2(): PropertyDescriptor = PropertyDescriptor(
            name = "multiple",
            type = TypeDescriptors.booleanType,
            visibility = Visibility.PUBLIC,
            annotations = arrayOf(
                AnnotationEntry(Field::class.java, 7, emptyMap()),
            ),
            accessor = accessor,
            index = 2,
        )
    }
}

package documentpicker

import app.dispatch6.AnnotationEntry
import descriptors.FunctionDescriptor
import expo.modules.documentpicker.DocumentPickerOptions
import expo.modules.kotlin.records.Field
import records.Record
import reflection.ClassDescriptor
import reflection.PropertyAccessor
import reflection.PropertyDescriptor
import reflection.TypeDescriptors
import reflection.Visibility

/**
 * Index-based accessor for DocumentPickerOptions. Branch indexes must stay equal to the
 * accessorIndex of the matching descriptor below.
 */
class DocumentPickerOptionsMetadataHolder : PropertyAccessor {
    /**
     * The receiver cast throws ClassCastException for anything other than DocumentPickerOptions.
     * Indexes outside 0..2 throw IndexOutOfBoundsException.
     */
    override fun `__pika$PropertyGet`(__pikaOuterThis: Any?, __pikaIndex: Int): Any? = when (__pikaIndex) {
        0 -> (__pikaOuterThis as DocumentPickerOptions).copyToCacheDirectory
        1 -> (__pikaOuterThis as DocumentPickerOptions).type
        2 -> (__pikaOuterThis as DocumentPickerOptions).multiple
        else -> throw IndexOutOfBoundsException(__pikaIndex.toString())
    }
    /**
     * No property here is nullable, so a null value, or a value of another type, fails the cast
     * and nothing is stored.
     */
    override fun `__pika$PropertySet`(__pikaOuterThis: Any?, __pikaIndex: Int, __pikaValue: Any?) {
        when (__pikaIndex) {
            0 -> (__pikaOuterThis as DocumentPickerOptions).copyToCacheDirectory = (__pikaValue) as Boolean
            // The cast checks only that the value is a List. Element types are erased at runtime,
            // so elements are not checked to be String here.
            1 -> (__pikaOuterThis as DocumentPickerOptions).type = (__pikaValue) as List<String>
            2 -> (__pikaOuterThis as DocumentPickerOptions).multiple = (__pikaValue) as Boolean
            else -> throw IndexOutOfBoundsException(__pikaIndex.toString())
        }
    }

    companion object {
        // One accessor instance is shared by every property descriptor
        private val accessor = DocumentPickerOptionsMetadataHolder()

        /**
         * Descriptors are listed in accessorIndex order, 0 to 2.
         */
        @JvmField
        val metadata: ClassDescriptor = ClassDescriptor(
            origin = DocumentPickerOptions::class.java,
            annotations = arrayOf(
                AnnotationEntry(Record::class.java, 7, emptyMap()),
            ),
            properties = arrayOf(
                __pikaRequirePropertyDescriptor0(),
                __pikaRequirePropertyDescriptor1(),
                __pikaRequirePropertyDescriptor2(),
            ),
            functions = arrayOf(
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
            metadataAccessor = accessor,
            accessorIndex = 0,
        )
        /**
         * type is a non-nullable List whose single type argument is String.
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
            metadataAccessor = accessor,
            accessorIndex = 1,
        )
        private fun __pikaRequirePropertyDescriptor2(): PropertyDescriptor = PropertyDescriptor(
            name = "multiple",
            type = TypeDescriptors.booleanType,
            visibility = Visibility.PUBLIC,
            annotations = arrayOf(
                AnnotationEntry(Field::class.java, 7, emptyMap()),
            ),
            metadataAccessor = accessor,
            accessorIndex = 2,
        )
    }
}

/*
 * Exposes DocumentPickerResult's canceled flag and assets list to a reflection layer through a
 * ClassDescriptor of two indexed property descriptors. Reads and writes go through the shared
 * accessor, whose index switch casts the receiver to DocumentPickerResult. Index 0 is canceled and
 * index 1 is assets, both in the descriptors and in the two when-expressions.
 */
package documentpicker

import app.dispatch6.AnnotationEntry
import metadata.Annotation2 as FunctionDescriptor
import expo.modules.documentpicker.DocumentInfo
import expo.modules.documentpicker.DocumentPickerResult
import expo.modules.kotlin.records.Field
import records.IntrospectedRecord as Record
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility

class DocumentPickerResultMetadataHolder : PropertyAccessor {
    /**
     * Indices other than 0 and 1 throw IndexOutOfBoundsException; assets may come back null.
     */
    override fun `__pika$PropertyGet`(__pikaOuterThis: Any?, __pikaIndex: Int): Any? = when (__pikaIndex) {
        0 -> (__pikaOuterThis as DocumentPickerResult).canceled
        1 -> (__pikaOuterThis as DocumentPickerResult).assets
        else -> throw IndexOutOfBoundsException(__pikaIndex.toString())
    }
    /**
     * canceled rejects null through its Boolean cast, while assets accepts null. The
     * List<DocumentInfo> cast checks only for a List, so its elements are not verified here.
     */
    override fun `__pika$PropertySet`(__pikaOuterThis: Any?, __pikaIndex: Int, __pikaValue: Any?) {
        when (__pikaIndex) {
            0 -> (__pikaOuterThis as DocumentPickerResult).canceled = (__pikaValue) as Boolean
            1 -> (__pikaOuterThis as DocumentPickerResult).assets = (__pikaValue) as List<DocumentInfo>?
            else -> throw IndexOutOfBoundsException(__pikaIndex.toString())
        }
    }

    /**
     * Declared ahead of metadata so it is already set when the descriptors built during metadata
     * initialization capture it.
     */
    companion object {
        // One accessor instance is shared by every property descriptor
        private val accessor = DocumentPickerResultMetadataHolder()

        @JvmField
        val metadata: ClassDescriptor = ClassDescriptor(
            clazz = DocumentPickerResult::class.java,
            classAnnotations = arrayOf(
                AnnotationEntry(Record::class.java, 7, emptyMap()),
            ),
            properties = arrayOf(
                __pikaRequirePropertyDescriptor0(),
                __pikaRequirePropertyDescriptor1(),
            ),
            annotations = arrayOf(
                FunctionDescriptor(5),
                FunctionDescriptor(5),
                FunctionDescriptor(5),
                FunctionDescriptor(5),
                FunctionDescriptor(5),
                FunctionDescriptor(5),
            ),
        )

        /**
         * Non-null boolean, matching the Boolean cast in the setter.
         */
        private fun __pikaRequirePropertyDescriptor0(): PropertyDescriptor = PropertyDescriptor(
            name = "canceled",
            type = TypeDescriptors.booleanType,
            visibility = Visibility.PUBLIC,
            annotations = arrayOf(
                AnnotationEntry(Field::class.java, 7, emptyMap()),
            ),
            accessor = accessor,
            index = 0,
        )
        /**
         * A nullable List whose elements are non-null DocumentInfo class types with no nested
         * record descriptor. Under this description the list may be absent but never holds null
         * entries.
         */
        private fun __pikaRequirePropertyDescriptor1(): PropertyDescriptor = PropertyDescriptor(
            name = "assets",
            type = TypeDescriptors.parameterizedType(
                    kclass = List::class.java,
                    nullable = true,
                    typeArguments = listOf(
                        TypeDescriptors.classType(
                            clazz = DocumentInfo::class.java,
                            isNullable = false,
                            recordDescriptor = null,
                        ),
                    ),
                ),
            visibility = Visibility.PUBLIC,
            annotations = arrayOf(
                AnnotationEntry(Field::class.java, 7, emptyMap()),
            ),
            accessor = accessor,
            index = 1,
        )
    }
}

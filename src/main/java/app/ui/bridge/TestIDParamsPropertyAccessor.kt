/*
 * Describes TestIDParams to the reflection layer and exposes its single testID property at
 * position 0, which the get and set methods switch on.
 */
package app.ui.bridge

import expo.modules.kotlin.records.Field
import expo.modules.ui.TestIDParams
import records.IntrospectedRecord as Record
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import metadata.Annotation2
import app.dispatch6.AnnotationEntry

// Reads and writes the TestIDParams properties by their index in the descriptor.
object TestIDParamsPropertyAccessor : PropertyAccessor {
    /**
     * testID is typed as a nullable String, so null is a legal value both when reading and when
     * writing.
     */
    @JvmField
    val descriptor: ClassDescriptor = ClassDescriptor(TestIDParams::class.java, arrayOf(AnnotationEntry(Record::class.java, 7, emptyMap<String, Any?>())), arrayOf(PropertyDescriptor("testID", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap<String, Any?>())), TypeDescriptors.NULLABLE_STRING, 0, TestIDParamsPropertyAccessor)), Array(5) { Annotation2(5) });

    override fun `__pika$PropertyGet`(obj: Any?, index: Int): Any? {
        when (index) {
            0 -> {
                return (obj as TestIDParams).testID
            }
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    override fun `__pika$PropertySet`(obj: Any?, index: Int, value: Any?) {
        when (index) {
            // Null is accepted and stored. A non-String value, or any index other than 0, throws
            // and leaves the object unchanged.
            0 -> (obj as TestIDParams).testID = value as String?
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}

/*
 * Describes ZIndexParams to the reflection layer and exposes its single index property at position
 * 0, which the get and set methods switch on.
 */
package app.ui.bridge

import expo.modules.kotlin.records.Field
import expo.modules.ui.ZIndexParams
import records.IntrospectedRecord as Record
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import metadata.Annotation2
import app.dispatch6.AnnotationEntry

// Reads and writes the ZIndexParams properties by their index in the descriptor.
object ZIndexParamsPropertyAccessor : PropertyAccessor {
    /**
     * The property named index is a non-null Float. It is separate from the index parameter of the
     * methods below, which selects the property.
     */
    @JvmField
    val descriptor: ClassDescriptor = ClassDescriptor(ZIndexParams::class.java, arrayOf(AnnotationEntry(Record::class.java, 7, emptyMap<String, Any?>())), arrayOf(PropertyDescriptor("index", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap<String, Any?>())), TypeDescriptors.FLOAT, 0, ZIndexParamsPropertyAccessor)), Array(5) { Annotation2(5) });

    override fun `__pika$PropertyGet`(obj: Any?, index: Int): Any? {
        when (index) {
            0 -> {
                return (obj as ZIndexParams).index
            }
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    override fun `__pika$PropertySet`(obj: Any?, index: Int, value: Any?) {
        when (index) {
            // value must be a boxed Float. A null value, or an Int or Double such as 1 or 1.0,
            // fails the cast, because Kotlin casts do not convert between number types.
            0 -> (obj as ZIndexParams).index = value as Float
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}

/*
 * Describes PaddingAllParams to the reflection layer through an object that holds the descriptor
 * and is also the accessor it names. Its single property, all, is tied to this object with index
 * 0.
 */
package app.ui.bridge

import expo.modules.kotlin.records.Field
import expo.modules.ui.PaddingAllParams
import records.IntrospectedRecord as Record
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import metadata.Annotation2
import app.dispatch6.AnnotationEntry

/** Reads and writes the [PaddingAllParams] properties by their index in the descriptor: `all`, a float, at 0. */
object PaddingAllParamsDescriptor : PropertyAccessor {
    /**
     * The accessor named in the property descriptor is this same object, so the descriptor and the
     * when branches below must agree on index 0.
     */
    @JvmField
    val descriptor: ClassDescriptor = ClassDescriptor(PaddingAllParams::class.java, arrayOf(AnnotationEntry(Record::class.java, 7, emptyMap<String, Any?>())), arrayOf(PropertyDescriptor("all", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap<String, Any?>())), TypeDescriptors.FLOAT, 0, PaddingAllParamsDescriptor)), Array(5) { Annotation2(5) })

    /**
     * Any index other than 0 throws IndexOutOfBoundsException carrying the index. A target of
     * another type throws ClassCastException.
     */
    override fun `__pika$PropertyGet`(obj: Any?, index: Int): Any? = when (index) {
        0 -> (obj as PaddingAllParams).all
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    override fun `__pika$PropertySet`(obj: Any?, index: Int, value: Any?) {
        when (index) {
            0 -> (obj as PaddingAllParams).all = value as Float
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}

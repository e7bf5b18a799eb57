/*
 * Describes AnimateContentSizeParams for the reflection layer and reads and writes its fields by
 * numeric id. The ClassDescriptor lists two Float properties, dampingRatio and stiffness, each
 * tagged with a Field annotation entry. Each PropertyDescriptor names this object as its accessor,
 * so its id is also the branch taken in the get and set methods.
 */
package app.ui.bridge

import app.dispatch6.AnnotationEntry
import metadata.Annotation2 as FunctionDescriptor
import records.IntrospectedRecord as RecordConverter
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import expo.modules.kotlin.records.Field
import expo.modules.ui.AnimateContentSizeParams

object AnimateContentSizeParamsDescriptor : PropertyAccessor {
    /**
     * Ids 0 and 1 must match the branches below. Adding a property means appending a descriptor
     * with the next id and a matching branch in both methods.
     */
    val descriptor = ClassDescriptor(
        clazz = AnimateContentSizeParams::class.java,
        annotations = arrayOf(AnnotationEntry(RecordConverter::class.java, 7, emptyMap())),
        properties = arrayOf(
            PropertyDescriptor("dampingRatio", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())), TypeDescriptors.floatType, 0, this),
            PropertyDescriptor("stiffness", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())), TypeDescriptors.floatType, 1, this)
        ),
        members = Array(6) { FunctionDescriptor(5) }
    )

    override fun `__pika$PropertyGet`(instance: Any?, id: Int): Any? = when (id) {
        0 -> (instance as AnimateContentSizeParams).dampingRatio
        1 -> (instance as AnimateContentSizeParams).stiffness
        else -> throw IndexOutOfBoundsException(id.toString())
    }

    /**
     * The value is cast straight to Float, not converted. A null or a Double such as 0.5 therefore
     * throws, as does an id other than 0 or 1.
     */
    override fun `__pika$PropertySet`(instance: Any, id: Int, value: Any?) {
        when (id) {
            0 -> (instance as AnimateContentSizeParams).dampingRatio = value as Float
            1 -> (instance as AnimateContentSizeParams).stiffness = value as Float
            else -> throw IndexOutOfBoundsException(id.toString())
        }
    }
}

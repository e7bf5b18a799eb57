/*
 * Describes ShadowParams, a record with one Int property, elevation, and gives the reflection
 * layer get and set access to it under id 0.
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
import expo.modules.ui.ShadowParams

object ShadowParamsDescriptor : PropertyAccessor {
    val descriptor = ClassDescriptor(
        clazz = ShadowParams::class.java,
        annotations = arrayOf(AnnotationEntry(RecordConverter::class.java, 7, emptyMap())),
        properties = arrayOf(
            PropertyDescriptor("elevation", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())), TypeDescriptors.intType, 0, this)
        ),
        members = Array(5) { FunctionDescriptor(5) }
    )

    /**
     * Only id 0 exists; any other id, such as 1, throws IndexOutOfBoundsException with the id as
     * its message.
     */
    override fun `__pika$PropertyGet`(instance: Any?, id: Int): Any? = when (id) {
        0 -> (instance as ShadowParams).elevation
        else -> throw IndexOutOfBoundsException(id.toString())
    }

    /**
     * The value must already be an Int. A Long, a Double or null fails the cast and throws rather
     * than being converted.
     */
    override fun `__pika$PropertySet`(instance: Any, id: Int, value: Any?) {
        when (id) {
            0 -> (instance as ShadowParams).elevation = value as Int
            else -> throw IndexOutOfBoundsException(id.toString())
        }
    }
}

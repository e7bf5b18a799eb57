/*
 * Describes WrapContentWidthParams with a single alignment property, marked with the Field
 * annotation and typed as nullable AlignmentType, and gives indexed get and set for it.
 * AlignmentParamsResolver passes this descriptor to the decoder for wrapContentWidth modifier
 * maps, so the property's index here must match the branch in both accessors.
 */
package app.ui.bridge

import app.reflect.TypeDescriptors
import app.dispatch6.AnnotationEntry
import app.reflect.ClassDescriptor
import metadata.Annotation2 as MemberDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.Visibility
import records.IntrospectedRecord as Record
import expo.modules.kotlin.records.Field
import expo.modules.ui.WrapContentWidthParams
import expo.modules.ui.convertibles.AlignmentType

internal object WrapContentWidthParamsProperties : PropertyAccessor {
    @JvmField
    val descriptor = ClassDescriptor(
        clazz = WrapContentWidthParams::class.java,
        annotations = arrayOf(
            AnnotationEntry(Record::class.java, 7, emptyMap()),
        ),
        properties = arrayOf(
            PropertyDescriptor("alignment", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())), TypeDescriptors.of(AlignmentType::class.java, true, null), 0, this)
        ),
        members = arrayOf(MemberDescriptor(5), MemberDescriptor(5), MemberDescriptor(5), MemberDescriptor(5), MemberDescriptor(5))
    )
    /**
     * Any index other than 0 throws IndexOutOfBoundsException with the index as message.
     */
    override fun `__pika$PropertyGet`(instance: Any?, propertyIndex: Int): Any? = when (propertyIndex) {
        0 -> (instance as WrapContentWidthParams).alignment
        else -> throw IndexOutOfBoundsException(propertyIndex.toString())
    }
    override fun `__pika$PropertySet`(instance: Any?, propertyIndex: Int, value: Any?) { when (propertyIndex) {
        // Null is accepted, and AlignmentParamsResolver turns a null alignment into a plain
        // wrapContentWidth.
        0 -> (instance as WrapContentWidthParams).alignment = value as AlignmentType?
        else -> throw IndexOutOfBoundsException(propertyIndex.toString())
    } }
}

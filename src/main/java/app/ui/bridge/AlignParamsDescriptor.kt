/*
 * Describes AlignParams as a class descriptor whose single property, a nullable AlignmentType,
 * names this object as its accessor. The get and set overrides reach that property by index 0 with
 * a cast.
 */
package app.ui.bridge

import app.dispatch6.AnnotationEntry
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import expo.modules.kotlin.records.Field
import expo.modules.ui.AlignParams
import expo.modules.ui.convertibles.AlignmentType
import metadata.Annotation2
import records.IntrospectedRecord

/** The descriptor of [AlignParams] that [AlignmentResolver] converts through: its one property, alignment, at index 0. */
object AlignParamsDescriptor : PropertyAccessor {
    @JvmField
    val descriptor = ClassDescriptor(
        AlignParams::class.java,
        arrayOf(AnnotationEntry(IntrospectedRecord::class.java, 7, emptyMap())),
        arrayOf(PropertyDescriptor("alignment", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())), TypeDescriptors.of(AlignmentType::class.java, true, null), 0, this)),
        arrayOf(Annotation2(5), Annotation2(5), Annotation2(5), Annotation2(5), Annotation2(5)),
    )

    /**
     * Any index but 0 throws IndexOutOfBoundsException with the index as its message. An instance
     * that is not AlignParams fails the cast.
     */
    override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? = when (index) {
        0 -> (instance as AlignParams).alignment
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    override fun `__pika$PropertySet`(instance: Any?, index: Int, value: Any?) {
        when (index) {
            // The cast to AlignmentType? lets a null value clear the alignment, while a value of
            // another type throws ClassCastException.
            0 -> (instance as AlignParams).alignment = value as AlignmentType?
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}

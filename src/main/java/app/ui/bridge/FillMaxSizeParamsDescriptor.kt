/*
 * Describes FillMaxSizeParams to the reflection layer through an object that holds the descriptor
 * and also implements the accessor. The descriptor's one property names this object as its
 * accessor with index 0.
 */
package app.ui.bridge

import app.dispatch6.AnnotationEntry
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import expo.modules.kotlin.records.Field
import expo.modules.ui.FillMaxSizeParams
import metadata.Annotation2
import records.IntrospectedRecord

/** The descriptor of [FillMaxSizeParams] that [FillMaxSizeContent] converts through: its one property, fraction, at index 0. */
object FillMaxSizeParamsDescriptor : PropertyAccessor {
    /**
     * Passing this ties the fraction property to the get and set methods below. The index 0 given
     * here is the one their when branches match.
     */
    @JvmField
    val descriptor = ClassDescriptor(
        FillMaxSizeParams::class.java,
        arrayOf(AnnotationEntry(IntrospectedRecord::class.java, 7, emptyMap())),
        arrayOf(PropertyDescriptor("fraction", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())), TypeDescriptors.floatDescriptor, 0, this)),
        arrayOf(Annotation2(5), Annotation2(5), Annotation2(5), Annotation2(5), Annotation2(5)),
    )

    override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? = when (index) {
        0 -> (instance as FillMaxSizeParams).fraction
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    override fun `__pika$PropertySet`(instance: Any?, index: Int, value: Any?) {
        when (index) {
            // The value must be a non-null Float; null or another boxed number fails the cast with
            // ClassCastException.
            0 -> (instance as FillMaxSizeParams).fraction = value as Float
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}

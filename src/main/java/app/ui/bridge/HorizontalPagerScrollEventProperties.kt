/*
 * Exposes the two fields of HorizontalPagerPageScrollEvent to the record machinery. A static
 * descriptor lists them with their types and indices, and the get and set methods map those
 * indices to the real properties.
 */
package app.ui.bridge

import metadata.Annotation2
import expo.modules.kotlin.records.Field
import expo.modules.ui.HorizontalPagerPageScrollEvent
import app.dispatch6.AnnotationEntry as AnnotationDescriptor
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import records.IntrospectedRecord as RecordMarker

/**
 * [PropertyAccessor] for [HorizontalPagerPageScrollEvent]: describes its properties and
 * reads and writes them by index.
 */
object HorizontalPagerScrollEventProperties : PropertyAccessor {
    /**
     * Index 0 is currentPage (Int) and index 1 is currentPageOffsetFraction (Float). Both carry
     * Field and point back to this object as accessor, so these indices must match the when
     * branches below.
     */
    @JvmField
    val descriptor: ClassDescriptor = ClassDescriptor(
        HorizontalPagerPageScrollEvent::class.java,
        arrayOf(AnnotationDescriptor(RecordMarker::class.java, 7, emptyMap())),
        arrayOf(
            PropertyDescriptor(
                "currentPage", Visibility.PUBLIC,
                arrayOf(AnnotationDescriptor(Field::class.java, 7, emptyMap())),
                TypeDescriptors.INT,
                0,
                this,
            ),
            PropertyDescriptor(
                "currentPageOffsetFraction", Visibility.PUBLIC,
                arrayOf(AnnotationDescriptor(Field::class.java, 7, emptyMap())),
                TypeDescriptors.FLOAT,
                1,
                this,
            ),
        ),
        Array(6) { Annotation2(5) },
    )

    /**
     * r must be a HorizontalPagerPageScrollEvent, and any index other than 0 or 1, negative ones
     * included, throws IndexOutOfBoundsException with the index as its message.
     */
    override fun `__pika$PropertyGet`(r: Any?, t: Int): Any? = when (t) {
        0 -> (r as HorizontalPagerPageScrollEvent).currentPage
        1 -> (r as HorizontalPagerPageScrollEvent).currentPageOffsetFraction
        else -> throw IndexOutOfBoundsException(t.toString())
    }

    override fun `__pika$PropertySet`(r: Any?, t: Int, value: Any?) {
        when (t) {
            // value is cast to the declared type of its index, so a Float for index 0 or an Int
            // for index 1 throws ClassCastException, as does null.
            0 -> (r as HorizontalPagerPageScrollEvent).currentPage = value as Int
            1 -> (r as HorizontalPagerPageScrollEvent).currentPageOffsetFraction = value as Float
            else -> throw IndexOutOfBoundsException(t.toString())
        }
    }

}

/*
 * Lets the record machinery find and access the single `radius` field of `BlurParams` through a
 * static descriptor and index-based get and set, with index 0 standing for `radius`.
 */
package app.ui.bridge

import metadata.Annotation2
import expo.modules.kotlin.records.Field
import expo.modules.ui.BlurParams
import app.dispatch6.AnnotationEntry as AnnotationDescriptor
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import records.IntrospectedRecord as RecordMarker

/**
 * [PropertyAccessor] for [BlurParams]: describes its properties and reads and writes them by index.
 */
object BlurParamsProperties : PropertyAccessor {
    /**
     * Lists one Int property, radius, at index 0, marked with Field, and names this object as its
     * accessor, so its reads and writes come back through the two methods below.
     */
    @JvmField
    val descriptor: ClassDescriptor = ClassDescriptor(
        BlurParams::class.java,
        arrayOf(AnnotationDescriptor(RecordMarker::class.java, 7, emptyMap())),
        arrayOf(
            PropertyDescriptor(
                "radius", Visibility.PUBLIC,
                arrayOf(AnnotationDescriptor(Field::class.java, 7, emptyMap())),
                TypeDescriptors.INT,
                0,
                this,
            ),
        ),
        Array(5) { Annotation2(5) },
    )

    /**
     * r must be a BlurParams, and any index other than 0 throws IndexOutOfBoundsException with the
     * index as its message.
     */
    override fun `__pika$PropertyGet`(r: Any?, t: Int): Any? = when (t) {
        0 -> (r as BlurParams).radius
        else -> throw IndexOutOfBoundsException(t.toString())
    }

    override fun `__pika$PropertySet`(r: Any?, t: Int, value: Any?) {
        when (t) {
            // value must be an Int, and null or any other type makes the cast throw.
            0 -> (r as BlurParams).radius = value as Int
            else -> throw IndexOutOfBoundsException(t.toString())
        }
    }

}

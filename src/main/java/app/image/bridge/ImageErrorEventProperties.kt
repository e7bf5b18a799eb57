/*
 * Exposes the single error property of ImageErrorEvent through a descriptor and index-based get
 * and set methods. The descriptor lists error under index 0 and passes this object along with it,
 * and both methods switch on that same index.
 */
package app.image.bridge

import app.dispatch6.AnnotationEntry
import metadata.Annotation2 as SlotSpec
import records.IntrospectedRecord as Record
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import expo.modules.kotlin.records.Field
import expo.modules.ui.image.ImageErrorEvent

// PropertyAccessor for ImageErrorEvent
object ImageErrorEventProperties : PropertyAccessor {
    @JvmField
    val DESCRIPTOR = ClassDescriptor(
        ImageErrorEvent::class.java,
        arrayOf(
            AnnotationEntry(Record::class.java, 7, emptyMap<String, Any?>()),
        ),
        arrayOf(
            PropertyDescriptor(
                "error",
                Visibility.PUBLIC,
                arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap<String, Any?>())),
                TypeDescriptors.string,
                0,
                this,
            ),
        ),
        arrayOf(SlotSpec(5), SlotSpec(5), SlotSpec(5), SlotSpec(5), SlotSpec(5)),
    )
    /**
     * A thiz that is not an ImageErrorEvent makes the cast throw. Index 0 returns error, and any
     * other index throws IndexOutOfBoundsException with the index as its message.
     */
    override fun `__pika$PropertyGet`(thiz: Any?, index: Int): Any? {
        return when (index) {
            0 -> (thiz as ImageErrorEvent).error
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
    override fun `__pika$PropertySet`(thiz: Any, index: Int, value: Any?) {
        when (index) {
            // The cast to non-null String fails on null or on any other type, so the field is
            // written only with a String.
            0 -> (thiz as ImageErrorEvent).error = value as String
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}

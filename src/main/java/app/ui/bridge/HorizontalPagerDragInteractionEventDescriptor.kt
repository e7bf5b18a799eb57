/*
 * Describes HorizontalPagerDragInteractionEvent for index-based property access. The companion's
 * descriptor lists one property, kind, under index 0 and points back to an accessor instance. That
 * accessor's get and set methods switch on the same index. Callers read or write kind by passing
 * that index together with an event instance.
 */
package app.ui.bridge

import app.dispatch6.AnnotationEntry
import expo.modules.kotlin.records.Field
import expo.modules.ui.HorizontalPagerDragInteractionEvent
import metadata.Annotation2 as MemberDescriptor
import records.IntrospectedRecord as Record
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors as PropertyDescriptors
import app.reflect.Visibility

/** Reads and writes the properties of [HorizontalPagerDragInteractionEvent] by index and describes them. */
class HorizontalPagerDragInteractionEventDescriptor : PropertyAccessor {
    /**
     * The instance is cast before it is read, so an argument of another type throws
     * ClassCastException. Any index other than 0 throws IndexOutOfBoundsException, with the index
     * as its message.
     */
    override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? {
        return when (index) {
            0 -> (instance as HorizontalPagerDragInteractionEvent).kind
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    override fun `__pika$PropertySet`(instance: Any?, index: Int, value: Any?) {
        when (index) {
            // kind accepts only a non-null String, so a null or non-String value fails the cast
            // before any assignment.
            0 -> (instance as HorizontalPagerDragInteractionEvent).kind = value as String
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    companion object {
        @JvmField
        val descriptor = HorizontalPagerDragInteractionEventDescriptor().let { accessor ->
            ClassDescriptor(
                HorizontalPagerDragInteractionEvent::class.java,
                arrayOf(
                    AnnotationEntry(Record::class.java, 7, emptyMap()),
                ),
                arrayOf(
                    PropertyDescriptor(
                        "kind",
                        Visibility.PUBLIC,
                        arrayOf(
                            AnnotationEntry(Field::class.java, 7, emptyMap()),
                        ),
                        PropertyDescriptors.STRING,
                        0,
                        accessor,
                    ),
                ),
                arrayOf(
                    MemberDescriptor(5),
                    MemberDescriptor(5),
                    MemberDescriptor(5),
                    MemberDescriptor(5),
                    MemberDescriptor(5),
                ),
            )
        }
    }
}

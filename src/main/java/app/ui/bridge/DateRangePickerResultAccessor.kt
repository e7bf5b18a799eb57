/*
 * Maps index 0 to start and index 1 to end on DateRangePickerResult for indexed reads and writes,
 * and any other index throws IndexOutOfBoundsException. The companion descriptor lists both
 * properties with the matching indices and one shared accessor, so the descriptor order and the
 * when branches must stay aligned.
 */
package app.ui.bridge

import app.dispatch6.AnnotationEntry
import metadata.Annotation2 as MemberFlags
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import records.IntrospectedRecord as NullableRecord
import expo.modules.kotlin.records.Field
import expo.modules.ui.DateRangePickerResult

// Index-based property access for DateRangePickerResult, together with the descriptor that lists its properties.

class DateRangePickerResultAccessor : PropertyAccessor {
    /**
     * The record is cast inside each branch, so an invalid index throws before any cast is tried.
     */
    override fun `__pika$PropertyGet`(record: Any?, index: Int): Any? = when (index) {
        0 -> (record as DateRangePickerResult).start
        1 -> (record as DateRangePickerResult).end
        else -> throw IndexOutOfBoundsException("${index}")
    }

    /**
     * The casts target Long?, so null is accepted, but a boxed Int or Double throws
     * ClassCastException because a cast never widens numbers; callers must pass a Long.
     */
    override fun `__pika$PropertySet`(record: Any?, index: Int, value: Any?) {
        when (index) {
            0 -> (record as DateRangePickerResult).start = value as Long?
            1 -> (record as DateRangePickerResult).end = value as Long?
            else -> throw IndexOutOfBoundsException("${index}")
        }
    }

    /**
     * Unlike accessors whose properties use Annotations.EMPTY, each property here gets its own
     * one-entry annotation array naming Field. Its type is NULLABLE_LONG, which matches the Long?
     * the setter accepts.
     */
    companion object {
        // All property descriptors share one accessor instance; each property carries its own @Field entry.
        @JvmField
        val descriptor: ClassDescriptor = DateRangePickerResultAccessor().let { accessor ->
            ClassDescriptor(DateRangePickerResult::class.java,
                            arrayOf(AnnotationEntry(NullableRecord::class.java, 7, emptyMap())),
                            arrayOf(
                                PropertyDescriptor("start", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())), TypeDescriptors.NULLABLE_LONG, 0, accessor),
                                PropertyDescriptor("end", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())), TypeDescriptors.NULLABLE_LONG, 1, accessor),
                            ),
                            arrayOf(
                                MemberFlags(5),
                                MemberFlags(5),
                                MemberFlags(5),
                                MemberFlags(5),
                                MemberFlags(5),
                                MemberFlags(5),
                            ),
            )
        }
    }
}

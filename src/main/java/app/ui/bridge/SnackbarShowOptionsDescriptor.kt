/*
 * Maps the four SnackbarShowOptions properties (message, actionLabel, withDismissAction and
 * duration) to the fixed indices 0 to 3. Callers read or write them by that index. The companion's
 * descriptor records each property's name, type and index, and all four entries point at one
 * shared accessor. The index stored in each PropertyDescriptor must match the branch with the same
 * number in the get and set switches. Reordering one without the other would read or write the
 * wrong field.
 */
package app.ui.bridge

import app.dispatch6.AnnotationEntry
import expo.modules.kotlin.records.Field
import expo.modules.ui.SnackbarShowOptions
import metadata.Annotation2 as MemberDescriptor
import records.IntrospectedRecord as Record
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors as PropertyDescriptors
import app.reflect.Visibility

/** Reads and writes the properties of [SnackbarShowOptions] by index and describes them. */
class SnackbarShowOptionsDescriptor : PropertyAccessor {
    /**
     * Each branch casts the instance first, so a non-SnackbarShowOptions argument throws
     * ClassCastException. Indices outside 0 to 3 throw IndexOutOfBoundsException, with the index
     * as the message.
     */
    override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? {
        return when (index) {
            0 -> (instance as SnackbarShowOptions).message
            1 -> (instance as SnackbarShowOptions).actionLabel
            // withDismissAction comes back boxed as a Boolean because the result type is Any?.
            2 -> (instance as SnackbarShowOptions).withDismissAction
            3 -> (instance as SnackbarShowOptions).duration
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    override fun `__pika$PropertySet`(instance: Any?, index: Int, value: Any?) {
        when (index) {
            // message and withDismissAction are non-null, so a null value fails their casts.
            // actionLabel and duration accept null.
            0 -> (instance as SnackbarShowOptions).message = value as String
            1 -> (instance as SnackbarShowOptions).actionLabel = value as String?
            2 -> (instance as SnackbarShowOptions).withDismissAction = value as Boolean
            3 -> (instance as SnackbarShowOptions).duration = value as String?
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    companion object {
        /**
         * The NULLABLE_STRING entries for actionLabel and duration match the nullable casts in the
         * setter. The STRING and BOOLEAN entries match the non-null casts. Change a descriptor
         * type and its cast together.
         */
        @JvmField
        val descriptor = SnackbarShowOptionsDescriptor().let { accessor ->
            ClassDescriptor(
                SnackbarShowOptions::class.java,
                arrayOf(
                    AnnotationEntry(Record::class.java, 7, emptyMap()),
                ),
                arrayOf(
                    PropertyDescriptor(
                        "message",
                        Visibility.PUBLIC,
                        arrayOf(
                            AnnotationEntry(Field::class.java, 7, emptyMap()),
                        ),
                        PropertyDescriptors.STRING,
                        0,
                        accessor,
                    ),
                    PropertyDescriptor(
                        "actionLabel",
                        Visibility.PUBLIC,
                        arrayOf(
                            AnnotationEntry(Field::class.java, 7, emptyMap()),
                        ),
                        PropertyDescriptors.NULLABLE_STRING,
                        1,
                        accessor,
                    ),
                    PropertyDescriptor(
                        "withDismissAction",
                        Visibility.PUBLIC,
                        arrayOf(
                            AnnotationEntry(Field::class.java, 7, emptyMap()),
                        ),
                        PropertyDescriptors.BOOLEAN,
                        2,
                        accessor,
                    ),
                    PropertyDescriptor(
                        "duration",
                        Visibility.PUBLIC,
                        arrayOf(
                            AnnotationEntry(Field::class.java, 7, emptyMap()),
                        ),
                        PropertyDescriptors.NULLABLE_STRING,
                        3,
                        accessor,
                    ),
                ),
                arrayOf(
                    MemberDescriptor(5),
                    MemberDescriptor(5),
                    MemberDescriptor(5),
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

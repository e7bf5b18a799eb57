/*
 * MotionActivityObjectRecord pairs a non-nullable activities record with a non-nullable Double
 * timestamp. The activities entry embeds MotionActivitiesRecordDescriptor.descriptor, which in
 * turn embeds the state-record table. That makes this descriptor the top of a three-level chain,
 * built from the bottom up on first use. Index 0 reads or writes activities, and index 1 reads or
 * writes timestamp.
 */
package app.location.descriptors

import app.dispatch6.AnnotationEntry
import app.reflect.Annotations
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import er.v_2
import expo.modules.kotlin.records.Field
import expo.modules.location.records.MotionActivitiesRecord
import expo.modules.location.records.MotionActivityObjectRecord
import records.IntrospectedRecord as Record

internal object MotionActivityObjectRecordDescriptor : PropertyAccessor {
    @JvmField
    val descriptor: ClassDescriptor = ClassDescriptor(
        clazz = MotionActivityObjectRecord::class.java,
        classAnnotations = arrayOf(AnnotationEntry(Record::class.java, 7, v_2.a)),
        properties = arrayOf(
            PropertyDescriptor(
                name = "activities",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(Field::class.java, 7, v_2.a)),
                type = TypeDescriptors.of(
                    clazz = MotionActivitiesRecord::class.java,
                    isNullable = false,
                    recordDescriptor = MotionActivitiesRecordDescriptor.descriptor
                ),
                index = 0,
                accessor = this,
            ),
            PropertyDescriptor(
                name = "timestamp",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(Field::class.java, 7, v_2.a)),
                type = TypeDescriptors.DOUBLE,
                index = 1,
                accessor = this,
            ),
        ),
        annotations = Annotations.DEFAULT,
    )

    /**
     * Returns activities or the boxed timestamp. Any other index throws IndexOutOfBoundsException
     * with the index as its message.
     */
    override fun `__pika$PropertyGet`(obj: Any?, i: Int): Any? = when (i) {
        0 -> {
            (obj as MotionActivityObjectRecord).activities
        }

        1 -> {
            (obj as MotionActivityObjectRecord).timestamp
        }

        else -> {
            throw IndexOutOfBoundsException(i.toString())
        }
    }

    override fun `__pika$PropertySet`(obj: Any?, i: Int, value: Any?) {
        when (i) {
            0 -> {
                (obj as MotionActivityObjectRecord).apply {
                    // The whole activities record is replaced by reference; the six state records
                    // inside it are not copied here.
                    activities = value as MotionActivitiesRecord
                }
            }

            1 -> {
                (obj as MotionActivityObjectRecord).apply {
                    // TypeDescriptors.DOUBLE marks this field non-nullable, and the cast agrees.
                    // Null throws, and so does a boxed Long such as 1000L, which is not converted
                    // to 1000.0.
                    timestamp = value as Double
                }
            }

            else -> {
                throw IndexOutOfBoundsException(i.toString())
            }
        }
        return
    }
}

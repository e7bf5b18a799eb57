/*
 * MotionActivitiesRecord has six non-nullable fields, automotive, cycling, running, walking,
 * stationary and unknown, all of type MotionActivityStateRecord. Each field's type descriptor
 * embeds MotionActivityStateRecordDescriptor.descriptor, so a reader of this table can walk into
 * the nested record's own fields without a separate lookup. Reads and writes go through the get
 * and set methods below. Their branches 0 to 5 follow the order of the properties array.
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
import expo.modules.location.records.MotionActivityStateRecord
import records.IntrospectedRecord as Record

internal object MotionActivitiesRecordDescriptor : PropertyAccessor {
    /**
     * Building this field reads MotionActivityStateRecordDescriptor.descriptor six times. The JVM
     * initializes that object on the first read, so its table exists before this one, and all six
     * entries hold the same instance.
     */
    @JvmField
    val descriptor: ClassDescriptor = ClassDescriptor(
        clazz = MotionActivitiesRecord::class.java,
        classAnnotations = arrayOf(AnnotationEntry(Record::class.java, 7, v_2.a)),
        properties = arrayOf(
            PropertyDescriptor(
                name = "automotive",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(Field::class.java, 7, v_2.a)),
                type = TypeDescriptors.of(
                    clazz = MotionActivityStateRecord::class.java,
                    isNullable = false,
                    recordDescriptor = MotionActivityStateRecordDescriptor.descriptor
                ),
                index = 0,
                accessor = this,
            ),
            PropertyDescriptor(
                name = "cycling",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(Field::class.java, 7, v_2.a)),
                type = TypeDescriptors.of(
                    clazz = MotionActivityStateRecord::class.java,
                    isNullable = false,
                    recordDescriptor = MotionActivityStateRecordDescriptor.descriptor
                ),
                index = 1,
                accessor = this,
            ),
            PropertyDescriptor(
                name = "running",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(Field::class.java, 7, v_2.a)),
                type = TypeDescriptors.of(
                    clazz = MotionActivityStateRecord::class.java,
                    isNullable = false,
                    recordDescriptor = MotionActivityStateRecordDescriptor.descriptor
                ),
                index = 2,
                accessor = this,
            ),
            PropertyDescriptor(
                name = "walking",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(Field::class.java, 7, v_2.a)),
                type = TypeDescriptors.of(
                    clazz = MotionActivityStateRecord::class.java,
                    isNullable = false,
                    recordDescriptor = MotionActivityStateRecordDescriptor.descriptor
                ),
                index = 3,
                accessor = this,
            ),
            PropertyDescriptor(
                name = "stationary",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(Field::class.java, 7, v_2.a)),
                type = TypeDescriptors.of(
                    clazz = MotionActivityStateRecord::class.java,
                    isNullable = false,
                    recordDescriptor = MotionActivityStateRecordDescriptor.descriptor
                ),
                index = 4,
                accessor = this,
            ),
            PropertyDescriptor(
                name = "unknown",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(Field::class.java, 7, v_2.a)),
                type = TypeDescriptors.of(
                    clazz = MotionActivityStateRecord::class.java,
                    isNullable = false,
                    recordDescriptor = MotionActivityStateRecordDescriptor.descriptor
                ),
                index = 5,
                accessor = this,
            ),
        ),
        annotations = Annotations.DEFAULT,
    )

    /**
     * Returns one of the six state records by index. Every field has the same type, so a swapped
     * index yields a wrong but type-correct value instead of an error; branch numbers must stay in
     * step with the descriptor indices. An index of 6 or above, or any negative index, throws
     * IndexOutOfBoundsException.
     */
    override fun `__pika$PropertyGet`(obj: Any?, i: Int): Any? = when (i) {
        0 -> {
            (obj as MotionActivitiesRecord).automotive
        }

        1 -> {
            (obj as MotionActivitiesRecord).cycling
        }

        2 -> {
            (obj as MotionActivitiesRecord).running
        }

        3 -> {
            (obj as MotionActivitiesRecord).walking
        }

        4 -> {
            (obj as MotionActivitiesRecord).stationary
        }

        5 -> {
            (obj as MotionActivitiesRecord).unknown
        }

        else -> {
            throw IndexOutOfBoundsException(i.toString())
        }
    }

    /**
     * Replaces one state record in place. obj must be a MotionActivitiesRecord, or the cast throws
     * before anything is written.
     */
    override fun `__pika$PropertySet`(obj: Any?, i: Int, value: Any?) {
        // Each branch casts obj on its own, so a wrong object type fails only once a valid index
        // is reached. An out-of-range index throws IndexOutOfBoundsException without checking obj
        // at all.
        when (i) {
            0 -> {
                (obj as MotionActivitiesRecord).apply {
                    // The cast is non-nullable, so a null value throws instead of being stored, in
                    // line with the isNullable = false entries above.
                    automotive = value as MotionActivityStateRecord
                }
            }

            1 -> {
                (obj as MotionActivitiesRecord).apply {
                    cycling = value as MotionActivityStateRecord
                }
            }

            2 -> {
                (obj as MotionActivitiesRecord).apply {
                    running = value as MotionActivityStateRecord
                }
            }

            3 -> {
                (obj as MotionActivitiesRecord).apply {
                    walking = value as MotionActivityStateRecord
                }
            }

            4 -> {
                (obj as MotionActivitiesRecord).apply {
                    stationary = value as MotionActivityStateRecord
                }
            }

            5 -> {
                (obj as MotionActivitiesRecord).apply {
                    // Index 5 writes unknown, the last entry. A new field would need an entry with
                    // index 6 in the descriptor and branches in both methods.
                    unknown = value as MotionActivityStateRecord
                }
            }

            else -> {
                // Reached for any index outside 0..5. The message is just the index, so i = 7
                // reports "7".
                throw IndexOutOfBoundsException(i.toString())
            }
        }
        return
    }
}

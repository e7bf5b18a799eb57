/*
 * MotionActivityStateRecord is the leaf of the motion-activity tables: a non-nullable Boolean
 * detected at index 0 and a non-nullable MotionActivityConfidence at index 1. Its descriptor
 * embeds no other record descriptor, so it is built without touching any other object.
 * MotionActivitiesRecordDescriptor reads it while initializing.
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
import expo.modules.location.records.MotionActivityConfidence
import expo.modules.location.records.MotionActivityStateRecord
import records.IntrospectedRecord as Record

internal object MotionActivityStateRecordDescriptor : PropertyAccessor {
    /**
     * confidence is declared with recordDescriptor = null, so its type entry carries only the
     * class and the non-null flag.
     */
    @JvmField
    val descriptor: ClassDescriptor = ClassDescriptor(
        clazz = MotionActivityStateRecord::class.java,
        classAnnotations = arrayOf(AnnotationEntry(Record::class.java, 7, v_2.a)),
        properties = arrayOf(
            PropertyDescriptor(
                name = "detected",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(Field::class.java, 7, v_2.a)),
                type = TypeDescriptors.BOOLEAN,
                index = 0,
                accessor = this,
            ),
            PropertyDescriptor(
                name = "confidence",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(Field::class.java, 7, v_2.a)),
                type = TypeDescriptors.of(
                    clazz = MotionActivityConfidence::class.java,
                    isNullable = false,
                    recordDescriptor = null
                ),
                index = 1,
                accessor = this,
            ),
        ),
        annotations = Annotations.DEFAULT,
    )

    /**
     * Returns detected boxed as Boolean, or the confidence value. Any index other than 0 or 1
     * throws, so 2 reports "2".
     */
    override fun `__pika$PropertyGet`(obj: Any?, i: Int): Any? = when (i) {
        0 -> {
            (obj as MotionActivityStateRecord).detected
        }

        1 -> {
            (obj as MotionActivityStateRecord).confidence
        }

        else -> {
            throw IndexOutOfBoundsException(i.toString())
        }
    }

    override fun `__pika$PropertySet`(obj: Any?, i: Int, value: Any?) {
        when (i) {
            0 -> {
                (obj as MotionActivityStateRecord).apply {
                    detected = value as Boolean
                }
            }

            1 -> {
                (obj as MotionActivityStateRecord).apply {
                    // Needs an actual MotionActivityConfidence instance. Null, or a value of
                    // another type such as a String, fails the cast.
                    confidence = value as MotionActivityConfidence
                }
            }

            else -> {
                throw IndexOutOfBoundsException(i.toString())
            }
        }
        return
    }
}

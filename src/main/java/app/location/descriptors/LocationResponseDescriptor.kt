/*
 * Builds a property table for LocationResponse and reads or writes its fields by number. The
 * descriptor lists coords, timestamp and mocked, each with a Field entry, a nullable type and this
 * object as accessor. Callers pass an instance and an entry's index to the get and set methods
 * below. Each index in the table must therefore match the when branch of the same number.
 */
package app.location.descriptors

import app.dispatch6.AnnotationEntry
import metadata.Annotation2 as ClassAnnotation
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import er.v_2
import expo.modules.kotlin.records.Field
import expo.modules.location.records.LocationObjectCoords
import expo.modules.location.records.LocationResponse
import records.IntrospectedRecord as Record

internal object LocationResponseDescriptor : PropertyAccessor {
    @JvmField
    val descriptor: ClassDescriptor = ClassDescriptor(
        clazz = LocationResponse::class.java,
        classAnnotations = arrayOf(AnnotationEntry(Record::class.java, 7, v_2.a)),
        properties = arrayOf(
            PropertyDescriptor(
                name = "coords",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(Field::class.java, 7, v_2.a)),
                type = TypeDescriptors.of(
                    clazz = LocationObjectCoords::class.java,
                    isNullable = true,
                    recordDescriptor = null
                ),
                index = 0,
                accessor = this,
            ),
            PropertyDescriptor(
                name = "timestamp",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(Field::class.java, 7, v_2.a)),
                type = TypeDescriptors.NULLABLE_DOUBLE,
                index = 1,
                accessor = this,
            ),
            PropertyDescriptor(
                name = "mocked",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(Field::class.java, 7, v_2.a)),
                type = TypeDescriptors.NULLABLE_BOOLEAN,
                index = 2,
                accessor = this,
            ),
        ),
        annotations = arrayOf(ClassAnnotation(5)),
    )

    /**
     * Returns the field whose descriptor index is i, boxed as Any?. A null obj, or one that is not
     * a LocationResponse, fails the cast. Any i other than 0, 1 or 2 throws with the index as its
     * message, so i = 3 reports "3".
     */
    override fun `__pika$PropertyGet`(obj: Any?, i: Int): Any? = when (i) {
        0 -> {
            (obj as LocationResponse).coords
        }

        1 -> {
            (obj as LocationResponse).timestamp
        }

        2 -> {
            (obj as LocationResponse).mocked
        }

        else -> {
            throw IndexOutOfBoundsException(i.toString())
        }
    }

    override fun `__pika$PropertySet`(obj: Any?, i: Int, value: Any?) {
        when (i) {
            0 -> {
                (obj as LocationResponse).apply {
                    coords = value as LocationObjectCoords?
                }
            }

            1 -> {
                (obj as LocationResponse).apply {
                    // The nullable cast lets null through but needs a boxed Double: an Int such as
                    // 5 throws ClassCastException, while 5.0 is stored.
                    timestamp = value as Double?
                }
            }

            2 -> {
                (obj as LocationResponse).apply {
                    mocked = value as Boolean?
                }
            }

            else -> {
                throw IndexOutOfBoundsException(i.toString())
            }
        }
        return
    }
}

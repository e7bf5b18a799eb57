/*
 * LocationTaskServiceOptions is exposed for access by index: three nullable strings and one
 * nullable boolean, listed with Field entries at indices 0 to 3. This object is the accessor for
 * each entry. Get and set both dispatch on the same index. Reordering the properties array without
 * changing the matching when branches would make an index read or write a different field.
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
import expo.modules.location.records.LocationTaskServiceOptions
import records.IntrospectedRecord as Record

internal object LocationTaskServiceOptionsDescriptor : PropertyAccessor {
    @JvmField
    val descriptor: ClassDescriptor = ClassDescriptor(
        clazz = LocationTaskServiceOptions::class.java,
        classAnnotations = arrayOf(AnnotationEntry(Record::class.java, 7, v_2.a)),
        properties = arrayOf(
            PropertyDescriptor(
                name = "notificationTitle",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(Field::class.java, 7, v_2.a)),
                type = TypeDescriptors.NULLABLE_STRING,
                index = 0,
                accessor = this,
            ),
            PropertyDescriptor(
                name = "notificationBody",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(Field::class.java, 7, v_2.a)),
                type = TypeDescriptors.NULLABLE_STRING,
                index = 1,
                accessor = this,
            ),
            PropertyDescriptor(
                name = "killServiceOnDestroy",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(Field::class.java, 7, v_2.a)),
                type = TypeDescriptors.NULLABLE_BOOLEAN,
                index = 2,
                accessor = this,
            ),
            PropertyDescriptor(
                name = "notificationColor",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(Field::class.java, 7, v_2.a)),
                type = TypeDescriptors.NULLABLE_STRING,
                index = 3,
                accessor = this,
            ),
        ),
        annotations = arrayOf(ClassAnnotation(5)),
    )

    /**
     * Reads one field by index. notificationTitle, notificationBody and notificationColor come
     * back as String? and killServiceOnDestroy as Boolean?, so a caller must cast per index. Any
     * index outside 0..3, say -1, throws IndexOutOfBoundsException with message "-1".
     */
    override fun `__pika$PropertyGet`(obj: Any?, i: Int): Any? = when (i) {
        0 -> {
            (obj as LocationTaskServiceOptions).notificationTitle
        }

        1 -> {
            (obj as LocationTaskServiceOptions).notificationBody
        }

        2 -> {
            (obj as LocationTaskServiceOptions).killServiceOnDestroy
        }

        3 -> {
            (obj as LocationTaskServiceOptions).notificationColor
        }

        else -> {
            throw IndexOutOfBoundsException(i.toString())
        }
    }

    /**
     * Writes value into the field at index i on obj, changing obj in place. The apply result is
     * dropped and nothing is returned.
     */
    override fun `__pika$PropertySet`(obj: Any?, i: Int, value: Any?) {
        when (i) {
            0 -> {
                (obj as LocationTaskServiceOptions).apply {
                    notificationTitle = value as String?
                }
            }

            1 -> {
                (obj as LocationTaskServiceOptions).apply {
                    notificationBody = value as String?
                }
            }

            2 -> {
                (obj as LocationTaskServiceOptions).apply {
                    // Null clears the flag. A String such as "true" is not converted and fails the
                    // Boolean? cast.
                    killServiceOnDestroy = value as Boolean?
                }
            }

            3 -> {
                (obj as LocationTaskServiceOptions).apply {
                    notificationColor = value as String?
                }
            }

            else -> {
                throw IndexOutOfBoundsException(i.toString())
            }
        }
        return
    }
}

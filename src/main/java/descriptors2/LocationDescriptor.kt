/*
 * Describes Location for reflection with two nullable Double properties, latitude at index 0 and
 * longitude at index 1, and reads or writes them by that index. The init block builds both
 * PropertyDescriptors with a Field annotation and this object as accessor, then stores them with a
 * class-level annotation in descriptor. The get and set methods switch on the same two indices.
 */
package descriptors2

import app.dispatch6.AnnotationEntry
import er.v_2
import expo.modules.kotlin.records.Field
import expo.modules.medialibrary.next.records.Location
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import metadata.Annotation2
import records.IntrospectedRecord as c1_2

object LocationDescriptor : PropertyAccessor {
    @JvmField
    val descriptor: ClassDescriptor

    init {
        val annotationEntry = AnnotationEntry(
            c1_2::class.java, 7,
            v_2.a
        )
        val latitudeAnnotation = AnnotationEntry(
            Field::class.java, 7, v_2.a)
        val latitudeType = TypeDescriptors.nullableDoubleType
        val propertyDescriptor = PropertyDescriptor("latitude",
            Visibility.PUBLIC, arrayOf(latitudeAnnotation),
            latitudeType, 0, this
        )
        val longitudeAnnotation =
            AnnotationEntry(
                Field::class.java, 7, v_2.a)
        val longitudeType = TypeDescriptors.nullableDoubleType
        val propertyDescriptor2 = PropertyDescriptor(
            "longitude", Visibility.PUBLIC,
            arrayOf(longitudeAnnotation), longitudeType, 1, this
        )
        // Six distinct Annotation2(5) instances, one per slot.
        val memberFlags = Array(6) { Annotation2(5) }
        descriptor = ClassDescriptor(
            Location::class.java, arrayOf(annotationEntry),
            arrayOf(propertyDescriptor, propertyDescriptor2), memberFlags)
    }

    /**
     * May return null, since both properties are Double?; any index other than 0 or 1 throws
     * IndexOutOfBoundsException.
     */
    override fun `__pika$PropertyGet`(obj: Any?, i: Int): Any? {
        val value: Any?
        when (i) {
            0 -> value = (obj as Location).latitude
            1 -> value = (obj as Location).longitude
            else -> {
                throw IndexOutOfBoundsException(Integer.toString(i))
            }
        }
        return value
    }

    /**
     * Accepts null for either coordinate, but an Int or Float value fails the Double? cast, as as
     * performs no conversion.
     */
    override fun `__pika$PropertySet`(obj: Any?, i: Int, value: Any?) {
        when (i) {
            0 -> (obj as Location).latitude =
                (value as Double?)
            1 -> (obj as Location).longitude =
                (value as Double?)
            else -> {
                throw IndexOutOfBoundsException(Integer.toString(i))
            }
        }
    }
}

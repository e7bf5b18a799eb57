/*
 * Maps the four properties of ReverseGeocodeLocation to indexes 0 to 3 so a reflection layer can
 * read and write them through this object. The descriptor records each property's name, type and
 * Field annotation entry under the same index that the getter and setter switch on, and it names
 * this object as the accessor.
 */
package app.location.descriptors

import app.dispatch6.AnnotationEntry
import collections.EmptyMap
import expo.modules.kotlin.records.Field
import expo.modules.location.records.ReverseGeocodeLocation
import app.reflect.Annotations
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import records.IntrospectedRecord as Record

object ReverseGeocodeLocationRecord : PropertyAccessor {
    /**
     * Out-of-range indexes throw IndexOutOfBoundsException. latitude and longitude come back
     * boxed, while accuracy and altitude may be null.
     */
    override fun `__pika$PropertyGet`(`$this`: Any?, propertyIndex: Int): Any? = when (propertyIndex) {
        0 -> (`$this` as ReverseGeocodeLocation).latitude
        1 -> (`$this` as ReverseGeocodeLocation).longitude
        2 -> ((`$this` as ReverseGeocodeLocation).accuracy)
        3 -> ((`$this` as ReverseGeocodeLocation).altitude)
        else -> throw IndexOutOfBoundsException("$propertyIndex")
    }

    /**
     * latitude and longitude reject null. accuracy is a Float, unlike the Double coordinates and
     * altitude, so a Double such as 12.5 passed for index 2 throws ClassCastException even though
     * the value fits.
     */
    override fun `__pika$PropertySet`(`$this`: Any, propertyIndex: Int, value: Any?) {
        when (propertyIndex) {
            0 -> (`$this` as ReverseGeocodeLocation).latitude = value as Double
            1 -> (`$this` as ReverseGeocodeLocation).longitude = value as Double
            2 -> (`$this` as ReverseGeocodeLocation).accuracy = value as Float?
            3 -> (`$this` as ReverseGeocodeLocation).altitude = value as Double?
            else -> throw IndexOutOfBoundsException("$propertyIndex")
        }
    }

    /**
     * FLOAT_NULLABLE for accuracy matches the setter's Float? cast. A type here that disagreed
     * with a cast would let values pass the descriptor and then fail in the setter.
     */
    @JvmField
    val descriptor = ClassDescriptor(
        clazz = ReverseGeocodeLocation::class.java,
        classAnnotations = arrayOf(AnnotationEntry(Record::class.java, 7, EmptyMap)),
        properties = arrayOf<PropertyDescriptor>(
            PropertyDescriptor(
                name = "latitude",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap)),
                type = TypeDescriptors.DOUBLE,
                index = 0,
                accessor = this
            ),
            PropertyDescriptor(
                name = "longitude",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap)),
                type = TypeDescriptors.DOUBLE,
                index = 1,
                accessor = this
            ),
            PropertyDescriptor(
                name = "accuracy",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap)),
                type = TypeDescriptors.FLOAT_NULLABLE,
                index = 2,
                accessor = this
            ),
            PropertyDescriptor(
                name = "altitude",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap)),
                type = TypeDescriptors.DOUBLE_NULLABLE,
                index = 3,
                accessor = this
            )
        ),
        Annotations.EMPTY
    )
}

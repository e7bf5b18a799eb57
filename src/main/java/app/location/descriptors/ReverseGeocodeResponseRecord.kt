/*
 * Gives a reflection layer indexed access to the twelve address properties of
 * ReverseGeocodeResponse. The getter and setter switch on the property index, and the descriptor
 * lists each property's name, type and Field annotation entry with the same index and this object
 * as the accessor. Every property is a String, and all of them are nullable except isoCountryCode
 * at index 9; the descriptor types and the setter casts agree on that one exception.
 */
package app.location.descriptors

import app.dispatch6.AnnotationEntry
import collections.EmptyMap
import expo.modules.kotlin.records.Field
import expo.modules.location.records.ReverseGeocodeResponse
import app.reflect.Annotations
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import records.IntrospectedRecord as Record

/**
 * Holds no state of its own, and every read or write goes straight to the instance passed in.
 */
object ReverseGeocodeResponseRecord : PropertyAccessor {
    /**
     * Index order follows the order in the descriptor: 0 is city and 11 is formattedAddress. Any
     * other index, including a negative one, throws IndexOutOfBoundsException with the index as
     * its message. A receiver that is not a ReverseGeocodeResponse fails the cast.
     */
    override fun `__pika$PropertyGet`(`$this`: Any?, propertyIndex: Int): Any? = when (propertyIndex) {
        0 -> ((`$this` as ReverseGeocodeResponse).city)
        1 -> ((`$this` as ReverseGeocodeResponse).district)
        2 -> ((`$this` as ReverseGeocodeResponse).streetNumber)
        3 -> ((`$this` as ReverseGeocodeResponse).street)
        4 -> ((`$this` as ReverseGeocodeResponse).region)
        5 -> ((`$this` as ReverseGeocodeResponse).subregion)
        6 -> ((`$this` as ReverseGeocodeResponse).country)
        7 -> ((`$this` as ReverseGeocodeResponse).postalCode)
        8 -> ((`$this` as ReverseGeocodeResponse).name)
        // Index 9 reads isoCountryCode, whose descriptor type is STRING rather than
        // STRING_NULLABLE.
        9 -> ((`$this` as ReverseGeocodeResponse).isoCountryCode)
        10 -> ((`$this` as ReverseGeocodeResponse).timezone)
        11 -> ((`$this` as ReverseGeocodeResponse).formattedAddress)
        else -> throw IndexOutOfBoundsException("$propertyIndex")
    }

    /**
     * Writes value into the property at propertyIndex after casting it to String or String?.
     * Passing a non-String, such as a number for postalCode, throws ClassCastException before the
     * assignment, so the instance is left as it was.
     */
    override fun `__pika$PropertySet`(`$this`: Any, propertyIndex: Int, value: Any?) {
        when (propertyIndex) {
            // Nullable targets accept null, which is stored as is. Index 9 is the exception, where
            // a null value fails the non-null cast.
            0 -> (`$this` as ReverseGeocodeResponse).city = value as String?
            1 -> (`$this` as ReverseGeocodeResponse).district = value as String?
            2 -> (`$this` as ReverseGeocodeResponse).streetNumber = value as String?
            3 -> (`$this` as ReverseGeocodeResponse).street = value as String?
            4 -> (`$this` as ReverseGeocodeResponse).region = value as String?
            5 -> (`$this` as ReverseGeocodeResponse).subregion = value as String?
            6 -> (`$this` as ReverseGeocodeResponse).country = value as String?
            7 -> (`$this` as ReverseGeocodeResponse).postalCode = value as String?
            8 -> (`$this` as ReverseGeocodeResponse).name = value as String?
            9 -> (`$this` as ReverseGeocodeResponse).isoCountryCode = value as String
            // timezone comes after isoCountryCode. Inserting a property anywhere in this list
            // means renumbering every later branch in both switches and every later descriptor
            // index.
            10 -> (`$this` as ReverseGeocodeResponse).timezone = value as String?
            11 -> (`$this` as ReverseGeocodeResponse).formattedAddress = value as String?
            else -> throw IndexOutOfBoundsException("$propertyIndex")
        }
    }

    /**
     * Built once when the object is initialised and exposed as a JVM field. Each
     * PropertyDescriptor repeats the same PUBLIC visibility and Field annotation entry and differs
     * only in name, type and index. isoCountryCode at index 9 is the single STRING entry, matching
     * the non-null cast in the setter. The final positional argument is Annotations.EMPTY.
     */
    @JvmField
    val descriptor =
        ClassDescriptor(
            clazz = ReverseGeocodeResponse::class.java,
            classAnnotations = arrayOf(AnnotationEntry(Record::class.java, 7, EmptyMap)),
            properties = arrayOf<PropertyDescriptor>(
                PropertyDescriptor(
                    name = "city",
                    visibility = Visibility.PUBLIC,
                    annotations = arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap)),
                    type = TypeDescriptors.STRING_NULLABLE,
                    index = 0,
                    accessor = this
                ),
                PropertyDescriptor(
                    name = "district",
                    visibility = Visibility.PUBLIC,
                    annotations = arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap)),
                    type = TypeDescriptors.STRING_NULLABLE,
                    index = 1,
                    accessor = this
                ),
                PropertyDescriptor(
                    name = "streetNumber",
                    visibility = Visibility.PUBLIC,
                    annotations = arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap)),
                    type = TypeDescriptors.STRING_NULLABLE,
                    index = 2,
                    accessor = this
                ),
                PropertyDescriptor(
                    name = "street",
                    visibility = Visibility.PUBLIC,
                    annotations = arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap)),
                    type = TypeDescriptors.STRING_NULLABLE,
                    index = 3,
                    accessor = this
                ),
                PropertyDescriptor(
                    name = "region",
                    visibility = Visibility.PUBLIC,
                    annotations = arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap)),
                    type = TypeDescriptors.STRING_NULLABLE,
                    index = 4,
                    accessor = this
                ),
                PropertyDescriptor(
                    name = "subregion",
                    visibility = Visibility.PUBLIC,
                    annotations = arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap)),
                    type = TypeDescriptors.STRING_NULLABLE,
                    index = 5,
                    accessor = this
                ),
                PropertyDescriptor(
                    name = "country",
                    visibility = Visibility.PUBLIC,
                    annotations = arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap)),
                    type = TypeDescriptors.STRING_NULLABLE,
                    index = 6,
                    accessor = this
                ),
                PropertyDescriptor(
                    name = "postalCode",
                    visibility = Visibility.PUBLIC,
                    annotations = arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap)),
                    type = TypeDescriptors.STRING_NULLABLE,
                    index = 7,
                    accessor = this
                ),
                PropertyDescriptor(
                    name = "name",
                    visibility = Visibility.PUBLIC,
                    annotations = arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap)),
                    type = TypeDescriptors.STRING_NULLABLE,
                    index = 8,
                    accessor = this
                ),
                PropertyDescriptor(
                    name = "isoCountryCode",
                    visibility = Visibility.PUBLIC,
                    annotations = arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap)),
                    type = TypeDescriptors.STRING,
                    index = 9,
                    accessor = this
                ),
                PropertyDescriptor(
                    name = "timezone",
                    visibility = Visibility.PUBLIC,
                    annotations = arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap)),
                    type = TypeDescriptors.STRING_NULLABLE,
                    index = 10,
                    accessor = this
                ),
                PropertyDescriptor(
                    name = "formattedAddress",
                    visibility = Visibility.PUBLIC,
                    annotations = arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap)),
                    type = TypeDescriptors.STRING_NULLABLE,
                    index = 11,
                    accessor = this
                )
            ),
            Annotations.EMPTY
        )
}

/*
 * Exposes the seven properties of Region to a reflection layer through index-based get and set
 * methods. It also provides a ClassDescriptor that lists each property's name, type, Field
 * annotation entry and index, with this object as the accessor. Callers resolve a property in the
 * descriptor and then use its index with the two methods, so the order in both when blocks and in
 * the descriptor must match.
 */
package app.location.descriptors

import app.dispatch6.AnnotationEntry
import collections.EmptyMap
import expo.modules.kotlin.records.Field
import expo.modules.location.records.GeofencingRegionState
import expo.modules.location.records.Region
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import metadata.Annotation2
import records.IntrospectedRecord as Record

object RegionRecord : PropertyAccessor {
    /**
     * Returns the property at propertyIndex; for example, 5 gives radius, which may be null, and
     * latitude and longitude come back as boxed Doubles. Indexes outside 0 to 6 throw
     * IndexOutOfBoundsException, and a receiver that is not a Region fails the cast.
     */
    override fun `__pika$PropertyGet`(`$this`: Any?, propertyIndex: Int): Any? = when (propertyIndex) {
        0 -> ((`$this` as Region).identifier)
        1 -> (`$this` as Region).latitude
        2 -> (`$this` as Region).longitude
        3 -> ((`$this` as Region).notifyOnEnter)
        4 -> ((`$this` as Region).notifyOnExit)
        5 -> ((`$this` as Region).radius)
        6 -> (`$this` as Region).state
        else -> throw IndexOutOfBoundsException("$propertyIndex")
    }

    override fun `__pika$PropertySet`(`$this`: Any, propertyIndex: Int, value: Any?) {
        // latitude, longitude and state are non-nullable, so null at index 1, 2 or 6 fails the
        // cast. An Int passed for latitude also throws ClassCastException, because the cast to
        // Double does not convert numbers.
        when (propertyIndex) {
            0 -> (`$this` as Region).identifier = value as String?
            1 -> (`$this` as Region).latitude = value as Double
            2 -> (`$this` as Region).longitude = value as Double
            3 -> (`$this` as Region).notifyOnEnter = value as Boolean?
            4 -> (`$this` as Region).notifyOnExit = value as Boolean?
            5 -> (`$this` as Region).radius = value as Double?
            6 -> (`$this` as Region).state = value as GeofencingRegionState
            else -> throw IndexOutOfBoundsException("$propertyIndex")
        }
    }

    /**
     * The entry for state passes false to TypeDescriptors.of, in line with its non-null setter
     * cast, while the nullable android entry in PermissionResponseRecord passes true. Unlike the
     * other three descriptor objects, this one's final argument is a one-element array instead of
     * Annotations.EMPTY. Each index below must equal the branch number used for the same property
     * in both switches above.
     */
    @JvmField
    val descriptor = ClassDescriptor(
        clazz = Region::class.java,
        classAnnotations = arrayOf(
            AnnotationEntry(Record::class.java, 7, EmptyMap)
        ),
        properties = arrayOf<PropertyDescriptor>(
            PropertyDescriptor(
                name = "identifier",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap)),
                type = TypeDescriptors.STRING_NULLABLE,
                index = 0,
                accessor = this
            ),
            PropertyDescriptor(
                name = "latitude",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap)),
                type = TypeDescriptors.DOUBLE,
                index = 1,
                accessor = this
            ),
            PropertyDescriptor(
                name = "longitude",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap)),
                type = TypeDescriptors.DOUBLE,
                index = 2,
                accessor = this
            ),
            PropertyDescriptor(
                name = "notifyOnEnter",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap)),
                type = TypeDescriptors.BOOLEAN_NULLABLE,
                index = 3,
                accessor = this
            ),
            PropertyDescriptor(
                name = "notifyOnExit",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap)),
                type = TypeDescriptors.BOOLEAN_NULLABLE,
                index = 4,
                accessor = this
            ),
            PropertyDescriptor(
                name = "radius",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap)),
                type = TypeDescriptors.DOUBLE_NULLABLE,
                index = 5,
                accessor = this
            ),
            PropertyDescriptor(
                name = "state",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap)),
                type = TypeDescriptors.of(GeofencingRegionState::class.java, false, null),
                index = 6,
                accessor = this
            )
        ),
        arrayOf(Annotation2(5))
    )
}

/*
 * Lets a reflection layer read and write the five properties of PermissionRequestResponse by
 * index. The descriptor pairs each property's name, type and Field annotation entry with an index
 * and names this object as its accessor. A caller finds a property in the descriptor, then passes
 * that index and an instance to the getter or setter, so the numbering must agree in all three
 * places.
 */
package app.location.descriptors

import app.dispatch6.AnnotationEntry
import collections.EmptyMap
import expo.modules.kotlin.records.Field
import expo.modules.location.records.PermissionDetailsLocationAndroid
import expo.modules.location.records.PermissionRequestResponse
import app.reflect.Annotations
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import records.IntrospectedRecord as Record

object PermissionResponseRecord : PropertyAccessor {
    /**
     * Each branch casts the receiver, so a receiver of another type throws ClassCastException.
     * Index 2 yields granted boxed as a Boolean, and any index outside 0 to 4 throws
     * IndexOutOfBoundsException with the index as its message.
     */
    override fun `__pika$PropertyGet`(`$this`: Any?, propertyIndex: Int): Any? = when (propertyIndex) {
        0 -> ((`$this` as PermissionRequestResponse).canAskAgain)
        1 -> ((`$this` as PermissionRequestResponse).expires)
        2 -> (`$this` as PermissionRequestResponse).granted
        3 -> ((`$this` as PermissionRequestResponse).status)
        4 -> ((`$this` as PermissionRequestResponse).android)
        else -> throw IndexOutOfBoundsException("$propertyIndex")
    }

    /**
     * Casts value to the property's type before assigning, so a mismatched value throws and leaves
     * the object unchanged. granted is the only non-nullable property here, so null at index 2
     * fails the cast.
     */
    override fun `__pika$PropertySet`(`$this`: Any, propertyIndex: Int, value: Any?) {
        when (propertyIndex) {
            0 -> (`$this` as PermissionRequestResponse).canAskAgain = value as Boolean?
            1 -> (`$this` as PermissionRequestResponse).expires = value as String?
            2 -> (`$this` as PermissionRequestResponse).granted = value as Boolean
            3 -> (`$this` as PermissionRequestResponse).status = value as String?
            4 -> (`$this` as PermissionRequestResponse).android = value as PermissionDetailsLocationAndroid?
            else -> throw IndexOutOfBoundsException("$propertyIndex")
        }
    }

    /**
     * The types here mirror the setter casts. android is the only entry built with
     * TypeDescriptors.of, and it passes its class and true to match its nullable setter cast.
     * Changing an index here without changing the matching branches in both switches would make
     * reads and writes reach the wrong property.
     */
    @JvmField
    val descriptor = ClassDescriptor(
        clazz = PermissionRequestResponse::class.java,
        classAnnotations = arrayOf(AnnotationEntry(Record::class.java, 7, EmptyMap)),
        properties = arrayOf<PropertyDescriptor>(
            PropertyDescriptor(
                name = "canAskAgain",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap)),
                type = TypeDescriptors.BOOLEAN_NULLABLE,
                index = 0,
                accessor = this
            ),
            PropertyDescriptor(
                name = "expires",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap)),
                type = TypeDescriptors.STRING_NULLABLE,
                index = 1,
                accessor = this
            ),
            PropertyDescriptor(
                name = "granted",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap)),
                type = TypeDescriptors.BOOLEAN,
                index = 2,
                accessor = this
            ),
            PropertyDescriptor(
                name = "status",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap)),
                type = TypeDescriptors.STRING_NULLABLE,
                index = 3,
                accessor = this
            ),
            PropertyDescriptor(
                name = "android",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap)),
                type = TypeDescriptors.of(PermissionDetailsLocationAndroid::class.java, true, null),
                index = 4,
                accessor = this
            )
        ),
        Annotations.EMPTY
    )
}

/*
 * Reads and writes the four properties of a GeocodeResponse by a numeric index, and publishes a
 * ClassDescriptor that names them. The companion's definition pairs each property name, type and
 * Field annotation with an index and with one shared GeocodeResponseProps instance, and that index
 * is the number the get and set methods switch on. Reads return the stored value as Any?. Writes
 * cast the incoming value to the property's declared type before assigning it.
 */
package app.location.descriptors

import app.dispatch6.AnnotationEntry
import records.IntrospectedRecord as ClassMarker
import app.reflect.Annotations
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import expo.modules.kotlin.records.Field
import expo.modules.location.records.GeocodeResponse

class GeocodeResponseProps : PropertyAccessor {
    /**
     * Returns the property at index, with Double values boxed. An instance that is not a
     * GeocodeResponse, null included, fails the cast before any property is read.
     */
    @Override
    override fun `__pika$PropertyGet`(`instance`: Any?, `index`: Int): Any? {
        // Indices 0 to 3 follow the descriptor order latitude, longitude, accuracy, altitude. Any
        // other index, for example 4, throws IndexOutOfBoundsException with the message "4".
        return when (index) {
            0 -> {
                val `typedInstance` = `instance` as GeocodeResponse
                val `typedSelf` = `typedInstance`
                `typedSelf`.latitude
            }
            1 -> {
                val `typedInstance` = `instance` as GeocodeResponse
                val `typedSelf` = `typedInstance`
                `typedSelf`.longitude
            }
            2 -> {
                val `typedInstance` = `instance` as GeocodeResponse
                val `typedSelf` = `typedInstance`
                `typedSelf`.accuracy
            }
            3 -> {
                val `typedInstance` = `instance` as GeocodeResponse
                val `typedSelf` = `typedInstance`
                `typedSelf`.altitude
            }
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    @Override
    override fun `__pika$PropertySet`(
        `instance`: Any,
        `index`: Int,
        `value`: Any?,
    ): Unit {
        when (index) {
            0 -> {
                val `typedInstance` = `instance` as GeocodeResponse
                val `typedSelf` = `typedInstance`
                // This cast is to non-null Double, so null fails here. A boxed Integer such as 5
                // is rejected rather than widened, so callers must pass 5.0.
                val `typedValue` = `value` as Double
                `typedSelf`.latitude = `typedValue`
            }
            1 -> {
                val `typedInstance` = `instance` as GeocodeResponse
                val `typedSelf` = `typedInstance`
                val `typedValue` = `value` as Double
                `typedSelf`.longitude = `typedValue`
            }
            2 -> {
                val `typedInstance` = `instance` as GeocodeResponse
                val `typedSelf` = `typedInstance`
                // accuracy and altitude take nullable casts, so null is accepted and stored. A
                // Double passed for accuracy still fails, because Float is required.
                val `typedValue` = `value` as Float?
                `typedSelf`.accuracy = `typedValue`
            }
            3 -> {
                val `typedInstance` = `instance` as GeocodeResponse
                val `typedSelf` = `typedInstance`
                val `typedValue` = `value` as Double?
                `typedSelf`.altitude = `typedValue`
            }
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    public companion object {
        @JvmField
        public val definition: ClassDescriptor = run {
            val `accessor` = GeocodeResponseProps()
            val `ownAnnotations` = arrayOf<AnnotationEntry>(AnnotationEntry(ClassMarker::class.java, 7, emptyMap<String, Any>()))
            // Each descriptor's index must equal the getter and setter branch for the same name.
            // Each type must agree with the setter's cast: latitude is DOUBLE because its setter
            // casts to non-null Double.
            val `ownProperties` = arrayOf(
                            PropertyDescriptor(name = "latitude", visibility = Visibility.PUBLIC, annotations = arrayOf<AnnotationEntry>(AnnotationEntry(Field::class.java, 7, emptyMap<String, Any>())), type = TypeDescriptors.DOUBLE, index = 0, accessor = accessor), 
                            PropertyDescriptor(name = "longitude", visibility = Visibility.PUBLIC, annotations = arrayOf<AnnotationEntry>(AnnotationEntry(Field::class.java, 7, emptyMap<String, Any>())), type = TypeDescriptors.DOUBLE, index = 1, accessor = accessor), 
                            PropertyDescriptor(name = "accuracy", visibility = Visibility.PUBLIC, annotations = arrayOf<AnnotationEntry>(AnnotationEntry(Field::class.java, 7, emptyMap<String, Any>())), type = TypeDescriptors.FLOAT_OR_NULL, index = 2, accessor = accessor), 
                            PropertyDescriptor(name = "altitude", visibility = Visibility.PUBLIC, annotations = arrayOf<AnnotationEntry>(AnnotationEntry(Field::class.java, 7, emptyMap<String, Any>())), type = TypeDescriptors.DOUBLE_OR_NULL, index = 3, accessor = accessor))
            ClassDescriptor(GeocodeResponse::class.java, `ownAnnotations`, `ownProperties`, Annotations.EMPTY)
        }
    }
}

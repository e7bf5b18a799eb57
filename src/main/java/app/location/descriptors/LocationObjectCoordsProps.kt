/*
 * Maps the indices 0 to 6 to the seven coordinate properties of LocationObjectCoords for reads and
 * writes, and describes them in a ClassDescriptor. The order is latitude, longitude, altitude,
 * accuracy, altitudeAccuracy, heading, speed, and it must stay the same in the getter, the setter
 * and the descriptor array. All seven properties are Double?, so every descriptor uses
 * DOUBLE_OR_NULL and every setter branch casts to Double?. The class-level annotations add the
 * visibility code.
 */
package app.location.descriptors

import app.dispatch6.AnnotationEntry
import records.IntrospectedRecord as ClassMarker
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import metadata.Annotation2 as VisibilityAnnotation
import expo.modules.kotlin.records.Field
import expo.modules.location.records.LocationObjectCoords

class LocationObjectCoordsProps : PropertyAccessor {
    @Override
    override fun `__pika$PropertyGet`(`instance`: Any?, `index`: Int): Any? {
        // Each branch casts instance on its own. A wrong instance type fails before any read, and
        // index 7 or a negative index throws IndexOutOfBoundsException.
        return when (index) {
            0 -> {
                val `typedInstance` = `instance` as LocationObjectCoords
                val `typedSelf` = `typedInstance`
                `typedSelf`.latitude
            }
            1 -> {
                val `typedInstance` = `instance` as LocationObjectCoords
                val `typedSelf` = `typedInstance`
                `typedSelf`.longitude
            }
            2 -> {
                val `typedInstance` = `instance` as LocationObjectCoords
                val `typedSelf` = `typedInstance`
                `typedSelf`.altitude
            }
            3 -> {
                val `typedInstance` = `instance` as LocationObjectCoords
                val `typedSelf` = `typedInstance`
                `typedSelf`.accuracy
            }
            // Index 4 is altitudeAccuracy, which sits between accuracy and heading. It is easy to
            // mis-order when a field is added.
            4 -> {
                val `typedInstance` = `instance` as LocationObjectCoords
                val `typedSelf` = `typedInstance`
                `typedSelf`.altitudeAccuracy
            }
            5 -> {
                val `typedInstance` = `instance` as LocationObjectCoords
                val `typedSelf` = `typedInstance`
                `typedSelf`.heading
            }
            6 -> {
                val `typedInstance` = `instance` as LocationObjectCoords
                val `typedSelf` = `typedInstance`
                `typedSelf`.speed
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
        // Every branch accepts null and stores it. That is how a coordinate can be left unset, for
        // example when no altitude is known.
        when (index) {
            0 -> {
                val `typedInstance` = `instance` as LocationObjectCoords
                val `typedSelf` = `typedInstance`
                // Only a boxed Double or null passes. An Int or Float, such as 12 or 12f, throws
                // ClassCastException, because the cast does not convert numbers.
                val `typedValue` = `value` as Double?
                `typedSelf`.latitude = `typedValue`
            }
            1 -> {
                val `typedInstance` = `instance` as LocationObjectCoords
                val `typedSelf` = `typedInstance`
                val `typedValue` = `value` as Double?
                `typedSelf`.longitude = `typedValue`
            }
            2 -> {
                val `typedInstance` = `instance` as LocationObjectCoords
                val `typedSelf` = `typedInstance`
                val `typedValue` = `value` as Double?
                `typedSelf`.altitude = `typedValue`
            }
            3 -> {
                val `typedInstance` = `instance` as LocationObjectCoords
                val `typedSelf` = `typedInstance`
                val `typedValue` = `value` as Double?
                `typedSelf`.accuracy = `typedValue`
            }
            4 -> {
                val `typedInstance` = `instance` as LocationObjectCoords
                val `typedSelf` = `typedInstance`
                val `typedValue` = `value` as Double?
                `typedSelf`.altitudeAccuracy = `typedValue`
            }
            5 -> {
                val `typedInstance` = `instance` as LocationObjectCoords
                val `typedSelf` = `typedInstance`
                val `typedValue` = `value` as Double?
                `typedSelf`.heading = `typedValue`
            }
            // speed is the last index. A new property needs index 7 here, in the getter and in the
            // descriptor array.
            6 -> {
                val `typedInstance` = `instance` as LocationObjectCoords
                val `typedSelf` = `typedInstance`
                val `typedValue` = `value` as Double?
                `typedSelf`.speed = `typedValue`
            }
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * Evaluated once, when the companion initializes. All seven descriptors reference the same
     * accessor instance created first in this block.
     */
    public companion object {
        @JvmField
        public val definition: ClassDescriptor = run {
            val `accessor` = LocationObjectCoordsProps()
            val `ownAnnotations` = arrayOf<AnnotationEntry>(AnnotationEntry(ClassMarker::class.java, 7, emptyMap<String, Any>()))
            // The position of each entry and its index argument both equal the accessor branch
            // number. A descriptor whose index disagrees would read or write a different property
            // than its name says.
            val `ownProperties` = arrayOf(
                            PropertyDescriptor(name = "latitude", visibility = Visibility.PUBLIC, annotations = arrayOf<AnnotationEntry>(AnnotationEntry(Field::class.java, 7, emptyMap<String, Any>())), type = TypeDescriptors.DOUBLE_OR_NULL, index = 0, accessor = accessor), 
                            PropertyDescriptor(name = "longitude", visibility = Visibility.PUBLIC, annotations = arrayOf<AnnotationEntry>(AnnotationEntry(Field::class.java, 7, emptyMap<String, Any>())), type = TypeDescriptors.DOUBLE_OR_NULL, index = 1, accessor = accessor), 
                            PropertyDescriptor(name = "altitude", visibility = Visibility.PUBLIC, annotations = arrayOf<AnnotationEntry>(AnnotationEntry(Field::class.java, 7, emptyMap<String, Any>())), type = TypeDescriptors.DOUBLE_OR_NULL, index = 2, accessor = accessor), 
                            PropertyDescriptor(name = "accuracy", visibility = Visibility.PUBLIC, annotations = arrayOf<AnnotationEntry>(AnnotationEntry(Field::class.java, 7, emptyMap<String, Any>())), type = TypeDescriptors.DOUBLE_OR_NULL, index = 3, accessor = accessor), 
                            PropertyDescriptor(name = "altitudeAccuracy", visibility = Visibility.PUBLIC, annotations = arrayOf<AnnotationEntry>(AnnotationEntry(Field::class.java, 7, emptyMap<String, Any>())), type = TypeDescriptors.DOUBLE_OR_NULL, index = 4, accessor = accessor), 
                            PropertyDescriptor(name = "heading", visibility = Visibility.PUBLIC, annotations = arrayOf<AnnotationEntry>(AnnotationEntry(Field::class.java, 7, emptyMap<String, Any>())), type = TypeDescriptors.DOUBLE_OR_NULL, index = 5, accessor = accessor), 
                            PropertyDescriptor(name = "speed", visibility = Visibility.PUBLIC, annotations = arrayOf<AnnotationEntry>(AnnotationEntry(Field::class.java, 7, emptyMap<String, Any>())), type = TypeDescriptors.DOUBLE_OR_NULL, index = 6, accessor = accessor))
            // code 5 stands for internal visibility
            val `ownClassAnnotations` = arrayOf(VisibilityAnnotation(5))
            ClassDescriptor(LocationObjectCoords::class.java, `ownAnnotations`, `ownProperties`, `ownClassAnnotations`)
        }
    }
}

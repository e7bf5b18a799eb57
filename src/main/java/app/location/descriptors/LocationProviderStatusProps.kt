/*
 * Reads and writes the five status flags of LocationProviderStatus by index, and builds the
 * ClassDescriptor that lists them. The flags are backgroundModeEnabled, gpsAvailable,
 * networkAvailable, locationServicesEnabled and passiveAvailable, numbered 0 to 4. All except
 * locationServicesEnabled are Boolean?. locationServicesEnabled, at index 3, is a non-null
 * Boolean, both in its setter cast and in its descriptor type. A single
 * LocationProviderStatusProps instance serves every descriptor, and the class-level annotations
 * are empty.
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
import expo.modules.location.records.LocationProviderStatus

class LocationProviderStatusProps : PropertyAccessor {
    @Override
    override fun `__pika$PropertyGet`(`instance`: Any?, `index`: Int): Any? {
        // Nullable flags come back as null when unset, so callers must handle null and not only
        // true or false. Index 3 returns a boxed non-null Boolean.
        return when (index) {
            0 -> {
                val `typedInstance` = `instance` as LocationProviderStatus
                val `typedSelf` = `typedInstance`
                `typedSelf`.backgroundModeEnabled
            }
            1 -> {
                val `typedInstance` = `instance` as LocationProviderStatus
                val `typedSelf` = `typedInstance`
                `typedSelf`.gpsAvailable
            }
            2 -> {
                val `typedInstance` = `instance` as LocationProviderStatus
                val `typedSelf` = `typedInstance`
                `typedSelf`.networkAvailable
            }
            3 -> {
                val `typedInstance` = `instance` as LocationProviderStatus
                val `typedSelf` = `typedInstance`
                `typedSelf`.locationServicesEnabled
            }
            4 -> {
                val `typedInstance` = `instance` as LocationProviderStatus
                val `typedSelf` = `typedInstance`
                `typedSelf`.passiveAvailable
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
                val `typedInstance` = `instance` as LocationProviderStatus
                val `typedSelf` = `typedInstance`
                // null is accepted for indices 0, 1, 2 and 4. A non-Boolean value such as the
                // Integer 1 fails the cast.
                val `typedValue` = `value` as Boolean?
                `typedSelf`.backgroundModeEnabled = `typedValue`
            }
            1 -> {
                val `typedInstance` = `instance` as LocationProviderStatus
                val `typedSelf` = `typedInstance`
                val `typedValue` = `value` as Boolean?
                `typedSelf`.gpsAvailable = `typedValue`
            }
            2 -> {
                val `typedInstance` = `instance` as LocationProviderStatus
                val `typedSelf` = `typedInstance`
                val `typedValue` = `value` as Boolean?
                `typedSelf`.networkAvailable = `typedValue`
            }
            3 -> {
                val `typedInstance` = `instance` as LocationProviderStatus
                val `typedSelf` = `typedInstance`
                // This is the only branch in this class that casts to non-null Boolean, so passing
                // null for index 3 fails. The other four flags accept null.
                val `typedValue` = `value` as Boolean
                `typedSelf`.locationServicesEnabled = `typedValue`
            }
            4 -> {
                val `typedInstance` = `instance` as LocationProviderStatus
                val `typedSelf` = `typedInstance`
                val `typedValue` = `value` as Boolean?
                `typedSelf`.passiveAvailable = `typedValue`
            }
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    public companion object {
        @JvmField
        public val definition: ClassDescriptor = run {
            val `accessor` = LocationProviderStatusProps()
            val `ownAnnotations` = arrayOf<AnnotationEntry>(AnnotationEntry(ClassMarker::class.java, 7, emptyMap<String, Any>()))
            // BOOLEAN at index 3 and BOOLEAN_OR_NULL elsewhere must stay aligned with the setter
            // casts. Reordering entries without updating the when branches would mismatch names
            // and values.
            val `ownProperties` = arrayOf(
                            PropertyDescriptor(name = "backgroundModeEnabled", visibility = Visibility.PUBLIC, annotations = arrayOf<AnnotationEntry>(AnnotationEntry(Field::class.java, 7, emptyMap<String, Any>())), type = TypeDescriptors.BOOLEAN_OR_NULL, index = 0, accessor = accessor), 
                            PropertyDescriptor(name = "gpsAvailable", visibility = Visibility.PUBLIC, annotations = arrayOf<AnnotationEntry>(AnnotationEntry(Field::class.java, 7, emptyMap<String, Any>())), type = TypeDescriptors.BOOLEAN_OR_NULL, index = 1, accessor = accessor), 
                            PropertyDescriptor(name = "networkAvailable", visibility = Visibility.PUBLIC, annotations = arrayOf<AnnotationEntry>(AnnotationEntry(Field::class.java, 7, emptyMap<String, Any>())), type = TypeDescriptors.BOOLEAN_OR_NULL, index = 2, accessor = accessor), 
                            PropertyDescriptor(name = "locationServicesEnabled", visibility = Visibility.PUBLIC, annotations = arrayOf<AnnotationEntry>(AnnotationEntry(Field::class.java, 7, emptyMap<String, Any>())), type = TypeDescriptors.BOOLEAN, index = 3, accessor = accessor), 
                            PropertyDescriptor(name = "passiveAvailable", visibility = Visibility.PUBLIC, annotations = arrayOf<AnnotationEntry>(AnnotationEntry(Field::class.java, 7, emptyMap<String, Any>())), type = TypeDescriptors.BOOLEAN_OR_NULL, index = 4, accessor = accessor))
            // Annotations.EMPTY means this class gets no visibility code, unlike
            // LocationObjectCoords.
            ClassDescriptor(LocationProviderStatus::class.java, `ownAnnotations`, `ownProperties`, Annotations.EMPTY)
        }
    }
}

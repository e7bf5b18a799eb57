/*
 * Gives index-based access to the four settings of LocationOptions and builds their
 * ClassDescriptor. The properties mix types: accuracy is a non-null Int, distanceInterval is Int?,
 * mayShowUserSettingsDialog is a non-null Boolean, and timeInterval is Long?. The setter's cast
 * and the descriptor's type for each index follow that pattern. No class-level annotations are
 * attached.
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
import expo.modules.location.records.LocationOptions

class LocationOptionsProps : PropertyAccessor {
    @Override
    override fun `__pika$PropertyGet`(`instance`: Any?, `index`: Int): Any? {
        // Index 0 to 3 return accuracy, distanceInterval, mayShowUserSettingsDialog and
        // timeInterval. Any other index throws IndexOutOfBoundsException.
        return when (index) {
            0 -> {
                val `typedInstance` = `instance` as LocationOptions
                val `typedSelf` = `typedInstance`
                `typedSelf`.accuracy
            }
            1 -> {
                val `typedInstance` = `instance` as LocationOptions
                val `typedSelf` = `typedInstance`
                `typedSelf`.distanceInterval
            }
            2 -> {
                val `typedInstance` = `instance` as LocationOptions
                val `typedSelf` = `typedInstance`
                `typedSelf`.mayShowUserSettingsDialog
            }
            3 -> {
                val `typedInstance` = `instance` as LocationOptions
                val `typedSelf` = `typedInstance`
                `typedSelf`.timeInterval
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
                val `typedInstance` = `instance` as LocationOptions
                val `typedSelf` = `typedInstance`
                // The cast is to non-null Int, so a null value fails here, and so does a Long or a
                // Double such as 100.0.
                val `typedValue` = `value` as Int
                `typedSelf`.accuracy = `typedValue`
            }
            1 -> {
                val `typedInstance` = `instance` as LocationOptions
                val `typedSelf` = `typedInstance`
                // distanceInterval accepts null. A non-null value must be a boxed Integer.
                val `typedValue` = `value` as Int?
                `typedSelf`.distanceInterval = `typedValue`
            }
            2 -> {
                val `typedInstance` = `instance` as LocationOptions
                val `typedSelf` = `typedInstance`
                // The non-null Boolean cast rejects null, so this flag cannot be cleared through
                // the accessor.
                val `typedValue` = `value` as Boolean
                `typedSelf`.mayShowUserSettingsDialog = `typedValue`
            }
            3 -> {
                val `typedInstance` = `instance` as LocationOptions
                val `typedSelf` = `typedInstance`
                // timeInterval must be a Long or null. An Integer such as 5000 fails the cast,
                // while 5000L is accepted.
                val `typedValue` = `value` as Long?
                `typedSelf`.timeInterval = `typedValue`
            }
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    public companion object {
        @JvmField
        public val definition: ClassDescriptor = run {
            val `accessor` = LocationOptionsProps()
            val `ownAnnotations` = arrayOf<AnnotationEntry>(AnnotationEntry(ClassMarker::class.java, 7, emptyMap<String, Any>()))
            // The INT, INT_OR_NULL, BOOLEAN and LONG_OR_NULL types mirror the setter casts index
            // by index.
            val `ownProperties` = arrayOf(
                            PropertyDescriptor(name = "accuracy", visibility = Visibility.PUBLIC, annotations = arrayOf<AnnotationEntry>(AnnotationEntry(Field::class.java, 7, emptyMap<String, Any>())), type = TypeDescriptors.INT, index = 0, accessor = accessor), 
                            PropertyDescriptor(name = "distanceInterval", visibility = Visibility.PUBLIC, annotations = arrayOf<AnnotationEntry>(AnnotationEntry(Field::class.java, 7, emptyMap<String, Any>())), type = TypeDescriptors.INT_OR_NULL, index = 1, accessor = accessor), 
                            PropertyDescriptor(name = "mayShowUserSettingsDialog", visibility = Visibility.PUBLIC, annotations = arrayOf<AnnotationEntry>(AnnotationEntry(Field::class.java, 7, emptyMap<String, Any>())), type = TypeDescriptors.BOOLEAN, index = 2, accessor = accessor), 
                            PropertyDescriptor(name = "timeInterval", visibility = Visibility.PUBLIC, annotations = arrayOf<AnnotationEntry>(AnnotationEntry(Field::class.java, 7, emptyMap<String, Any>())), type = TypeDescriptors.LONG_OR_NULL, index = 3, accessor = accessor))
            ClassDescriptor(LocationOptions::class.java, `ownAnnotations`, `ownProperties`, Annotations.EMPTY)
        }
    }
}

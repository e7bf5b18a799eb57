/*
 * Reads and writes the maxAge and requiredAccuracy properties of LocationLastKnownOptions by
 * index, and publishes their ClassDescriptor. Both properties are Double?, so each one can be read
 * back as null and set to null. Indices 0 and 1 tie the accessor branches to the descriptors built
 * in the companion.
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
import expo.modules.location.records.LocationLastKnownOptions

class LocationLastKnownOptionsProps : PropertyAccessor {
    @Override
    override fun `__pika$PropertyGet`(`instance`: Any?, `index`: Int): Any? {
        // Index 0 returns maxAge and index 1 returns requiredAccuracy. Any other index throws
        // IndexOutOfBoundsException.
        return when (index) {
            0 -> {
                val `typedInstance` = `instance` as LocationLastKnownOptions
                val `typedSelf` = `typedInstance`
                `typedSelf`.maxAge
            }
            1 -> {
                val `typedInstance` = `instance` as LocationLastKnownOptions
                val `typedSelf` = `typedInstance`
                `typedSelf`.requiredAccuracy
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
                val `typedInstance` = `instance` as LocationLastKnownOptions
                val `typedSelf` = `typedInstance`
                // A null value clears the field. A boxed Integer such as 30 fails the cast,
                // because it is not converted to Double, so numeric input must already be a
                // Double.
                val `typedValue` = `value` as Double?
                `typedSelf`.maxAge = `typedValue`
            }
            1 -> {
                val `typedInstance` = `instance` as LocationLastKnownOptions
                val `typedSelf` = `typedInstance`
                val `typedValue` = `value` as Double?
                `typedSelf`.requiredAccuracy = `typedValue`
            }
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    public companion object {
        @JvmField
        public val definition: ClassDescriptor = run {
            val `accessor` = LocationLastKnownOptionsProps()
            val `ownAnnotations` = arrayOf<AnnotationEntry>(AnnotationEntry(ClassMarker::class.java, 7, emptyMap<String, Any>()))
            // DOUBLE_OR_NULL on both entries mirrors the nullable casts in the setter. Changing a
            // property's type means changing both places.
            val `ownProperties` = arrayOf(
                            PropertyDescriptor(name = "maxAge", visibility = Visibility.PUBLIC, annotations = arrayOf<AnnotationEntry>(AnnotationEntry(Field::class.java, 7, emptyMap<String, Any>())), type = TypeDescriptors.DOUBLE_OR_NULL, index = 0, accessor = accessor), 
                            PropertyDescriptor(name = "requiredAccuracy", visibility = Visibility.PUBLIC, annotations = arrayOf<AnnotationEntry>(AnnotationEntry(Field::class.java, 7, emptyMap<String, Any>())), type = TypeDescriptors.DOUBLE_OR_NULL, index = 1, accessor = accessor))
            // Annotations.EMPTY is passed for the class-level annotations, so this class carries
            // no visibility code.
            ClassDescriptor(LocationLastKnownOptions::class.java, `ownAnnotations`, `ownProperties`, Annotations.EMPTY)
        }
    }
}

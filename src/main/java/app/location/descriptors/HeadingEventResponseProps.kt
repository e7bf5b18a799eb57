/*
 * Gives index-based access to the watchId and heading properties of a HeadingEventResponse, and
 * builds the ClassDescriptor that lists them. Index 0 maps to watchId and index 1 to heading, in
 * both accessor methods and in the descriptors, which all share one HeadingEventResponseProps
 * instance. Both properties are nullable, so the setter accepts null for either one. The
 * class-level annotations carry the visibility code instead of Annotations.EMPTY.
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
import expo.modules.location.records.Heading
import expo.modules.location.records.HeadingEventResponse

class HeadingEventResponseProps : PropertyAccessor {
    @Override
    override fun `__pika$PropertyGet`(`instance`: Any?, `index`: Int): Any? {
        // Any index other than 0 or 1 throws IndexOutOfBoundsException. A null or wrongly typed
        // instance fails the cast first.
        return when (index) {
            0 -> {
                val `typedInstance` = `instance` as HeadingEventResponse
                val `typedSelf` = `typedInstance`
                `typedSelf`.watchId
            }
            1 -> {
                val `typedInstance` = `instance` as HeadingEventResponse
                val `typedSelf` = `typedInstance`
                `typedSelf`.heading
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
                val `typedInstance` = `instance` as HeadingEventResponse
                val `typedSelf` = `typedInstance`
                // The cast accepts null or a boxed Integer only. A Long such as 3L is rejected,
                // even though its value fits in an Int.
                val `typedValue` = `value` as Int?
                `typedSelf`.watchId = `typedValue`
            }
            1 -> {
                val `typedInstance` = `instance` as HeadingEventResponse
                val `typedSelf` = `typedInstance`
                // heading takes a Heading instance or null. Any other object fails the cast, and
                // nothing is converted.
                val `typedValue` = `value` as Heading?
                `typedSelf`.heading = `typedValue`
            }
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    public companion object {
        @JvmField
        public val definition: ClassDescriptor = run {
            val `accessor` = HeadingEventResponseProps()
            val `ownAnnotations` = arrayOf<AnnotationEntry>(AnnotationEntry(ClassMarker::class.java, 7, emptyMap<String, Any>()))
            val `ownProperties` = arrayOf(
                            PropertyDescriptor(name = "watchId", visibility = Visibility.PUBLIC, annotations = arrayOf<AnnotationEntry>(AnnotationEntry(Field::class.java, 7, emptyMap<String, Any>())), type = TypeDescriptors.INT_OR_NULL, index = 0, accessor = accessor), 
                            PropertyDescriptor(name = "heading", visibility = Visibility.PUBLIC, annotations = arrayOf<AnnotationEntry>(AnnotationEntry(Field::class.java, 7, emptyMap<String, Any>())), type = run {
                                val parameterizedType = Heading::class.java
                                val nullable = true
                                val arguments = null
                                TypeDescriptors.typeOf(parameterizedType, nullable, arguments)
                            }, index = 1, accessor = accessor))
            // code 5 stands for internal visibility
            val `ownClassAnnotations` = arrayOf(VisibilityAnnotation(5))
            ClassDescriptor(HeadingEventResponse::class.java, `ownAnnotations`, `ownProperties`, `ownClassAnnotations`)
        }
    }
}

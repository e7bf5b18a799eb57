/*
 * Exposes the single regions property of GeofencingOptions through index-based get and set, and
 * describes it in a ClassDescriptor. Index 0 is the only valid index, and any other index throws
 * IndexOutOfBoundsException. The descriptor spells out the property type as a parameterized List
 * of non-nullable Region, and it attaches class-level visibility metadata.
 */
package app.location.descriptors

import app.dispatch6.AnnotationEntry
import records.IntrospectedRecord as ClassMarker
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeArgument
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import metadata.Annotation2 as VisibilityAnnotation
import expo.modules.kotlin.records.Field
import expo.modules.location.records.GeofencingOptions
import expo.modules.location.records.Region

class GeofencingOptionsProps : PropertyAccessor {
    /**
     * An instance that is not a GeofencingOptions fails the cast. Otherwise the list is returned
     * as it is stored on the instance.
     */
    @Override
    override fun `__pika$PropertyGet`(`instance`: Any?, `index`: Int): Any? {
        return when (index) {
            0 -> {
                val `typedInstance` = `instance` as GeofencingOptions
                val `typedSelf` = `typedInstance`
                `typedSelf`.regions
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
                val `typedInstance` = `instance` as GeofencingOptions
                val `typedSelf` = `typedInstance`
                // Generic type arguments are erased at runtime, so this cast checks only that
                // value is a List. A list holding other element types is assigned without error
                // and fails later, when an element is read as a Region.
                val `typedValue` = `value` as List<Region>
                `typedSelf`.regions = `typedValue`
            }
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    public companion object {
        @JvmField
        public val definition: ClassDescriptor = run {
            val `accessor` = GeofencingOptionsProps()
            val `ownAnnotations` = arrayOf<AnnotationEntry>(AnnotationEntry(ClassMarker::class.java, 7, emptyMap<String, Any>()))
            val `ownProperties` = arrayOf(
                            PropertyDescriptor(name = "regions", visibility = Visibility.PUBLIC, annotations = arrayOf<AnnotationEntry>(AnnotationEntry(Field::class.java, 7, emptyMap<String, Any>())), type = run {
                                val parameterizedType = List::class.java
                                val nullable = false
                                val arguments = arrayOf<TypeArgument>(run {
                                val parameterizedType = Region::class.java
                                val nullable = false
                                val arguments = null
                                TypeDescriptors.typeOf(parameterizedType, nullable, arguments)
                            }).asList()
                                TypeDescriptors.parameterized(parameterizedType, nullable, arguments)
                            }, index = 0, accessor = accessor))
            // code 5 stands for internal visibility
            val `ownClassAnnotations` = arrayOf(VisibilityAnnotation(5))
            ClassDescriptor(GeofencingOptions::class.java, `ownAnnotations`, `ownProperties`, `ownClassAnnotations`)
        }
    }
}

/*
 * Describes DownloadOptions for the reflection layer: the ClassDescriptor names headers and
 * idempotent with their types and indices, and the two accessor methods read or write a property
 * of an instance by that index. Index 0 is headers and 1 is idempotent in both when expressions
 * and in the descriptors, so adding or reordering a property means changing all three places
 * together.
 */
package app.filesystem

import records.IntrospectedRecord as Reflectable
import app.dispatch6.AnnotationEntry
import metadata.Annotation2 as Annotation
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import expo.modules.filesystem.DownloadOptions
import expo.modules.kotlin.records.Field

class DownloadOptionsDefinition : PropertyAccessor {
    /**
     * Any index other than 0 or 1 throws IndexOutOfBoundsException with the index as its message,
     * so index 2 gives the message "2".
     */
    override fun `__pika$PropertyGet`(instance: Any, propertyIndex: Int): Any? {
        return when (propertyIndex) {
            0 -> (instance as DownloadOptions).headers
            1 -> (instance as DownloadOptions).idempotent
            else -> throw IndexOutOfBoundsException(propertyIndex.toString())
        }
    }

    /**
     * The Map cast checks only that value is a Map, not its key or value types, so wrong entries
     * surface later when headers is used; a null or non-Boolean value for index 1 fails its cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun `__pika$PropertySet`(instance: Any, propertyIndex: Int, value: Any?) {
        when (propertyIndex) {
            0 -> (instance as DownloadOptions).headers = value as Map<String, String>
            1 -> (instance as DownloadOptions).idempotent = value as Boolean
            else -> throw IndexOutOfBoundsException(propertyIndex.toString())
        }
    }

    /**
     * The false second argument to TypeDescriptors.generic for headers lines up with the non-null
     * Map cast in the setter.
     */
    companion object {
        // One shared accessor serves every property descriptor of the class.
        val descriptor = DownloadOptionsDefinition().let { accessor ->
            ClassDescriptor(
                clazz = DownloadOptions::class.java,
                classAnnotations = arrayOf(AnnotationEntry(Reflectable::class.java, 7, emptyMap())),
                properties = arrayOf(
                    PropertyDescriptor(
                        name = "headers",
                        visibility = Visibility.PUBLIC,
                        annotations = arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())),
                        type = TypeDescriptors.generic(
                            Map::class.java, false,
                            listOf(TypeDescriptors.STRING, TypeDescriptors.STRING),
                        ),
                        index = 0,
                        accessor = accessor,
                    ),
                    PropertyDescriptor(
                        name = "idempotent",
                        visibility = Visibility.PUBLIC,
                        annotations = arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())),
                        type = TypeDescriptors.BOOLEAN,
                        index = 1,
                        accessor = accessor,
                    ),
                ),
                annotations = arrayOf(
                    Annotation(5),
                    Annotation(5),
                    Annotation(5),
                    Annotation(5),
                    Annotation(5),
                    Annotation(5),
                ),
            )
        }
    }
}

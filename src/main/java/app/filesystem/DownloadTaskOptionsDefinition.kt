/*
 * Gives the reflection layer a ClassDescriptor for DownloadTaskOptions with a single headers
 * property at index 0, plus an accessor that reads or writes headers on an instance by that index.
 */
package app.filesystem

import records.IntrospectedRecord as Reflectable
import app.dispatch6.AnnotationEntry
import app.reflect.Annotations
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import expo.modules.filesystem.DownloadTaskOptions
import expo.modules.kotlin.records.Field

class DownloadTaskOptionsDefinition : PropertyAccessor {
    /**
     * Only index 0 is valid; any other index throws IndexOutOfBoundsException with the index as
     * its message.
     */
    override fun `__pika$PropertyGet`(instance: Any, propertyIndex: Int): Any? {
        return when (propertyIndex) {
            0 -> (instance as DownloadTaskOptions).headers
            else -> throw IndexOutOfBoundsException(propertyIndex.toString())
        }
    }

    /**
     * The cast is to a nullable Map, so null clears headers; key and value types are not checked
     * at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun `__pika$PropertySet`(instance: Any, propertyIndex: Int, value: Any?) {
        when (propertyIndex) {
            0 -> (instance as DownloadTaskOptions).headers = value as Map<String, String>?
            else -> throw IndexOutOfBoundsException(propertyIndex.toString())
        }
    }

    companion object {
        /**
         * Unlike the other definitions here, this one builds its accessor inline and uses
         * Annotations.EMPTY; the true argument to generic lines up with the nullable cast in the
         * setter.
         */
        val descriptor = ClassDescriptor(
            clazz = DownloadTaskOptions::class.java,
            classAnnotations = arrayOf(AnnotationEntry(Reflectable::class.java, 7, emptyMap())),
            properties = arrayOf(
                PropertyDescriptor(
                    name = "headers",
                    visibility = Visibility.PUBLIC,
                    annotations = arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())),
                    type = TypeDescriptors.generic(
                        Map::class.java, true,
                        listOf(TypeDescriptors.STRING, TypeDescriptors.STRING),
                    ),
                    index = 0,
                    accessor = DownloadTaskOptionsDefinition(),
                ),
            ),
            annotations = Annotations.EMPTY,
        )
    }
}

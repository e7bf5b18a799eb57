/*
 * Exposes FileInfo's six properties to the reflection layer: the ClassDescriptor lists each name,
 * type and index, and the two accessor methods dispatch on that index to read or write the
 * matching property of a FileInfo. Each PropertyDescriptor's index is the value both when
 * expressions switch on, so the three must change together. If the branches shifted by one, the
 * size descriptor at index 3 would reach modificationTime instead. Adding a property means a new
 * branch in both methods and a new descriptor with the next free index.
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
import expo.modules.filesystem.FileInfo
import expo.modules.kotlin.records.Field

class FileInfoDefinition : PropertyAccessor {
    /**
     * Each branch casts instance to FileInfo, so any other object throws ClassCastException; index
     * 3 returns size, and indices outside 0 to 5 throw IndexOutOfBoundsException with the index as
     * message.
     */
    override fun `__pika$PropertyGet`(instance: Any, propertyIndex: Int): Any? {
        return when (propertyIndex) {
            0 -> (instance as FileInfo).exists
            1 -> (instance as FileInfo).uri
            2 -> (instance as FileInfo).md5
            3 -> (instance as FileInfo).size
            4 -> (instance as FileInfo).modificationTime
            5 -> (instance as FileInfo).creationTime
            else -> throw IndexOutOfBoundsException(propertyIndex.toString())
        }
    }

    override fun `__pika$PropertySet`(instance: Any, propertyIndex: Int, value: Any?) {
        // Casts are exact: a boxed Int passed for size, modificationTime or creationTime fails the
        // Long? cast, so numeric values must arrive as Long.
        when (propertyIndex) {
            // exists is the only non-null property: a null value fails this cast, while indices 1
            // to 5 accept null.
            0 -> (instance as FileInfo).exists = value as Boolean
            1 -> (instance as FileInfo).uri = value as String?
            2 -> (instance as FileInfo).md5 = value as String?
            3 -> (instance as FileInfo).size = value as Long?
            4 -> (instance as FileInfo).modificationTime = value as Long?
            5 -> (instance as FileInfo).creationTime = value as Long?
            else -> throw IndexOutOfBoundsException(propertyIndex.toString())
        }
    }

    /**
     * NULLABLE_STRING and NULLABLE_LONG in the descriptors line up with the nullable casts in the
     * setter, and BOOLEAN with the non-null cast for exists.
     */
    companion object {
        // One shared accessor serves every property descriptor of the class.
        val descriptor = FileInfoDefinition().let { accessor ->
            ClassDescriptor(
                clazz = FileInfo::class.java,
                classAnnotations = arrayOf(AnnotationEntry(Reflectable::class.java, 7, emptyMap())),
                properties = arrayOf(
                    PropertyDescriptor(
                        name = "exists",
                        visibility = Visibility.PUBLIC,
                        annotations = arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())),
                        type = TypeDescriptors.BOOLEAN,
                        index = 0,
                        accessor = accessor,
                    ),
                    PropertyDescriptor(
                        name = "uri",
                        visibility = Visibility.PUBLIC,
                        annotations = arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())),
                        type = TypeDescriptors.NULLABLE_STRING,
                        index = 1,
                        accessor = accessor,
                    ),
                    PropertyDescriptor(
                        name = "md5",
                        visibility = Visibility.PUBLIC,
                        annotations = arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())),
                        type = TypeDescriptors.NULLABLE_STRING,
                        index = 2,
                        accessor = accessor,
                    ),
                    PropertyDescriptor(
                        name = "size",
                        visibility = Visibility.PUBLIC,
                        annotations = arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())),
                        type = TypeDescriptors.NULLABLE_LONG,
                        index = 3,
                        accessor = accessor,
                    ),
                    PropertyDescriptor(
                        name = "modificationTime",
                        visibility = Visibility.PUBLIC,
                        annotations = arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())),
                        type = TypeDescriptors.NULLABLE_LONG,
                        index = 4,
                        accessor = accessor,
                    ),
                    PropertyDescriptor(
                        name = "creationTime",
                        visibility = Visibility.PUBLIC,
                        annotations = arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())),
                        type = TypeDescriptors.NULLABLE_LONG,
                        index = 5,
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
                    Annotation(5),
                    Annotation(5),
                    Annotation(5),
                    Annotation(5),
                ),
            )
        }
    }
}

/*
 * Exposes PermissionDetailsLocationAndroid's single non-nullable String field, accuracy, at index
 * 0 for reads and writes by index.
 */
package app.location.descriptors

import app.dispatch6.AnnotationEntry
import app.reflect.Annotations
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import er.v_2
import expo.modules.kotlin.records.Field
import expo.modules.location.records.PermissionDetailsLocationAndroid
import records.IntrospectedRecord as Record

internal object PermissionDetailsLocationAndroidDescriptor : PropertyAccessor {
    /**
     * The properties array holds one entry, so 0 is the only index the methods below accept.
     */
    @JvmField
    val descriptor: ClassDescriptor = ClassDescriptor(
        clazz = PermissionDetailsLocationAndroid::class.java,
        classAnnotations = arrayOf(AnnotationEntry(Record::class.java, 7, v_2.a)),
        properties = arrayOf(
            PropertyDescriptor(
                name = "accuracy",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(AnnotationEntry(Field::class.java, 7, v_2.a)),
                type = TypeDescriptors.STRING,
                index = 0,
                accessor = this,
            ),
        ),
        annotations = Annotations.DEFAULT,
    )

    /**
     * Index 0 returns accuracy. Every other index, 1 included, throws IndexOutOfBoundsException
     * carrying the index.
     */
    override fun `__pika$PropertyGet`(obj: Any?, i: Int): Any? = when (i) {
        0 -> {
            (obj as PermissionDetailsLocationAndroid).accuracy
        }

        else -> {
            throw IndexOutOfBoundsException(i.toString())
        }
    }

    override fun `__pika$PropertySet`(obj: Any?, i: Int, value: Any?) {
        when (i) {
            0 -> {
                (obj as PermissionDetailsLocationAndroid).apply {
                    // Matching TypeDescriptors.STRING, the cast is non-nullable: null throws
                    // instead of clearing accuracy, and obj is changed in place.
                    accuracy = value as String
                }
            }

            else -> {
                throw IndexOutOfBoundsException(i.toString())
            }
        }
        return
    }
}

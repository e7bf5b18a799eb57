/*
 * Describes ClickableParams to reflective readers and serves as its accessor too: the property
 * entry names this object, so a read or write through the descriptor lands in the index switches
 * below, which cast the target to ClickableParams.
 */
package app.ui.bridge

import expo.modules.kotlin.records.Field
import expo.modules.ui.ClickableParams
import records.IntrospectedRecord as Record
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import metadata.Annotation2
import app.dispatch6.AnnotationEntry

/**
 * The descriptor of [ClickableParams], under the name `ClickableIndicationResolver` reads it by:
 * `indication`, a boolean, at 0.
 */
object TextStyleState : PropertyAccessor {
    /**
     * The property's index 0 must match the case in both switches below; any other index throws
     * IndexOutOfBoundsException.
     */
    @JvmField
    val descriptor: ClassDescriptor = ClassDescriptor(ClickableParams::class.java, arrayOf(AnnotationEntry(Record::class.java, 7, emptyMap<String, Any?>())), arrayOf(PropertyDescriptor("indication", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap<String, Any?>())), TypeDescriptors.BOOLEAN, 0, TextStyleState)), Array(5) { Annotation2(5) })

    override fun `__pika$PropertyGet`(obj: Any?, index: Int): Any? = when (index) {
        0 -> (obj as ClickableParams).indication
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    override fun `__pika$PropertySet`(obj: Any?, index: Int, value: Any?) {
        when (index) {
            // value must be a non-null Boolean; a null or another type fails the cast.
            0 -> (obj as ClickableParams).indication = value as Boolean
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}

/*
 * Declares the SelectableParams descriptor as a top-level value, along with a private accessor
 * that both of its property descriptors name. Each property descriptor carries its index, 0 for
 * selected and 1 for role. The accessor uses that index to pick the field after casting the
 * target.
 */
package app.ui.bridge

import expo.modules.kotlin.records.Field
import expo.modules.ui.SelectableParams
import records.IntrospectedRecord as Record
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import metadata.Annotation2
import app.dispatch6.AnnotationEntry

/**
 * The descriptor of [SelectableParams], under the name `SelectableRenderer` hands it by:
 * `selected`, a boolean, at 0; `role`, a nullable string, at 1.
 */
val PlatformDefaults: ClassDescriptor = ClassDescriptor(SelectableParams::class.java, arrayOf(AnnotationEntry(Record::class.java, 7, emptyMap<String, Any?>())), arrayOf(
        PropertyDescriptor("selected", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap<String, Any?>())), TypeDescriptors.BOOLEAN, 0, SelectableParamsAccessor),
        PropertyDescriptor("role", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap<String, Any?>())), TypeDescriptors.STRING_NULLABLE, 1, SelectableParamsAccessor),
    ), Array(5) { Annotation2(5) })

/** Reads and writes the [SelectableParams] properties by their index in [PlatformDefaults]. */
private object SelectableParamsAccessor : PropertyAccessor {
    // The target must be a SelectableParams, or the cast throws. An index of 2 or more throws
    // IndexOutOfBoundsException carrying the index.
    override fun `__pika$PropertyGet`(obj: Any?, index: Int): Any? = when (index) {
        0 -> (obj as SelectableParams).selected
        1 -> (obj as SelectableParams).role
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    override fun `__pika$PropertySet`(obj: Any?, index: Int, value: Any?) {
        when (index) {
            // selected needs a non-null Boolean, so null fails this cast. role at index 1 accepts
            // null through its String? cast.
            0 -> (obj as SelectableParams).selected = value as Boolean
            1 -> (obj as SelectableParams).role = value as String?
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}

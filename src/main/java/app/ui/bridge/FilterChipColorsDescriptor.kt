/*
 * Describes FilterChipColors for the reflection layer through seven nullable
 * android.graphics.Color properties, each tagged with a Field annotation entry. The descriptor
 * array is built by position, so each property's id equals its index in the name list. The get and
 * set branches use that same numbering.
 */
package app.ui.bridge

import android.graphics.Color
import app.dispatch6.AnnotationEntry
import records.IntrospectedRecord as RecordConverter
import app.reflect.ClassDescriptor
import app.reflect.DescriptorDefaults
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import expo.modules.kotlin.records.Field
import expo.modules.ui.FilterChipColors

object FilterChipColorsDescriptor : PropertyAccessor {
    /**
     * Order matters here: moving a name in the list changes its id, and the branches below must be
     * reordered with it. For example, selectedLabelColor is id 4 in both the list and the
     * accessor.
     */
    val descriptor = ClassDescriptor(
        clazz = FilterChipColors::class.java,
        annotations = arrayOf(AnnotationEntry(RecordConverter::class.java, 7, emptyMap())),
        properties = Array(7) { index ->
            PropertyDescriptor(listOf("containerColor", "labelColor", "iconColor", "selectedContainerColor", "selectedLabelColor", "selectedLeadingIconColor", "selectedTrailingIconColor")[index], Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())), TypeDescriptors.of(Color::class.java, true, null), index, this)
        },
        members = DescriptorDefaults.defaultFunctions
    )

    /**
     * An instance that is null or of another class throws on the cast. An id outside 0 to 6 throws
     * IndexOutOfBoundsException with the id as its message.
     */
    override fun `__pika$PropertyGet`(instance: Any?, id: Int): Any? = when (id) {
        0 -> (instance as FilterChipColors).containerColor
        1 -> (instance as FilterChipColors).labelColor
        2 -> (instance as FilterChipColors).iconColor
        3 -> (instance as FilterChipColors).selectedContainerColor
        4 -> (instance as FilterChipColors).selectedLabelColor
        5 -> (instance as FilterChipColors).selectedLeadingIconColor
        6 -> (instance as FilterChipColors).selectedTrailingIconColor
        else -> throw IndexOutOfBoundsException(id.toString())
    }

    /**
     * Every branch accepts null, while a value of any class other than Color fails the cast and
     * throws.
     */
    override fun `__pika$PropertySet`(instance: Any, id: Int, value: Any?) {
        when (id) {
            0 -> (instance as FilterChipColors).containerColor = value as Color?
            1 -> (instance as FilterChipColors).labelColor = value as Color?
            2 -> (instance as FilterChipColors).iconColor = value as Color?
            3 -> (instance as FilterChipColors).selectedContainerColor = value as Color?
            4 -> (instance as FilterChipColors).selectedLabelColor = value as Color?
            5 -> (instance as FilterChipColors).selectedLeadingIconColor = value as Color?
            6 -> (instance as FilterChipColors).selectedTrailingIconColor = value as Color?
            else -> throw IndexOutOfBoundsException(id.toString())
        }
    }
}

/*
 * Maps indices 0 to 7 onto the eight nullable Color fields of InputChipColors, for both reading
 * and writing, and describes the same fields in a ClassDescriptor in that order. The unselected
 * colors take indices 0 to 3 and their selected counterparts take 4 to 7, in the same container,
 * label, leading icon and trailing icon sequence. Index n and n + 4 therefore pair up; for
 * example, 1 is labelColor and 5 is selectedLabelColor. The getter, the setter and the descriptor
 * must keep this numbering in step.
 */
package app.ui.bridge

import android.graphics.Color
import expo.modules.kotlin.records.Field
import expo.modules.ui.InputChipColors
import app.dispatch6.AnnotationEntry
import records.IntrospectedRecord as Record
import app.reflect.Annotations
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility

// Index-based property access and type metadata for InputChipColors.
object InputChipColorsAccessor : PropertyAccessor {
    /**
     * Returns the field as stored, which may be null. An index outside 0..7 throws
     * IndexOutOfBoundsException carrying the index.
     */
    override fun `__pika$PropertyGet`(target: Any?, fieldIndex: Int): Any? = when (fieldIndex) {
        0 -> (target as InputChipColors).containerColor
        1 -> (target as InputChipColors).labelColor
        2 -> (target as InputChipColors).leadingIconColor
        3 -> (target as InputChipColors).trailingIconColor
        4 -> (target as InputChipColors).selectedContainerColor
        5 -> (target as InputChipColors).selectedLabelColor
        6 -> (target as InputChipColors).selectedLeadingIconColor
        7 -> (target as InputChipColors).selectedTrailingIconColor
        else -> throw IndexOutOfBoundsException(fieldIndex.toString())
    }
    /**
     * Every cast is to Color?, so null clears a field. A value of another type, such as a color
     * packed into a boxed Int, makes the cast throw.
     */
    override fun `__pika$PropertySet`(target: Any?, fieldIndex: Int, value: Any?) {
        when (fieldIndex) {
            0 -> (target as InputChipColors).containerColor = value as Color?
            1 -> (target as InputChipColors).labelColor = value as Color?
            2 -> (target as InputChipColors).leadingIconColor = value as Color?
            3 -> (target as InputChipColors).trailingIconColor = value as Color?
            4 -> (target as InputChipColors).selectedContainerColor = value as Color?
            5 -> (target as InputChipColors).selectedLabelColor = value as Color?
            6 -> (target as InputChipColors).selectedLeadingIconColor = value as Color?
            7 -> (target as InputChipColors).selectedTrailingIconColor = value as Color?
            else -> throw IndexOutOfBoundsException(fieldIndex.toString())
        }
    }
    val descriptor: ClassDescriptor = kotlin.run {
        val props = arrayOfNulls<PropertyDescriptor>(8)
        // Every property here carries a Field annotation entry and a nullable Color type with no
        // nested descriptor, unlike the record-typed fields in the props accessors.
        val p0 = PropertyDescriptor("containerColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())), TypeDescriptors.classType(Color::class.java, true, null), 0, this)
        props[0] = p0
        val p1 = PropertyDescriptor("labelColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())), TypeDescriptors.classType(Color::class.java, true, null), 1, this)
        props[1] = p1
        val p2 = PropertyDescriptor("leadingIconColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())), TypeDescriptors.classType(Color::class.java, true, null), 2, this)
        props[2] = p2
        val p3 = PropertyDescriptor("trailingIconColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())), TypeDescriptors.classType(Color::class.java, true, null), 3, this)
        props[3] = p3
        val p4 = PropertyDescriptor("selectedContainerColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())), TypeDescriptors.classType(Color::class.java, true, null), 4, this)
        props[4] = p4
        val p5 = PropertyDescriptor("selectedLabelColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())), TypeDescriptors.classType(Color::class.java, true, null), 5, this)
        props[5] = p5
        val p6 = PropertyDescriptor("selectedLeadingIconColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())), TypeDescriptors.classType(Color::class.java, true, null), 6, this)
        props[6] = p6
        val p7 = PropertyDescriptor("selectedTrailingIconColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())), TypeDescriptors.classType(Color::class.java, true, null), 7, this)
        props[7] = p7
        // Uses the shared Annotations.defaultExtras instead of building its own Annotation2 array.
        ClassDescriptor(InputChipColors::class.java, arrayOf(AnnotationEntry(Record::class.java, 7, emptyMap())), props, Annotations.defaultExtras)
    }
}

/*
 * Gives index-based get and set access to the five SegmentedButtonProps fields, plus a
 * ClassDescriptor that names and types them under the same indices 0 to 4. The three Boolean flags
 * come first, then colors, whose type points at the nested SegmentedButtonColorsDescriptor, then
 * the modifiers list. The class-level entry uses the Props alias, and the descriptor carries nine
 * Annotation2 entries.
 */
package app.ui.bridge

import records.IntrospectedRecord as Props
import metadata.Annotation2
import expo.modules.ui.SegmentedButtonColors
import expo.modules.ui.SegmentedButtonProps
import app.dispatch6.AnnotationEntry
import app.reflect.Annotations
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility

// Index-based property access and type metadata for SegmentedButtonProps.
object SegmentedButtonPropsAccessor : PropertyAccessor {
    /**
     * Boolean fields come back boxed as Any?. An index outside 0..4 throws
     * IndexOutOfBoundsException with the index as its message.
     */
    override fun `__pika$PropertyGet`(target: Any?, fieldIndex: Int): Any? = when (fieldIndex) {
        0 -> (target as SegmentedButtonProps).selected
        1 -> (target as SegmentedButtonProps).checked
        2 -> (target as SegmentedButtonProps).enabled
        3 -> (target as SegmentedButtonProps).colors
        4 -> (target as SegmentedButtonProps).modifiers
        else -> throw IndexOutOfBoundsException(fieldIndex.toString())
    }
    /**
     * The Boolean casts are non-null, so a null value for selected, checked or enabled throws
     * instead of being stored. The modifiers cast checks only the List type, because element types
     * are erased.
     */
    @Suppress("UNCHECKED_CAST")
    override fun `__pika$PropertySet`(target: Any?, fieldIndex: Int, value: Any?) {
        when (fieldIndex) {
            0 -> (target as SegmentedButtonProps).selected = value as Boolean
            1 -> (target as SegmentedButtonProps).checked = value as Boolean
            2 -> (target as SegmentedButtonProps).enabled = value as Boolean
            3 -> (target as SegmentedButtonProps).colors = value as SegmentedButtonColors
            4 -> (target as SegmentedButtonProps).modifiers = value as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(fieldIndex.toString())
        }
    }
    val descriptor: ClassDescriptor = kotlin.run {
        val props = arrayOfNulls<PropertyDescriptor>(5)
        val p0 = PropertyDescriptor("selected", Visibility.PUBLIC, Annotations.defaultEntries, TypeDescriptors.booleanType, 0, this)
        props[0] = p0
        val p1 = PropertyDescriptor("checked", Visibility.PUBLIC, Annotations.defaultEntries, TypeDescriptors.booleanType, 1, this)
        props[1] = p1
        val p2 = PropertyDescriptor("enabled", Visibility.PUBLIC, Annotations.defaultEntries, TypeDescriptors.booleanType, 2, this)
        props[2] = p2
        // The colors type reads SegmentedButtonColorsDescriptor.descriptor, so that object is
        // initialised before this descriptor can finish building.
        val p3 = PropertyDescriptor("colors", Visibility.PUBLIC, Annotations.defaultEntries, TypeDescriptors.classType(SegmentedButtonColors::class.java, false, SegmentedButtonColorsDescriptor.descriptor), 3, this)
        props[3] = p3
        val p4 = PropertyDescriptor("modifiers", Visibility.PUBLIC, Annotations.defaultEntries, TypeDescriptors.genericType(List::class.java, false, listOf(TypeDescriptors.genericType(Map::class.java, false, listOf(TypeDescriptors.stringType, TypeDescriptors.classType(Any::class.java, true, null))))), 4, this)
        props[4] = p4
        // Nine entries, all Annotation2(5); the last two go through the locals a7 and a8 but end
        // up the same as the rest.
        val anns = arrayOfNulls<Annotation2>(9)
        anns[0] = Annotation2(5)
        anns[1] = Annotation2(5)
        anns[2] = Annotation2(5)
        anns[3] = Annotation2(5)
        anns[4] = Annotation2(5)
        anns[5] = Annotation2(5)
        anns[6] = Annotation2(5)
        val a7 = Annotation2(5)
        val a8 = Annotation2(5)
        anns[7] = a7
        anns[8] = a8
        ClassDescriptor(SegmentedButtonProps::class.java, arrayOf(AnnotationEntry(Props::class.java, 7, emptyMap())), props, anns)
    }
}

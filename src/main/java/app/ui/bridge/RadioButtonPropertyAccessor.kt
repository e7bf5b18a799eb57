/*
 * Describes RadioButtonProps to the reflection layer and gives indexed access to its five
 * properties at positions 0 to 4. Unlike the record accessors, these properties carry no
 * annotations. The colors property links to RadioButtonColorsPropertyAccessor.descriptor, so the
 * nested color record is described by that object. Callers pass a descriptor's position to the get
 * or set method, whose branches must match the descriptor order.
 */
package app.ui.bridge

import expo.modules.ui.RadioButtonColors
import expo.modules.ui.RadioButtonProps
import records.IntrospectedRecord as CarouselScope
import app.reflect.Annotations
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeArgument
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import metadata.Annotation2
import app.dispatch6.AnnotationEntry

// Reads and writes the RadioButtonProps properties by their index in the descriptor.
object RadioButtonPropertyAccessor : PropertyAccessor {
    /**
     * The modifiers entry is a generic type: a non-null List of non-null Maps with String keys and
     * nullable Any values. Building this descriptor reads the colors descriptor, and Kotlin
     * initializes that object on first access.
     */
    @JvmField
    val descriptor: ClassDescriptor = ClassDescriptor(RadioButtonProps::class.java, arrayOf(AnnotationEntry(CarouselScope::class.java, 7, emptyMap<String, Any?>())), arrayOf(PropertyDescriptor("selected", Visibility.PUBLIC, Annotations.NONE, TypeDescriptors.BOOLEAN, 0, RadioButtonPropertyAccessor), PropertyDescriptor("enabled", Visibility.PUBLIC, Annotations.NONE, TypeDescriptors.BOOLEAN, 1, RadioButtonPropertyAccessor), PropertyDescriptor("clickable", Visibility.PUBLIC, Annotations.NONE, TypeDescriptors.BOOLEAN, 2, RadioButtonPropertyAccessor), PropertyDescriptor("colors", Visibility.PUBLIC, Annotations.NONE, TypeDescriptors.of(RadioButtonColors::class.java, false, RadioButtonColorsPropertyAccessor.descriptor), 3, RadioButtonPropertyAccessor), PropertyDescriptor("modifiers", Visibility.PUBLIC, Annotations.NONE, TypeDescriptors.ofGeneric(List::class.java, false, listOf<TypeArgument>(TypeDescriptors.ofGeneric(Map::class.java, false, listOf<TypeArgument>(TypeDescriptors.STRING, TypeDescriptors.of(Any::class.java, true, null))))), 4, RadioButtonPropertyAccessor)), Array(9) { Annotation2(5) });

    override fun `__pika$PropertyGet`(obj: Any?, index: Int): Any? {
        return when (index) {
            0 -> (obj as RadioButtonProps).selected
            1 -> (obj as RadioButtonProps).enabled
            2 -> (obj as RadioButtonProps).clickable
            3 -> (obj as RadioButtonProps).colors
            4 -> (obj as RadioButtonProps).modifiers
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    override fun `__pika$PropertySet`(obj: Any?, index: Int, value: Any?) {
        when (index) {
            0 -> (obj as RadioButtonProps).selected = value as Boolean
            1 -> (obj as RadioButtonProps).enabled = value as Boolean
            2 -> (obj as RadioButtonProps).clickable = value as Boolean
            3 -> (obj as RadioButtonProps).colors = value as RadioButtonColors
            // Because of generic erasure, this cast checks only that value is a List, so elements
            // of the wrong type fail later, when they are read. colors is non-null, so a null
            // value there throws.
            4 -> (obj as RadioButtonProps).modifiers = value as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}

/*
 * Describes RadioButtonColors to the reflection layer and gives indexed access to its four color
 * slots: selected, unselected and their two disabled variants. Each PropertyDescriptor pairs a
 * name with a position from 0 to 3 and names this object as the accessor. A caller passes that
 * position to the get or set method, which switches on it. The descriptor positions and the
 * branches must stay in the same order.
 */
package app.ui.bridge

import android.graphics.Color
import app.dispatch6.AnnotationEntry
import expo.modules.kotlin.records.Field
import expo.modules.ui.RadioButtonColors
import records.IntrospectedRecord as Record
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import metadata.Annotation2

// Reads and writes the RadioButtonColors properties by their index in the descriptor.
object RadioButtonColorsPropertyAccessor : PropertyAccessor {
    /**
     * Each color is described as a nullable android.graphics.Color with no nested descriptor, so
     * null is allowed both when reading and when writing.
     */
    @JvmField
    val descriptor: ClassDescriptor = ClassDescriptor(RadioButtonColors::class.java, arrayOf(AnnotationEntry(Record::class.java, 7, emptyMap<String, Any?>())), arrayOf(PropertyDescriptor("selectedColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap<String, Any?>())), TypeDescriptors.of(Color::class.java, true, null), 0, RadioButtonColorsPropertyAccessor), PropertyDescriptor("unselectedColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap<String, Any?>())), TypeDescriptors.of(Color::class.java, true, null), 1, RadioButtonColorsPropertyAccessor), PropertyDescriptor("disabledSelectedColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap<String, Any?>())), TypeDescriptors.of(Color::class.java, true, null), 2, RadioButtonColorsPropertyAccessor), PropertyDescriptor("disabledUnselectedColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap<String, Any?>())), TypeDescriptors.of(Color::class.java, true, null), 3, RadioButtonColorsPropertyAccessor)), Array(8) { Annotation2(5) });

    override fun `__pika$PropertyGet`(obj: Any?, index: Int): Any? {
        return when (index) {
            0 -> (obj as RadioButtonColors).selectedColor
            1 -> (obj as RadioButtonColors).unselectedColor
            2 -> (obj as RadioButtonColors).disabledSelectedColor
            3 -> (obj as RadioButtonColors).disabledUnselectedColor
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    override fun `__pika$PropertySet`(obj: Any?, index: Int, value: Any?) {
        when (index) {
            // The cast is to Color?, so a null value clears the color. Only a non-null value of
            // another type throws, and any index past 3 throws IndexOutOfBoundsException.
            0 -> (obj as RadioButtonColors).selectedColor = value as Color?
            1 -> (obj as RadioButtonColors).unselectedColor = value as Color?
            2 -> (obj as RadioButtonColors).disabledSelectedColor = value as Color?
            3 -> (obj as RadioButtonColors).disabledUnselectedColor = value as Color?
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}

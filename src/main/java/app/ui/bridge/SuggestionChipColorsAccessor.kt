/*
 * Describes SuggestionChipColors to a reflection layer and gets or sets its three nullable Color
 * properties by index. The companion builds one shared accessor instance and a descriptor listing
 * containerColor, labelColor and iconContentColor at indices 0, 1 and 2, each marked with a Field
 * annotation entry. The get and set methods switch on those same indices. Adding a property
 * therefore needs a new descriptor entry and matching branches in both methods.
 */
package app.ui.bridge

import android.graphics.Color
import app.dispatch6.AnnotationEntry
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import app.reflect.Annotations
import records.IntrospectedRecord as RecordAnnotation
import collections.EmptyMap
import expo.modules.kotlin.records.Field
import expo.modules.ui.SuggestionChipColors

// Property accessor for expo.modules.ui.SuggestionChipColors
class SuggestionChipColorsAccessor : PropertyAccessor {
    companion object {
        /**
         * Declared before the descriptor because companion properties initialize in order, so it
         * already exists when the descriptor is built; all three property descriptors share this
         * one instance.
         */
        private val accessor = SuggestionChipColorsAccessor()

        @JvmField
        val descriptor = ClassDescriptor(
            clazz = SuggestionChipColors::class.java,
            classAnnotations = arrayOf(
                AnnotationEntry(RecordAnnotation::class.java, 7, EmptyMap),
            ),
            properties = arrayOf(
                PropertyDescriptor(
                    name = "containerColor",
                    visibility = Visibility.PUBLIC,
                    annotations = arrayOf(
                        AnnotationEntry(Field::class.java, 7, EmptyMap),
                    ),
                    type = TypeDescriptors.simple(Color::class.java, true, null),
                    index = 0,
                    accessor = accessor,
                ),
                PropertyDescriptor(
                    name = "labelColor",
                    visibility = Visibility.PUBLIC,
                    annotations = arrayOf(
                        AnnotationEntry(Field::class.java, 7, EmptyMap),
                    ),
                    type = TypeDescriptors.simple(Color::class.java, true, null),
                    index = 1,
                    accessor = accessor,
                ),
                PropertyDescriptor(
                    name = "iconContentColor",
                    visibility = Visibility.PUBLIC,
                    annotations = arrayOf(
                        AnnotationEntry(Field::class.java, 7, EmptyMap),
                    ),
                    type = TypeDescriptors.simple(Color::class.java, true, null),
                    index = 2,
                    accessor = accessor,
                ),
            ),
            annotations = Annotations.DEFAULT_FLAGS,
        )
    }

    /**
     * For example, index 1 returns labelColor; any index outside 0 to 2 throws
     * IndexOutOfBoundsException with the index as its message.
     */
    override fun `__pika$PropertyGet`(obj: Any?, index: Int): Any? {
        return when (index) {
            0 -> (obj as SuggestionChipColors).containerColor
            1 -> (obj as SuggestionChipColors).labelColor
            2 -> (obj as SuggestionChipColors).iconContentColor
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * Each value is cast to Color?, so null is accepted and sets the property to null, while a
     * value of another type throws ClassCastException.
     */
    override fun `__pika$PropertySet`(obj: Any, index: Int, value: Any?) {
        when (index) {
            0 -> (obj as SuggestionChipColors).containerColor = value as Color?
            1 -> (obj as SuggestionChipColors).labelColor = value as Color?
            2 -> (obj as SuggestionChipColors).iconContentColor = value as Color?
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}

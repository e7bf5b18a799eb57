/*
 * Describes PullToRefreshIndicatorProps to the app.reflect layer with three Field-annotated
 * properties, color, containerColor and modifiers, each tied by index to one shared accessor.
 * Reads and writes go through that accessor's when expressions, which cast the instance and pick
 * the field by index, so the indices 0 to 2 in the descriptor and in both switches must stay
 * aligned.
 */
package app.ui.bridge

import app.dispatch6.AnnotationEntry
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import metadata.Annotation2
import records.IntrospectedRecord
import android.graphics.Color
import expo.modules.kotlin.records.Field
import expo.modules.ui.PullToRefreshIndicatorProps

class PullToRefreshIndicatorPropsAccessor : PropertyAccessor {

    companion object {
        // One accessor instance is shared by all property descriptors.
        private val accessor = PullToRefreshIndicatorPropsAccessor()

        /**
         * Both colors are android.graphics.Color values flagged nullable, so the setter casts them
         * to Color?. modifiers is a non-null list of maps from String to nullable values, the same
         * shape used for ElevatedCardProps.
         */
        @JvmField
        val descriptor: ClassDescriptor = ClassDescriptor(
            PullToRefreshIndicatorProps::class.java,
            arrayOf(AnnotationEntry(IntrospectedRecord::class.java, 7, er.v_2.a)),
            arrayOf(
                PropertyDescriptor(
                    "color",
                    Visibility.PUBLIC,
                    arrayOf(AnnotationEntry(Field::class.java, 7, er.v_2.a)),
                    TypeDescriptors.of(Color::class.java, true, null),
                    0,
                    accessor
                ),
                PropertyDescriptor(
                    "containerColor",
                    Visibility.PUBLIC,
                    arrayOf(AnnotationEntry(Field::class.java, 7, er.v_2.a)),
                    TypeDescriptors.of(Color::class.java, true, null),
                    1,
                    accessor
                ),
                PropertyDescriptor(
                    "modifiers",
                    Visibility.PUBLIC,
                    arrayOf(AnnotationEntry(Field::class.java, 7, er.v_2.a)),
                    TypeDescriptors.parameterized(
                        MutableList::class.java,
                        false,
                        er.o_2.j(
                            arrayOf<TypeDescriptor>(
                                TypeDescriptors.parameterized(
                                    MutableMap::class.java,
                                    false,
                                    er.o_2.j(arrayOf<TypeDescriptor>(TypeDescriptors.string, TypeDescriptors.of(Any::class.java, true, null)))
                                )
                            )
                        )
                    ),
                    2,
                    accessor
                )
            ),
            arrayOf(
                Annotation2(5),
                Annotation2(5),
                Annotation2(5),
                Annotation2(5),
                Annotation2(5),
                Annotation2(5),
                Annotation2(5)
            )
        )
    }

    /**
     * Index 0 reads color, 1 reads containerColor and 2 reads modifiers. An index outside 0..2,
     * such as -1, throws IndexOutOfBoundsException carrying that index, and a null or foreign
     * instance fails at the cast.
     */
    override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? {
        return when (index) {
            0 -> (instance as PullToRefreshIndicatorProps).color
            1 -> (instance as PullToRefreshIndicatorProps).containerColor
            2 -> (instance as PullToRefreshIndicatorProps).modifiers
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * Either color may be set to null, but modifiers rejects null at the cast. Because the cast is
     * unchecked, a list with non-map elements is stored and fails only when its items are used as
     * maps.
     */
    @Suppress("UNCHECKED_CAST")
    override fun `__pika$PropertySet`(instance: Any?, index: Int, value: Any?) {
        when (index) {
            0 -> (instance as PullToRefreshIndicatorProps).color = value as Color?
            1 -> (instance as PullToRefreshIndicatorProps).containerColor = value as Color?
            2 -> (instance as PullToRefreshIndicatorProps).modifiers = value as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}

/*
 * Gives indexed read and write access to the nine SliderProps properties, from value at index 0
 * through modifiers at index 8, and any other index throws IndexOutOfBoundsException. The
 * companion descriptor lists the same properties in the same order, each with its index and one
 * shared accessor instance. The colors entry nests SliderColorsAccessor's descriptor, so the
 * colors object can be walked the same way. Adding or reordering a property means changing the
 * getter, the setter and the descriptor together.
 */
package app.ui.bridge

import app.dispatch6.AnnotationEntry
import metadata.Annotation2 as MemberFlags
import app.reflect.AnnotationArrays as Annotations
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import records.IntrospectedRecord as CarouselScope
import expo.modules.ui.SliderColors
import expo.modules.ui.SliderProps

// Index-based property access for SliderProps, together with the descriptor that lists its properties.

class SliderPropsAccessor : PropertyAccessor {
    /**
     * Non-null primitives such as value, steps and enabled come back boxed because the return type
     * is Any?.
     */
    override fun `__pika$PropertyGet`(record: Any?, index: Int): Any? = when (index) {
        0 -> (record as SliderProps).value
        1 -> (record as SliderProps).min
        2 -> (record as SliderProps).max
        3 -> (record as SliderProps).lowerLimit
        4 -> (record as SliderProps).upperLimit
        5 -> (record as SliderProps).steps
        6 -> (record as SliderProps).enabled
        7 -> (record as SliderProps).colors
        8 -> (record as SliderProps).modifiers
        else -> throw IndexOutOfBoundsException("${index}")
    }

    /**
     * The setter does no numeric conversion; each cast needs the exact boxed type, so passing a
     * Double for a Float property or a Long for steps throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun `__pika$PropertySet`(record: Any?, index: Int, value: Any?) {
        when (index) {
            // value, min and max are cast to non-null Float, so a null value fails the cast.
            0 -> (record as SliderProps).value = value as Float
            1 -> (record as SliderProps).min = value as Float
            2 -> (record as SliderProps).max = value as Float
            // lowerLimit and upperLimit are the only Float properties whose casts accept null,
            // matching the NULLABLE_FLOAT entries in the descriptor.
            3 -> (record as SliderProps).lowerLimit = value as Float?
            4 -> (record as SliderProps).upperLimit = value as Float?
            5 -> (record as SliderProps).steps = value as Int
            // A null value for enabled fails, because the cast is to a non-null Boolean.
            6 -> (record as SliderProps).enabled = value as Boolean
            // colors must be a non-null SliderColors; the descriptor marks it non-null and points
            // at SliderColorsAccessor.descriptor for its fields.
            7 -> (record as SliderProps).colors = value as SliderColors
            // This is an unchecked cast: only List is checked at runtime, and the map keys and
            // values are not verified here.
            8 -> (record as SliderProps).modifiers = value as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException("${index}")
        }
    }

    /**
     * The descriptor array order and the index arguments 0 through 8 must match the when branches
     * above. Primitive properties use the shared FLOAT, NULLABLE_FLOAT, INT and BOOLEAN
     * descriptors, while colors and modifiers get composed type descriptors.
     */
    companion object {
        // All property descriptors share one accessor instance.
        @JvmField
        val descriptor: ClassDescriptor = SliderPropsAccessor().let { accessor ->
            ClassDescriptor(SliderProps::class.java,
                            arrayOf(AnnotationEntry(CarouselScope::class.java, 7, emptyMap())),
                            arrayOf(
                                PropertyDescriptor("value", Visibility.PUBLIC, Annotations.EMPTY, TypeDescriptors.FLOAT, 0, accessor),
                                PropertyDescriptor("min", Visibility.PUBLIC, Annotations.EMPTY, TypeDescriptors.FLOAT, 1, accessor),
                                PropertyDescriptor("max", Visibility.PUBLIC, Annotations.EMPTY, TypeDescriptors.FLOAT, 2, accessor),
                                PropertyDescriptor("lowerLimit", Visibility.PUBLIC, Annotations.EMPTY, TypeDescriptors.NULLABLE_FLOAT, 3, accessor),
                                PropertyDescriptor("upperLimit", Visibility.PUBLIC, Annotations.EMPTY, TypeDescriptors.NULLABLE_FLOAT, 4, accessor),
                                PropertyDescriptor("steps", Visibility.PUBLIC, Annotations.EMPTY, TypeDescriptors.INT, 5, accessor),
                                PropertyDescriptor("enabled", Visibility.PUBLIC, Annotations.EMPTY, TypeDescriptors.BOOLEAN, 6, accessor),
                                PropertyDescriptor("colors", Visibility.PUBLIC, Annotations.EMPTY, TypeDescriptors.ofClass(SliderColors::class.java, false, SliderColorsAccessor.descriptor), 7, accessor),
                                PropertyDescriptor(
                                    "modifiers", Visibility.PUBLIC, Annotations.EMPTY,
                                    TypeDescriptors.ofGeneric(List::class.java, false, listOf(
                                        TypeDescriptors.ofGeneric(Map::class.java, false, listOf(
                                            TypeDescriptors.STRING,
                                            TypeDescriptors.ofClass(Any::class.java, true, null),
                                        )))),
                                    8, accessor,
                                ),
                            ),
                            arrayOf(
                                MemberFlags(5),
                                MemberFlags(5),
                                MemberFlags(5),
                                MemberFlags(5),
                                MemberFlags(5),
                                MemberFlags(5),
                                MemberFlags(5),
                                MemberFlags(5),
                                MemberFlags(5),
                                MemberFlags(5),
                                MemberFlags(5),
                                MemberFlags(5),
                                MemberFlags(5),
                            ),
            )
        }
    }
}

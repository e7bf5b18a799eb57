/*
 * Describes ElevatedCardProps to the app.reflect layer: the descriptor lists three properties with
 * name, visibility, type and index, and every property shares one accessor whose get and set
 * methods switch on that index. The index given to each PropertyDescriptor must equal its branch
 * in both when expressions, so adding or reordering a property means changing the descriptor and
 * both switches together.
 */
package app.ui.bridge

import app.dispatch6.AnnotationEntry
import app.reflect.AnnotationArrays
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import metadata.Annotation2
import records.IntrospectedRecord
import expo.modules.ui.CardColors
import expo.modules.ui.ElevatedCardProps

class ElevatedCardPropsAccessor : PropertyAccessor {

    companion object {
        // One accessor instance is shared by all property descriptors.
        private val accessor = ElevatedCardPropsAccessor()

        /**
         * The nullability flag next to each type matches the setter: colors is a non-null
         * CardColors described by CardColorsPropsDescriptor, elevation is a nullable Float, and
         * modifiers is a non-null list of maps from String to nullable values.
         */
        @JvmField
        val descriptor: ClassDescriptor = ClassDescriptor(
            ElevatedCardProps::class.java,
            arrayOf(AnnotationEntry(IntrospectedRecord::class.java, 7, er.v_2.a)),
            arrayOf(
                PropertyDescriptor(
                    "colors",
                    Visibility.PUBLIC,
                    AnnotationArrays.EMPTY,
                    TypeDescriptors.of(CardColors::class.java, false, CardColorsPropsDescriptor.descriptor),
                    0,
                    accessor
                ),
                PropertyDescriptor(
                    "elevation",
                    Visibility.PUBLIC,
                    AnnotationArrays.EMPTY,
                    TypeDescriptors.nullableFloat,
                    1,
                    accessor
                ),
                PropertyDescriptor(
                    "modifiers",
                    Visibility.PUBLIC,
                    AnnotationArrays.EMPTY,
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
     * Indices 0, 1 and 2 read colors, elevation and modifiers. Any other index, such as 3, throws
     * IndexOutOfBoundsException with the index as its message, and an instance that is null or not
     * ElevatedCardProps fails at the cast.
     */
    override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? {
        return when (index) {
            0 -> (instance as ElevatedCardProps).colors
            1 -> (instance as ElevatedCardProps).elevation
            2 -> (instance as ElevatedCardProps).modifiers
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * A null value for colors fails its cast, while elevation accepts null. The list cast is
     * unchecked, so element types are not verified here, and a wrong element type surfaces only
     * when the list is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun `__pika$PropertySet`(instance: Any?, index: Int, value: Any?) {
        when (index) {
            0 -> (instance as ElevatedCardProps).colors = value as CardColors
            1 -> (instance as ElevatedCardProps).elevation = value as Float?
            2 -> (instance as ElevatedCardProps).modifiers = value as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}

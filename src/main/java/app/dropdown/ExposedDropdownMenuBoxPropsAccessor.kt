/*
 * Gives reflective read and write access to the two properties of ExposedDropdownMenuBoxProps,
 * expanded and modifiers, by numeric index. The companion builds one ClassDescriptor when the
 * class loads, listing both properties with their names, visibility, type descriptors and indices.
 * Each property descriptor points back to the same accessor, so one get and one set method serve
 * both.
 */
package app.dropdown

import app.dispatch6.AnnotationEntry
import expo.modules.ui.menu.ExposedDropdownMenuBoxProps
import metadata.Annotation2
import app.reflect.AnnotationArrays as Annotations
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import records.IntrospectedRecord as CarouselScope

class ExposedDropdownMenuBoxPropsAccessor : PropertyAccessor {
    /**
     * Index 0 returns expanded and 1 returns modifiers; any other index throws
     * IndexOutOfBoundsException carrying the index, and a receiver of another type fails the cast.
     */
    override fun `__pika$PropertyGet`(receiver: Any?, index: Int): Any? {
        return when (index) {
            0 -> (receiver as ExposedDropdownMenuBoxProps).expanded
            1 -> (receiver as ExposedDropdownMenuBoxProps).modifiers
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * The value is cast to the property's type, so a null or non-Boolean for index 0 throws; for
     * index 1 the cast checks only that the value is a List.
     */
    override fun `__pika$PropertySet`(receiver: Any?, index: Int, value: Any?) {
        when (index) {
            0 -> (receiver as ExposedDropdownMenuBoxProps).expanded = value as Boolean
            1 -> (receiver as ExposedDropdownMenuBoxProps).modifiers = value as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    companion object {
        @JvmField
        val descriptor: ClassDescriptor

        init {
            // One accessor instance serves every property of the descriptor
            val accessor = ExposedDropdownMenuBoxPropsAccessor()
            // The index given to each PropertyDescriptor must equal its branch in the get and set
            // methods, and the nested type descriptors spell out List<Map<String, Any?>>, the type
            // the setter casts to.
            descriptor = ClassDescriptor(ExposedDropdownMenuBoxProps::class.java, arrayOf(AnnotationEntry(CarouselScope::class.java, 7, emptyMap())),
                arrayOf(
                    PropertyDescriptor(
                    "expanded",
                    Visibility.PUBLIC,
                    Annotations.EMPTY,
                    TypeDescriptors.BOOLEAN,
                    0,
                    accessor
                    ), PropertyDescriptor(
                    "modifiers",
                    Visibility.PUBLIC,
                    Annotations.EMPTY,
                    TypeDescriptors.parameterized(
                        List::class.java, false, listOf(
                            TypeDescriptors.parameterized(
                                Map::class.java,
                                false,
                                listOf(TypeDescriptors.STRING, TypeDescriptors.of(Any::class.java, true, null))
                            )
                        )
                    ),
                    1,
                    accessor
                )
                ), arrayOf(
                    Annotation2(5),
                    Annotation2(5),
                    Annotation2(5),
                    Annotation2(5),
                    Annotation2(5),
                    Annotation2(5)
                ))
        }
    }
}

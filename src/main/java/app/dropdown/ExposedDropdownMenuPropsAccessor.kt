/*
 * Gives reflective read and write access to three properties of ExposedDropdownMenuProps by
 * numeric index: expanded, containerColor and modifiers. A descriptor built once in the
 * companion's static initializer records each property's name, visibility, type and index, all
 * sharing one accessor instance. The index in that descriptor and the branches in the get and set
 * methods must agree, so adding or reordering a property means changing all three places together.
 */
package app.dropdown

import android.graphics.Color
import app.dispatch6.AnnotationEntry
import expo.modules.ui.menu.ExposedDropdownMenuProps
import metadata.Annotation2
import app.reflect.AnnotationArrays as Annotations
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import records.IntrospectedRecord as CarouselScope

class ExposedDropdownMenuPropsAccessor : PropertyAccessor {
    /**
     * Indices 0 to 2 map to expanded, containerColor and modifiers; anything else throws
     * IndexOutOfBoundsException with the index as its message, and a receiver of another type
     * fails the cast.
     */
    override fun `__pika$PropertyGet`(receiver: Any?, index: Int): Any? {
        return when (index) {
            0 -> (receiver as ExposedDropdownMenuProps).expanded
            1 -> (receiver as ExposedDropdownMenuProps).containerColor
            2 -> (receiver as ExposedDropdownMenuProps).modifiers
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * Each value is cast to its property's type before assignment; for modifiers only the List
     * itself is checked, not the maps inside it.
     */
    override fun `__pika$PropertySet`(receiver: Any?, index: Int, value: Any?) {
        when (index) {
            0 -> (receiver as ExposedDropdownMenuProps).expanded = value as Boolean
            // The nullable cast lets containerColor be cleared with null, unlike expanded, where a
            // null value throws.
            1 -> (receiver as ExposedDropdownMenuProps).containerColor = value as Color?
            2 -> (receiver as ExposedDropdownMenuProps).modifiers = value as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    companion object {
        @JvmField
        val descriptor: ClassDescriptor

        init {
            // One accessor instance serves every property of the descriptor
            val accessor = ExposedDropdownMenuPropsAccessor()
            // containerColor is described with the Color class and modifiers with nested List and
            // Map descriptors, so the descriptor types follow the setter's casts for indices 1 and
            // 2.
            descriptor = ClassDescriptor(ExposedDropdownMenuProps::class.java, arrayOf(AnnotationEntry(CarouselScope::class.java, 7, emptyMap())),
                arrayOf(
                    PropertyDescriptor(
                    "expanded",
                    Visibility.PUBLIC,
                    Annotations.EMPTY,
                    TypeDescriptors.BOOLEAN,
                    0,
                    accessor
                    ), PropertyDescriptor(
                    "containerColor",
                    Visibility.PUBLIC,
                    Annotations.EMPTY,
                    TypeDescriptors.of(Color::class.java, true, null),
                    1,
                    accessor
                )
                    ,
                    PropertyDescriptor(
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
                        2,
                        accessor
                    )
                ), arrayOf(
                    Annotation2(5),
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

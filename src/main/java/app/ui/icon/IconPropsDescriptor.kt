/*
 * Describes the IconProps class for a descriptor-based property layer. A ClassDescriptor lists its
 * six properties by name, visibility, type and index, and this object also serves as the accessor
 * for all of them. Each property is a MutableState wrapping its value type, so reads and writes
 * exchange the state holders rather than the raw values. The index given to each
 * PropertyDescriptor is the key the get and set methods switch on, so the descriptor list and both
 * when blocks must keep the same order.
 */
package app.ui.icon

import android.graphics.Color
import androidx.compose.runtime.MutableState
import app.dispatch6.AnnotationEntry
import app.iconloader.ImageSourceTypeProvider
import records.IntrospectedRecord as CarouselScope
import metadata.Annotation2
import expo.modules.ui.graphics.ImageSource
import expo.modules.ui.icon.IconProps
import app.reflect.AnnotationArrays as Annotations
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility

object IconPropsDescriptor : PropertyAccessor {

    /**
     * The [ClassDescriptor] of the [IconProps] Props class.
     */
    @JvmField
    val descriptor = ClassDescriptor(
        IconProps::class.java,
        arrayOf(AnnotationEntry(CarouselScope::class.java, 7, emptyMap())),
        arrayOf(
            PropertyDescriptor(
                name = "source",
                visibility = Visibility.PUBLIC,
                annotations = Annotations.EMPTY,
                type = TypeDescriptors.parameterized(
                    MutableState::class.java,
                    false,
                    listOf(TypeDescriptors.simple(ImageSource::class.java, true, ImageSourceTypeProvider)),
                ),
                index = 0,
                accessor = IconPropsDescriptor,
            ),
            PropertyDescriptor(
                name = "tint",
                visibility = Visibility.PUBLIC,
                annotations = Annotations.EMPTY,
                type = TypeDescriptors.parameterized(
                    MutableState::class.java,
                    false,
                    listOf(TypeDescriptors.simple(Color::class.java, true, null)),
                ),
                index = 1,
                accessor = IconPropsDescriptor,
            ),
            PropertyDescriptor(
                name = "inheritTint",
                visibility = Visibility.PUBLIC,
                annotations = Annotations.EMPTY,
                type = TypeDescriptors.parameterized(MutableState::class.java, false, listOf(TypeDescriptors.boolean)),
                index = 2,
                accessor = IconPropsDescriptor,
            ),
            PropertyDescriptor(
                name = "size",
                visibility = Visibility.PUBLIC,
                annotations = Annotations.EMPTY,
                type = TypeDescriptors.parameterized(MutableState::class.java, false, listOf(TypeDescriptors.nullableInt)),
                index = 3,
                accessor = IconPropsDescriptor,
            ),
            PropertyDescriptor(
                name = "contentDescription",
                visibility = Visibility.PUBLIC,
                annotations = Annotations.EMPTY,
                type = TypeDescriptors.parameterized(MutableState::class.java, false, listOf(TypeDescriptors.nullableString)),
                index = 4,
                accessor = IconPropsDescriptor,
            ),
            PropertyDescriptor(
                name = "modifiers",
                visibility = Visibility.PUBLIC,
                annotations = Annotations.EMPTY,
                type = TypeDescriptors.parameterized(
                    MutableState::class.java,
                    false,
                    listOf(
                        TypeDescriptors.parameterized(
                            List::class.java,
                            false,
                            listOf(
                                TypeDescriptors.parameterized(
                                    Map::class.java,
                                    false,
                                    listOf(TypeDescriptors.string, TypeDescriptors.simple(Any::class.java, true, null)),
                                ),
                            ),
                        ),
                    ),
                ),
                index = 5,
                accessor = IconPropsDescriptor,
            ),
        ),
        arrayOf(
            Annotation2(5),
            Annotation2(5),
            Annotation2(5),
            Annotation2(5),
            Annotation2(5),
            Annotation2(5),
            Annotation2(5),
            Annotation2(5),
            Annotation2(5),
            Annotation2(5),
        ),
    )

    /**
     * Reads property number index from an IconProps instance and returns its MutableState holder
     * itself, not the held value. The instance must be an IconProps; any other object, or null,
     * fails the cast.
     */
    override fun `__pika$PropertyGet`(
        instance: Any?,
        index: Int,
    ): Any? {
        // Indices follow the descriptor list. For example, index 3 returns the size state, while 6
        // or -1 throws IndexOutOfBoundsException with the index as its message.
        return when (index) {
            0 -> (instance as IconProps).source
            1 -> (instance as IconProps).tint
            2 -> (instance as IconProps).inheritTint
            3 -> (instance as IconProps).size
            4 -> (instance as IconProps).contentDescription
            5 -> (instance as IconProps).modifiers
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * The casts to parameterised MutableState types cannot check the type argument at runtime,
     * hence the suppression. A holder of the wrong element type is accepted here and fails only
     * where its value is later read as the declared type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun `__pika$PropertySet`(
        instance: Any,
        index: Int,
        value: Any?,
    ) {
        // Each write replaces the whole state holder on the instance; for example, index 2
        // installs a new MutableState<Boolean> as inheritTint. A null or non-MutableState value
        // fails the cast, and an unknown index throws IndexOutOfBoundsException.
        when (index) {
            0 -> (instance as IconProps).source = value as MutableState<ImageSource?>
            1 -> (instance as IconProps).tint = value as MutableState<Color?>
            2 -> (instance as IconProps).inheritTint = value as MutableState<Boolean>
            3 -> (instance as IconProps).size = value as MutableState<Int?>
            4 -> (instance as IconProps).contentDescription = value as MutableState<String?>
            // This cast matches the modifiers descriptor, which reads as MutableState of List of
            // Map from String to nullable Any.
            5 -> (instance as IconProps).modifiers = value as MutableState<List<Map<String, Any?>>>
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}

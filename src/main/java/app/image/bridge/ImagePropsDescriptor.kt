/*
 * Describes the seven observable props of ImageProps, each held in a Compose MutableState, and
 * gives index-based access to them. DESCRIPTOR records each property's name, visibility, nested
 * type shape and index. The get and set methods switch on the same indices, 0 to 6. Adding,
 * removing or reordering a property therefore means changing its descriptor entry and both when
 * blocks together.
 */
package app.image.bridge

import android.graphics.Color
import androidx.compose.runtime.MutableState
import app.dispatch6.AnnotationEntry
import app.iconloader.ImageSourceTypeProvider as ImageSourceConverter
import app.reflect.Annotations
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import metadata.Annotation2 as SlotSpec
import records.IntrospectedRecord as CarouselScope
import expo.modules.ui.convertibles.ContentAlignment
import expo.modules.ui.graphics.ImageSource
import expo.modules.ui.image.ImageContentScale
import expo.modules.ui.image.ImageProps

// PropertyAccessor for ImageProps
object ImagePropsDescriptor : PropertyAccessor {
    /**
     * In each TypeDescriptors.create call, the boolean matches the nullability in the setter's
     * cast: ImageSource?, Color? and Any? pass true, while ImageContentScale and ContentAlignment
     * pass false. Only the source element gets a converter, ImageSourceConverter; the others pass
     * null. The modifiers entry nests parameterized calls to spell out
     * MutableState<List<Map<String, Any?>>>, the same type its setter casts to.
     */
    @JvmField
    val DESCRIPTOR = ClassDescriptor(
        ImageProps::class.java,
        arrayOf(
            AnnotationEntry(CarouselScope::class.java, 7, emptyMap<String, Any?>()),
        ),
        arrayOf(
            PropertyDescriptor(
                "source",
                Visibility.PUBLIC,
                Annotations.NONE,
                TypeDescriptors.parameterized(
                    MutableState::class.java,
                    false,
                    listOf(TypeDescriptors.create(ImageSource::class.java, true, ImageSourceConverter)),
                ),
                0,
                this,
            ),
            PropertyDescriptor(
                "contentScale",
                Visibility.PUBLIC,
                Annotations.NONE,
                TypeDescriptors.parameterized(
                    MutableState::class.java,
                    false,
                    listOf(TypeDescriptors.create(ImageContentScale::class.java, false, null)),
                ),
                1,
                this,
            ),
            PropertyDescriptor(
                "alignment",
                Visibility.PUBLIC,
                Annotations.NONE,
                TypeDescriptors.parameterized(
                    MutableState::class.java,
                    false,
                    listOf(TypeDescriptors.create(ContentAlignment::class.java, false, null)),
                ),
                2,
                this,
            ),
            PropertyDescriptor(
                "contentDescription",
                Visibility.PUBLIC,
                Annotations.NONE,
                TypeDescriptors.parameterized(
                    MutableState::class.java,
                    false,
                    listOf(TypeDescriptors.nullableString),
                ),
                3,
                this,
            ),
            PropertyDescriptor(
                "tint",
                Visibility.PUBLIC,
                Annotations.NONE,
                TypeDescriptors.parameterized(
                    MutableState::class.java,
                    false,
                    listOf(TypeDescriptors.create(Color::class.java, true, null)),
                ),
                4,
                this,
            ),
            PropertyDescriptor(
                "alpha",
                Visibility.PUBLIC,
                Annotations.NONE,
                TypeDescriptors.parameterized(
                    MutableState::class.java,
                    false,
                    listOf(TypeDescriptors.float),
                ),
                5,
                this,
            ),
            PropertyDescriptor(
                "modifiers",
                Visibility.PUBLIC,
                Annotations.NONE,
                TypeDescriptors.parameterized(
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
                                    listOf(TypeDescriptors.string, TypeDescriptors.create(Any::class.java, true, null)),
                                ),
                            ),
                        ),
                    ),
                ),
                6,
                this,
            ),
        ),
        arrayOf(
            SlotSpec(5), SlotSpec(5), SlotSpec(5), SlotSpec(5), SlotSpec(5), SlotSpec(5),
            SlotSpec(5), SlotSpec(5), SlotSpec(5), SlotSpec(5), SlotSpec(5),
        ),
    )
    /**
     * Returns the MutableState holder itself, not its current value, so callers read or observe
     * .value on the result. A thiz that is not ImageProps makes the cast throw. An index outside 0
     * to 6 throws IndexOutOfBoundsException with the index as its message.
     */
    override fun `__pika$PropertyGet`(thiz: Any?, index: Int): Any? {
        return when (index) {
            0 -> (thiz as ImageProps).source
            1 -> (thiz as ImageProps).contentScale
            2 -> (thiz as ImageProps).alignment
            3 -> (thiz as ImageProps).contentDescription
            4 -> (thiz as ImageProps).tint
            5 -> (thiz as ImageProps).alpha
            6 -> (thiz as ImageProps).modifiers
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
    /**
     * Replaces the whole MutableState holder rather than writing its value. Code that still holds
     * the old state object does not see changes made later through the new one.
     */
    override fun `__pika$PropertySet`(thiz: Any, index: Int, value: Any?) {
        when (index) {
            // Generic arguments are erased at runtime, so these casts check only that value is a
            // MutableState. A holder with the wrong element type is stored without error and fails
            // later, when its value is read as the expected type.
            0 -> (thiz as ImageProps).source = value as MutableState<ImageSource?>
            1 -> (thiz as ImageProps).contentScale = value as MutableState<ImageContentScale>
            2 -> (thiz as ImageProps).alignment = value as MutableState<ContentAlignment>
            3 -> (thiz as ImageProps).contentDescription = value as MutableState<String?>
            4 -> (thiz as ImageProps).tint = value as MutableState<Color?>
            5 -> (thiz as ImageProps).alpha = value as MutableState<Float>
            6 -> (thiz as ImageProps).modifiers = value as MutableState<List<Map<String, Any?>>>
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}

/*
 * Gives index-based reads and writes to the five CheckboxProps properties, and publishes a
 * ClassDescriptor that gives each property a name, visibility, annotations, type and the same
 * index. A caller finds a property in descriptor, then passes that index and a CheckboxProps
 * receiver to the shared accessor's get or set method. The order in the descriptor and in both
 * when blocks must therefore stay identical.
 */
package app.ui.bridge

import app.dispatch6.AnnotationEntry
import expo.modules.ui.CheckboxColors
import expo.modules.ui.CheckboxProps
import metadata.Annotation2 as MemberDescriptor
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.AnnotationArrays as SharedAnnotations
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import records.IntrospectedRecord as PropsAnnotation

public class CheckboxPropsPropertyMap : PropertyAccessor {
    /**
     * The index must match the fifth argument of the PropertyDescriptor below. Anything outside
     * 0..4 throws IndexOutOfBoundsException with the index as its message, and a receiver of
     * another class fails the cast.
     */
    public override fun `__pika$PropertyGet`(receiver: Any, index: Int): Any? = when (index) {
        0 -> (receiver as CheckboxProps).value
        1 -> (receiver as CheckboxProps).enabled
        2 -> (receiver as CheckboxProps).nativeClickable
        3 -> (receiver as CheckboxProps).colors
        4 -> (receiver as CheckboxProps).modifiers
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    /**
     * Uses the same indices as the getter. Indices 0 to 2 need a non-null Boolean, so a null or a
     * value of another type fails the cast before the field changes.
     */
    public override fun `__pika$PropertySet`(
        receiver: Any,
        index: Int,
        `value`: Any?,
    ) {
        when (index) {
            0 -> (receiver as CheckboxProps).value = value as Boolean
            1 -> (receiver as CheckboxProps).enabled = value as Boolean
            2 -> (receiver as CheckboxProps).nativeClickable = value as Boolean
            3 -> (receiver as CheckboxProps).colors = value as CheckboxColors
            // Type erasure means only the List part of this cast is checked at runtime; elements
            // of other types pass here and fail later, where they are read.
            4 -> (receiver as CheckboxProps).modifiers = value as List<Map<String, Any?>>

            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * descriptor is built once, when the companion initializes. The modifiers entry nests
     * descriptors to spell out List<Map<String, Any?>>, with true given for Any where the other
     * types pass false. The Array constructor runs its lambda once per index, so the last array
     * holds nine separate MemberDescriptor(5) objects.
     */
    public companion object {
        // All properties share one accessor instance.
        public val descriptor: ClassDescriptor = CheckboxPropsPropertyMap().let { accessor ->
            ClassDescriptor(
                CheckboxProps::class.java,
                arrayOf(AnnotationEntry(PropsAnnotation::class.java, 7, emptyMap()), ),
                arrayOf(PropertyDescriptor(
                        "value", Visibility.PUBLIC, SharedAnnotations.DEFAULT, TypeDescriptors.BOOLEAN, 0, accessor
                    ), PropertyDescriptor(
                        "enabled", Visibility.PUBLIC, SharedAnnotations.DEFAULT, TypeDescriptors.BOOLEAN, 1, accessor
                    ), PropertyDescriptor(
                        "nativeClickable", Visibility.PUBLIC, SharedAnnotations.DEFAULT, TypeDescriptors.BOOLEAN, 2, accessor
                    ), PropertyDescriptor(
                        "colors", Visibility.PUBLIC, SharedAnnotations.DEFAULT, TypeDescriptors.typeDescriptor(CheckboxColors::class.java, false, CheckboxColorsTypeProvider), 3, accessor
                    ), PropertyDescriptor(
                        "modifiers", Visibility.PUBLIC, SharedAnnotations.DEFAULT, TypeDescriptors.parameterizedTypeDescriptor(
                            List::class.java, false, listOf(TypeDescriptors.parameterizedTypeDescriptor(
                                Map::class.java, false, listOf(TypeDescriptors.STRING,
                                    TypeDescriptors.typeDescriptor(Any::class.java, true, null), )
                            ))
                        ), 4, accessor
                    ), ),
                Array(9) { MemberDescriptor(5) },
            )
        }
    }
}

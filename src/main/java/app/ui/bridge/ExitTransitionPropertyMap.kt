/*
 * Gives index-based get and set access to the five ExitTransitionRecord properties, and publishes
 * a matching ClassDescriptor in which every property carries a Field annotation entry. Callers
 * look a property up through descriptor and call the shared accessor with its index. The
 * descriptor order and both when blocks must therefore agree.
 */
package app.ui.bridge

import app.dispatch6.AnnotationEntry
import expo.modules.kotlin.records.Field
import expo.modules.ui.ExitTransitionRecord
import expo.modules.ui.ExitTransitionType
import metadata.Annotation2 as MemberDescriptor
import records.IntrospectedRecord as RecordAnnotation
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility

class ExitTransitionPropertyMap : PropertyAccessor {
    /**
     * Index 0 is the transition type and 1 to 4 are the alpha, offset and scale targets. Any other
     * index throws IndexOutOfBoundsException with the index as its message.
     */
    public override fun `__pika$PropertyGet`(receiver: Any, index: Int): Any? = when (index) {
        0 -> (receiver as ExitTransitionRecord).type
        1 -> (receiver as ExitTransitionRecord).targetAlpha
        2 -> (receiver as ExitTransitionRecord).targetOffsetX
        3 -> (receiver as ExitTransitionRecord).targetOffsetY
        4 -> (receiver as ExitTransitionRecord).targetScale
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    /**
     * Indices 1 to 4 accept null because they cast to Float?, but index 0 needs a non-null
     * ExitTransitionType. A value of the wrong type fails the cast and leaves the record
     * unchanged.
     */
    public override fun `__pika$PropertySet`(
        receiver: Any,
        index: Int,
        `value`: Any?,
    ) {
        when (index) {
            0 -> (receiver as ExitTransitionRecord).type = value as ExitTransitionType
            1 -> (receiver as ExitTransitionRecord).targetAlpha = value as Float?
            2 -> (receiver as ExitTransitionRecord).targetOffsetX = value as Float?
            3 -> (receiver as ExitTransitionRecord).targetOffsetY = value as Float?
            4 -> (receiver as ExitTransitionRecord).targetScale = value as Float?

            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * descriptor is created once with the companion. Each property gets its own new annotation
     * array rather than a shared one, and the class-level array holds one RecordAnnotation entry.
     * The last array holds nine separate MemberDescriptor(5) objects.
     */
    public companion object {
        // All properties share one accessor instance.
        public val descriptor: ClassDescriptor = ExitTransitionPropertyMap().let { accessor ->
            ClassDescriptor(
                ExitTransitionRecord::class.java,
                arrayOf(AnnotationEntry(RecordAnnotation::class.java, 7, emptyMap()), ),
                arrayOf(PropertyDescriptor(
                        "type", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap()), ), TypeDescriptors.typeDescriptor(ExitTransitionType::class.java, false, null), 0, accessor
                    ), PropertyDescriptor(
                        "targetAlpha", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap()), ), TypeDescriptors.FLOAT, 1, accessor
                    ), PropertyDescriptor(
                        "targetOffsetX", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap()), ), TypeDescriptors.FLOAT, 2, accessor
                    ), PropertyDescriptor(
                        "targetOffsetY", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap()), ), TypeDescriptors.FLOAT, 3, accessor
                    ), PropertyDescriptor(
                        "targetScale", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap()), ), TypeDescriptors.FLOAT, 4, accessor
                    ), ),
                Array(9) { MemberDescriptor(5) },
            )
        }
    }
}

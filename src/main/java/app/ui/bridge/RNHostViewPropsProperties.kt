/*
 * Describes RNHostViewProps to the reflection layer and gives indexed access to its three
 * properties. Each PropertyDescriptor carries a name, visibility, type and index. The get and set
 * methods branch on those same indices, so an index in the descriptor must match the branch that
 * reads or writes that property. matchContents and expoInternalSizeFromChildren are MutableState
 * holders of nullable Boolean, and modifiers is a list of string-keyed maps.
 */
package app.ui.bridge

import androidx.compose.runtime.MutableState
import records.IntrospectedRecord as CarouselScope
import app.reflect.TypeDescriptors
import app.dispatch6.AnnotationEntry
import app.reflect.AnnotationArrays as Annotations
import app.reflect.ClassDescriptor
import metadata.Annotation2 as MemberDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.Visibility
import expo.modules.ui.RNHostViewProps

internal object RNHostViewPropsProperties : PropertyAccessor {
    /**
     * Exposed as a plain Java field. The object itself is passed as the accessor of every
     * property, so indexed access through the descriptor reaches the two methods below.
     */
    @JvmField
    val descriptor = ClassDescriptor(
        clazz = RNHostViewProps::class.java,
        annotations = arrayOf(
            AnnotationEntry(CarouselScope::class.java, 7, emptyMap()),
        ),
        properties = arrayOf(
            PropertyDescriptor("matchContents", Visibility.PUBLIC, Annotations.EMPTY, TypeDescriptors.parameterized(MutableState::class.java, false, listOf(TypeDescriptors.nullableBoolean)), 0, this),
            PropertyDescriptor("expoInternalSizeFromChildren", Visibility.PUBLIC, Annotations.EMPTY, TypeDescriptors.parameterized(MutableState::class.java, false, listOf(TypeDescriptors.nullableBoolean)), 1, this),
            PropertyDescriptor("modifiers", Visibility.PUBLIC, Annotations.EMPTY, TypeDescriptors.parameterized(List::class.java, false, listOf(TypeDescriptors.parameterized(Map::class.java, false, listOf(TypeDescriptors.string, TypeDescriptors.of(Any::class.java, true, null))))), 2, this)
        ),
        members = arrayOf(MemberDescriptor(5), MemberDescriptor(5), MemberDescriptor(5), MemberDescriptor(5), MemberDescriptor(5), MemberDescriptor(5), MemberDescriptor(5))
    )
    /**
     * An index outside 0 to 2 throws IndexOutOfBoundsException with the index as message. An
     * instance that is not an RNHostViewProps throws ClassCastException.
     */
    override fun `__pika$PropertyGet`(instance: Any?, propertyIndex: Int): Any? = when (propertyIndex) {
        0 -> (instance as RNHostViewProps).matchContents
        1 -> (instance as RNHostViewProps).expoInternalSizeFromChildren
        2 -> (instance as RNHostViewProps).modifiers
        else -> throw IndexOutOfBoundsException(propertyIndex.toString())
    }
    /**
     * The generic casts are unchecked, so a holder or list with the wrong element type is accepted
     * here and fails only when an element is later used.
     */
    override fun `__pika$PropertySet`(instance: Any?, propertyIndex: Int, value: Any?) { when (propertyIndex) {
        0 -> (instance as RNHostViewProps).matchContents = value as MutableState<Boolean?>
        1 -> (instance as RNHostViewProps).expoInternalSizeFromChildren = value as MutableState<Boolean?>
        2 -> (instance as RNHostViewProps).modifiers = value as List<Map<String, Any?>>
        else -> throw IndexOutOfBoundsException(propertyIndex.toString())
    } }
}

/*
 * Describes SyncSwitchProps to the reflection layer and gives indexed access to its four
 * properties. Indices 0 to 3 in the descriptor match the branches of the get and set methods one
 * for one, so adding or reordering a property means changing all three in step. isOn and
 * onCheckedChangeSync are typed as nullable, enabled is a plain Boolean, and modifiers is a list
 * of string-keyed maps.
 */
package app.ui.bridge

import records.IntrospectedRecord as CarouselScope
import app.reflect.TypeDescriptors
import app.dispatch6.AnnotationEntry
import app.reflect.AnnotationArrays as Annotations
import app.reflect.ClassDescriptor
import metadata.Annotation2 as MemberDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.Visibility
import expo.modules.ui.SyncSwitchProps
import expo.modules.ui.state.ObservableState
import expo.modules.ui.state.WorkletCallback

internal object SyncSwitchPropsProperties : PropertyAccessor {
    /**
     * Exposed as a plain Java field. Each property names this object as its accessor.
     */
    @JvmField
    val descriptor = ClassDescriptor(
        clazz = SyncSwitchProps::class.java,
        annotations = arrayOf(
            AnnotationEntry(CarouselScope::class.java, 7, emptyMap()),
        ),
        properties = arrayOf(
            PropertyDescriptor("isOn", Visibility.PUBLIC, Annotations.EMPTY, TypeDescriptors.of(ObservableState::class.java, true, null), 0, this),
            PropertyDescriptor("onCheckedChangeSync", Visibility.PUBLIC, Annotations.EMPTY, TypeDescriptors.of(WorkletCallback::class.java, true, null), 1, this),
            PropertyDescriptor("enabled", Visibility.PUBLIC, Annotations.EMPTY, TypeDescriptors.boolean, 2, this),
            PropertyDescriptor("modifiers", Visibility.PUBLIC, Annotations.EMPTY, TypeDescriptors.parameterized(List::class.java, false, listOf(TypeDescriptors.parameterized(Map::class.java, false, listOf(TypeDescriptors.string, TypeDescriptors.of(Any::class.java, true, null))))), 3, this)
        ),
        members = arrayOf(MemberDescriptor(5), MemberDescriptor(5), MemberDescriptor(5), MemberDescriptor(5), MemberDescriptor(5), MemberDescriptor(5), MemberDescriptor(5), MemberDescriptor(5))
    )
    /**
     * An index outside 0 to 3 throws IndexOutOfBoundsException with the index as message. An
     * instance of another type throws ClassCastException.
     */
    override fun `__pika$PropertyGet`(instance: Any?, propertyIndex: Int): Any? = when (propertyIndex) {
        0 -> (instance as SyncSwitchProps).isOn
        1 -> (instance as SyncSwitchProps).onCheckedChangeSync
        2 -> (instance as SyncSwitchProps).enabled
        3 -> (instance as SyncSwitchProps).modifiers
        else -> throw IndexOutOfBoundsException(propertyIndex.toString())
    }
    override fun `__pika$PropertySet`(instance: Any?, propertyIndex: Int, value: Any?) { when (propertyIndex) {
        // isOn and onCheckedChangeSync accept null. Setting enabled to null throws, because it is
        // cast to a non-null Boolean.
        0 -> (instance as SyncSwitchProps).isOn = value as ObservableState?
        1 -> (instance as SyncSwitchProps).onCheckedChangeSync = value as WorkletCallback?
        2 -> (instance as SyncSwitchProps).enabled = value as Boolean
        // The list cast is unchecked, so elements that are not maps slip through and fail only
        // when they are read.
        3 -> (instance as SyncSwitchProps).modifiers = value as List<Map<String, Any?>>
        else -> throw IndexOutOfBoundsException(propertyIndex.toString())
    } }
}

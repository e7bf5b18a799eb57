/*
 * Maps the properties of ContainedLoadingIndicatorProps to integer slots so a reflection layer can
 * read and write them through this object. The get and set methods switch on the same slot
 * numbers, 0 to 3, that init gives to each PropertyDescriptor. Each descriptor holds this object
 * as its accessor, so a slot index stored in a descriptor leads back to the matching branch here.
 * The descriptor field is assigned once in init, which runs the first time the object is accessed
 * and before any caller can read the field.
 */
package app.ui.bridge

import android.graphics.Color
import app.content.PropsMarker
import app.dispatch6.AnnotationEntry
import app.metadata.MetadataEntry
import app.reflect.AnnotationArrays
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeArgument
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import app.util.ArrayHelper
import app.util.EmptyMap
import expo.modules.ui.ContainedLoadingIndicatorProps
import expo.modules.ui.state.ObservableState

object ContainedLoadingIndicatorDescriptor : PropertyAccessor {
    /**
     * Built once in init from the props class, its class-level annotation entry and the four
     * property descriptors in slot order.
     */
    val descriptor: ClassDescriptor

    /**
     * Slot 0 is progress, 1 is color, 2 is containerColor and 3 is modifiers. For example, index 2
     * returns containerColor, and index 4 throws IndexOutOfBoundsException with the message 4. If
     * o is not a ContainedLoadingIndicatorProps, the cast throws ClassCastException.
     */
    override fun `__pika$PropertyGet`(o: Any?, i: Int): Any? {
        when (i) {
            0 -> return (o as ContainedLoadingIndicatorProps).progress
            1 -> return (o as ContainedLoadingIndicatorProps).color
            2 -> return (o as ContainedLoadingIndicatorProps).containerColor
            3 -> return (o as ContainedLoadingIndicatorProps).modifiers
            else -> throw IndexOutOfBoundsException(i.toString())
        }
    }

    override fun `__pika$PropertySet`(o: Any?, i: Int, o1: Any?) {
        when (i) {
            // Generic casts are unchecked at runtime because of erasure, so only the outer type of
            // o1 is verified here.
            0 -> (o as ContainedLoadingIndicatorProps).progress = o1 as ObservableState<Float>?
            1 -> (o as ContainedLoadingIndicatorProps).color = o1 as Color?
            2 -> (o as ContainedLoadingIndicatorProps).containerColor = o1 as Color?
            3 -> (o as ContainedLoadingIndicatorProps).modifiers = o1 as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(i.toString())
        }
    }

    init {
        // Slots are filled in index order, and requireNoNulls then checks that all four were set
        // before the array goes into the descriptor.
        val h = (arrayOfNulls<PropertyDescriptor>(4))
        val publicSet = Visibility.PUBLIC
        val noAnnotations = AnnotationArrays.EMPTY
        val observableStateType = TypeDescriptors.classType(ObservableState::class.java, true, null)
        h[0] = PropertyDescriptor("progress", publicSet, noAnnotations, observableStateType, 0, this)
        val colorType = TypeDescriptors.classType(Color::class.java, true, null)
        h[1] = PropertyDescriptor("color", publicSet, noAnnotations, colorType, 1, this)
        val containerColorType = TypeDescriptors.classType(Color::class.java, true, null)
        h[2] = PropertyDescriptor("containerColor", publicSet, noAnnotations, containerColorType, 2, this)
        val anyType = TypeDescriptors.classType(Any::class.java, true, null)
        // This describes a non-null List of non-null Map from String to nullable Any. The flag is
        // true for the nullable types and false for the non-null list and map, matching the
        // setter's cast.
        val modifiersType = TypeDescriptors.parameterizedType(List::class.java, false, ArrayHelper.asList(arrayOf<TypeArgument>(TypeDescriptors.parameterizedType(Map::class.java, false, ArrayHelper.asList(arrayOf<TypeArgument>(TypeDescriptors.stringType, anyType))))))
        h[3] = PropertyDescriptor("modifiers", publicSet, noAnnotations, modifiersType, 3, this)
        descriptor = ClassDescriptor(ContainedLoadingIndicatorProps::class.java, arrayOf(AnnotationEntry(PropsMarker::class.java, 7, EmptyMap)), h.requireNoNulls(), Array(8) { MetadataEntry(5) })
    }
}

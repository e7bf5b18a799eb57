/*
 * Describes SpacerProps for a reflection layer and reads or writes its single property by index.
 * The companion's descriptor lists the class, one class-level annotation entry and one property,
 * modifiers, typed as a List of Map from String to nullable Any. That property has index 0 and a
 * fresh SpacerPropsAccessor as its accessor. Callers pass the index to the get and set methods,
 * which dispatch on it.
 */
package app.ui.bridge

import app.dispatch6.AnnotationEntry
import metadata.Annotation2 as DescriptorFlag
import app.reflect.AnnotationArrays as Annotations
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeArgument
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import util.ArrayHelper
import collections.EmptyMap
import records.IntrospectedRecord as CarouselScope
import expo.modules.ui.SpacerProps

// Property accessor for expo.modules.ui.SpacerProps
class SpacerPropsAccessor : PropertyAccessor {
    /**
     * The index in the PropertyDescriptor must match the branch used in both the get and the set
     * method.
     */
    companion object {
        @JvmField
        val descriptor = ClassDescriptor(
            clazz = SpacerProps::class.java,
            classAnnotations = arrayOf(
                AnnotationEntry(CarouselScope::class.java, 7, EmptyMap),
            ),
            properties = arrayOf(
                PropertyDescriptor(
                    name = "modifiers",
                    visibility = Visibility.PUBLIC,
                    annotations = Annotations.DEFAULT,
                    type = TypeDescriptors.generic(List::class.java, false, ArrayHelper.asList(arrayOf<TypeArgument>(
                        TypeDescriptors.generic(Map::class.java, false, ArrayHelper.asList(arrayOf<TypeArgument>(
                            TypeDescriptors.stringType,
                            TypeDescriptors.simple(Any::class.java, true, null),
                        ))),
                    ))),
                    index = 0,
                    accessor = SpacerPropsAccessor(),
                ),
            ),
            annotations = arrayOf(
                DescriptorFlag(5),
                DescriptorFlag(5),
                DescriptorFlag(5),
                DescriptorFlag(5),
                DescriptorFlag(5),
            ),
        )
    }

    /**
     * Index 0 returns modifiers; any other index throws IndexOutOfBoundsException carrying the
     * index, and an obj that is not a SpacerProps fails the cast.
     */
    override fun `__pika$PropertyGet`(obj: Any?, index: Int): Any? {
        return when (index) {
            0 -> (obj as SpacerProps).modifiers
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun `__pika$PropertySet`(obj: Any, index: Int, value: Any?) {
        when (index) {
            // The cast checks only that the value is a List, so elements of another type are
            // stored here without error and fail only when later read as maps.
            0 -> (obj as SpacerProps).modifiers = value as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}

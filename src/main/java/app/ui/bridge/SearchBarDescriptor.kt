/*
 * Gives indexed access to SearchBarProps, whose only described property is modifiers at slot 0. It
 * builds a ClassDescriptor from a class-level annotation entry and that one property descriptor,
 * which points back at this object as its accessor.
 */
package app.ui.bridge

import records.IntrospectedRecord as PropsMarker
import app.dispatch6.AnnotationEntry
import metadata.Annotation2 as MetadataEntry
import app.reflect.AnnotationArrays
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeArgument
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import util.ArrayHelper
import collections.EmptyMap
import expo.modules.ui.SearchBarProps

object SearchBarDescriptor : PropertyAccessor {
    val descriptor: ClassDescriptor

    override fun `__pika$PropertyGet`(o: Any?, i: Int): Any? {
        when (i) {
            // Index 0 is the only valid slot. For example, index 1 throws
            // IndexOutOfBoundsException with the message 1.
            0 -> return (o as SearchBarProps).modifiers
            else -> throw IndexOutOfBoundsException(i.toString())
        }
    }

    override fun `__pika$PropertySet`(o: Any?, i: Int, o1: Any?) {
        when (i) {
            0 -> (o as SearchBarProps).modifiers = o1 as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(i.toString())
        }
    }

    init {
        // The modifiers type is a non-null List of non-null Map from String to nullable Any, the
        // same shape the setter casts to.
        descriptor = ClassDescriptor(SearchBarProps::class.java, arrayOf(AnnotationEntry(PropsMarker::class.java, 7, EmptyMap)), arrayOf(PropertyDescriptor("modifiers", Visibility.PUBLIC, AnnotationArrays.EMPTY, TypeDescriptors.parameterizedType(List::class.java, false, ArrayHelper.asList(arrayOf<TypeArgument>(TypeDescriptors.parameterizedType(Map::class.java, false, ArrayHelper.asList(arrayOf<TypeArgument>(TypeDescriptors.stringType, TypeDescriptors.classType(Any::class.java, true, null))))))), 0, SearchBarDescriptor)), Array(5) { MetadataEntry(5) })
    }
}

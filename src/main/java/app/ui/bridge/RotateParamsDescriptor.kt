/*
 * Exposes the single degrees property of RotateParams through slot 0 for both get and set. It also
 * records a ClassDescriptor in which the class carries a RecordConverter annotation entry and the
 * property carries a Field annotation entry with a non-null float type. Any index other than 0
 * throws IndexOutOfBoundsException, with the index as the message.
 */
package app.ui.bridge

import app.dispatch6.AnnotationEntry
import metadata.Annotation2 as MetadataEntry
import records.RecordConverter
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import collections.EmptyMap
import expo.modules.kotlin.records.Field
import expo.modules.ui.RotateParams

object RotateParamsDescriptor : PropertyAccessor {
    val descriptor: ClassDescriptor

    override fun `__pika$PropertyGet`(o: Any?, i: Int): Any? {
        when (i) {
            0 -> return (o as RotateParams).degrees
            else -> throw IndexOutOfBoundsException(i.toString())
        }
    }

    override fun `__pika$PropertySet`(o: Any?, i: Int, o1: Any?) {
        when (i) {
            // o1 must be a non-null Float, so null or any other type makes the cast throw.
            0 -> (o as RotateParams).degrees = o1 as Float
            else -> throw IndexOutOfBoundsException(i.toString())
        }
    }

    init {
        descriptor = ClassDescriptor(RotateParams::class.java, arrayOf(AnnotationEntry(RecordConverter::class.java, 7, EmptyMap)), arrayOf(PropertyDescriptor("degrees", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap)), TypeDescriptors.floatType, 0, RotateParamsDescriptor)), Array(5) { MetadataEntry(5) })
    }
}

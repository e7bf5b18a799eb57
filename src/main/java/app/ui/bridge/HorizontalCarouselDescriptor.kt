/*
 * Gives a reflection layer indexed get and set access to the six properties of
 * HorizontalUncontainedCarouselProps, plus a ClassDescriptor that describes them. The slot numbers
 * 0 to 5 in the two when blocks match the indices passed to each PropertyDescriptor in init. Every
 * descriptor names this object as its accessor, so a lookup through a descriptor's index lands on
 * the matching branch. init runs once, when the object is first accessed, and assigns descriptor
 * before anything can read it.
 */
package app.ui.bridge

import app.dispatch6.AnnotationEntry
import metadata.Annotation2 as MetadataEntry
import app.reflect.AnnotationArrays
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeArgument
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import collections.EmptyMap
import records.IntrospectedRecord as PropsMarker
import util.ArrayHelper
import expo.modules.kotlin.types.Either
import expo.modules.ui.FlingBehaviorType
import expo.modules.ui.HorizontalUncontainedCarouselProps
import expo.modules.ui.PaddingValuesRecord

object HorizontalCarouselDescriptor : PropertyAccessor {
    /**
     * Holds the props class, its class-level annotation entry and the six property descriptors.
     * Their array order must stay aligned with their indices.
     */
    val descriptor: ClassDescriptor

    /**
     * Index 0 is itemWidth and index 5 is modifiers. For example, 4 returns userScrollEnabled as a
     * Boolean?, and 6 throws IndexOutOfBoundsException with the message 6.
     */
    override fun `__pika$PropertyGet`(o: Any?, i: Int): Any? {
        when (i) {
            0 -> return (o as HorizontalUncontainedCarouselProps).itemWidth
            1 -> return (o as HorizontalUncontainedCarouselProps).itemSpacing
            2 -> return (o as HorizontalUncontainedCarouselProps).contentPadding
            3 -> return (o as HorizontalUncontainedCarouselProps).flingBehavior
            4 -> return (o as HorizontalUncontainedCarouselProps).userScrollEnabled
            5 -> return (o as HorizontalUncontainedCarouselProps).modifiers
            else -> throw IndexOutOfBoundsException(i.toString())
        }
    }

    override fun `__pika$PropertySet`(o: Any?, i: Int, o1: Any?) {
        when (i) {
            // itemWidth is cast to a non-null Float, so a null o1 makes this cast throw, while
            // slots 1 to 4 accept null.
            0 -> (o as HorizontalUncontainedCarouselProps).itemWidth = o1 as Float
            1 -> (o as HorizontalUncontainedCarouselProps).itemSpacing = o1 as Float?
            2 -> (o as HorizontalUncontainedCarouselProps).contentPadding = o1 as Either<Float, PaddingValuesRecord>?
            3 -> (o as HorizontalUncontainedCarouselProps).flingBehavior = o1 as FlingBehaviorType?
            4 -> (o as HorizontalUncontainedCarouselProps).userScrollEnabled = o1 as Boolean?
            5 -> (o as HorizontalUncontainedCarouselProps).modifiers = o1 as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(i.toString())
        }
    }

    init {
        val publicSet = Visibility.PUBLIC
        val floatType = TypeDescriptors.floatType
        val noAnnotations = AnnotationArrays.EMPTY
        val itemWidth = PropertyDescriptor("itemWidth", publicSet, noAnnotations, floatType, 0, HorizontalCarouselDescriptor)
        // itemSpacing uses nullableFloatType while itemWidth uses floatType, mirroring Float?
        // versus Float in the setter casts.
        val itemSpacing = PropertyDescriptor("itemSpacing", publicSet, noAnnotations, TypeDescriptors.nullableFloatType, 1, HorizontalCarouselDescriptor)
        // This describes a nullable Either of Float and PaddingValuesRecord. The outer flag is
        // true for the nullable Either, while the PaddingValuesRecord argument is non-null, and
        // floatType is reused as the first argument.
        val contentPaddingType = TypeDescriptors.parameterizedType(Either::class.java, true, ArrayHelper.asList(arrayOf<TypeArgument>(floatType, TypeDescriptors.classType(PaddingValuesRecord::class.java, false, null))))
        val contentPadding = PropertyDescriptor("contentPadding", publicSet, noAnnotations, contentPaddingType, 2, HorizontalCarouselDescriptor)
        val flingBehavior = PropertyDescriptor("flingBehavior", publicSet, noAnnotations, TypeDescriptors.classType(FlingBehaviorType::class.java, true, null), 3, HorizontalCarouselDescriptor)
        val userScrollEnabled = PropertyDescriptor("userScrollEnabled", publicSet, noAnnotations, TypeDescriptors.nullableBooleanType, 4, HorizontalCarouselDescriptor)
        val anyType = TypeDescriptors.classType(Any::class.java, true, null)
        val modifiersType = TypeDescriptors.parameterizedType(List::class.java, false, ArrayHelper.asList(arrayOf<TypeArgument>(TypeDescriptors.parameterizedType(Map::class.java, false, ArrayHelper.asList(arrayOf<TypeArgument>(TypeDescriptors.stringType, anyType))))))
        val modifiers = (PropertyDescriptor("modifiers", publicSet, noAnnotations, modifiersType, 5, HorizontalCarouselDescriptor))
        // The descriptors are listed explicitly. A new property therefore has to go into this
        // array at the position equal to its index, with matching get and set branches added
        // above.
        descriptor = ClassDescriptor(HorizontalUncontainedCarouselProps::class.java, arrayOf(AnnotationEntry(PropsMarker::class.java, 7, EmptyMap)), arrayOf(itemWidth, itemSpacing, contentPadding, flingBehavior, userScrollEnabled, modifiers), Array(10) { MetadataEntry(5) })
    }
}

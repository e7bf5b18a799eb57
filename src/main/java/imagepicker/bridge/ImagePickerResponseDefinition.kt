/*
 * Gives a reflection layer index-based access to the two properties of ImagePickerResponse:
 * canceled at index 0 and assets at index 1. The descriptor types assets as a nullable List whose
 * element type refers to ImagePickerAssetDefinition.definition, so metadata for each asset comes
 * from that object. Unlike the options descriptor, this one ends with Annotations.NO_FLAGS.
 */
package imagepicker.bridge

import records.IntrospectedRecord as Record
import app.reflect.Annotations
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import expo.modules.imagepicker.ImagePickerAsset
import expo.modules.imagepicker.ImagePickerResponse
import expo.modules.kotlin.records.Field
import app.dispatch6.AnnotationEntry
import util.ArrayHelper
import util.EmptyMap

/**
 * As the accessor named in both descriptors, this object must keep its getter and setter branches
 * on the same indices that definition assigns.
 */
internal object ImagePickerResponseDefinition : PropertyAccessor {
  override fun `__pika$PropertyGet`(instance: Any?, propertyIndex: Int): Any? =
    when (propertyIndex) {
      0 -> (instance as ImagePickerResponse).canceled
      // Returns the list as stored, possibly null, without copying it.
      1 -> (instance as ImagePickerResponse).assets
      else -> throw IndexOutOfBoundsException(propertyIndex.toString())
    }

  /**
   * Indices other than 0 and 1 throw IndexOutOfBoundsException, the same as in the getter.
   */
  override fun `__pika$PropertySet`(instance: Any?, propertyIndex: Int, value: Any?) {
    when (propertyIndex) {
      // A non-Boolean or null value for canceled throws ClassCastException here.
      0 -> (instance as ImagePickerResponse).canceled = value as kotlin.Boolean
      // Only List itself is checked, because element types are erased, so a list of non-asset
      // objects passes here and fails only where its elements are used; null is accepted.
      1 -> (instance as ImagePickerResponse).assets = value as kotlin.collections.List<expo.modules.imagepicker.ImagePickerAsset>?
      else -> throw IndexOutOfBoundsException(propertyIndex.toString())
    }
  }

  // Property metadata; each property's index matches the accessor branches above.
  @JvmField
  val definition: ClassDescriptor =
    ClassDescriptor(
      ImagePickerResponse::class.java,
      arrayOf(AnnotationEntry(Record::class.java, 7, EmptyMap.INSTANCE)),
      arrayOf(
        PropertyDescriptor(
          "canceled",
          Visibility.PUBLIC,
          arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap.INSTANCE)),
          TypeDescriptors.BOOLEAN,
          0,
          ImagePickerResponseDefinition,
        ),
        PropertyDescriptor(
          "assets",
          Visibility.PUBLIC,
          arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap.INSTANCE)),
          TypeDescriptors.genericType(
            List::class.java,
            true,
            ArrayHelper.asList(
              arrayOf<TypeDescriptor>(
                TypeDescriptors.classType(
                  ImagePickerAsset::class.java,
                  false,
                  ImagePickerAssetDefinition.definition,
                ),
              ),
            ),
          ),
          1,
          ImagePickerResponseDefinition,
        ),
      ),
      Annotations.NO_FLAGS,
    )
}

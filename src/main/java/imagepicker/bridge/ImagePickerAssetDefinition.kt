/*
 * Describes ImagePickerAsset to the reflection layer as a record with no properties, so every
 * index-based read or write fails.
 */
package imagepicker.bridge

import app.dispatch6.AnnotationEntry
import app.reflect.Annotations
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import expo.modules.imagepicker.ImagePickerAsset
import records.IntrospectedRecord

/**
 * Index-based accessor for ImagePickerAsset, which the response's assets list describes its
 * elements with. The record declares no properties.
 */
internal object ImagePickerAssetDefinition : PropertyAccessor {
  /**
   * With no properties, any index, even 0, is out of range, and the exception names it.
   */
  override fun `__pika$PropertyGet`(instance: Any?, propertyIndex: Int): Any? = throw IndexOutOfBoundsException(propertyIndex.toString())

  override fun `__pika$PropertySet`(instance: Any?, propertyIndex: Int, value: Any?) = throw IndexOutOfBoundsException(propertyIndex.toString())

  /**
   * Gives the asset class, the IntrospectedRecord annotation without arguments, an empty array and
   * no flags.
   */
  @JvmField
  val definition: ClassDescriptor =
    ClassDescriptor(
      ImagePickerAsset::class.java,
      arrayOf(AnnotationEntry(IntrospectedRecord::class.java, 7, emptyMap<String, Any>())),
      arrayOf(),
      Annotations.NO_FLAGS,
    )
}

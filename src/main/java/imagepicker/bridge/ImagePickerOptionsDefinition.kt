/*
 * Gives a reflection layer index-based read and write access to the fifteen properties of
 * ImagePickerOptions. The definition descriptor lists each property with an index from 0 to 14 and
 * names this object as its accessor, so a lookup by descriptor lands in the matching branch of the
 * getter or setter. Reads cast the instance and return the property value boxed as Any?. Writes
 * cast the value to the property's exact declared type before assigning it. Index 14 can be read
 * but not written, and any index outside 0..14 throws IndexOutOfBoundsException.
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
import expo.modules.imagepicker.CameraType
import expo.modules.imagepicker.CropShape
import expo.modules.imagepicker.DefaultTab
import expo.modules.imagepicker.ImagePickerOptions
import expo.modules.imagepicker.JSMediaTypes
import expo.modules.imagepicker.MediaTypes
import expo.modules.kotlin.records.Field
import metadata.Annotation2 as ClassFlag
import app.dispatch6.AnnotationEntry
import util.ArrayHelper
import util.EmptyMap

/**
 * A single stateless instance serves as the PropertyAccessor for every descriptor in definition,
 * so the same dispatch code handles every ImagePickerOptions instance.
 */
internal object ImagePickerOptionsDefinition : PropertyAccessor {
  /**
   * Each branch casts instance separately, so a null instance or one of another class fails at the
   * cast rather than being checked up front; for example, index 2 on a valid instance returns
   * quality as a boxed Double.
   */
  override fun `__pika$PropertyGet`(instance: Any?, propertyIndex: Int): Any? =
    when (propertyIndex) {
      0 -> (instance as ImagePickerOptions).allowsEditing
      1 -> (instance as ImagePickerOptions).allowsMultipleSelection
      2 -> (instance as ImagePickerOptions).quality
      3 -> (instance as ImagePickerOptions).selectionLimit
      4 -> (instance as ImagePickerOptions).base64
      5 -> (instance as ImagePickerOptions).exif
      6 -> (instance as ImagePickerOptions).mediaTypes
      // Unlike its neighbours, videoMaxDuration is described with Annotations.NONE instead of a
      // Field annotation entry, although it is read and written here like the others.
      7 -> (instance as ImagePickerOptions).videoMaxDuration
      8 -> (instance as ImagePickerOptions).aspect
      9 -> (instance as ImagePickerOptions).shape
      10 -> (instance as ImagePickerOptions).cameraType
      11 -> (instance as ImagePickerOptions).orderedSelection
      12 -> (instance as ImagePickerOptions).defaultTab
      13 -> (instance as ImagePickerOptions).legacy
      // nativeMediaTypes is readable here but rejected by the setter; its descriptor also carries
      // Annotations.NONE rather than a Field entry.
      14 -> (instance as ImagePickerOptions).nativeMediaTypes
      else -> throw IndexOutOfBoundsException(propertyIndex.toString())
    }

  /**
   * Each cast targets the exact boxed type, so numeric widening does not happen: passing a Long 5
   * for index 3 throws ClassCastException even though 5 fits in an Int. Null also fails the cast
   * for every non-nullable property.
   */
  override fun `__pika$PropertySet`(instance: Any?, propertyIndex: Int, value: Any?) {
    when (propertyIndex) {
      // Branch order and indices must stay aligned with the getter and with the index in each
      // PropertyDescriptor, or a write would land on a different property than the one described.
      0 -> (instance as ImagePickerOptions).allowsEditing = value as kotlin.Boolean
      1 -> (instance as ImagePickerOptions).allowsMultipleSelection = value as kotlin.Boolean
      // quality takes only a Double, so an Int such as 1 must be converted before the call, or the
      // cast throws.
      2 -> (instance as ImagePickerOptions).quality = value as kotlin.Double
      3 -> (instance as ImagePickerOptions).selectionLimit = value as kotlin.Int
      4 -> (instance as ImagePickerOptions).base64 = value as kotlin.Boolean
      5 -> (instance as ImagePickerOptions).exif = value as kotlin.Boolean
      // JVM arrays keep their component type at runtime, so this cast checks the array class
      // itself: an Array<Any> holding JSMediaTypes elements still fails, while a true
      // Array<JSMediaTypes> passes.
      6 -> (instance as ImagePickerOptions).mediaTypes = value as kotlin.Array<expo.modules.imagepicker.JSMediaTypes>
      7 -> (instance as ImagePickerOptions).videoMaxDuration = value as kotlin.Int
      // aspect is the only nullable property here, so null is accepted. Because Pair type
      // arguments are erased, the cast checks only that value is a Pair, and a Pair of non-Int
      // values is not caught at this point.
      8 -> (instance as ImagePickerOptions).aspect = value as kotlin.Pair<kotlin.Int, kotlin.Int>?
      9 -> (instance as ImagePickerOptions).shape = value as expo.modules.imagepicker.CropShape
      // Enum-like values such as CameraType must already be converted to that type; a raw string
      // for index 10 fails the cast.
      10 -> (instance as ImagePickerOptions).cameraType = value as expo.modules.imagepicker.CameraType
      11 -> (instance as ImagePickerOptions).orderedSelection = value as kotlin.Boolean
      12 -> (instance as ImagePickerOptions).defaultTab = value as expo.modules.imagepicker.DefaultTab
      13 -> (instance as ImagePickerOptions).legacy = value as kotlin.Boolean
      // Writing index 14 throws UnsupportedOperationException instead of assigning, so any code
      // that sets properties by walking the descriptors has to pass over nativeMediaTypes.
      14 -> throw UnsupportedOperationException("Property 'nativeMediaTypes' does not have a backing field and cannot be set.")
      else -> throw IndexOutOfBoundsException(propertyIndex.toString())
    }
  }

  // Property metadata; each property's index matches the accessor branches above.
  @JvmField
  val definition: ClassDescriptor =
    ClassDescriptor(
      ImagePickerOptions::class.java,
      arrayOf(AnnotationEntry(Record::class.java, 7, EmptyMap.INSTANCE)),
      arrayOf(
        PropertyDescriptor(
          "allowsEditing",
          Visibility.PUBLIC,
          arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap.INSTANCE)),
          TypeDescriptors.BOOLEAN,
          0,
          ImagePickerOptionsDefinition,
        ),
        PropertyDescriptor(
          "allowsMultipleSelection",
          Visibility.PUBLIC,
          arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap.INSTANCE)),
          TypeDescriptors.BOOLEAN,
          1,
          ImagePickerOptionsDefinition,
        ),
        PropertyDescriptor(
          "quality",
          Visibility.PUBLIC,
          arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap.INSTANCE)),
          TypeDescriptors.DOUBLE,
          2,
          ImagePickerOptionsDefinition,
        ),
        PropertyDescriptor(
          "selectionLimit",
          Visibility.PUBLIC,
          arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap.INSTANCE)),
          TypeDescriptors.INT,
          3,
          ImagePickerOptionsDefinition,
        ),
        PropertyDescriptor(
          "base64",
          Visibility.PUBLIC,
          arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap.INSTANCE)),
          TypeDescriptors.BOOLEAN,
          4,
          ImagePickerOptionsDefinition,
        ),
        PropertyDescriptor(
          "exif",
          Visibility.PUBLIC,
          arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap.INSTANCE)),
          TypeDescriptors.BOOLEAN,
          5,
          ImagePickerOptionsDefinition,
        ),
        PropertyDescriptor(
          "mediaTypes",
          Visibility.PUBLIC,
          arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap.INSTANCE)),
          TypeDescriptors.genericType(
            Array<Any>::class.java,
            false,
            ArrayHelper.asList(
              arrayOf<TypeDescriptor>(
                TypeDescriptors.classType(
                  JSMediaTypes::class.java,
                  false,
                  null,
                ),
              ),
            ),
          ),
          6,
          ImagePickerOptionsDefinition,
        ),
        PropertyDescriptor(
          "videoMaxDuration",
          Visibility.PUBLIC,
          Annotations.NONE,
          TypeDescriptors.INT,
          7,
          ImagePickerOptionsDefinition,
        ),
        PropertyDescriptor(
          "aspect",
          Visibility.PUBLIC,
          arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap.INSTANCE)),
          TypeDescriptors.genericType(
            Pair::class.java,
            true,
            ArrayHelper.asList(
              arrayOf<TypeDescriptor>(
                TypeDescriptors.INT,
                TypeDescriptors.INT,
              ),
            ),
          ),
          8,
          ImagePickerOptionsDefinition,
        ),
        PropertyDescriptor(
          "shape",
          Visibility.PUBLIC,
          arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap.INSTANCE)),
          TypeDescriptors.classType(
            CropShape::class.java,
            false,
            null,
          ),
          9,
          ImagePickerOptionsDefinition,
        ),
        PropertyDescriptor(
          "cameraType",
          Visibility.PUBLIC,
          arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap.INSTANCE)),
          TypeDescriptors.classType(
            CameraType::class.java,
            false,
            null,
          ),
          10,
          ImagePickerOptionsDefinition,
        ),
        PropertyDescriptor(
          "orderedSelection",
          Visibility.PUBLIC,
          arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap.INSTANCE)),
          TypeDescriptors.BOOLEAN,
          11,
          ImagePickerOptionsDefinition,
        ),
        PropertyDescriptor(
          "defaultTab",
          Visibility.PUBLIC,
          arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap.INSTANCE)),
          TypeDescriptors.classType(
            DefaultTab::class.java,
            false,
            null,
          ),
          12,
          ImagePickerOptionsDefinition,
        ),
        PropertyDescriptor(
          "legacy",
          Visibility.PUBLIC,
          arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap.INSTANCE)),
          TypeDescriptors.BOOLEAN,
          13,
          ImagePickerOptionsDefinition,
        ),
        PropertyDescriptor(
          "nativeMediaTypes",
          Visibility.PUBLIC,
          Annotations.NONE,
          TypeDescriptors.classType(
            MediaTypes::class.java,
            false,
            null,
          ),
          14,
          ImagePickerOptionsDefinition,
        ),
      ),
      arrayOf(
        ClassFlag(5),
        ClassFlag(5),
      ),
    )
}

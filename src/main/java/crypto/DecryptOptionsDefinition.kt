/*
 * Describes DecryptOptions to the app.reflect descriptor layer: output is a non-null DataFormat,
 * and additionalData is a nullable Either whose type arguments are ByteArray and String. The get
 * and set methods map index 0 to output and index 1 to additionalData, casting the target to
 * DecryptOptions. The descriptor array carries the same indices, so a property is reached by
 * looking up its descriptor and passing that index here. No extra annotations are listed, so the
 * final array is empty.
 */
package crypto

import app.dispatch6.AnnotationEntry
import util.ArrayHelper
import util.EmptyMap
import expo.modules.crypto.aes.enums.DataFormat
import expo.modules.crypto.aes.records.DecryptOptions
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.types.Either
import records.IntrospectedRecord as Record
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeArgument
import app.reflect.TypeDescriptors
import app.reflect.Visibility

class DecryptOptionsDefinition : PropertyAccessor {
  /**
   * Returns the property at the given index; any index other than 0 or 1 throws
   * IndexOutOfBoundsException, as does the setter.
   */
  override fun `__pika$PropertyGet`(target: Any?, index: Int): Any? {
    return when (index) {
      0 -> (target as DecryptOptions).output
      1 -> (target as DecryptOptions).additionalData
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  override fun `__pika$PropertySet`(target: Any?, index: Int, value: Any?) {
    when (index) {
      // A null value fails this cast, since output is declared non-nullable.
      0 -> (target as DecryptOptions).output = value as DataFormat
      // Null is accepted here; the star-projected cast checks only that the value is an Either, so
      // its ByteArray or String type arguments are not checked at runtime.
      1 -> (target as DecryptOptions).additionalData = value as Either<*, *>?
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  companion object {
    /**
     * Exposed as a static field so callers read the descriptor without creating an instance.
     */
    @JvmField
    val classDescription = ClassDescriptor(
      clazz = DecryptOptions::class.java,
      classAnnotations = arrayOf(AnnotationEntry(Record::class.java, 7, EmptyMap.INSTANCE)),
      properties = arrayOf(PropertyDescriptor(
        name = "output",
        visibility = Visibility.PUBLIC,
        annotations = arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap.INSTANCE)),
        type = TypeDescriptors.typeOf(DataFormat::class.java, false, null),
        index = 0,
        accessor = DecryptOptionsDefinition()
      ), PropertyDescriptor(
        name = "additionalData",
        visibility = Visibility.PUBLIC,
        annotations = arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap.INSTANCE)),
        type = TypeDescriptors.nullableTypeOf(
          Either::class.java,
          true,
          ArrayHelper.listOf(arrayOf<TypeArgument>(TypeDescriptors.typeOf(ByteArray::class.java, false, null), TypeDescriptors.stringType))
        ),
        index = 1,
        accessor = DecryptOptionsDefinition()
      )),
      annotations = arrayOf<Any>()
    )
  }
}

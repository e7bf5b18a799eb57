/*
 * Describes EncryptOptions to the app.reflect descriptor layer through three indexed properties:
 * nonce, a nullable EitherOfThree of String, ByteArray or Int; tagLength, an optional Int; and
 * additionalData, a nullable Either of ByteArray or String. The get and set methods switch on the
 * descriptor index, 0 to 2, and cast the target to EncryptOptions. Every property here is
 * nullable, so the setter accepts null for each index. Indices outside 0 to 2 throw
 * IndexOutOfBoundsException carrying the index.
 */
package crypto

import app.dispatch6.AnnotationEntry
import util.ArrayHelper
import util.EmptyMap
import expo.modules.crypto.aes.records.EncryptOptions
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.types.Either
import expo.modules.kotlin.types.EitherOfThree
import metadata.Annotation2
import records.IntrospectedRecord as Record
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeArgument
import app.reflect.TypeDescriptors
import app.reflect.Visibility

class EncryptOptionsDefinition : PropertyAccessor {
  /**
   * Reads by descriptor index; a target of any other class makes the cast throw
   * ClassCastException.
   */
  override fun `__pika$PropertyGet`(target: Any?, index: Int): Any? {
    return when (index) {
      0 -> (target as EncryptOptions).nonce
      1 -> (target as EncryptOptions).tagLength
      2 -> (target as EncryptOptions).additionalData
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  override fun `__pika$PropertySet`(target: Any?, index: Int, value: Any?) {
    when (index) {
      // The star-projected cast checks only that the value is an EitherOfThree, not which of its
      // String, ByteArray or Int arguments it holds; null passes. The same holds for index 2. For
      // index 1, a boxed Integer or null passes, while a Long throws because Kotlin casts do not
      // convert numbers.
      0 -> (target as EncryptOptions).nonce = value as EitherOfThree<*, *, *>?
      1 -> (target as EncryptOptions).tagLength = value as Int?
      2 -> (target as EncryptOptions).additionalData = value as Either<*, *>?
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  companion object {
    /**
     * The descriptor orders its properties by the same indices the accessor switches on; keep both
     * in step when adding a property.
     */
    @JvmField
    val classDescription = ClassDescriptor(
      clazz = EncryptOptions::class.java,
      classAnnotations = arrayOf(AnnotationEntry(Record::class.java, 7, EmptyMap.INSTANCE)),
      properties = arrayOf(PropertyDescriptor(
        name = "nonce",
        visibility = Visibility.PUBLIC,
        annotations = arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap.INSTANCE)),
        type = TypeDescriptors.nullableTypeOf(
          EitherOfThree::class.java,
          true,
          ArrayHelper.listOf(arrayOf<TypeArgument>(TypeDescriptors.stringType, TypeDescriptors.typeOf(ByteArray::class.java, false, null), TypeDescriptors.intType))
        ),
        index = 0,
        accessor = EncryptOptionsDefinition()
      ), PropertyDescriptor(
        name = "tagLength",
        visibility = Visibility.PUBLIC,
        annotations = arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap.INSTANCE)),
        type = TypeDescriptors.optionalIntType,
        index = 1,
        accessor = EncryptOptionsDefinition()
      ), PropertyDescriptor(
        name = "additionalData",
        visibility = Visibility.PUBLIC,
        annotations = arrayOf(AnnotationEntry(Field::class.java, 7, EmptyMap.INSTANCE)),
        type = TypeDescriptors.nullableTypeOf(
          Either::class.java,
          true,
          ArrayHelper.listOf(arrayOf<TypeArgument>(TypeDescriptors.typeOf(ByteArray::class.java, false, null), TypeDescriptors.stringType))
        ),
        index = 2,
        accessor = EncryptOptionsDefinition()
      )),
      annotations = arrayOf(Annotation2(5))
    )
  }
}

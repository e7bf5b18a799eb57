/*
 * Describes LazyColumnProps to the app.reflect property system and reads or writes its four
 * properties by direct property access. The descriptor gives each property a name, visibility,
 * annotations, full generic type and an index. That index is the propertyId the get and set
 * methods switch on, so each descriptor entry and its when branch must stay in step. Every
 * property is a Compose MutableState, so set replaces the whole state holder, not the value inside
 * it.
 */
package app.ui.bridge

import androidx.compose.runtime.MutableState as MutableStateBox
import app.reflect.Annotations
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import metadata.Annotation2 as MemberFlags
import app.dispatch6.AnnotationEntry
import records.IntrospectedRecord as CarouselScope
import expo.modules.kotlin.types.Either
import expo.modules.ui.ContentPadding
import expo.modules.ui.LazyColumnProps
import expo.modules.ui.convertibles.HorizontalAlignment
import expo.modules.ui.convertibles.VerticalArrangementCustom
import expo.modules.ui.convertibles.VerticalArrangementDefault

object LazyColumnAccessor : PropertyAccessor {

  /**
   * Built once when the object is initialised, with this accessor passed to each
   * PropertyDescriptor. The boolean passed with each inner type matches the nullability in the
   * setter casts. For example, verticalArrangement holds a nullable Either of
   * VerticalArrangementDefault or VerticalArrangementCustom, so Either is marked true. The
   * modifiers list and its maps are non-null and marked false. ContentPadding is the only type
   * that carries a class provider.
   */
  @JvmField
  val descriptor: ClassDescriptor =
    ClassDescriptor(
      LazyColumnProps::class.java,
      arrayOf(
        AnnotationEntry(
          CarouselScope::class.java,
          7,
          emptyMap(),
        )
      ),
      arrayOf(
        PropertyDescriptor(
          "verticalArrangement",
          Visibility.PUBLIC,
          Annotations.annotations,
          TypeDescriptors.parameterizedTypeOf(
            MutableStateBox::class.java,
            false,
            listOf(
              TypeDescriptors.parameterizedTypeOf(
                Either::class.java,
                true,
                listOf(
                  TypeDescriptors.typeOf(
                    VerticalArrangementDefault::class.java,
                    false,
                    null,
                  ),
                  TypeDescriptors.typeOf(
                    VerticalArrangementCustom::class.java,
                    false,
                    null,
                  ),
                ),
              )
            ),
          ),
          0,
          this,
        ),
        PropertyDescriptor(
          "horizontalAlignment",
          Visibility.PUBLIC,
          Annotations.annotations,
          TypeDescriptors.parameterizedTypeOf(
            MutableStateBox::class.java,
            false,
            listOf(
              TypeDescriptors.typeOf(
                HorizontalAlignment::class.java,
                true,
                null,
              )
            ),
          ),
          1,
          this,
        ),
        PropertyDescriptor(
          "contentPadding",
          Visibility.PUBLIC,
          Annotations.annotations,
          TypeDescriptors.parameterizedTypeOf(
            MutableStateBox::class.java,
            false,
            listOf(
              TypeDescriptors.typeOf(
                ContentPadding::class.java,
                true,
                ContentPaddingClassProvider,
              )
            ),
          ),
          2,
          this,
        ),
        PropertyDescriptor(
          "modifiers",
          Visibility.PUBLIC,
          Annotations.annotations,
          TypeDescriptors.parameterizedTypeOf(
            MutableStateBox::class.java,
            false,
            listOf(
              TypeDescriptors.parameterizedTypeOf(
                List::class.java,
                false,
                listOf(
                  TypeDescriptors.parameterizedTypeOf(
                    Map::class.java,
                    false,
                    listOf(
                      TypeDescriptors.STRING,
                      TypeDescriptors.typeOf(
                        Any::class.java,
                        true,
                        null,
                      ),
                    ),
                  )
                ),
              )
            ),
          ),
          3,
          this,
        ),
      ),
      arrayOf(
        MemberFlags(5),
        MemberFlags(5),
        MemberFlags(5),
        MemberFlags(5),
        MemberFlags(5),
        MemberFlags(5),
        MemberFlags(5),
        MemberFlags(5),
      ),
    )

  /**
   * Returns the MutableState holder itself, not its current value; for example, propertyId 2
   * returns contentPadding. Any id outside 0 to 3 throws IndexOutOfBoundsException with the id as
   * its message. An instance that is not LazyColumnProps fails the cast.
   */
  override fun `__pika$PropertyGet`(instance: Any?, propertyId: Int): Any? {
    return when (propertyId) {
      0 -> (instance as LazyColumnProps).verticalArrangement
      1 -> (instance as LazyColumnProps).horizontalAlignment
      2 -> (instance as LazyColumnProps).contentPadding
      3 -> (instance as LazyColumnProps).modifiers
      else -> throw IndexOutOfBoundsException(propertyId.toString())
    }
  }

  /**
   * Replaces the holder chosen by propertyId. The casts to generic MutableState types are
   * unchecked. A holder with the wrong type argument is stored here and fails only when its
   * content is later read as the declared type. A null value or one that is not a MutableState
   * fails the cast at once.
   */
  @Suppress("UNCHECKED_CAST")
  override fun `__pika$PropertySet`(
    instance: Any?,
    propertyId: Int,
    value: Any?,
  ) {
    when (propertyId) {
      0 ->
        (instance as LazyColumnProps).verticalArrangement =
          value as MutableStateBox<Either<VerticalArrangementDefault, VerticalArrangementCustom>?>
      1 ->
        (instance as LazyColumnProps).horizontalAlignment =
          value as MutableStateBox<HorizontalAlignment?>
      2 ->
        (instance as LazyColumnProps).contentPadding =
          value as MutableStateBox<ContentPadding?>
      3 ->
        (instance as LazyColumnProps).modifiers =
          value as MutableStateBox<List<Map<String, Any?>>>
      else -> throw IndexOutOfBoundsException(propertyId.toString())
    }
  }
}

/*
 * Reads and writes the single `modifiers` property of DockedSearchBarProps by numeric index, and
 * publishes a static ClassDescriptor that names that property and describes its List<Map<String,
 * Any?>> type. The PropertyDescriptor receives index 0 together with an accessor instance, which
 * ties the descriptor entry to the when branches below, so the index recorded there and the branch
 * index must stay equal.
 */
package app.ui.bridge

import expo.modules.ui.DockedSearchBarProps
import app.dispatch6.AnnotationEntry
import metadata.Annotation2 as ConstructorParam
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.Annotations as PropertyDefaults
import app.reflect.PropertyDescriptor
import app.reflect.TypeArgument
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import records.IntrospectedRecord as CarouselScope

/**
 * Property accessor for [DockedSearchBarProps]. The props carry only
 * `modifiers`, a `List<Map<String, Any?>>` at index 0.
 */
class DockedSearchBarPropsAccessor : PropertyAccessor {

  /**
   * Any index other than 0 throws IndexOutOfBoundsException carrying the index, and an instance of
   * another class fails the cast.
   */
  override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? =
    when (index) {
      0 -> (instance as DockedSearchBarProps).modifiers
      else -> throw IndexOutOfBoundsException(index.toString())
    }

  @Suppress("UNCHECKED_CAST")
  override fun `__pika$PropertySet`(instance: Any?, index: Int, value: Any?) {
    when (index) {
      // The cast checks only that value is a List; element types are erased at runtime, so a wrong
      // element type surfaces later, when an element is read.
      0 -> (instance as DockedSearchBarProps).modifiers = value as List<Map<String, Any?>>
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  companion object {
    @JvmField
    val descriptor: ClassDescriptor =
      DockedSearchBarPropsAccessor().let { owner ->
        ClassDescriptor(
          DockedSearchBarProps::class.java,
          arrayOf(AnnotationEntry(CarouselScope::class.java, 7, er.v_2.a)),
          arrayOf(
            PropertyDescriptor(
              "modifiers",
              Visibility.PUBLIC,
              PropertyDefaults.annotations,
              TypeDescriptors.parameterized(List::class.java, false, er.o_2.j(arrayOf<TypeArgument>(TypeDescriptors.parameterized(Map::class.java, false, er.o_2.j(arrayOf<TypeArgument>(TypeDescriptors.STRING, TypeDescriptors.simple(Any::class.java, true, null))))))),
              0,
              owner,
            ),
          ),
          arrayOf(ConstructorParam(5), ConstructorParam(5), ConstructorParam(5), ConstructorParam(5), ConstructorParam(5)),
        )
      }
  }
}

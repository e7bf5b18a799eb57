/*
 * Gives index-based read and write access to the seven properties of LayoutProps and publishes a
 * class descriptor that lists them. Each PropertyInfo in the descriptor carries a name, a type and
 * an id, and all of them share one accessor whose getter and setter switch on that id. The id in
 * the descriptor must therefore match the branch that reads and writes the same property. The
 * descriptor is built once, when the companion object is initialized, and @JvmField exposes it as
 * a static field.
 */
package app.ui.bridge

import expo.modules.kotlin.types.Either
import expo.modules.ui.FloatingToolbarExitAlwaysScrollBehavior
import expo.modules.ui.LayoutProps
import expo.modules.ui.convertibles.ContentAlignment
import expo.modules.ui.convertibles.HorizontalAlignment
import expo.modules.ui.convertibles.HorizontalArrangementCustom
import expo.modules.ui.convertibles.HorizontalArrangementDefault
import expo.modules.ui.convertibles.VerticalAlignment
import expo.modules.ui.convertibles.VerticalArrangementCustom
import expo.modules.ui.convertibles.VerticalArrangementDefault
import app.dispatch6.AnnotationEntry as AnnotationInfo
import app.reflect.Annotations
import app.reflect.ClassDescriptor as ClassInfo
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor as PropertyInfo
import app.reflect.TypeDescriptor as TypeInfo
import app.reflect.TypeDescriptors as Types
import app.reflect.Visibility
import metadata.Annotation2 as MemberInfo
import records.IntrospectedRecord as PropsMarker

class LayoutPropsAccessor : PropertyAccessor {

  /**
   * Returns the property for ids 0 to 6 in descriptor order. Any other id throws
   * IndexOutOfBoundsException with the id as its message, and an instance that is not LayoutProps
   * throws ClassCastException.
   */
  override fun `__pika$PropertyGet`(instance: Any?, propertyId: Int): Any? {
    return when (propertyId) {
        0 -> (instance as LayoutProps).horizontalArrangement
        1 -> (instance as LayoutProps).verticalArrangement
        2 -> (instance as LayoutProps).horizontalAlignment
        3 -> (instance as LayoutProps).verticalAlignment
        4 -> (instance as LayoutProps).contentAlignment
        5 -> (instance as LayoutProps).floatingToolbarExitAlwaysScrollBehavior
        6 -> (instance as LayoutProps).modifiers
        else -> throw IndexOutOfBoundsException(propertyId.toString())
    }
  }

  /**
   * Writes the value into the property chosen by id, using the getter's numbering. Generic types
   * are erased, so the casts for ids 0, 1 and 6 check only the outer Either or List class, and
   * wrong type arguments are not caught here. Ids 0 to 5 accept null, but a null for modifiers
   * fails the non-null cast.
   */
  @Suppress("UNCHECKED_CAST")
  override fun `__pika$PropertySet`(instance: Any?, propertyId: Int, value: Any?) {
    when (propertyId) {
        0 -> (instance as LayoutProps).horizontalArrangement =
          value as Either<HorizontalArrangementDefault, HorizontalArrangementCustom>?
        1 -> (instance as LayoutProps).verticalArrangement =
          value as Either<VerticalArrangementDefault, VerticalArrangementCustom>?
        2 -> (instance as LayoutProps).horizontalAlignment = value as HorizontalAlignment?
        3 -> (instance as LayoutProps).verticalAlignment = value as VerticalAlignment?
        4 -> (instance as LayoutProps).contentAlignment = value as ContentAlignment?
        5 -> (instance as LayoutProps).floatingToolbarExitAlwaysScrollBehavior =
          value as FloatingToolbarExitAlwaysScrollBehavior?
        6 -> (instance as LayoutProps).modifiers = value as List<Map<String, Any?>>
        else -> throw IndexOutOfBoundsException(propertyId.toString())
    }
  }

  companion object {
    @JvmField
    val descriptor: ClassInfo

    init {
      // One accessor instance is shared by every property, and each property's id tells it which
      // branch to take.
      val accessor = LayoutPropsAccessor()
      val classAnnotations = arrayOf(AnnotationInfo(PropsMarker::class.java, 7, emptyList()))
      val noAnnotations = Annotations.none
      // The array follows ids 0 to 6. The boolean after each class is true exactly where the
      // matching setter cast accepts null, so only modifiers is declared non-null, and so are the
      // type arguments of each Either.
      val properties = arrayOf(
        PropertyInfo(
          "horizontalArrangement", Visibility.PUBLIC, noAnnotations,
          Types.genericType(
            Either::class.java, true,
            listOf<TypeInfo>(
              Types.classType(HorizontalArrangementDefault::class.java, false, null),
              Types.classType(HorizontalArrangementCustom::class.java, false, null),
            ),
          ),
          0, accessor,
        ),
        PropertyInfo(
          "verticalArrangement", Visibility.PUBLIC, noAnnotations,
          Types.genericType(
            Either::class.java, true,
            listOf<TypeInfo>(
              Types.classType(VerticalArrangementDefault::class.java, false, null),
              Types.classType(VerticalArrangementCustom::class.java, false, null),
            ),
          ),
          1, accessor,
        ),
        PropertyInfo(
          "horizontalAlignment", Visibility.PUBLIC, noAnnotations,
          Types.classType(HorizontalAlignment::class.java, true, null), 2, accessor,
        ),
        PropertyInfo(
          "verticalAlignment", Visibility.PUBLIC, noAnnotations,
          Types.classType(VerticalAlignment::class.java, true, null), 3, accessor,
        ),
        PropertyInfo(
          "contentAlignment", Visibility.PUBLIC, noAnnotations,
          Types.classType(ContentAlignment::class.java, true, null), 4, accessor,
        ),
        PropertyInfo(
          "floatingToolbarExitAlwaysScrollBehavior", Visibility.PUBLIC, noAnnotations,
          Types.classType(FloatingToolbarExitAlwaysScrollBehavior::class.java, true, null), 5, accessor,
        ),
        // List<Map<String, Any?>>
        PropertyInfo(
          "modifiers", Visibility.PUBLIC, noAnnotations,
          Types.genericType(
            List::class.java, false,
            listOf<TypeInfo>(
              Types.genericType(
                Map::class.java, false,
                listOf<TypeInfo>(Types.string, Types.classType(Any::class.java, true, null)),
              ),
            ),
          ),
          6, accessor,
        ),
      )
      // Passed to the descriptor with the properties; the array has eleven entries, all built from
      // the same value.
      val members = arrayOf(
        MemberInfo(5), MemberInfo(5), MemberInfo(5), MemberInfo(5), MemberInfo(5), MemberInfo(5),
        MemberInfo(5), MemberInfo(5), MemberInfo(5), MemberInfo(5), MemberInfo(5),
      )
      // Assigned only in this init block, which lets the val descriptor be declared without an
      // initializer.
      descriptor = ClassInfo(LayoutProps::class.java, classAnnotations, properties, members)
    }
  }
}

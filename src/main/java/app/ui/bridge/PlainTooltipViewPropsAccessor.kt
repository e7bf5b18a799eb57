/*
 * Maps indices 0, 1 and 2 to the containerColor, contentColor and modifiers properties of
 * PlainTooltipViewProps for indexed reads and writes, and builds a static ClassDescriptor that
 * lists those properties with the same indices and their MutableState types. Each
 * PropertyDescriptor receives the same accessor instance along with its index, which ties the
 * descriptor's entries to the when branches here. Reordering only one side would pair a property
 * name with the wrong property.
 */
package app.ui.bridge

import android.graphics.Color
import androidx.compose.runtime.MutableState
import expo.modules.ui.PlainTooltipViewProps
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
 * Property accessor for [PlainTooltipViewProps]. All three properties are
 * [MutableState] holders: `containerColor` and `contentColor` hold a
 * nullable [Color], `modifiers` holds a `List<Map<String, Any?>>`.
 */
class PlainTooltipViewPropsAccessor : PropertyAccessor {

  /**
   * The getter returns the MutableState holder itself, not its current value. Unknown indices
   * throw IndexOutOfBoundsException with the index as message.
   */
  override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? = when (index) {
    0 -> (instance as PlainTooltipViewProps).containerColor
    1 -> (instance as PlainTooltipViewProps).contentColor
    2 -> (instance as PlainTooltipViewProps).modifiers
    else -> throw IndexOutOfBoundsException(index.toString())
  }

  @Suppress("UNCHECKED_CAST")
  override fun `__pika$PropertySet`(instance: Any?, index: Int, value: Any?) {
    when (index) {
      // Setting replaces the whole holder. The cast checks only the MutableState class, so a
      // holder of another value type is accepted here and fails later, when its value is used as a
      // Color.
      0 -> (instance as PlainTooltipViewProps).containerColor = value as MutableState<Color?>
      1 -> (instance as PlainTooltipViewProps).contentColor = value as MutableState<Color?>
      2 -> (instance as PlainTooltipViewProps).modifiers = value as MutableState<List<Map<String, Any?>>>
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  /**
   * In each type descriptor, the boolean flag is true exactly where the setter's type is nullable:
   * the Color inside both color states and the Any values of the modifier maps.
   */
  companion object {
    @JvmField
    val descriptor: ClassDescriptor = PlainTooltipViewPropsAccessor().let { owner ->
      ClassDescriptor(
        PlainTooltipViewProps::class.java,
        arrayOf(AnnotationEntry(CarouselScope::class.java, 7, er.v_2.a)),
        arrayOf(
          PropertyDescriptor("containerColor", Visibility.PUBLIC, PropertyDefaults.annotations,
            TypeDescriptors.parameterized(MutableState::class.java, false,
              er.o_2.j(
                arrayOf<TypeArgument>(
                  TypeDescriptors.simple(Color::class.java, true, null)
                )
              )),
            0, owner),
          PropertyDescriptor("contentColor", Visibility.PUBLIC, PropertyDefaults.annotations,
            TypeDescriptors.parameterized(MutableState::class.java, false,
              er.o_2.j(
                arrayOf<TypeArgument>(
                  TypeDescriptors.simple(Color::class.java, true, null)
                )
              )),
            1, owner),
          PropertyDescriptor("modifiers", Visibility.PUBLIC, PropertyDefaults.annotations,
            // MutableState<List<Map<String, Any?>>>
            TypeDescriptors.parameterized(MutableState::class.java, false,
              er.o_2.j(
                arrayOf<TypeArgument>(
                  TypeDescriptors.parameterized(List::class.java, false,
                    er.o_2.j(
                      arrayOf<TypeArgument>(
                        TypeDescriptors.parameterized(Map::class.java, false,
                          er.o_2.j(
                            arrayOf<TypeArgument>(
                              TypeDescriptors.STRING,
                              TypeDescriptors.simple(Any::class.java, true, null),
                            )
                          ))
                      )
                    ))
                )
              )),
            2, owner),
        ),
        arrayOf(
          ConstructorParam(5),
          ConstructorParam(5),
          ConstructorParam(5),
          ConstructorParam(5),
          ConstructorParam(5),
          ConstructorParam(5),
          ConstructorParam(5),
        ),
      )
    }
  }
}

/*
 * Gives indexed read and write access to the ten properties of VerticalSliderProps and builds a
 * static ClassDescriptor that records each property's name, type and index. All the
 * PropertyDescriptors share one accessor instance, which ties each entry's index to a branch of
 * the when blocks here. The indices 0 to 9 must match across the getter, the setter and the
 * descriptor list. A property added to VerticalSliderProps needs a branch in both blocks and a new
 * descriptor entry.
 */
package app.ui.bridge

import expo.modules.ui.SliderColors
import expo.modules.ui.VerticalSliderProps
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
 * Property accessor for [VerticalSliderProps]. [descriptor] lists its ten
 * properties; each one is read and written by its index through this accessor.
 *
 * `value`, `min` and `max` are non-null `Float`, `lowerLimit` and
 * `upperLimit` nullable `Float`, `steps` is a non-null `Int`, `enabled`
 * and `reverseDirection` are non-null `Boolean`, `colors` is a non-null
 * [SliderColors] and `modifiers` is a `List<Map<String, Any?>>`.
 */
class VerticalSliderPropsAccessor : PropertyAccessor {

  /**
   * Numeric and Boolean properties come back boxed as Any?. Any index outside 0..9 throws
   * IndexOutOfBoundsException with the index as message.
   */
  override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? =
    when (index) {
      0 -> (instance as VerticalSliderProps).value
      1 -> (instance as VerticalSliderProps).min
      2 -> (instance as VerticalSliderProps).max
      3 -> (instance as VerticalSliderProps).lowerLimit
      4 -> (instance as VerticalSliderProps).upperLimit
      // steps is an Int, unlike the Float bounds around it, and is described with
      // TypeDescriptors.INT.
      5 -> (instance as VerticalSliderProps).steps
      6 -> (instance as VerticalSliderProps).enabled
      7 -> (instance as VerticalSliderProps).reverseDirection
      8 -> (instance as VerticalSliderProps).colors
      9 -> (instance as VerticalSliderProps).modifiers
      else -> throw IndexOutOfBoundsException(index.toString())
    }

  @Suppress("UNCHECKED_CAST")
  override fun `__pika$PropertySet`(instance: Any?, index: Int, value: Any?) {
    // Values are assigned as given; this accessor does not compare value with min and max, or the
    // limits with each other.
    when (index) {
      // Casts do not convert: a boxed Double or Int passed for a Float property throws
      // ClassCastException, so callers must supply Float values.
      0 -> (instance as VerticalSliderProps).value = value as Float
      1 -> (instance as VerticalSliderProps).min = value as Float
      2 -> (instance as VerticalSliderProps).max = value as Float
      // lowerLimit and upperLimit are the only branches whose cast accepts null; passing null for
      // any other index makes the cast throw.
      3 -> (instance as VerticalSliderProps).lowerLimit = value as Float?
      4 -> (instance as VerticalSliderProps).upperLimit = value as Float?
      5 -> (instance as VerticalSliderProps).steps = value as Int
      6 -> (instance as VerticalSliderProps).enabled = value as Boolean
      7 -> (instance as VerticalSliderProps).reverseDirection = value as Boolean
      8 -> (instance as VerticalSliderProps).colors = value as SliderColors
      // Only the List class is checked; map keys and values are not, because generic arguments are
      // erased at runtime.
      9 -> (instance as VerticalSliderProps).modifiers = value as List<Map<String, Any?>>
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  /**
   * The descriptor pairs the nullable setters with NULLABLE_FLOAT and the non-null ones with
   * FLOAT, INT and BOOLEAN. colors is the only entry given SliderColorsKClassProvider as the last
   * argument of its type descriptor, where the other simple descriptors pass null.
   */
  companion object {
    @JvmField
    val descriptor: ClassDescriptor =
      VerticalSliderPropsAccessor().let { owner ->
        ClassDescriptor(
          VerticalSliderProps::class.java,
          arrayOf(AnnotationEntry(CarouselScope::class.java, 7, er.v_2.a)),
          arrayOf(
            PropertyDescriptor(
              "value",
              Visibility.PUBLIC,
              PropertyDefaults.annotations,
              TypeDescriptors.FLOAT,
              0,
              owner,
            ),
            PropertyDescriptor(
              "min",
              Visibility.PUBLIC,
              PropertyDefaults.annotations,
              TypeDescriptors.FLOAT,
              1,
              owner,
            ),
            PropertyDescriptor(
              "max",
              Visibility.PUBLIC,
              PropertyDefaults.annotations,
              TypeDescriptors.FLOAT,
              2,
              owner,
            ),
            PropertyDescriptor(
              "lowerLimit",
              Visibility.PUBLIC,
              PropertyDefaults.annotations,
              TypeDescriptors.NULLABLE_FLOAT,
              3,
              owner,
            ),
            PropertyDescriptor(
              "upperLimit",
              Visibility.PUBLIC,
              PropertyDefaults.annotations,
              TypeDescriptors.NULLABLE_FLOAT,
              4,
              owner,
            ),
            PropertyDescriptor(
              "steps",
              Visibility.PUBLIC,
              PropertyDefaults.annotations,
              TypeDescriptors.INT,
              5,
              owner,
            ),
            PropertyDescriptor(
              "enabled",
              Visibility.PUBLIC,
              PropertyDefaults.annotations,
              TypeDescriptors.BOOLEAN,
              6,
              owner,
            ),
            PropertyDescriptor(
              "reverseDirection",
              Visibility.PUBLIC,
              PropertyDefaults.annotations,
              TypeDescriptors.BOOLEAN,
              7,
              owner,
            ),
            PropertyDescriptor(
              "colors",
              Visibility.PUBLIC,
              PropertyDefaults.annotations,
              TypeDescriptors.simple(SliderColors::class.java, false, SliderColorsKClassProvider),
              8,
              owner,
            ),
            PropertyDescriptor(
              "modifiers",
              Visibility.PUBLIC,
              PropertyDefaults.annotations,
              TypeDescriptors.parameterized(
                List::class.java,
                false,
                er.o_2.j(
                  arrayOf<TypeArgument>(
                    TypeDescriptors.parameterized(
                      Map::class.java,
                      false,
                      er.o_2.j(arrayOf<TypeArgument>(TypeDescriptors.STRING, TypeDescriptors.simple(Any::class.java, true, null)))
                    )
                  )
                )
              ),
              9,
              owner,
            ),
          ),
          arrayOf(
            ConstructorParam(5), ConstructorParam(5), ConstructorParam(5), ConstructorParam(5), ConstructorParam(5),
            ConstructorParam(5), ConstructorParam(5), ConstructorParam(5), ConstructorParam(5), ConstructorParam(5),
            ConstructorParam(5), ConstructorParam(5), ConstructorParam(5), ConstructorParam(5),
          ),
        )
      }
  }
}

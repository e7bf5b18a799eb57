/*
 * Maps integer indexes to the sixteen nullable Color properties of SwitchColors so that callers
 * can read and write them by index. The companion's descriptor lists every property with its name,
 * annotations, type and index, and all entries share one accessor instance. A caller takes an
 * index from a PropertyDescriptor and hands it to the get or set method, so the descriptor
 * indexes, the getter branches and the setter branches must all use the same numbering. The
 * numbering runs in four groups of four, each in thumb, track, border, icon order.
 */
package app.ui.bridge

import android.graphics.Color
import app.dispatch6.AnnotationEntry
import expo.modules.kotlin.records.Field
import expo.modules.ui.SwitchColors
import records.IntrospectedRecord as RecordMarker
import metadata.Annotation2 as MemberInfo
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.Visibility
import app.reflect.TypeDescriptors.typeOf

// Reads and writes the properties of SwitchColors by their descriptor index.
internal class SwitchColorsProperties : PropertyAccessor {
  /**
   * Returns the color at getterIndex, or null if that color is unset. The index splits as group =
   * index / 4 (checked, unchecked, disabled checked, disabled unchecked) and part = index % 4
   * (thumb, track, border, icon). For example, 13 gives group 3 and part 1, which is
   * disabledUncheckedTrackColor. An index outside 0 to 15 throws IndexOutOfBoundsException with
   * the index as its message, and an instance that is not SwitchColors fails the cast.
   */
  override fun `__pika$PropertyGet`(instance: Any?, getterIndex: Int): Any? {
    return when(getterIndex) {
      0 -> (instance as SwitchColors).checkedThumbColor
      1 -> (instance as SwitchColors).checkedTrackColor
      2 -> (instance as SwitchColors).checkedBorderColor
      3 -> (instance as SwitchColors).checkedIconColor
      4 -> (instance as SwitchColors).uncheckedThumbColor
      5 -> (instance as SwitchColors).uncheckedTrackColor
      6 -> (instance as SwitchColors).uncheckedBorderColor
      7 -> (instance as SwitchColors).uncheckedIconColor
      // Index 8 starts the disabled groups, which repeat the checked and unchecked order of
      // indexes 0 to 7.
      8 -> (instance as SwitchColors).disabledCheckedThumbColor
      9 -> (instance as SwitchColors).disabledCheckedTrackColor
      10 -> (instance as SwitchColors).disabledCheckedBorderColor
      11 -> (instance as SwitchColors).disabledCheckedIconColor
      12 -> (instance as SwitchColors).disabledUncheckedThumbColor
      13 -> (instance as SwitchColors).disabledUncheckedTrackColor
      14 -> (instance as SwitchColors).disabledUncheckedBorderColor
      15 -> (instance as SwitchColors).disabledUncheckedIconColor
      else -> throw IndexOutOfBoundsException(getterIndex.toString())
    }
  }
  
  /**
   * Assigns newValue to the color at setterIndex, using the same group-by-four numbering as the
   * getter. Because every cast is to Color?, null is accepted and clears the property. A value of
   * any other type fails the cast before anything is written, and an index outside 0 to 15 throws
   * IndexOutOfBoundsException.
   */
  override fun `__pika$PropertySet`(
    instance: Any?,
    setterIndex: Int,
    newValue: Any?,
  ) {
    when(setterIndex) {
      // Adding, removing or reordering a color means changing this branch, the matching getter
      // branch and the PropertyDescriptor index together; otherwise an index reads or writes the
      // wrong color.
      0 -> (instance as SwitchColors).checkedThumbColor = newValue as Color?
      1 -> (instance as SwitchColors).checkedTrackColor = newValue as Color?
      2 -> (instance as SwitchColors).checkedBorderColor = newValue as Color?
      3 -> (instance as SwitchColors).checkedIconColor = newValue as Color?
      4 -> (instance as SwitchColors).uncheckedThumbColor = newValue as Color?
      5 -> (instance as SwitchColors).uncheckedTrackColor = newValue as Color?
      6 -> (instance as SwitchColors).uncheckedBorderColor = newValue as Color?
      7 -> (instance as SwitchColors).uncheckedIconColor = newValue as Color?
      8 -> (instance as SwitchColors).disabledCheckedThumbColor = newValue as Color?
      9 -> (instance as SwitchColors).disabledCheckedTrackColor = newValue as Color?
      10 -> (instance as SwitchColors).disabledCheckedBorderColor = newValue as Color?
      11 -> (instance as SwitchColors).disabledCheckedIconColor = newValue as Color?
      12 -> (instance as SwitchColors).disabledUncheckedThumbColor = newValue as Color?
      13 -> (instance as SwitchColors).disabledUncheckedTrackColor = newValue as Color?
      14 -> (instance as SwitchColors).disabledUncheckedBorderColor = newValue as Color?
      15 -> (instance as SwitchColors).disabledUncheckedIconColor = newValue as Color?
      else -> throw IndexOutOfBoundsException(setterIndex.toString())
    }
  }
  
  companion object {
    /**
     * Declared before descriptor because companion properties initialize in textual order; if the
     * two were swapped, the sixteen descriptors would be built with a null accessor.
     */
    private val property = SwitchColorsProperties()
    
    @JvmField
    val descriptor = ClassDescriptor(
      SwitchColors::class.java,
      arrayOf(
        AnnotationEntry(RecordMarker::class.java, 7, er.v_2.a),
      ),
      arrayOf(
        PropertyDescriptor(
          "checkedThumbColor",
          Visibility.PUBLIC,
          arrayOf(
            AnnotationEntry(Field::class.java, 7, er.v_2.a),
          ),
          typeOf(Color::class.java, true, null),
          0,
          property,
        ),
        PropertyDescriptor(
          "checkedTrackColor",
          Visibility.PUBLIC,
          arrayOf(
            AnnotationEntry(Field::class.java, 7, er.v_2.a),
          ),
          typeOf(Color::class.java, true, null),
          1,
          property,
        ),
        PropertyDescriptor(
          "checkedBorderColor",
          Visibility.PUBLIC,
          arrayOf(
            AnnotationEntry(Field::class.java, 7, er.v_2.a),
          ),
          typeOf(Color::class.java, true, null),
          2,
          property,
        ),
        PropertyDescriptor(
          "checkedIconColor",
          Visibility.PUBLIC,
          arrayOf(
            AnnotationEntry(Field::class.java, 7, er.v_2.a),
          ),
          typeOf(Color::class.java, true, null),
          3,
          property,
        ),
        PropertyDescriptor(
          "uncheckedThumbColor",
          Visibility.PUBLIC,
          arrayOf(
            AnnotationEntry(Field::class.java, 7, er.v_2.a),
          ),
          typeOf(Color::class.java, true, null),
          4,
          property,
        ),
        PropertyDescriptor(
          "uncheckedTrackColor",
          Visibility.PUBLIC,
          arrayOf(
            AnnotationEntry(Field::class.java, 7, er.v_2.a),
          ),
          typeOf(Color::class.java, true, null),
          5,
          property,
        ),
        PropertyDescriptor(
          "uncheckedBorderColor",
          Visibility.PUBLIC,
          arrayOf(
            AnnotationEntry(Field::class.java, 7, er.v_2.a),
          ),
          typeOf(Color::class.java, true, null),
          6,
          property,
        ),
        PropertyDescriptor(
          "uncheckedIconColor",
          Visibility.PUBLIC,
          arrayOf(
            AnnotationEntry(Field::class.java, 7, er.v_2.a),
          ),
          typeOf(Color::class.java, true, null),
          7,
          property,
        ),
        PropertyDescriptor(
          "disabledCheckedThumbColor",
          Visibility.PUBLIC,
          arrayOf(
            AnnotationEntry(Field::class.java, 7, er.v_2.a),
          ),
          typeOf(Color::class.java, true, null),
          8,
          property,
        ),
        PropertyDescriptor(
          "disabledCheckedTrackColor",
          Visibility.PUBLIC,
          arrayOf(
            AnnotationEntry(Field::class.java, 7, er.v_2.a),
          ),
          typeOf(Color::class.java, true, null),
          9,
          property,
        ),
        PropertyDescriptor(
          "disabledCheckedBorderColor",
          Visibility.PUBLIC,
          arrayOf(
            AnnotationEntry(Field::class.java, 7, er.v_2.a),
          ),
          typeOf(Color::class.java, true, null),
          10,
          property,
        ),
        PropertyDescriptor(
          "disabledCheckedIconColor",
          Visibility.PUBLIC,
          arrayOf(
            AnnotationEntry(Field::class.java, 7, er.v_2.a),
          ),
          typeOf(Color::class.java, true, null),
          11,
          property,
        ),
        PropertyDescriptor(
          "disabledUncheckedThumbColor",
          Visibility.PUBLIC,
          arrayOf(
            AnnotationEntry(Field::class.java, 7, er.v_2.a),
          ),
          typeOf(Color::class.java, true, null),
          12,
          property,
        ),
        PropertyDescriptor(
          "disabledUncheckedTrackColor",
          Visibility.PUBLIC,
          arrayOf(
            AnnotationEntry(Field::class.java, 7, er.v_2.a),
          ),
          typeOf(Color::class.java, true, null),
          13,
          property,
        ),
        PropertyDescriptor(
          "disabledUncheckedBorderColor",
          Visibility.PUBLIC,
          arrayOf(
            AnnotationEntry(Field::class.java, 7, er.v_2.a),
          ),
          typeOf(Color::class.java, true, null),
          14,
          property,
        ),
        PropertyDescriptor(
          "disabledUncheckedIconColor",
          Visibility.PUBLIC,
          arrayOf(
            AnnotationEntry(Field::class.java, 7, er.v_2.a),
          ),
          typeOf(Color::class.java, true, null),
          15,
          property,
        ),
      ),
      arrayOf(
        MemberInfo(5), MemberInfo(5), MemberInfo(5), MemberInfo(5), MemberInfo(5),
        MemberInfo(5), MemberInfo(5), MemberInfo(5), MemberInfo(5), MemberInfo(5),
        MemberInfo(5), MemberInfo(5), MemberInfo(5), MemberInfo(5), MemberInfo(5),
        MemberInfo(5), MemberInfo(5), MemberInfo(5), MemberInfo(5), MemberInfo(5),
      ),
    )
  }
}

/*
 * Lets generic code read and write the twelve nullable color fields of SegmentedButtonColors by
 * integer position. The companion builds a single ClassDescriptor whose twelve PropertyDescriptors
 * all point at one shared accessor, each with an index from 0 to 11. The accessor's getter and
 * setter switch on that same index. A caller takes a property's index from the descriptor and
 * hands it, with a SegmentedButtonColors instance, to the accessor, so all three tables must list
 * the fields in the same order.
 */
package app.ui.bridge

import android.graphics.Color
import records.IntrospectedRecord as Record
import app.dispatch6.AnnotationEntry
import metadata.Annotation2
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import expo.modules.kotlin.records.Field
import expo.modules.ui.SegmentedButtonColors

/**
 * Descriptor and property accessor for the 12 nullable `@Field` colors of
 * [SegmentedButtonColors]; positions outside 0..11 throw [IndexOutOfBoundsException].
 */
class SegmentedButtonColorsDescriptor : PropertyAccessor {
  /**
   * Position is matched first, and the target is cast only inside the chosen branch. Position 12
   * or -1 therefore throws IndexOutOfBoundsException, whose message is the position, whatever the
   * target is.
   */
  override fun `__pika$PropertyGet`(target: Any?, position: Int): Any? {
    return when (position) {
      // A null target, or one that is not a SegmentedButtonColors, fails this cast rather than
      // returning null; only a null field value yields null.
      0 -> (target as SegmentedButtonColors).activeBorderColor
      1 -> (target as SegmentedButtonColors).activeContentColor
      2 -> (target as SegmentedButtonColors).inactiveBorderColor
      3 -> (target as SegmentedButtonColors).inactiveContentColor
      // Positions 4 to 7 hold the disabled border and content colors in the same active/inactive,
      // border/content order as 0 to 3, so adding 4 to an enabled position gives its disabled
      // counterpart, for example 1 activeContentColor to 5 disabledActiveContentColor.
      4 -> (target as SegmentedButtonColors).disabledActiveBorderColor
      5 -> (target as SegmentedButtonColors).disabledActiveContentColor
      6 -> (target as SegmentedButtonColors).disabledInactiveBorderColor
      7 -> (target as SegmentedButtonColors).disabledInactiveContentColor
      // The container colors come last, at 8 to 11, after every border and content color, so a
      // position cannot be inferred from the name's group; for example, inactiveContainerColor is
      // 9, not next to inactiveBorderColor at 2.
      8 -> (target as SegmentedButtonColors).activeContainerColor
      9 -> (target as SegmentedButtonColors).inactiveContainerColor
      // Within the container block the disabled entries follow the enabled ones in the same
      // active-then-inactive order, so disabledActiveContainerColor is 8 + 2 = 10.
      10 -> (target as SegmentedButtonColors).disabledActiveContainerColor
      // 11 is the last valid position; the twelve branches must stay in step with the twelve
      // descriptor entries.
      11 -> (target as SegmentedButtonColors).disabledInactiveContainerColor
      else -> throw IndexOutOfBoundsException(position.toString())
    }
  }

  /**
   * Writes use the same position table as reads, so a set at position n followed by a get at n
   * returns the written value as long as the two when blocks stay aligned.
   */
  override fun `__pika$PropertySet`(target: Any?, position: Int, value: Any?) {
    // As in the getter, an out-of-range position throws before the target or value is cast.
    when (position) {
      // The cast to Color? accepts null, which clears the field; a non-null value of another type
      // throws ClassCastException and the field is left unchanged.
      0 -> (target as SegmentedButtonColors).activeBorderColor = value as Color?
      1 -> (target as SegmentedButtonColors).activeContentColor = value as Color?
      2 -> (target as SegmentedButtonColors).inactiveBorderColor = value as Color?
      3 -> (target as SegmentedButtonColors).inactiveContentColor = value as Color?
      4 -> (target as SegmentedButtonColors).disabledActiveBorderColor = value as Color?
      5 -> (target as SegmentedButtonColors).disabledActiveContentColor = value as Color?
      6 -> (target as SegmentedButtonColors).disabledInactiveBorderColor = value as Color?
      7 -> (target as SegmentedButtonColors).disabledInactiveContentColor = value as Color?
      8 -> (target as SegmentedButtonColors).activeContainerColor = value as Color?
      9 -> (target as SegmentedButtonColors).inactiveContainerColor = value as Color?
      10 -> (target as SegmentedButtonColors).disabledActiveContainerColor = value as Color?
      11 -> (target as SegmentedButtonColors).disabledInactiveContainerColor = value as Color?
      else -> throw IndexOutOfBoundsException(position.toString())
    }
  }

  /**
   * The descriptor is created once when the class is initialized. The single accessor created in
   * let is passed to every PropertyDescriptor, so the descriptor holds one accessor object, not
   * twelve.
   */
  companion object {
    /**
     * Compiled as a static field, so Java code reads SegmentedButtonColorsDescriptor.descriptor
     * directly instead of through a companion getter.
     */
    @JvmField
    val descriptor: ClassDescriptor = SegmentedButtonColorsDescriptor().let { accessor ->
      ClassDescriptor(
        SegmentedButtonColors::class.java,
        arrayOf(
          AnnotationEntry(
            Record::class.java,
            7,
            emptyMap(),
          ),
        ),
        arrayOf(
          PropertyDescriptor(
            "activeBorderColor",
            Visibility.PUBLIC,
            arrayOf(
              AnnotationEntry(
                Field::class.java,
                7,
                emptyMap(),
              ),
            ),
            TypeDescriptors.of(
              Color::class.java,
              true,
              null,
            ),
            0,
            accessor,
          ),
          PropertyDescriptor(
            "activeContentColor",
            Visibility.PUBLIC,
            arrayOf(
              AnnotationEntry(
                Field::class.java,
                7,
                emptyMap(),
              ),
            ),
            TypeDescriptors.of(
              Color::class.java,
              true,
              null,
            ),
            1,
            accessor,
          ),
          PropertyDescriptor(
            "inactiveBorderColor",
            Visibility.PUBLIC,
            arrayOf(
              AnnotationEntry(
                Field::class.java,
                7,
                emptyMap(),
              ),
            ),
            TypeDescriptors.of(
              Color::class.java,
              true,
              null,
            ),
            2,
            accessor,
          ),
          PropertyDescriptor(
            "inactiveContentColor",
            Visibility.PUBLIC,
            arrayOf(
              AnnotationEntry(
                Field::class.java,
                7,
                emptyMap(),
              ),
            ),
            TypeDescriptors.of(
              Color::class.java,
              true,
              null,
            ),
            3,
            accessor,
          ),
          PropertyDescriptor(
            "disabledActiveBorderColor",
            Visibility.PUBLIC,
            arrayOf(
              AnnotationEntry(
                Field::class.java,
                7,
                emptyMap(),
              ),
            ),
            TypeDescriptors.of(
              Color::class.java,
              true,
              null,
            ),
            4,
            accessor,
          ),
          PropertyDescriptor(
            "disabledActiveContentColor",
            Visibility.PUBLIC,
            arrayOf(
              AnnotationEntry(
                Field::class.java,
                7,
                emptyMap(),
              ),
            ),
            TypeDescriptors.of(
              Color::class.java,
              true,
              null,
            ),
            5,
            accessor,
          ),
          PropertyDescriptor(
            "disabledInactiveBorderColor",
            Visibility.PUBLIC,
            arrayOf(
              AnnotationEntry(
                Field::class.java,
                7,
                emptyMap(),
              ),
            ),
            TypeDescriptors.of(
              Color::class.java,
              true,
              null,
            ),
            6,
            accessor,
          ),
          PropertyDescriptor(
            "disabledInactiveContentColor",
            Visibility.PUBLIC,
            arrayOf(
              AnnotationEntry(
                Field::class.java,
                7,
                emptyMap(),
              ),
            ),
            TypeDescriptors.of(
              Color::class.java,
              true,
              null,
            ),
            7,
            accessor,
          ),
          PropertyDescriptor(
            "activeContainerColor",
            Visibility.PUBLIC,
            arrayOf(
              AnnotationEntry(
                Field::class.java,
                7,
                emptyMap(),
              ),
            ),
            TypeDescriptors.of(
              Color::class.java,
              true,
              null,
            ),
            8,
            accessor,
          ),
          PropertyDescriptor(
            "inactiveContainerColor",
            Visibility.PUBLIC,
            arrayOf(
              AnnotationEntry(
                Field::class.java,
                7,
                emptyMap(),
              ),
            ),
            TypeDescriptors.of(
              Color::class.java,
              true,
              null,
            ),
            9,
            accessor,
          ),
          PropertyDescriptor(
            "disabledActiveContainerColor",
            Visibility.PUBLIC,
            arrayOf(
              AnnotationEntry(
                Field::class.java,
                7,
                emptyMap(),
              ),
            ),
            TypeDescriptors.of(
              Color::class.java,
              true,
              null,
            ),
            10,
            accessor,
          ),
          PropertyDescriptor(
            "disabledInactiveContainerColor",
            Visibility.PUBLIC,
            arrayOf(
              AnnotationEntry(
                Field::class.java,
                7,
                emptyMap(),
              ),
            ),
            TypeDescriptors.of(
              Color::class.java,
              true,
              null,
            ),
            11,
            accessor,
          ),
        ),
        arrayOf(
          Annotation2(5),
          Annotation2(5),
          Annotation2(5),
          Annotation2(5),
          Annotation2(5),
          Annotation2(5),
          Annotation2(5),
          Annotation2(5),
          Annotation2(5),
          Annotation2(5),
          Annotation2(5),
          Annotation2(5),
          Annotation2(5),
          Annotation2(5),
          Annotation2(5),
          Annotation2(5),
        ),
      )
    }
  }
}

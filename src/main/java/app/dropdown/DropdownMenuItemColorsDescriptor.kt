/*
 * Maps the six nullable colour properties of DropdownMenuItemColors to integer indices, so generic
 * record code can read and write them by number. The companion's ClassDescriptor lists each
 * property with its name, annotation entries, nullable Color type and index, and every
 * PropertyDescriptor holds the same accessor. That accessor's get and set methods switch on the
 * index. The index in each descriptor must match the branch in both when expressions, so adding a
 * property means adding a descriptor plus a branch in each method, all with the same number.
 */
package app.dropdown

import android.graphics.Color
import app.reflect.Annotations
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import app.dispatch6.AnnotationEntry
import records.IntrospectedRecord as Record
import expo.modules.kotlin.records.Field
import expo.modules.ui.menu.DropdownMenuItemColors

class DropdownMenuItemColorsDescriptor : PropertyAccessor {
   /**
    * Reads the property whose index matches the descriptor. o must be a DropdownMenuItemColors or
    * the cast throws ClassCastException, and an index outside 0..5 throws
    * IndexOutOfBoundsException with the index as its message.
    */
   override fun `__pika$PropertyGet`(o: Any?, i: Int): Any? = when (i) {
         0 -> (o as DropdownMenuItemColors).textColor
         1 -> (o as DropdownMenuItemColors).leadingIconColor
         2 -> (o as DropdownMenuItemColors).trailingIconColor
         3 -> (o as DropdownMenuItemColors).disabledTextColor
         4 -> (o as DropdownMenuItemColors).disabledLeadingIconColor
         5 -> (o as DropdownMenuItemColors).disabledTrailingIconColor
         else -> throw IndexOutOfBoundsException(i.toString())
   }

   /**
    * Writes o1 into the indexed property. Null is accepted because every target is Color?, but a
    * non-Color value fails the cast before anything is assigned.
    */
   override fun `__pika$PropertySet`(o: Any?, i: Int, o1: Any?) {
      when (i) {
         0 -> (o as DropdownMenuItemColors).textColor = o1 as Color?
         1 -> (o as DropdownMenuItemColors).leadingIconColor = o1 as Color?
         2 -> (o as DropdownMenuItemColors).trailingIconColor = o1 as Color?
         3 -> (o as DropdownMenuItemColors).disabledTextColor = o1 as Color?
         4 -> (o as DropdownMenuItemColors).disabledLeadingIconColor = o1 as Color?
         5 -> (o as DropdownMenuItemColors).disabledTrailingIconColor = o1 as Color?
         else -> throw IndexOutOfBoundsException(i.toString())
      }
   }

   /**
    * Built once, on first access to the companion. DropdownMenuItemPropsDescriptor reuses this
    * descriptor as the nested descriptor for its elementColors type.
    */
   companion object {
      // All properties share one accessor instance
      val descriptor = DropdownMenuItemColorsDescriptor().let { accessor -> ClassDescriptor(DropdownMenuItemColors::class.java, arrayOf(AnnotationEntry(Record::class.java, 7, emptyMap())), arrayOf(
         PropertyDescriptor("textColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())), TypeDescriptors.classType(Color::class.java, true, null), 0, accessor),
          PropertyDescriptor("leadingIconColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())), TypeDescriptors.classType(Color::class.java, true, null), 1, accessor),
          PropertyDescriptor("trailingIconColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())), TypeDescriptors.classType(Color::class.java, true, null), 2, accessor),
          PropertyDescriptor("disabledTextColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())), TypeDescriptors.classType(Color::class.java, true, null), 3, accessor),
          PropertyDescriptor("disabledLeadingIconColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())), TypeDescriptors.classType(Color::class.java, true, null), 4, accessor),
          PropertyDescriptor("disabledTrailingIconColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())), TypeDescriptors.classType(Color::class.java, true, null), 5, accessor),
      ), Annotations.defaultAnnotation2s) }
   }
}

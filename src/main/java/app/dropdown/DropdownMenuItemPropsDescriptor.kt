/*
 * Gives index-based get and set access to the three properties of DropdownMenuItemProps and
 * describes them in a ClassDescriptor. Index 0 is the Boolean enabled and index 2 is a list of
 * string-keyed maps. Index 1 is the non-null elementColors, whose type descriptor points at
 * DropdownMenuItemColorsDescriptor.descriptor so nested values are described too. The accessor
 * switches on the same indices, so descriptor indices and when branches must stay aligned.
 */
package app.dropdown

import metadata.Annotation2
import records.IntrospectedRecord as CarouselScope
import app.reflect.Annotations
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import app.dispatch6.AnnotationEntry
import expo.modules.ui.menu.DropdownMenuItemColors
import expo.modules.ui.menu.DropdownMenuItemProps

class DropdownMenuItemPropsDescriptor : PropertyAccessor {
   /**
    * Casts o and returns the field for index i; any other index throws IndexOutOfBoundsException.
    */
   override fun `__pika$PropertyGet`(o: Any?, i: Int): Any? = when (i) {
         0 -> (o as DropdownMenuItemProps).enabled
         1 -> (o as DropdownMenuItemProps).elementColors
         2 -> (o as DropdownMenuItemProps).modifiers
         else -> throw IndexOutOfBoundsException(i.toString())
   }

   /**
    * Indices 0 and 1 have non-null targets, so a null o1 fails the cast to Boolean or
    * DropdownMenuItemColors and the caller must supply a value. The List cast at index 2 cannot
    * check its element types at runtime.
    */
   override fun `__pika$PropertySet`(o: Any?, i: Int, o1: Any?) {
      when (i) {
         0 -> (o as DropdownMenuItemProps).enabled = o1 as Boolean
         1 -> (o as DropdownMenuItemProps).elementColors = o1 as DropdownMenuItemColors
         2 -> (o as DropdownMenuItemProps).modifiers = o1 as List<Map<String, Any?>>
         else -> throw IndexOutOfBoundsException(i.toString())
      }
   }

   /**
    * Holds the descriptor built on first companion access. Here the property entries use
    * Annotations.defaultEntries rather than a Field annotation entry.
    */
   companion object {
      // All properties share one accessor instance
      val descriptor = DropdownMenuItemPropsDescriptor().let { accessor -> ClassDescriptor(DropdownMenuItemProps::class.java, arrayOf(AnnotationEntry(CarouselScope::class.java, 7, emptyMap())), arrayOf(
         PropertyDescriptor("enabled", Visibility.PUBLIC, Annotations.defaultEntries, TypeDescriptors.booleanType, 0, accessor),
          PropertyDescriptor("elementColors", Visibility.PUBLIC, Annotations.defaultEntries, TypeDescriptors.classType(DropdownMenuItemColors::class.java, false, DropdownMenuItemColorsDescriptor.descriptor), 1, accessor),
          PropertyDescriptor("modifiers", Visibility.PUBLIC, Annotations.defaultEntries, TypeDescriptors.parameterizedType(List::class.java, false, listOf(TypeDescriptors.parameterizedType(Map::class.java, false, listOf(TypeDescriptors.stringType, TypeDescriptors.classType(Any::class.java, true, null))))), 2, accessor),
      ), arrayOf(Annotation2(5), Annotation2(5), Annotation2(5), Annotation2(5), Annotation2(5), Annotation2(5), Annotation2(5))) }
   }
}

/*
 * Provides index-based access and a ClassDescriptor for the five properties of DropdownMenuProps:
 * activationMethod, expanded, the nullable color, modifiers and shadowElevation. The descriptor
 * array gives each property its name, type descriptor and index. Every entry holds the same
 * accessor, whose get and set methods dispatch on that index. Indices in the descriptors and
 * branches in both when expressions must agree for a property name to reach the right field.
 */
package app.dropdown

import android.graphics.Color
import metadata.Annotation2
import records.IntrospectedRecord as CarouselScope
import app.reflect.Annotations
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import app.dispatch6.AnnotationEntry
import expo.modules.ui.menu.ActivationMethod
import expo.modules.ui.menu.DropdownMenuProps

class DropdownMenuPropsDescriptor : PropertyAccessor {
   /**
    * Returns the indexed property of o after casting; indices outside 0..4 throw
    * IndexOutOfBoundsException.
    */
   override fun `__pika$PropertyGet`(o: Any?, i: Int): Any? = when (i) {
         0 -> (o as DropdownMenuProps).activationMethod
         1 -> (o as DropdownMenuProps).expanded
         2 -> (o as DropdownMenuProps).color
         3 -> (o as DropdownMenuProps).modifiers
         4 -> (o as DropdownMenuProps).shadowElevation
         else -> throw IndexOutOfBoundsException(i.toString())
   }

   /**
    * For indices 0 and 1, a null o1 fails the non-null cast and nothing is assigned; indices 2 and
    * 4 accept null.
    */
   override fun `__pika$PropertySet`(o: Any?, i: Int, o1: Any?) {
      when (i) {
         0 -> (o as DropdownMenuProps).activationMethod = o1 as ActivationMethod
         1 -> (o as DropdownMenuProps).expanded = o1 as Boolean
         2 -> (o as DropdownMenuProps).color = o1 as Color?
         3 -> (o as DropdownMenuProps).modifiers = o1 as List<Map<String, Any?>>
         // A null o1 is stored as is, leaving shadowElevation null rather than throwing.
         4 -> (o as DropdownMenuProps).shadowElevation = o1 as Float?
         else -> throw IndexOutOfBoundsException(i.toString())
      }
   }

   /**
    * Created on first companion access. activationMethod and color use classType with a null
    * nested descriptor, so no deeper property list is attached to them.
    */
   companion object {
      // All properties share one accessor instance
      val descriptor = DropdownMenuPropsDescriptor().let { accessor -> ClassDescriptor(DropdownMenuProps::class.java, arrayOf(AnnotationEntry(CarouselScope::class.java, 7, emptyMap())), arrayOf(
         PropertyDescriptor("activationMethod", Visibility.PUBLIC, Annotations.defaultEntries, TypeDescriptors.classType(ActivationMethod::class.java, false, null), 0, accessor),
          PropertyDescriptor("expanded", Visibility.PUBLIC, Annotations.defaultEntries, TypeDescriptors.booleanType, 1, accessor),
          PropertyDescriptor("color", Visibility.PUBLIC, Annotations.defaultEntries, TypeDescriptors.classType(Color::class.java, true, null), 2, accessor),
          PropertyDescriptor("modifiers", Visibility.PUBLIC, Annotations.defaultEntries, TypeDescriptors.parameterizedType(List::class.java, false, listOf(TypeDescriptors.parameterizedType(Map::class.java, false, listOf(TypeDescriptors.stringType, TypeDescriptors.classType(Any::class.java, true, null))))), 3, accessor),
          PropertyDescriptor("shadowElevation", Visibility.PUBLIC, Annotations.defaultEntries, TypeDescriptors.floatType, 4, accessor),
      ), arrayOf(Annotation2(5), Annotation2(5), Annotation2(5), Annotation2(5), Annotation2(5), Annotation2(5), Annotation2(5), Annotation2(5), Annotation2(5))) }
   }
}

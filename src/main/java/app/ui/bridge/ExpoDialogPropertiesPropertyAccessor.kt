/*
 * Describes ExpoDialogProperties to the reflection layer and gives indexed access to its four
 * Boolean dialog flags. The descriptor binds each property name to a position from 0 to 3 and
 * names this object as its accessor. A caller that holds a PropertyDescriptor passes that position
 * to the get or set method, which switches on it to reach the property directly. The positions in
 * the descriptor and the branches in both methods must stay in the same order.
 */
package app.ui.bridge

import expo.modules.kotlin.records.Field
import expo.modules.ui.ExpoDialogProperties
import records.IntrospectedRecord as Record
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import metadata.Annotation2
import app.dispatch6.AnnotationEntry

// Reads and writes the ExpoDialogProperties properties by their index in the descriptor.
object ExpoDialogPropertiesPropertyAccessor : PropertyAccessor {
    /**
     * Each property is public, carries the Field annotation and is typed as a non-null Boolean,
     * which the set method's cast relies on.
     */
    @JvmField
    val descriptor: ClassDescriptor = ClassDescriptor(ExpoDialogProperties::class.java, arrayOf(AnnotationEntry(Record::class.java, 7, emptyMap<String, Any?>())), arrayOf(PropertyDescriptor("dismissOnBackPress", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap<String, Any?>())), TypeDescriptors.BOOLEAN, 0, ExpoDialogPropertiesPropertyAccessor), PropertyDescriptor("dismissOnClickOutside", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap<String, Any?>())), TypeDescriptors.BOOLEAN, 1, ExpoDialogPropertiesPropertyAccessor), PropertyDescriptor("usePlatformDefaultWidth", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap<String, Any?>())), TypeDescriptors.BOOLEAN, 2, ExpoDialogPropertiesPropertyAccessor), PropertyDescriptor("decorFitsSystemWindows", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap<String, Any?>())), TypeDescriptors.BOOLEAN, 3, ExpoDialogPropertiesPropertyAccessor)), Array(8) { Annotation2(5) });

    /**
     * A null or wrongly typed obj makes the cast throw. An index outside 0 to 3, such as 4, throws
     * IndexOutOfBoundsException with the index as its message.
     */
    override fun `__pika$PropertyGet`(obj: Any?, index: Int): Any? {
        return when (index) {
            0 -> (obj as ExpoDialogProperties).dismissOnBackPress
            1 -> (obj as ExpoDialogProperties).dismissOnClickOutside
            2 -> (obj as ExpoDialogProperties).usePlatformDefaultWidth
            3 -> (obj as ExpoDialogProperties).decorFitsSystemWindows
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    override fun `__pika$PropertySet`(obj: Any?, index: Int, value: Any?) {
        when (index) {
            // A null or non-Boolean value fails the cast before the assignment runs, so the object
            // is left unchanged.
            0 -> (obj as ExpoDialogProperties).dismissOnBackPress = value as Boolean
            1 -> (obj as ExpoDialogProperties).dismissOnClickOutside = value as Boolean
            2 -> (obj as ExpoDialogProperties).usePlatformDefaultWidth = value as Boolean
            3 -> (obj as ExpoDialogProperties).decorFitsSystemWindows = value as Boolean
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}

/*
 * Reads and writes the four AlertDialogProps fields by numeric index and builds a ClassDescriptor
 * that lists those same fields with names, types and the same indices. A caller takes a
 * PropertyDescriptor's index from descriptor and passes it to the get or set method. The index
 * order in both methods and in the descriptor must therefore stay identical; for example, index 1
 * means tonalElevation everywhere.
 */
package app.ui.bridge

import records.IntrospectedRecord as Props
import metadata.Annotation2
import expo.modules.ui.AlertDialogColors
import expo.modules.ui.AlertDialogProps
import expo.modules.ui.ExpoDialogProperties
import app.dispatch6.AnnotationEntry
import app.reflect.Annotations
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility

// Index-based property access and type metadata for AlertDialogProps.
object AlertDialogPropsAccessor : PropertyAccessor {
    /**
     * Each branch casts target itself, so a target that is not an AlertDialogProps makes the cast
     * throw. Any index outside 0..3 throws IndexOutOfBoundsException, with the index as its
     * message.
     */
    override fun `__pika$PropertyGet`(target: Any?, fieldIndex: Int): Any? = when (fieldIndex) {
        0 -> (target as AlertDialogProps).colors
        1 -> (target as AlertDialogProps).tonalElevation
        2 -> (target as AlertDialogProps).properties
        3 -> (target as AlertDialogProps).modifiers
        else -> throw IndexOutOfBoundsException(fieldIndex.toString())
    }
    /**
     * The modifiers cast checks only that value is a List; element types are erased at runtime, so
     * a list of the wrong shape is stored here and fails later when it is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun `__pika$PropertySet`(target: Any?, fieldIndex: Int, value: Any?) {
        when (fieldIndex) {
            0 -> (target as AlertDialogProps).colors = value as AlertDialogColors
            1 -> (target as AlertDialogProps).tonalElevation = value as Double?
            2 -> (target as AlertDialogProps).properties = value as ExpoDialogProperties
            3 -> (target as AlertDialogProps).modifiers = value as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(fieldIndex.toString())
        }
    }
    val descriptor: ClassDescriptor = kotlin.run {
        val props = arrayOfNulls<PropertyDescriptor>(4)
        // Links the nested AlertDialogColorsDescriptor for the colors type; the false flag agrees
        // with the non-null setter cast, where a Color type elsewhere uses true for Color?.
        val p0 = PropertyDescriptor("colors", Visibility.PUBLIC, Annotations.defaultEntries, TypeDescriptors.classType(AlertDialogColors::class.java, false, AlertDialogColorsDescriptor.descriptor), 0, this)
        props[0] = p0
        val p1 = PropertyDescriptor("tonalElevation", Visibility.PUBLIC, Annotations.defaultEntries, TypeDescriptors.doubleType, 1, this)
        props[1] = p1
        val p2 = PropertyDescriptor("properties", Visibility.PUBLIC, Annotations.defaultEntries, TypeDescriptors.classType(ExpoDialogProperties::class.java, false, ExpoDialogPropertiesPropertyAccessor.descriptor), 2, this)
        props[2] = p2
        // Describes List<Map<String, Any?>>, matching the unchecked cast in the setter.
        val p3 = PropertyDescriptor("modifiers", Visibility.PUBLIC, Annotations.defaultEntries, TypeDescriptors.genericType(List::class.java, false, listOf(TypeDescriptors.genericType(Map::class.java, false, listOf(TypeDescriptors.stringType, TypeDescriptors.classType(Any::class.java, true, null))))), 3, this)
        props[3] = p3
        val anns = arrayOfNulls<Annotation2>(8)
        anns[0] = Annotation2(5)
        anns[1] = Annotation2(5)
        anns[2] = Annotation2(5)
        anns[3] = Annotation2(5)
        anns[4] = Annotation2(5)
        anns[5] = Annotation2(5)
        anns[6] = Annotation2(5)
        anns[7] = Annotation2(5)
        ClassDescriptor(AlertDialogProps::class.java, arrayOf(AnnotationEntry(Props::class.java, 7, emptyMap())), props, anns)
    }
}

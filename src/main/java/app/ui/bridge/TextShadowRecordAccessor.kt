/*
 * Exposes the four TextShadowRecord fields, a nullable Color and three nullable Floats, through
 * index-based get and set, and describes them in a ClassDescriptor under indices 0 to 3. Each
 * property descriptor carries a Field annotation entry. The class carries the Record alias entry,
 * and nine Annotation2 entries are attached.
 */
package app.ui.bridge

import android.graphics.Color
import metadata.Annotation2
import expo.modules.kotlin.records.Field
import expo.modules.ui.TextShadowRecord
import app.dispatch6.AnnotationEntry
import records.IntrospectedRecord as Record
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility

// Index-based property access and type metadata for TextShadowRecord.
object TextShadowRecordAccessor : PropertyAccessor {
    /**
     * Index 0 is color, and 1 to 3 are offsetX, offsetY and blurRadius; any other index throws
     * IndexOutOfBoundsException.
     */
    override fun `__pika$PropertyGet`(target: Any?, fieldIndex: Int): Any? = when (fieldIndex) {
        0 -> (target as TextShadowRecord).color
        1 -> (target as TextShadowRecord).offsetX
        2 -> (target as TextShadowRecord).offsetY
        3 -> (target as TextShadowRecord).blurRadius
        else -> throw IndexOutOfBoundsException(fieldIndex.toString())
    }
    /**
     * The casts are to Float?, so null is accepted. A boxed Double such as 2.0 throws
     * ClassCastException rather than being narrowed, so callers must supply Float values.
     */
    override fun `__pika$PropertySet`(target: Any?, fieldIndex: Int, value: Any?) {
        when (fieldIndex) {
            0 -> (target as TextShadowRecord).color = value as Color?
            1 -> (target as TextShadowRecord).offsetX = value as Float?
            2 -> (target as TextShadowRecord).offsetY = value as Float?
            3 -> (target as TextShadowRecord).blurRadius = value as Float?
            else -> throw IndexOutOfBoundsException(fieldIndex.toString())
        }
    }
    val descriptor: ClassDescriptor = kotlin.run {
        val props = arrayOfNulls<PropertyDescriptor>(4)
        val p0 = PropertyDescriptor("color", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())), TypeDescriptors.classType(Color::class.java, true, null), 0, this)
        props[0] = p0
        // nullableFloatType matches the Float? casts in the setter for indices 1 to 3.
        val p1 = PropertyDescriptor("offsetX", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())), TypeDescriptors.nullableFloatType, 1, this)
        props[1] = p1
        val p2 = PropertyDescriptor("offsetY", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())), TypeDescriptors.nullableFloatType, 2, this)
        props[2] = p2
        val p3 = PropertyDescriptor("blurRadius", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap())), TypeDescriptors.nullableFloatType, 3, this)
        props[3] = p3
        // All nine entries are Annotation2(5); the last three are assigned through locals.
        val anns = arrayOfNulls<Annotation2>(9)
        anns[0] = Annotation2(5)
        anns[1] = Annotation2(5)
        anns[2] = Annotation2(5)
        anns[3] = Annotation2(5)
        anns[4] = Annotation2(5)
        anns[5] = Annotation2(5)
        val a6 = Annotation2(5)
        val a7 = Annotation2(5)
        val a8 = Annotation2(5)
        anns[6] = a6
        anns[7] = a7
        anns[8] = a8
        ClassDescriptor(TextShadowRecord::class.java, arrayOf(AnnotationEntry(Record::class.java, 7, emptyMap())), props, anns)
    }
}

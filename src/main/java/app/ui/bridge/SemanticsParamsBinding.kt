/*
 * Describes SemanticsParams to a reflection layer and exposes its lone contentType property for
 * indexed reads and writes. The descriptor marks contentType as a public String at index 0, with a
 * Field annotation entry and this object as its accessor. The two overrides below use that same
 * index.
 */
package app.ui.bridge

import app.dispatch6.AnnotationEntry
import records.IntrospectedRecord as RecordMapper
import expo.modules.kotlin.records.Field
import expo.modules.ui.SemanticsParams
import metadata.Annotation2
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility

// Reflection metadata for SemanticsParams; properties are read and written by index through this accessor.
object SemanticsParamsBinding : PropertyAccessor {
    @JvmField
    val descriptor: ClassDescriptor =
        ClassDescriptor(
            SemanticsParams::class.java,
            arrayOf(
                AnnotationEntry(
                    RecordMapper::class.java,
                    7,
                    emptyMap()
                )
            ),
            arrayOf(
                PropertyDescriptor(
                    "contentType",
                    Visibility.PUBLIC,
                    arrayOf(
                        AnnotationEntry(
                            Field::class.java,
                            7,
                            emptyMap()
                        )
                    ),
                    TypeDescriptors.stringDescriptor,
                    0,
                    this
                )
            ),
            arrayOf(
                Annotation2(5),
                Annotation2(5),
                Annotation2(5),
                Annotation2(5),
                Annotation2(5)
            )
        )

    /**
     * Reading returns contentType as it stands, including null. Any index other than 0 throws
     * IndexOutOfBoundsException with the index as its message.
     */
    override fun `__pika$PropertyGet`(receiver: Any?, index: Int): Any? =
        when (index) {
            0 -> (receiver as SemanticsParams).contentType
            else -> throw IndexOutOfBoundsException(index.toString())
        }

    override fun `__pika$PropertySet`(receiver: Any?, index: Int, value: Any?) {
        when (index) {
            0 ->
                run {
                    val it = receiver as SemanticsParams
                    // Unlike the Float bindings, the cast target here is nullable, so null is
                    // stored as it is. A non-String value, such as a number, still throws
                    // ClassCastException.
                    it.contentType = value as String?
                }
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}

/*
 * Gives index-based access to the single alignment property of WrapContentHeightParams and
 * describes it in a ClassDescriptor. With only one property, the accessor is built inline in its
 * PropertyDescriptor rather than shared through let.
 */
package app.ui.bridge

import app.dispatch6.AnnotationEntry
import expo.modules.kotlin.records.Field
import expo.modules.ui.WrapContentHeightParams
import expo.modules.ui.convertibles.AlignmentType
import metadata.Annotation2 as MemberDescriptor
import records.IntrospectedRecord as RecordAnnotation
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility

public class WrapContentHeightPropertyMap : PropertyAccessor {
    /**
     * Only index 0 exists; any other index throws IndexOutOfBoundsException with the index as its
     * message.
     */
    public override fun `__pika$PropertyGet`(receiver: Any, index: Int): Any? = when (index) {
        0 -> (receiver as WrapContentHeightParams).alignment
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    public override fun `__pika$PropertySet`(
        receiver: Any,
        index: Int,
        `value`: Any?,
    ) {
        when (index) {
            // The AlignmentType? cast lets null clear alignment; a value of any other type fails
            // the cast.
            0 -> (receiver as WrapContentHeightParams).alignment = value as AlignmentType?

            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    public companion object {
        /**
         * descriptor is built once with the companion. The alignment type passes true, in line
         * with the nullable setter, and the last array holds five MemberDescriptor(5) objects.
         */
        public val descriptor: ClassDescriptor = ClassDescriptor(
            WrapContentHeightParams::class.java,
            arrayOf(AnnotationEntry(RecordAnnotation::class.java, 7, emptyMap()), ),
            arrayOf(PropertyDescriptor(
                    "alignment", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap()), ), TypeDescriptors.typeDescriptor(AlignmentType::class.java, true, null), 0, WrapContentHeightPropertyMap()
                ), ),
            Array(5) { MemberDescriptor(5) },
        )}
}

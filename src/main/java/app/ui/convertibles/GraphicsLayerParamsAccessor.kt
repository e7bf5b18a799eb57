/*
 * Lets record conversion read and write GraphicsLayerParams by property index: the descriptor
 * names this object as each property's accessor, and the index it gives a property selects that
 * property's branch in the getter and setter.
 */
package app.ui.convertibles

import app.dispatch6.AnnotationEntry
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import app.ui.bridge.ShapeRecordDescriptor
import expo.modules.kotlin.records.Field
import expo.modules.ui.ShapeRecord
import expo.modules.ui.convertibles.CompositingStrategyType
import expo.modules.ui.convertibles.GraphicsLayerParams
import metadata.Annotation2
import records.IntrospectedRecord

/** The descriptor of [GraphicsLayerParams]: 0 shape, 1 compositingStrategy. */
object GraphicsLayerParamsAccessor : PropertyAccessor {
    /**
     * One annotation array shared by both properties, each marked as a record Field.
     */
    private val field = arrayOf(AnnotationEntry(Field::class.java, 7, emptyMap()))

    /**
     * The shape's type carries ShapeRecord's descriptor for its nested record; the strategy's
     * passes null.
     */
    @JvmField
    val descriptor = ClassDescriptor(
        GraphicsLayerParams::class.java,
        arrayOf(AnnotationEntry(IntrospectedRecord::class.java, 7, emptyMap())),
        arrayOf(
            PropertyDescriptor("shape", Visibility.PUBLIC, field, TypeDescriptors.of(ShapeRecord::class.java, true, ShapeRecordDescriptor.DESCRIPTOR), 0, this),
            PropertyDescriptor("compositingStrategy", Visibility.PUBLIC, field, TypeDescriptors.of(CompositingStrategyType::class.java, true, null), 1, this),
        ),
        arrayOf(Annotation2(5), Annotation2(5), Annotation2(5), Annotation2(5), Annotation2(5)),
    )

    /**
     * A non-GraphicsLayerParams instance throws ClassCastException; an index past 1 throws
     * IndexOutOfBoundsException with the index as message.
     */
    override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? = when (index) {
        0 -> (instance as GraphicsLayerParams).shape
        1 -> (instance as GraphicsLayerParams).compositingStrategy
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    /**
     * A value of the wrong type throws ClassCastException, while null is accepted for either
     * property.
     */
    override fun `__pika$PropertySet`(instance: Any?, index: Int, value: Any?) {
        when (index) {
            0 -> (instance as GraphicsLayerParams).shape = value as ShapeRecord?
            1 -> (instance as GraphicsLayerParams).compositingStrategy = value as CompositingStrategyType?
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}

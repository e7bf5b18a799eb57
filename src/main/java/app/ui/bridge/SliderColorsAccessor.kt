package app.ui.bridge

import app.dispatch6.AnnotationEntry
import app.reflect.Annotations
import app.reflect.ClassDescriptor
import app.reflect.PropertyDescriptor
import expo.modules.ui.SliderColors
import records.IntrospectedRecord

/** The descriptor of the slider's colours record, which SliderPropsAccessor's `colors` names; no file names a colour field, so it lists none. */
object SliderColorsAccessor {
  @JvmField
  val descriptor = ClassDescriptor(
    SliderColors::class.java,
    arrayOf(AnnotationEntry(IntrospectedRecord::class.java, 7, emptyMap())),
    arrayOf<PropertyDescriptor>(),
    Annotations.EMPTY,
  )
}

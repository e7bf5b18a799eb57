/*
 * Gives index-based read and write access to the single weight property of WeightParams. The
 * companion's descriptor names the property, gives it index 0 and the float type, and points to a
 * shared accessor instance that the get and set methods below serve.
 */
package app.ui.bridge

import app.dispatch6.AnnotationEntry
import expo.modules.kotlin.records.Field
import expo.modules.ui.WeightParams
import records.IntrospectedRecord as RecordMarker
import metadata.Annotation2 as MemberInfo
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.Visibility
import app.reflect.TypeDescriptors.floatType

// Reads and writes the properties of WeightParams by their descriptor index.
internal class WeightParamsProperties : PropertyAccessor {
  /**
   * Only index 0 exists; it returns weight as a boxed Float. Any other index throws
   * IndexOutOfBoundsException with the index as its message.
   */
  override fun `__pika$PropertyGet`(instance: Any?, getterIndex: Int): Any? {
    return when(getterIndex) {
      0 -> (instance as WeightParams).weight
      else -> throw IndexOutOfBoundsException(getterIndex.toString())
    }
  }
  
  override fun `__pika$PropertySet`(
    instance: Any?,
    setterIndex: Int,
    newValue: Any?,
  ) {
    when(setterIndex) {
      // The cast is to non-null Float, so a null newValue or a value of another type fails here
      // and weight is left unchanged.
      0 -> (instance as WeightParams).weight = newValue as Float
      else -> throw IndexOutOfBoundsException(setterIndex.toString())
    }
  }
  
  companion object {
    /**
     * Must stay above descriptor, since companion properties initialize in order and the
     * descriptor captures this instance.
     */
    private val property = WeightParamsProperties()
    
    @JvmField
    val descriptor = ClassDescriptor(
      WeightParams::class.java,
      arrayOf(
        AnnotationEntry(RecordMarker::class.java, 7, er.v_2.a),
      ),
      arrayOf(
        PropertyDescriptor(
          "weight",
          Visibility.PUBLIC,
          arrayOf(
            AnnotationEntry(Field::class.java, 7, er.v_2.a),
          ),
          floatType,
          0,
          property,
        ),
      ),
      arrayOf(
        MemberInfo(5), MemberInfo(5), MemberInfo(5), MemberInfo(5), MemberInfo(5),
      ),
    )
  }
}

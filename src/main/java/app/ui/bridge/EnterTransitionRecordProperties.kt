/*
 * Maps integer indexes to the five properties of EnterTransitionRecord so that callers can read
 * and write them by index. The companion's descriptor lists each property with its name,
 * annotations, type and index, and points every entry at one shared accessor instance. A caller
 * takes the index from a PropertyDescriptor and passes it to the get or set method, so the
 * descriptor indexes and the when branches must stay in step.
 */
package app.ui.bridge

import app.dispatch6.AnnotationEntry
import expo.modules.kotlin.records.Field
import expo.modules.ui.EnterTransitionRecord
import expo.modules.ui.EnterTransitionType
import records.IntrospectedRecord as RecordMarker
import metadata.Annotation2 as MemberInfo
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.Visibility
import app.reflect.TypeDescriptors.nullableFloatType
import app.reflect.TypeDescriptors.typeOf

// Reads and writes the properties of EnterTransitionRecord by their descriptor index.
internal class EnterTransitionRecordProperties : PropertyAccessor {
  /**
   * Returns the property whose descriptor index equals getterIndex; for example, 2 returns
   * initialOffsetX. An index outside 0 to 4 throws IndexOutOfBoundsException with the index as its
   * message, and an instance of any other type fails the cast.
   */
  override fun `__pika$PropertyGet`(instance: Any?, getterIndex: Int): Any? {
    return when(getterIndex) {
      0 -> (instance as EnterTransitionRecord).type
      1 -> (instance as EnterTransitionRecord).initialAlpha
      2 -> (instance as EnterTransitionRecord).initialOffsetX
      3 -> (instance as EnterTransitionRecord).initialOffsetY
      4 -> (instance as EnterTransitionRecord).initialScale
      else -> throw IndexOutOfBoundsException(getterIndex.toString())
    }
  }
  
  /**
   * Assigns newValue to the property at setterIndex, using the same index order as the getter and
   * the descriptors.
   */
  override fun `__pika$PropertySet`(
    instance: Any?,
    setterIndex: Int,
    newValue: Any?,
  ) {
    when(setterIndex) {
      // type is cast without ?, so a null newValue fails here, while the four float properties
      // below accept null.
      0 -> (instance as EnterTransitionRecord).type = newValue as EnterTransitionType
      1 -> (instance as EnterTransitionRecord).initialAlpha = newValue as Float?
      2 -> (instance as EnterTransitionRecord).initialOffsetX = newValue as Float?
      3 -> (instance as EnterTransitionRecord).initialOffsetY = newValue as Float?
      4 -> (instance as EnterTransitionRecord).initialScale = newValue as Float?
      else -> throw IndexOutOfBoundsException(setterIndex.toString())
    }
  }
  
  companion object {
    /**
     * Declared before descriptor because companion properties initialize in textual order; if the
     * two were swapped, every PropertyDescriptor would receive null as its accessor.
     */
    private val property = EnterTransitionRecordProperties()
    
    @JvmField
    val descriptor = ClassDescriptor(
      EnterTransitionRecord::class.java,
      arrayOf(
        AnnotationEntry(RecordMarker::class.java, 7, er.v_2.a),
      ),
      arrayOf(
        PropertyDescriptor(
          "type",
          Visibility.PUBLIC,
          arrayOf(
            AnnotationEntry(Field::class.java, 7, er.v_2.a),
          ),
          typeOf(EnterTransitionType::class.java, false, null),
          0,
          property,
        ),
        PropertyDescriptor(
          "initialAlpha",
          Visibility.PUBLIC,
          arrayOf(
            AnnotationEntry(Field::class.java, 7, er.v_2.a),
          ),
          nullableFloatType,
          1,
          property,
        ),
        PropertyDescriptor(
          "initialOffsetX",
          Visibility.PUBLIC,
          arrayOf(
            AnnotationEntry(Field::class.java, 7, er.v_2.a),
          ),
          nullableFloatType,
          2,
          property,
        ),
        PropertyDescriptor(
          "initialOffsetY",
          Visibility.PUBLIC,
          arrayOf(
            AnnotationEntry(Field::class.java, 7, er.v_2.a),
          ),
          nullableFloatType,
          3,
          property,
        ),
        PropertyDescriptor(
          "initialScale",
          Visibility.PUBLIC,
          arrayOf(
            AnnotationEntry(Field::class.java, 7, er.v_2.a),
          ),
          nullableFloatType,
          4,
          property,
        ),
      ),
      arrayOf(
        MemberInfo(5), MemberInfo(5), MemberInfo(5), MemberInfo(5), MemberInfo(5),
        MemberInfo(5), MemberInfo(5), MemberInfo(5), MemberInfo(5),
      ),
    )
  }
}

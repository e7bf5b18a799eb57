/*
 * Pairs a record property's value converter with its Field annotation and its required flag.
 */
package records

import converters.TypeConverter
import expo.modules.kotlin.records.Field

internal data class PropertyDescriptor(
  val typeConverter: TypeConverter<Any>,
  val fieldAnnotation: Field,
  val isRequired: Boolean
)

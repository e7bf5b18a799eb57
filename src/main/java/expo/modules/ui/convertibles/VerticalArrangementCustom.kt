package expo.modules.ui.convertibles

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** A column's children spaced by a gap in dp, as JavaScript sends `{spacedBy}`. */
class VerticalArrangementCustom : Record {
  @Field var spacedBy: Int? = null
}

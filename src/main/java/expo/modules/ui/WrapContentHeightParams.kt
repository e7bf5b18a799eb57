package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record
import expo.modules.ui.convertibles.AlignmentType

/** Expo UI's WrapContentHeightParams record, as JavaScript sends it. */
class WrapContentHeightParams : Record {
  @Field var alignment: AlignmentType? = null
}

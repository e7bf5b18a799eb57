package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record
import expo.modules.ui.convertibles.AlignmentType

/** Expo UI's AlignParams record, as JavaScript sends it. */
class AlignParams : Record {
  @Field var alignment: AlignmentType? = null
}

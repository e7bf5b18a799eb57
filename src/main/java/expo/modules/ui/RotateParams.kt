package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's RotateParams record, as JavaScript sends it. */
class RotateParams : Record {
  @Field var degrees: Float = 0f
}

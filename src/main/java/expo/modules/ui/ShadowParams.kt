package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's ShadowParams record, as JavaScript sends it: the elevation in dp. */
class ShadowParams : Record {
  @Field var elevation: Int = 0
}

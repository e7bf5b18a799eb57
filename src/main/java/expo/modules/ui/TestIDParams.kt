package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** The params of the testID modifier. */
class TestIDParams : Record {
  @Field var testID: String? = null
}

package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** The props of Expo UI's switch: whether it is on, and whether it takes input. */
class SwitchProps : Record {
  @Field var value: Boolean = false

  @Field var enabled: Boolean = true
}

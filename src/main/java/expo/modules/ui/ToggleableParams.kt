package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's toggleable modifier params: the current value and an optional role. */
class ToggleableParams : Record {
  @Field var value: Boolean = false

  @Field var role: SemanticRoleType? = null
}

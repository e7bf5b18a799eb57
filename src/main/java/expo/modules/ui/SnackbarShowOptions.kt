package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's SnackbarShowOptions record, as JavaScript sends it. */
class SnackbarShowOptions : Record {
  @Field var message: String = ""

  @Field var actionLabel: String? = null

  @Field var withDismissAction: Boolean = false

  @Field var duration: String? = null
}

package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** The props of Expo UI's snackbar host: its modifiers. */
class SnackbarHostProps : Record {
  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}

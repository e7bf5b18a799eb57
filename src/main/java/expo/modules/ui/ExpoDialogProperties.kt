package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's ExpoDialogProperties record, as JavaScript sends it; an absent key keeps Compose's dialog default. */
class ExpoDialogProperties : Record {
  @Field var dismissOnBackPress: Boolean = true

  @Field var dismissOnClickOutside: Boolean = true

  @Field var usePlatformDefaultWidth: Boolean = true

  @Field var decorFitsSystemWindows: Boolean = true
}

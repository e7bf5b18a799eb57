package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Whether the back key or a tap outside dismisses a modal bottom sheet. */
class ModalBottomSheetProperties : Record {
  @Field var shouldDismissOnBackPress: Boolean = true

  @Field var shouldDismissOnClickOutside: Boolean = true
}

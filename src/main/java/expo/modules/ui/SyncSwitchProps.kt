/*
 * Switch props whose on state and change handler are objects rather than plain values.
 */
package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record
import expo.modules.ui.state.ObservableState
import expo.modules.ui.state.WorkletCallback

/** Expo UI's SyncSwitchProps record, as JavaScript sends it. */
class SyncSwitchProps : Record {
  /**
   * An ObservableState rather than a Boolean; null when not sent.
   */
  @Field var isOn: ObservableState? = null

  /**
   * A worklet callback; null when none is given.
   */
  @Field var onCheckedChangeSync: WorkletCallback? = null

  @Field var enabled: Boolean = true

  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}

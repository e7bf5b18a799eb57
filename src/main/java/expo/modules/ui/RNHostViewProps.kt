/*
 * Two nullable flags are held as Compose MutableState, so reads of them in composition are
 * tracked. Modifiers stay a plain list.
 */
package expo.modules.ui

import androidx.compose.runtime.MutableState
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's RNHostViewProps record, as JavaScript sends it. */
class RNHostViewProps : Record {
  @Field var matchContents: MutableState<Boolean?> = androidx.compose.runtime.mutableStateOf(null)

  @Field var expoInternalSizeFromChildren: MutableState<Boolean?> = androidx.compose.runtime.mutableStateOf(null)

  /**
   * Unlike the two flags above, this is not wrapped in Compose state.
   */
  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}

/*
 * Calls action with each later value of a Compose State, skipping its starting value.
 */
package app.ui.bridge

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.drop
import androidx.compose.runtime.State as SourceFlow

internal suspend fun FlowCollectBlock(source: SourceFlow<*>, action: (Any?) -> Unit) =
  snapshotFlow { source.value }.drop(1).collect { action(it) }

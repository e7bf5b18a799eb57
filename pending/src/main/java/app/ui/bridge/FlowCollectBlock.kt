package app.ui.bridge

import androidx.compose.runtime.snapshotFlow
import sources.SourceFlow

/**
 * snapshotFlow re-reads source.value after each snapshot change, and action runs for each
 * collected item.
 */
internal suspend fun FlowCollectBlock(source: SourceFlow, action: (Any?) -> Unit) =
  Rs.m.o(snapshotFlow { source.value }, 1).collect { action(it) }

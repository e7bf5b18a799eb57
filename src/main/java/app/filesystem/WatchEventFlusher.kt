/*
 * Turns the watcher's shared pending state into events: after the delay it copies and clears k and
 * l and resets j while holding h, merges each path's events into one flags value, pairs moves,
 * then emits per-type events for the remaining paths.
 */
package app.filesystem

import android.os.FileObserver
import app.bridge7.BitFlags.hasFlag
import expo.modules.filesystem.FileSystemWatcher
import expo.modules.filesystem.WatchEventPayload
import expo.modules.filesystem.WatchEventType
import kotlinx.coroutines.delay

// Waits for the watcher's batching delay, then emits the collected events as "change" events.
// Pending moves from the watcher are paired in order with the moved-to paths of this batch
// and reported as renames; every other path gets one event per type found in its flags.
class WatchEventFlusher(private val watcher: FileSystemWatcher) {
    suspend fun flush() {
        delay(watcher.f.inWholeMilliseconds)

        // Snapshot and reset the pending state under the watcher's lock.
        val (batch, pairedMoves) = synchronized(watcher.h) {
            // mapValues and toList build new collections, so the clear calls below leave the
            // snapshot intact.
            val snapshot = watcher.k.mapValues { it.value.toList() }
            val deferredMoves = watcher.l.toList()
            watcher.k.clear()
            watcher.l.clear()
            watcher.j = null
            snapshot to deferredMoves
        }

        // ORs all flags seen for one path and marks it a directory if any event says so; CREATE
        // (256) and MODIFY (2) on one path merge to 258.
        val flushed = batch.map { (rawPath, events) ->
            MergedWatchEvent(
                rawPath,
                events.fold(0) { acc, event -> acc or event.rawEvent.flags },
                events.any { it.isDirectory },
            )
        }
        // Keeps non-null paths whose merged flags include MOVED_TO, in the snapshot's order.
        val standalonePendingMovesByPath = flushed.mapNotNull { flush ->
            val rawPath = flush.path ?: return@mapNotNull null
            val isRenamed =
                rawPath.takeIf { hasFlag(flush.flags, FileObserver.MOVED_TO) }
            isRenamed?.let { PendingMove(rawPath, flush.isDirectory) }
        }

        val pairedNewPaths = mutableSetOf<String?>()
        // zip stops at the shorter list: with three deferred moves and two MOVED_TO paths, the
        // third move emits nothing here, since l is already cleared.
        pairedMoves.zip(standalonePendingMovesByPath).forEach { (pendingMove, standalone) ->
            val oldChange = FileSystemWatcher.A(pendingMove.path, flushed)
            val newChange = FileSystemWatcher.A(standalone.path, flushed)
            watcher.b(
                "change",
                WatchEventPayload(
                    WatchEventType.RENAMED,
                    watcher.r(pendingMove.path),
                    pendingMove.isDirectory,
                    oldChange or newChange,
                    watcher.r(standalone.path),
                    standalone.isDirectory,
                )
            )
            // Both paths are recorded so the loop below emits no second event for either.
            pairedNewPaths += pendingMove.path
            pairedNewPaths += standalone.path
        }

        flushed.forEach { perPath ->
            val rawPath = perPath.path
            // Null paths never enter the set, so they always reach the per-type events.
            if (rawPath != null && rawPath in pairedNewPaths) return@forEach
            val flagBits = perPath.flags
            // Falls back to MODIFIED when none of the known flags is set.
            val types = buildList {
                // Each set bit adds its own type in this order, so CREATE plus MODIFY yields
                // CREATED then MODIFIED; MOVED_FROM with MOVED_TO still adds one RENAMED.
                if (hasFlag(flagBits, FileObserver.CREATE)) {
                    add(WatchEventType.CREATED)
                }
                if (hasFlag(flagBits, FileObserver.MODIFY)) {
                    add(WatchEventType.MODIFIED)
                }
                if (hasFlag(flagBits, FileObserver.DELETE)) {
                    add(WatchEventType.DELETED)
                }
                if (hasFlag(flagBits, FileObserver.MOVED_FROM) || hasFlag(flagBits, FileObserver.MOVED_TO)) {
                    add(WatchEventType.RENAMED)
                }
            }.ifEmpty { listOf(WatchEventType.MODIFIED) }
            // Every event for a path carries the full merged flags, with null in the second path
            // and directory slots.
            types.forEach { type ->
                watcher.b(
                    "change",
                    WatchEventPayload(
                        type,
                        watcher.r(rawPath),
                        perPath.isDirectory,
                        perPath.flags,
                        null,
                        null,
                    )
                )
            }
        }
    }
}

/*
 * expo-file-system's directory watcher: it gathers the file observer's
 * events of a directory (k: events by path, l: moved-from paths awaiting their moved-to half) under
 * its lock h, has app.filesystem.WatchEventFlusher send them after the delay f, and hands each event
 * to its listener (b).
 */
package expo.modules.filesystem

import android.os.FileObserver
import app.filesystem.MergedWatchEvent
import app.filesystem.PendingMove
import app.filesystem.RawWatchEvent
import app.filesystem.WatchEventFlusher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File
import kotlin.time.Duration

class FileSystemWatcher(
    val directory: File,
    val f: Duration,
    private val listener: (String, WatchEventPayload) -> Unit,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO),
) {
  @JvmField val h = Any()
  @JvmField var j: Job? = null
  @JvmField val k = LinkedHashMap<String?, MutableList<WatchEvent>>()
  @JvmField val l = ArrayList<PendingMove>()

  class WatchEvent(val rawEvent: RawWatchEvent, val isDirectory: Boolean)

  /** What the file observer reports: one event for path (relative to the directory). */
  fun onEvent(flags: Int, path: String?) {
    val isDirectory = path?.let { File(directory, it).isDirectory } ?: true
    synchronized(h) {
      k.getOrPut(path) { ArrayList() }.add(WatchEvent(RawWatchEvent(flags, path), isDirectory))
      if (path != null && flags and FileObserver.MOVED_FROM != 0) l.add(PendingMove(path, isDirectory))
      if (j == null) j = scope.launch { WatchEventFlusher(this@FileSystemWatcher).flush() }
    }
  }

  fun b(name: String, payload: WatchEventPayload) = listener(name, payload)

  /** The URI of path (relative to the directory; null for the directory itself). */
  fun r(path: String?): String = (if (path == null) directory else File(directory, path)).toURI().toString()

  companion object {
    /** The merged flags of path in a flushed batch, 0 when the batch has none for it. */
    @JvmStatic
    fun A(path: String?, flushed: List<MergedWatchEvent>): Int = flushed.firstOrNull { it.path == path }?.flags ?: 0
  }
}

enum class WatchEventType { CREATED, MODIFIED, DELETED, RENAMED }

class WatchEventPayload(
    val type: WatchEventType,
    val path: String?,
    val isDirectory: Boolean,
    val flags: Int,
    val newPath: String?,
    val newIsDirectory: Boolean?,
)

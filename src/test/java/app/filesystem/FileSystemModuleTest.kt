/*
 * Drives the FileSystem module through the host registry's callFunction. Constructors such as
 * Directory and File and members such as Directory.info are called by name, and the object one
 * call returns is passed as the first argument of the next. A TemporaryFolder supplies real files,
 * so sizes, times and URIs can be compared with what java.io and java.nio report. The watcher test
 * builds FileSystemWatcher directly with a dispatcher that only queues tasks, so events can be fed
 * in as a batch and the queued work run at a chosen point.
 */
package app.filesystem

import android.os.FileObserver
import org.robolectric.RuntimeEnvironment
import expo.modules.filesystem.DirectoryInfo
import expo.modules.filesystem.FileSystemWatcher
import expo.modules.filesystem.WatchEventType
import expo.modules.kotlin.exception.CodedException
import com.ralviria.mobile.MainActivity
import com.ralviria.mobile.MainApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.nio.file.Files
import java.nio.file.attribute.BasicFileAttributes
import java.util.concurrent.Executor
import kotlin.time.Duration

/** The file system module's directory info and listing, a file's URI and times, and the watcher's change events. */
@RunWith(RobolectricTestRunner::class)
class FileSystemModuleTest {
    @get:Rule
    val folder = TemporaryFolder()

    /** The registry of the host the main activity started, which holds the module as FileSystem. */
    private val registry by lazy {
        Robolectric.buildActivity(MainActivity::class.java).create()
        (RuntimeEnvironment.getApplication() as MainApplication).reactHost.moduleRegistry
    }

    private fun call(function: String, vararg args: Any?): Any? {
        // Waits for the promise, then rethrows its error, so callers see a failure as an
        // exception, such as the CodedException checked below.
        val promise = registry.callFunction("FileSystem", function, args.toList()).await()
        promise.error?.let { throw it }
        return promise.result
    }

    /**
     * File.toURI adds a trailing slash only when the path is an existing directory, which shapes
     * the URIs compared below.
     */
    private fun directory(file: File) = call("Directory", file.toURI().toString())

    @Test
    fun directoryInfoListingAndFileTimes() {
        val root = folder.newFolder("root")
        File(root, "a.txt").writeText("12345")
        File(root, "sub").mkdir()
        File(root, "sub/b.txt").writeText("123")

        val info = call("Directory.info", directory(root)) as DirectoryInfo
        assertEquals(true, info.exists)
        assertEquals("file://" + root.path + "/", info.uri)
        assertEquals(listOf("a.txt", "sub"), info.files)
        // 8 is the 5 bytes of a.txt plus the 3 of sub/b.txt, so the size also counts the file
        // inside sub.
        assertEquals(8L, info.size)
        assertEquals(root.lastModified(), info.modificationTime)

        val missing = call("Directory.info", directory(File(root, "none"))) as DirectoryInfo
        assertEquals(false, missing.exists)
        // No trailing slash here, since the directory does not exist when its URI is made.
        assertEquals("file://" + root.path + "/none", missing.uri)
        // files is null, not an empty list, for a directory that does not exist.
        assertEquals(null, missing.files)

        val listing = call("Directory.list", directory(root)) as List<*>
        // Each entry is a map holding only isDirectory and the child's URI; sub's URI ends in a
        // slash because it is a directory.
        assertEquals(
            listOf(
                mapOf("isDirectory" to false, "uri" to File(root, "a.txt").toURI().toString()),
                mapOf("isDirectory" to true, "uri" to File(root, "sub").toURI().toString()),
            ),
            listing,
        )

        val a = File(root, "a.txt")
        val file = call("File", a.toURI().toString())
        assertEquals(a.toURI().toString(), call("File.uri", file))
        assertEquals(a.lastModified(), call("File.modificationTime", file))
        assertEquals(Files.readAttributes(a.toPath(), BasicFileAttributes::class.java).creationTime().toMillis(), call("File.creationTime", file))
        val sub = call("File", File(root, "sub").toURI().toString())
        // A File object made from a directory URI drops the trailing slash, and asking it for
        // modificationTime fails with ERR_INVALID_TYPE because the path is a directory.
        assertEquals(File(root, "sub").toURI().toString().removeSuffix("/"), call("File.uri", sub))
        val error = runCatching { call("File.modificationTime", sub) }.exceptionOrNull()
        assertEquals("ERR_INVALID_TYPE", (error as CodedException).code)
    }

    @Test
    fun aMovedPairIsOneRenamedEventAndOtherPathsOneEventPerFlag() {
        val root = folder.newFolder("watched")
        val queued = ArrayList<Runnable>()
        val events = ArrayList<Pair<String, List<Any?>>>()
        // The scope's dispatcher only adds tasks to queued, so no event reaches the callback until
        // the test runs them.
        val watcher = FileSystemWatcher(root, Duration.ZERO, { name, payload ->
            events += name to listOf(payload.type, payload.path, payload.newPath, payload.flags)
        }, CoroutineScope(Executor { queued += it }.asCoroutineDispatcher()))

        // MOVED_FROM followed by MOVED_TO is expected to merge into one RENAMED event that carries
        // both paths and both flags.
        watcher.onEvent(FileObserver.MOVED_FROM, "old.txt")
        watcher.onEvent(FileObserver.MOVED_TO, "new.txt")
        watcher.onEvent(FileObserver.CREATE, "c.txt")
        watcher.onEvent(FileObserver.MODIFY, "c.txt")
        watcher.onEvent(FileObserver.ATTRIB, "d.txt")
        // toList copies the queue first, so a task that queues more work cannot disturb the loop.
        queued.toList().forEach { it.run() }

        val uri = { name: String -> File(root, name).toURI().toString() }
        val both = FileObserver.MOVED_FROM or FileObserver.MOVED_TO
        val createModify = FileObserver.CREATE or FileObserver.MODIFY
        // c.txt's two events take their types from the raw events in order, yet both carry CREATE
        // and MODIFY together as flags; d.txt's ATTRIB alone counts as MODIFIED.
        assertEquals(
            listOf(
                "change" to listOf(WatchEventType.RENAMED, uri("old.txt"), uri("new.txt"), both),
                "change" to listOf(WatchEventType.CREATED, uri("c.txt"), null, createModify),
                "change" to listOf(WatchEventType.MODIFIED, uri("c.txt"), null, createModify),
                "change" to listOf(WatchEventType.MODIFIED, uri("d.txt"), null, FileObserver.ATTRIB),
            ),
            events,
        )
        assertEquals(0, watcher.k.size)
    }
}

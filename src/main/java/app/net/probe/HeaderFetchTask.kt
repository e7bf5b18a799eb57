/*
 * Runs one of two jobs behind a single Callable, chosen by which constructor built it. Mode 0 runs
 * a DetectorTask's resource over a RequestPayload inside a started-and-closed TaskRegistry
 * section. Mode 1 sends an HTTP HEAD request for a DownloadTask's URL. In mode 1,
 * openHeadConnection opens and checks the connection, copyHeaders turns its header fields into a
 * React Native WritableMap, and the Content-Length header becomes a number that is passed to
 * DebugFlags.reportHeaders and returned in a FetchResult. The untyped target and argument fields
 * are cast back in call according to mode.
 */
package app.net.probe

import app.detection.RequestPayload
import app.fetch.FetchResult
import app.core4.NoopTask
import app.core4.TaskRegistry
import app.core4.TraceLogger
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import download.DebugFlags
import download.DownloadTask
import download.Reporter
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Callable

class HeaderFetchTask : Callable<Any?> {
    /**
     * Set only by the constructors, 0 for the detector pair and 1 for the download pair; call
     * treats any non-zero value as the download branch.
     */
    val mode: Int
    val target: Any
    val argument: Any

    constructor(task: DetectorTask, input: RequestPayload) {
        mode = 0
        target = task
        argument = input
    }

    constructor(config: DownloadTask, reporter: Reporter) {
        mode = 1
        target = config
        argument = reporter
    }

    @Throws(Exception::class)
    override fun call(): Any? {
        when (this.mode) {
            0 -> {
                val task = target as DetectorTask
                val input = argument as RequestPayload
                TraceLogger.initialize()
                TraceLogger.initialize()
                val section: TaskRegistry
                // Tracing is switched off, so the no-op section is used
                if (!"".toBoolean()) {
                    section = NoopTask.instance
                } else {
                    // Sections are cached by name in the shared registry map, so repeated runs
                    // reuse one instance instead of creating a new one each time.
                    val sections = TaskRegistry.instances
                    if (sections["detectorTaskWithResource#run"] == null) {
                        sections["detectorTaskWithResource#run"] = TaskRegistry("detectorTaskWithResource#run")
                    }
                    section = sections["detectorTaskWithResource#run"] as TaskRegistry
                }
                section.start()
                // The section is closed on both the success and failure paths; if closing fails
                // during an error, that failure is attached as suppressed so the original
                // throwable still propagates.
                val result = try {
                    task.resource.process(input)
                } catch (e: Throwable) {
                    try {
                        section.close()
                    } catch (closeError: Throwable) {
                        e.addSuppressed(closeError)
                    }
                    throw e
                }
                section.close()
                return result
            }
            else -> {
                val downloadTask = target as DownloadTask
                var connection: HttpURLConnection? = null
                try {
                    try {
                        connection = openHeadConnection(downloadTask.url)
                        val headers = copyHeaders(connection, connection.headerFields)
                        // Only the headers are needed, so the response stream is closed straight
                        // away.
                        connection.inputStream.close()
                        val string = headers.getString("Content-Length")
                        // -1 marks an unknown length, kept when the header is absent or not a
                        // number; a header of "1048576" gives 1048576.
                        var contentLength = -1L
                        if (string != null) {
                            try {
                                contentLength = string.toLong()
                            } catch (e: NumberFormatException) {
                                // An unparseable length stays unknown
                            }
                        }
                        DebugFlags.reportHeaders((argument as Reporter).context, downloadTask.id, headers, contentLength)
                        return FetchResult(downloadTask.id, headers, contentLength)
                    } catch (e: Exception) {
                        // Every failure, including a status other than 200 or 206, reaches the
                        // caller wrapped in a plain Exception.
                        throw Exception(e)
                    }
                } finally {
                    // Runs on every exit path, so the connection is released even after an
                    // exception; it is still null if opening failed.
                    connection?.disconnect()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun copyHeaders(connection: HttpURLConnection, headers: Map<*, *>): WritableMap {
            val map = Arguments.createMap()
            // Non-String keys are skipped, which drops the null key HttpURLConnection uses for the
            // status line; each value is re-read with getHeaderField, which gives only the last
            // value of a repeated header.
            for (key in headers.keys.filterIsInstance<String>()) {
                map.putString(key, connection.getHeaderField(key))
            }
            return map
        }

        @JvmStatic
        @Throws(Exception::class)
        fun openHeadConnection(url: String): HttpURLConnection {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "HEAD"
            // Waits up to 30 s to connect and up to 60 s for each read.
            connection.connectTimeout = 30000
            connection.readTimeout = 60000
            val responseCode = connection.responseCode
            // Only 200 and 206 count as success; any other status, such as 404, disconnects before
            // throwing.
            if (responseCode != 200 && responseCode != 206) {
                connection.disconnect()
                throw Exception("HTTP response not valid: $responseCode")
            }
            return connection
        }
    }
}

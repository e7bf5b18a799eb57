package app.fetch

import com.facebook.react.bridge.WritableMap

/** What a HEAD request found out about a download: its response headers and length (-1 if unknown). */
class FetchResult(val id: String, val headers: WritableMap, val contentLength: Long)

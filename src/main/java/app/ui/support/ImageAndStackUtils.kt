/*
 * Checks a stack trace for com.onesignal frames, and resolves an ImageSource into a URI string.
 */
package app.ui.support

import android.content.Context
import android.net.Uri
import expo.modules.ui.graphics.ImageSource

fun hasOneSignalFrame(elements: Array<StackTraceElement>): Boolean {
    for (element in elements) {
        val className = element.className
        // The prefix match is case-sensitive, and an empty array returns false.
        if (className.startsWith("com.onesignal", false)) {
            return true
        }
    }
    return false
}

fun resolveImageUri(source: ImageSource, context: Context): String? {
    try {
        // A scheme-less string, or one that throws while parsing, goes with the context to
        // xp.h_2.a.a, and a null result gives null.
        if (Uri.parse(source.uri).scheme == null) {
            val uri = xp.h_2.a.a(context, source.uri)
            return uri?.toString()
        } else {
            return source.uri
        }
    } catch (exception: Exception) {
        val uri = xp.h_2.a.a(context, source.uri)
        return uri?.toString()
    }
}

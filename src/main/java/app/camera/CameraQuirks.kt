/*
 * Gathers camera helpers: a check that defers to the camera2 compat ExtraCroppingQuirk, a "%s"
 * formatter that tolerates arguments whose toString() throws, and an extension that launches a
 * block under the receiver's mutex through ScopeCollectJob.
 */
package app.camera

import android.os.Build
import android.util.Range
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk
import Os.F_2
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.launch

object CameraQuirks {
    fun hasExtraCroppingQuirk(): Boolean {
        return ExtraCroppingQuirk.isEnabled()
    }

    /**
     * Substitutes each "%s" in [template] with the next argument; arguments left over
     * are appended in square brackets. The arguments are replaced in place by their
     * string forms.
     */
    fun lenientFormat(template: String, vararg args: Any?): String {
        @Suppress("UNCHECKED_CAST")
        val stringArgs = args as Array<Any?>
        for (i in stringArgs.indices) {
            // Null arguments print as the text "null".
            stringArgs[i] = when (val arg = stringArgs[i]) {
                null -> "null"
                else -> try {
                    arg.toString()
                } catch (thrown: Exception) {
                    // When toString() throws, the failure is logged as a warning and the argument
                    // renders as "<class@identityHash threw ExceptionClass>".
                    val idHash = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                    Logger.getLogger("com.google.common.base.Strings")
                        .logp(
                            Level.WARNING,
                            "com.google.common.base.Strings",
                            "lenientToString",
                            "Exception during lenientFormat for $idHash",
                            thrown
                        )
                    "<$idHash threw ${thrown.javaClass.name}>"
                }
            }
        }
        // The initial capacity guesses 16 chars per argument, e.g. a 10-char template with 2 args
        // starts at 42.
        val builder = StringBuilder(template.length + args.size * 16)
        var templateStart = 0
        var i = 0
        // Each pass pairs the next argument with the next "%s", e.g. "a=%s b=%s" with one arg
        // gives "a=1 b=%s".
        while (i < stringArgs.size) {
            val placeholderStart = template.indexOf("%s", templateStart)
            if (placeholderStart == -1) break
            builder.append(template, templateStart, placeholderStart)
            builder.append(stringArgs[i++])
            templateStart = placeholderStart + 2
        }
        builder.append(template, templateStart, template.length)
        // Leftover arguments are appended, e.g. "x=%s" with 1, 2, 3 gives "x=1 [2, 3]".
        if (i < stringArgs.size) {
            builder.append(" [").append(stringArgs[i++])
            while (i < stringArgs.size) builder.append(", ").append(stringArgs[i++])
            builder.append(']')
        }
        return builder.toString()
    }
}

/** Launches [block] undispatched in [scope] while holding the receiver's mutex. */
fun Ac.u_2.launchWithLock(scope: Os.D_2, block: suspend Os.D_2.() -> Unit) {
    // UNDISPATCHED starts the coroutine on the calling thread, so the lock attempt begins before
    // launch returns.
    scope.launch(start = F_2.UNDISPATCHED) { ScopeCollectJob(this@launchWithLock, block) }
}

package taskapi

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object TaskThreads {
    /** Runs work on the main thread. */
    @JvmField
    val MAIN: Executor = Executor { Handler(Looper.getMainLooper()).post(it) }
}

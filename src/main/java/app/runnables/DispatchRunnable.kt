package app.runnables

import app.ocr.PaddleOcrModule

/** Runs the action of its kind on [target]: 29 closes a PaddleOCR module's session. */
class DispatchRunnable(val kind: Int, val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            29 -> (target as PaddleOcrModule).closeSession()
            else -> throw IllegalStateException("No action of kind $kind")
        }
    }
}

package app.tasks

import expo.modules.kotlin.Promise
import expo.modules.kotlin.exception.CodedException

/**
 * A module's work run on its executor: the block's result resolves the promise, and a failure
 * rejects it with the module's error code (kind 14: PaddleOCR's) and the failure as its cause.
 */
class RunOnExecutorTask(
    val block: () -> Any?,
    val promise: Promise,
    val module: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        val result = try {
            block()
        } catch (e: CodedException) {
            promise.reject(e)
            return
        } catch (e: Throwable) {
            val code = if (kind == 14) "PADDLE_OCR_ERROR" else "ERR_UNEXPECTED"
            promise.reject(CodedException(code, e.message ?: e.toString(), e))
            return
        }
        promise.resolve(if (result == Unit) null else result)
    }
}

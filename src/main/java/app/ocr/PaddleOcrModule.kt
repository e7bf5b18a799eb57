/*
 * Exposes OCR to the Expo module system under the name PaddleOcr. "isAvailable" answers
 * synchronously from a lazily computed flag, while "recognize" and "release" are both queued onto
 * one single-thread executor, so those tasks run one at a time in submission order. The nullable
 * session is the shared state those tasks work on, and closeSession resets it. On destroy, a close
 * is queued and the executor is shut down, after which runOnExecutor turns any new submission into
 * a rejected promise.
 */
package app.ocr

import android.net.Uri
import app.input.DeviceInfo
import app.tasks.RunOnExecutorTask
import app.threads.IndexedThreadFactory
import expo.modules.kotlin.Promise
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import expo.modules.definition.ModuleDefinitionData
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class PaddleOcrModule : Module() {
    @JvmField
    val executor: ExecutorService = Executors.newSingleThreadExecutor(IndexedThreadFactory(3))
    /**
     * Null until an engine is assigned, and again after closeSession.
     */
    var session: OcrEngine? = null

    /**
     * With no session open, this only leaves the field null.
     */
    fun closeSession() {
        try {
            session?.close()
        } catch (_: Throwable) {
            // Close failures are ignored; the session is dropped either way.
        }
        session = null
    }

    override fun definition(): ModuleDefinitionData = ModuleDefinition {
        Name("PaddleOcr")

        Function("isAvailable", IsAvailableFunction())

        AsyncFunction("recognize", RecognizeFunction(this@PaddleOcrModule))

        AsyncFunction("release") { promise: Promise ->
            // Release is queued on the same single-thread executor as recognition.
            runOnExecutor(this@PaddleOcrModule, promise, ShutdownTask(this@PaddleOcrModule))
        }

        OnDestroy {
            // Teardown is queued on the OCR executor, which then stops taking work.
            executor.execute { closeSession() }
            // shutdown still runs already queued tasks, so the close queued above executes before
            // the thread stops.
            executor.shutdown()
        }
    }

    companion object {
        @JvmField
        internal val availability = lazy(DeviceInfo(16))

        internal fun readFileOption(module: PaddleOcrModule, options: Map<*, *>, key: String): String {
            val value = options[key] as? String
            require(!value.isNullOrBlank()) {
                "Missing option $key"
            }
            // file:// URIs are reduced to their filesystem path.
            if (value.startsWith("file://")) {
                // Falls back to stripping the scheme text if the parsed URI has no path.
                return Uri.parse(value).path ?: value.removePrefix("file://")
            }
            return value
        }

        internal fun runOnExecutor(
            module: PaddleOcrModule,
            promise: Promise,
            block: () -> Any?
        ) {
            try {
                module.executor.execute(RunOnExecutorTask(block, promise, module, 14))
            } catch (throwable: Throwable) {
                promise.reject(
                    CodedException(
                        "PADDLE_OCR_ERROR",
                        "PaddleOCR is shut down: ${throwable.message}",
                        throwable
                    )
                )
            }
        }
    }
}

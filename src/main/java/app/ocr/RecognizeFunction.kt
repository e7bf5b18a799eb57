/*
 * Bridges the JS recognize call onto the module's OCR executor, passing the path, options, React
 * context and promise to a recognition task.
 */
package app.ocr

import expo.modules.kotlin.Promise

internal class RecognizeFunction(
    private val module: PaddleOcrModule
) : (String, Map<String, Any?>, Promise) -> Unit {
    override fun invoke(imagePathOrUri: String, options: Map<String, Any?>, promise: Promise) {
        PaddleOcrModule.runOnExecutor(module, promise, RecognizeTask(module, options, module.appContext.reactContext, imagePathOrUri))
    }
}

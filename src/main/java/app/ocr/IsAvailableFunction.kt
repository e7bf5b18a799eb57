/*
 * Reports the OCR module's lazily computed availability flag, computing it on the first call.
 */
package app.ocr

internal class IsAvailableFunction : () -> Boolean {
    override fun invoke(): Boolean = PaddleOcrModule.availability.value
}

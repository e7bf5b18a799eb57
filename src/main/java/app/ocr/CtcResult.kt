package app.ocr

/**
 * Recognized text of one line together with its confidence.
 */
data class CtcResult(val text: String, val confidence: Double)

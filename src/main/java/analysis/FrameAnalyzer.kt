/*
 * A fun interface, so a lambda can implement analyze for each FrameProxy.
 */
package analysis

fun interface FrameAnalyzer {
    fun analyze(frame: FrameProxy)
}

/*
 * A function that ignores its argument array and always returns true.
 */
package app.voice

internal class TrueResultAction : (Array<Any?>) -> Boolean {
    override fun invoke(it: Array<Any?>): Boolean = true
}

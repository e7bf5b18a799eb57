/*
 * Holds a zero constant; the companion's init reads ComposeHelper's simple name.
 */
package app.core3

abstract class Registry {
    companion object {
        const val INITIAL_VALUE: Int = 0

        init {
            ComposeHelper::class.simpleName
        }
    }
}

/*
 * A functional interface that supplies an integer count, so a lambda can implement it.
 */
package app.dispatch5

fun interface CountSource {
    fun count(): Int
}

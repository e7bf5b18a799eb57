/* Stand-in for Expo's view event callback (Expo host, minified name): calling it sends its event to JavaScript. */
package uo

fun interface a_2 {
    operator fun invoke(event: Any?)
}

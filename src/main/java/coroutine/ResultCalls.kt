@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine

/**
 * Forwarder: Kotlin's `Result` boxes a raw result value only through
 * its internal constructor (`box-impl` to Java, a name it can't write), as the frames of a
 * suspending function that returns a `Result` do; [box] hands on to it.
 */
object ResultCalls {
  @JvmStatic
  fun box(value: Any?): Any = Result<Any?>(value)
}

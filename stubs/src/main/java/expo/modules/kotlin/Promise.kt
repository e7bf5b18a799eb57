/*
 * Stand-in for Expo's promise (Expo host): the first resolve or reject settles it, and whoever
 * waits with await() gets the settled promise.
 */
package expo.modules.kotlin

import expo.modules.kotlin.exception.CodedException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

open class Promise : On.m {
  private val latch = CountDownLatch(1)

  @Volatile
  var result: Any? = null
    private set

  @Volatile
  var error: CodedException? = null
    private set

  val isSettled: Boolean
    get() = latch.count == 0L

  open fun resolve(value: Any?) {
    settle { result = value }
  }

  fun resolve() = resolve(null)

  open fun reject(exception: CodedException) {
    settle { error = exception }
  }

  fun reject(code: String, message: String?, cause: Throwable?) = reject(CodedException(code, message, cause))

  override fun f(result: Map<String, Any?>) = resolve(result)

  override fun g(result: Collection<Any?>) = resolve(result)

  override fun h(exception: CodedException) = reject(exception)

  /** Waits until the promise is settled or the time is up, and returns it. */
  fun await(timeoutMillis: Long = 10_000): Promise {
    latch.await(timeoutMillis, TimeUnit.MILLISECONDS)
    return this
  }

  private fun settle(block: () -> Unit) {
    synchronized(latch) {
      if (latch.count == 0L) return
      block()
      latch.countDown()
    }
  }
}

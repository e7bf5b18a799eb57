/*
 * Stand-in for Google Play services' Task (outside code, minified names): the result of one call,
 * settled once with a value, an error or a cancellation; listeners added later still hear it.
 */
package com.google.android.gms.tasks

import java.util.concurrent.Executor

class Task<T> {
  private var settled = false
  private var value: T? = null
  private var error: Exception? = null
  private var canceled = false
  private val waiting = ArrayList<() -> Unit>()

  fun setResult(result: T?) = settle { value = result }

  fun setException(exception: Exception) = settle { error = exception }

  fun cancel() = settle { canceled = true }

  fun addOnSuccessListener(executor: Executor, listener: (T?) -> Any?): Task<T> =
      whenSettled(executor) { if (error == null && !canceled) listener(value) }

  fun addOnFailureListener(executor: Executor, listener: xb.e_2): Task<T> =
      whenSettled(executor) { error?.let(listener::d) }

  /** addOnSuccessListener, under its minified name. */
  @Suppress("UNCHECKED_CAST")
  fun e(executor: Executor, listener: (T) -> Any?): Task<T> =
      whenSettled(executor) { if (error == null && !canceled) listener(value as T) }

  /** addOnFailureListener, under its minified name. */
  fun d(executor: Executor, listener: xb.e_2): Task<T> = addOnFailureListener(executor, listener)

  fun addOnCanceledListener(executor: Executor, listener: xb.c_2): Task<T> =
      whenSettled(executor) { if (canceled) listener.f() }

  /** addOnCanceledListener with no executor: on the main thread, as Play services runs it. */
  fun addOnCanceledListener(listener: xb.c_2): Task<T> = addOnCanceledListener(xb.j_2.a, listener)

  /** The result once settled with one, else null. */
  val result: T?
    get() = synchronized(this) { value }

  /** continueWith on the thread that settles this task. */
  fun <R> continueWith(continuation: (Task<T>) -> R?): Task<R> = l(Executor { it.run() }, continuation)

  fun addOnCompleteListener(listener: (Task<T>) -> Any?): Task<T> = whenSettled(Executor { it.run() }) { listener(this) }

  /** continueWith: a task settled with what continuation makes of this one once it is settled. */
  fun <R> l(executor: Executor, continuation: (Task<T>) -> R?): Task<R> {
    val next = Task<R>()
    whenSettled(executor) {
      try {
        next.setResult(continuation(this))
      } catch (e: Exception) {
        next.setException(e)
      }
    }
    return next
  }

  private fun settle(block: () -> Unit) {
    val listeners = synchronized(this) {
      if (settled) return
      block()
      settled = true
      waiting.toList().also { waiting.clear() }
    }
    listeners.forEach { it() }
  }

  private fun whenSettled(executor: Executor, action: () -> Unit): Task<T> {
    val run = { executor.execute { action() } }
    val now = synchronized(this) { settled.also { if (!it) waiting += run } }
    if (now) run()
    return this
  }
}

package app.payment4

import java.util.concurrent.TimeUnit
import app.bridge7.G7_2
import app.bridge7.w6_2
import w6.z_2

/**
 * The members of the merged class f_2 that can't be built (R8's traces, rule 2): they read served
 * libraries' private or internal members (see README, part 08).
 */
class f_2 :
    G7_2,
    R6.a_2 {

  override fun create_2(): Any {
    return z_2()
  }

  override fun i(o: Any): Any {
    val element = o as w6_2
    val box = element.b
    val language = element.f
    val points = Qd.c_2.e(box)
    val rawText = element.d
    // Text that c_2.b flags becomes "", and a flagged language becomes "und", the BCP 47 tag for
    // an undetermined language.
    val text = if (com.bumptech.glide.c_2.b(rawText)) "" else rawText
    val rect = Qd.c_2.b(points)
    val languageTag = if (com.bumptech.glide.c_2.b(language)) "und" else language
    element.b.e
    mb.o_2.b
    mb.u_2.e
    return Md.a_2(text, rect, points, languageTag)
  }

  companion object {
    // Starts the watchdog thread on first use, sets the node's deadline and queues it.
    @JvmStatic
    fun scheduleTimeout(node: Bt.f_2, timeoutNanos: Long, hasDeadline: Boolean) {
      val h = Bt.f_2.h
      // The watchdog starts once, on the first scheduled node. As a daemon it does not keep the
      // JVM alive.
      if (Bt.f_2.i == null) {
        Bt.f_2.i = Bt.f_2()
        val thread: Thread = Bt.c_2("Okio Watchdog")
        thread.isDaemon = true
        thread.start()
      }
      val now = System.nanoTime()
      // With both a timeout and a deadline, the earlier one wins: now=100, timeout=50,
      // node.c()=130 gives g=min(50,30)+100=130. A zero timeout with no deadline is rejected with
      // AssertionError.
      if (timeoutNanos != 0L && hasDeadline) {
        node.g = Math.min(timeoutNanos, node.c() - now) + now
      } else if (timeoutNanos != 0L) {
        node.g = now + timeoutNanos
      } else {
        if (!hasDeadline) {
          throw AssertionError()
        }
        node.g = node.c()
      }
      val queue = Bt.f_2.h
      // Index 0 is never used and the first node sits at index 1. Capacity doubles when the new
      // index would fall outside the array: a length-8 array holds indices 1..7, so the eighth
      // node grows it to 16.
      val size = queue.b + 1
      queue.b = size
      @Suppress("UNCHECKED_CAST")
      val heap = queue.c as Array<Bt.f_2?>
      if (size == heap.size) {
        val grown = arrayOfNulls<Bt.f_2>(size * 2)
        heap.copyInto(grown)
        queue.c = grown
      }
      queue.o(size, node)
      // The watchdog is woken only when node.f is 1 after insertion. Otherwise it keeps sleeping
      // toward the deadline of the entry at index 1.
      if (node.f == 1) {
        Bt.f_2.k.signal()
      }
    }

    // Returns the first queued node once its deadline has passed, or the shared instance
    // when the queue stayed empty for the whole idle period.
    @JvmStatic
    @Throws(InterruptedException::class)
    fun awaitTimeout(): Bt.f_2? {
      val queue = Bt.f_2.h
      @Suppress("UNCHECKED_CAST")
      val first = (queue.c as Array<Bt.f_2?>)[1]
      // With an empty queue, this waits up to l ms. The shared instance i is returned only if the
      // queue is still empty and at least m nanoseconds passed; null tells the caller to check
      // again.
      if (first == null) {
        val start = System.nanoTime()
        Bt.f_2.k.await(Bt.f_2.l, TimeUnit.MILLISECONDS)
        @Suppress("UNCHECKED_CAST")
        if ((queue.c as Array<Bt.f_2?>)[1] == null && System.nanoTime() - start >= Bt.f_2.m) {
          return Bt.f_2.i
        }
        return null
      }
      val now = System.nanoTime()
      val waitNanos = first.g - now
      // The deadline has not passed, so this sleeps for the remainder and returns null. The caller
      // re-reads index 1 because the queue may have changed while waiting.
      if (waitNanos > 0L) {
        Bt.f_2.k.await(waitNanos, TimeUnit.NANOSECONDS)
        return null
      }
      queue.y(first)
      first.e = 2
      return first
    }
  }
}

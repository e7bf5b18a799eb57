package app.payment4

import Bc.S_2
import F0.E_2
import J6.m
import V1.L_2
import V1.d0_2
import Z3.K_2
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcel
import com.facebook.hermes.instrumentation.HermesSamplingProfiler
import com.facebook.hermes.reactexecutor.HermesExecutor
import com.facebook.react.bridge.JavaScriptExecutor
import com.facebook.react.bridge.JavaScriptExecutorFactory
import e4.k_2
import e4.x_2
import app.input.B1_2
import app.input.k2_2
import app.account.ui.u4_2
import `is`.r_2
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import app.bridge7.G7_2
import app.bridge7.w6_2
import w6.z_2
import zj.r5_2

/**
 * Only getEventName, m and toString branch on variant; every other override behaves the same for
 * all variants.
 */
class f_2(@JvmField val variant: Int) :
    m,
    E_2,
    G7_2,
    JavaScriptExecutorFactory,
    Y0.b_2,
    U3.b_2,
    r_2,
    Wl.a_2,
    rc.g_2,
    R6.a_2 {
  override fun create(): JavaScriptExecutor {
    return HermesExecutor(S7.a_2.a())
  }

  override fun startSamplingProfiler() {
    HermesSamplingProfiler.enable()
  }

  override fun stopSamplingProfiler(filename: String) {
    HermesSamplingProfiler.dumpSampledTraceToFile(filename)
    HermesSamplingProfiler.disable()
  }

  override fun a(l: Long, density: M2.c_2): Float {
    return 0.0f
  }

  override fun c(f1: Float, f2: Float, l: Long): Float {
    return 0.0f
  }

  override fun create_2(): Any {
    return z_2()
  }

  override fun d(): Float {
    return 0.0f
  }

  override fun e(): Any {
    val service = Executors.newSingleThreadExecutor(X.e_2(2))
    u4_2.a(service)
    return service
  }

  override fun f(f1: Float): Long {
    return 0L
  }

  override fun getEventName(): String {
    return when (variant) {
      18 -> "topTabSelectionRejected"
      else -> "topWillDisappear"
    }
  }

  override fun h(f1: Float, f2: Float): Float {
    return 0.0f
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

  override fun k(l: Long, f1: Float): Float {
    return 0.0f
  }

  override fun m(): String {
    return when (variant) {
      18 -> "onTabSelectionRejected"
      else -> "onWillDisappear"
    }
  }

  /**
   * Input 7 maps to 6; every other value, including negatives, maps to 3.
   */
  fun mapRetryCount(i: Int): Int {
    return when (i) {
      7 -> 6
      else -> 3
    }
  }

  override fun toString(): String {
    return when (variant) {
      8 -> "JSIExecutor+HermesRuntime"
      10 -> "ZeroCornerSize"
      else -> super.toString()
    }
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

    @JvmStatic
    fun serializeBundles(list: S_2<b4.b_2>, l: Long): ByteArray {
      val list2 =
          ArrayList<Bundle>(
              list.size).apply {
            for (b in list) {
              val serialized = b.b()
              val d: Bitmap? = b.d
              if (d != null) {
                val buffer = ByteArrayOutputStream()
                // PNG is lossless, so the quality argument 0 is ignored by Bitmap.compress.
                W.r_2.p(d.compress(Bitmap.CompressFormat.PNG, 0, buffer))
                serialized.putByteArray(b4.b_2.x, buffer.toByteArray())
              }
              add(serialized)
            }
          }

      val candle =
          Bundle().apply {
            putParcelableArrayList("c", list2)
            putLong("d", l)
          }
      // The bytes are taken out before recycle, so nothing reads the Parcel after it returns to
      // the pool.
      return Parcel.obtain()
          .run {
            writeBundle(candle)
            val bytes = marshall()
            recycle()
            bytes
          }
    }

    @JvmStatic
    fun getRetryConfig(retryPolicy: Bl.i1_2, errorInfo: Bt.u_2): Ls.g_2? {
      // A non-IOException cause throws ClassCastException here.
      val throwable = errorInfo.c as IOException?
      if (throwable is x_2) {
        val d: Int = throwable.d
        // Only these status codes get a config. Policy b(1) is preferred with a 5-minute delay,
        // then b(2) with 1 minute; otherwise the result is null.
        when (d) {
          403,
          404,
          410,
          416,
          500,
          503 -> {
            if (retryPolicy.b(1)) return Ls.g_2(1, TimeUnit.MINUTES.toMillis(5L))
            if (retryPolicy.b(2)) return Ls.g_2(2, TimeUnit.MINUTES.toMillis(1L))
          }
          else -> return null
        }
      }
      return null
    }

    @JvmStatic
    fun getRetryDelay(errorInfo: Bt.u_2): Long {
      val throwable = errorInfo.c as IOException?
      if (throwable is K_2 ||
          throwable is FileNotFoundException ||
          throwable is e4.u_2 ||
          throwable is z4.l_2
      ) {
        return -9223372036854775807L
      }

      k_2.b
      var t: Throwable? = throwable
      // The whole cause chain is searched, so a wrapped k_2 with code 2008 also yields the
      // sentinel.
      while (t != null) {
        if (t is k_2 && t.a == 2008) return -9223372036854775807L
        t = t.cause
      }
      // Delay grows linearly with b and is capped: b=1 gives 0, b=3 gives 2000, and b=6 or more
      // gives 5000.
      return Math.min(1000 * (errorInfo.b - 1), 5000).toLong()
    }

    @JvmStatic
    fun parseStripeIntent(failureInitialization: String?, stripeIntent: r5_2): Result {
      val paymentMethodResults: Iterable<String> = stripeIntent.c()
      var failedToParse = false
      var failureMarker: String? = null
      val sharedDataSpecs =
          ArrayList<k2_2>().apply {
            // A null or empty server string skips parsing, leaving failedToParse false and
            // failureMarker null.
            if (!failureInitialization.isNullOrEmpty()) {
              val failureOrResult = B1_2.a(failureInitialization)
              failedToParse = failureOrResult.isFailure
              failureMarker = failureOrResult.exceptionOrNull()?.message
              addAll(failureOrResult.getOrDefault(emptyList()))
            }

            // Codes are taken from server specs only, so a server spec always wins over a bundled
            // one with the same code.
            val specCodes: Set<String> = map { it.a }.toSet()
            val missingCodes = paymentMethodResults.filter { it !in specCodes }

            // Specs the server did not send are taken from the bundled lpms.json.
            if (missingCodes.isNotEmpty()) {
              // A missing lpms.json resource or a failed parse adds nothing, without raising an
              // error.
              val missingOptions =
                  f_2::class.java.classLoader!!
                      .getResourceAsStream("lpms.json")
                      ?.bufferedReader()
                      ?.use { it.readText() }
                      ?.let { B1_2.a(it).getOrDefault(emptyList()) }
                      ?: emptyList()
              val relevantOptions =
                  missingOptions.filter { option ->
                    option.a in missingCodes
                  }
              addAll(relevantOptions)
            }
          }

      return Result(sharedDataSpecs, failedToParse, failureMarker)
    }

    // Each offset packs its x coordinate into the high and its y coordinate into the low 32 bits.
    @JvmStatic
    fun createZeroSizeLayout(list: List<*>): L_2 {
      return L_2(
          list,
          null,
          (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL),
          (Float.POSITIVE_INFINITY.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL),
          0)
    }

    @JvmStatic
    fun createLayout(list: List<*>): d0_2 {
      return d0_2(9205357640488583168L, list, null)
    }
  }
}

/*
 * Gathers unrelated interface implementations in one class whose only state is variant, which
 * picks event names and toString text. An instance serves as a Hermes executor factory with
 * sampling profiler hooks, and as a corner size and float decay spec that return zero for every
 * input. It is also a Provider that builds a new single-thread executor on each get. The companion
 * holds stateless helpers: marshalling cues into bytes, media3 fallback and retry delay choices
 * for load errors, merging server-sent Stripe payment method specs with a bundled lpms.json, and
 * building Compose gradient brushes.
 */
package app.payment4

import J6.m
import android.os.Bundle
import android.os.Parcel
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.SweepGradient
import androidx.compose.ui.unit.Density
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.media3.common.ParserException
import androidx.media3.common.text.Cue
import androidx.media3.datasource.DataSourceException
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.Loader
import com.facebook.hermes.instrumentation.HermesSamplingProfiler
import com.facebook.hermes.reactexecutor.HermesExecutor
import com.facebook.react.bridge.JavaScriptExecutor
import com.facebook.react.bridge.JavaScriptExecutorFactory
import com.google.common.collect.ImmutableList
import com.stripe.android.model.StripeIntent
import com.stripe.android.ui.core.elements.LpmSerializer
import com.stripe.android.ui.core.elements.SharedDataSpec
import dagger.internal.Preconditions
import `is`.r_2
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Provider

class f_2(@JvmField val variant: Int) :
    m,
    FloatDecayAnimationSpec,
    JavaScriptExecutorFactory,
    CornerSize,
    CreationExtras.Key<Any?>,
    r_2,
    Wl.a_2,
    Provider<Any> {
  /**
   * Each call builds a new HermesExecutor from the value of S7.a_2.a().
   */
  override fun create(): JavaScriptExecutor {
    return HermesExecutor(S7.a_2.a())
  }

  override fun startSamplingProfiler() {
    HermesSamplingProfiler.enable()
  }

  override fun stopSamplingProfiler(filename: String) {
    // Samples are written to filename before profiling is disabled.
    HermesSamplingProfiler.dumpSampledTraceToFile(filename)
    HermesSamplingProfiler.disable()
  }

  /**
   * Every shape size resolves to 0 px, so corners drawn with this size are square; the decay
   * methods below likewise report zero values, velocities and duration.
   */
  override fun toPx(shapeSize: Size, density: Density): Float {
    return 0.0f
  }

  override fun getValueFromNanos(
      playTimeNanos: Long,
      initialValue: Float,
      initialVelocity: Float
  ): Float {
    return 0.0f
  }

  override val absVelocityThreshold: Float
    get() {
      return 0.0f
    }

  override fun get(): Any {
    // Each get creates a separate executor, so callers never share one; checkNotNullFromProvides
    // throws if the value is null.
    val service = Executors.newSingleThreadExecutor(X.e_2(2))
    Preconditions.checkNotNullFromProvides(service)
    return service
  }

  override fun getDurationNanos(initialValue: Float, initialVelocity: Float): Long {
    return 0L
  }

  override fun getEventName(): String {
    // Variant 18 gives the tab-selection-rejected name and every other variant the will-disappear
    // name, matching the on-prefixed names that m returns.
    return when (variant) {
      18 -> "topTabSelectionRejected"
      else -> "topWillDisappear"
    }
  }

  override fun getTargetValue(initialValue: Float, initialVelocity: Float): Float {
    return 0.0f
  }

  override fun getVelocityFromNanos(
      playTimeNanos: Long,
      initialValue: Float,
      initialVelocity: Float
  ): Float {
    return 0.0f
  }

  override fun m(): String {
    return when (variant) {
      18 -> "onTabSelectionRejected"
      else -> "onWillDisappear"
    }
  }

  fun mapRetryCount(i: Int): Int {
    // variant is not read: an argument of 7 maps to 6 and every other value maps to 3.
    return when (i) {
      7 -> 6
      else -> 3
    }
  }

  override fun toString(): String {
    // Variants 8 and 10 have fixed labels; the others use Any's class-and-hash string.
    return when (variant) {
      8 -> "JSIExecutor+HermesRuntime"
      10 -> "ZeroCornerSize"
      else -> super.toString()
    }
  }

  companion object {
    @JvmStatic
    fun serializeBundles(list: ImmutableList<Cue>, l: Long): ByteArray {
      // Each cue becomes its serializable bundle, and the list and the long are stored under keys
      // c and d of one Bundle, which is written to a Parcel and marshalled to bytes.
      val list2 =
          ArrayList<Bundle>(
              list.size).apply {
            for (b in list) {
              add(b.toSerializableBundle())
            }
          }

      val candle =
          Bundle().apply {
            putParcelableArrayList("c", list2)
            putLong("d", l)
          }
      return Parcel.obtain()
          .run {
            writeBundle(candle)
            val bytes = marshall()
            // The Parcel goes back to the pool only after marshall has copied its contents into
            // the returned array.
            recycle()
            bytes
          }
    }

    @JvmStatic
    fun getRetryConfig(
        retryPolicy: LoadErrorHandlingPolicy.FallbackOptions,
        errorInfo: LoadErrorHandlingPolicy.LoadErrorInfo
    ): LoadErrorHandlingPolicy.FallbackSelection? {
      // Only HTTP response-code errors can lead to a fallback; any other exception, or any status
      // outside the list, returns null.
      val throwable = errorInfo.exception as IOException?
      if (throwable is HttpDataSource.InvalidResponseCodeException) {
        val d: Int = throwable.responseCode
        when (d) {
          403,
          404,
          410,
          416,
          500,
          503 -> {
            // Fallback type 1 is preferred and excluded for 5 minutes (300000 ms), then type 2 for
            // 1 minute (60000 ms); if neither is available the when ends and null is returned.
            if (retryPolicy.isFallbackAvailable(1))
                return LoadErrorHandlingPolicy.FallbackSelection(1, TimeUnit.MINUTES.toMillis(5L))
            if (retryPolicy.isFallbackAvailable(2))
                return LoadErrorHandlingPolicy.FallbackSelection(2, TimeUnit.MINUTES.toMillis(1L))
          }
          else -> return null
        }
      }
      return null
    }

    @JvmStatic
    fun getRetryDelay(errorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
      val throwable = errorInfo.exception as IOException?
      if (throwable is ParserException ||
          throwable is FileNotFoundException ||
          throwable is HttpDataSource.CleartextNotPermittedException ||
          throwable is Loader.UnexpectedLoaderException
      ) {
        // Long.MIN_VALUE + 1, media3's unset time, which a loader reads as no further retry for
        // these error types.
        return -9223372036854775807L
      }

      DataSourceException.POSITION_OUT_OF_RANGE
      var t: Throwable? = throwable
      // The whole cause chain is searched, so a wrapped DataSourceException with code 2008 also
      // yields the sentinel.
      while (t != null) {
        if (t is DataSourceException && t.reason == 2008) return -9223372036854775807L
        t = t.cause
      }
      // Linear backoff capped at 5 s: errorCount 1 gives 0 ms, 3 gives 2000 ms, and 7 gives
      // min(6000, 5000) = 5000 ms.
      return Math.min(1000 * (errorInfo.errorCount - 1), 5000).toLong()
    }

    /**
     * Server specs come first in the list and bundled ones after; for intent types [card, ideal]
     * with only card sent by the server, ideal is read from lpms.json.
     */
    @JvmStatic
    fun parseStripeIntent(failureInitialization: String?, stripeIntent: StripeIntent): Result {
      val paymentMethodResults: Iterable<String> = stripeIntent.paymentMethodTypes
      var failedToParse = false
      var failureMarker: String? = null
      val sharedDataSpecs =
          ArrayList<SharedDataSpec>().apply {
            // A null or empty string skips parsing and leaves failedToParse false, so every intent
            // type is then looked up in the bundled file.
            if (!failureInitialization.isNullOrEmpty()) {
              val failureOrResult = LpmSerializer.deserializeList(failureInitialization)
              // On a parse failure the flag and the exception message are kept, and no server
              // specs are added.
              failedToParse = failureOrResult.isFailure
              failureMarker = failureOrResult.exceptionOrNull()?.message
              addAll(failureOrResult.getOrDefault(emptyList()))
            }

            // Inside apply, map runs over the list being built, so this collects the types parsed
            // from the server.
            val specCodes: Set<String> = map { it.type }.toSet()
            val missingCodes = paymentMethodResults.filter { it !in specCodes }

            // Specs the server did not send are taken from the bundled lpms.json.
            if (missingCodes.isNotEmpty()) {
              // A missing resource or an unparsable file gives an empty list rather than an error,
              // and use closes the reader.
              val missingOptions =
                  f_2::class.java.classLoader!!
                      .getResourceAsStream("lpms.json")
                      ?.bufferedReader()
                      ?.use { it.readText() }
                      ?.let { LpmSerializer.deserializeList(it).getOrDefault(emptyList()) }
                      ?: emptyList()
              // Only bundled specs for still-missing types are added; a type with several bundled
              // entries adds each one, and intent types found in neither source get no spec.
              val relevantOptions =
                  missingOptions.filter { option ->
                    option.type in missingCodes
                  }
              addAll(relevantOptions)
            }
          }

      return Result(sharedDataSpecs, failedToParse, failureMarker)
    }

    // A horizontal gradient of the colours, from x 0 to infinity along y 0.
    @JvmStatic
    fun createZeroSizeLayout(list: List<*>): LinearGradient {
      @Suppress("UNCHECKED_CAST")
      return Brush.horizontalGradient(list as List<Color>) as LinearGradient
    }

    /**
     * No centre is given, so Compose centres the sweep on the drawn area.
     */
    @JvmStatic
    fun createLayout(list: List<*>): SweepGradient {
      @Suppress("UNCHECKED_CAST")
      return Brush.sweepGradient(list as List<Color>) as SweepGradient
    }
  }
}

/*
 * Bundles many unrelated callback implementations in one class: the integer kind chosen at
 * construction decides which interface methods are meaningful and what object target must hold.
 * Each method simply casts target to the type it expects, so calling a method whose type does not
 * match the stored object fails with a ClassCastException, and callers must pair each kind with
 * its methods. Constructors fill target for their kind: a fling spline for density-based decay,
 * rows of arc segments, a request list or a metric scope. The four fling methods all read the
 * spline built by the density constructor.
 */
package app.delegate

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.util.Log
import android.util.Pair
import android.view.View
import android.view.autofill.AutofillManager
import android.webkit.WebResourceResponse
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk
import animation.ArcSegment
import animation.FloatDecaySpec
import arrays.ArrayChecks
import assets.AssetLoader
import availability.ScanAvailability
import barcode.ScanCompleteListener
import barcode.ScannerHolder
import bridge.ResultStatus
import callbacks.ResultCallback
import chain.ChainListener
import chain.FutureHolder
import checks.Checks
import collect.FixedList
import collect.ListFactory
import com.google.mlkit.vision.codescanner.internal.GmsBarcodeScanningDelegateActivity
import com.stripe.android.model.StripeIntent
import concurrent.FutureCompleter
import concurrent.FutureResolver
import diagnostics.Logger2
import failures.FailureInfo
import fling.FlingFriction
import fling.FlingSpline
import fling.RomDetector
import fling.RomType
import imagepicker.ControllerHolder
import imageresult.ResultHolder
import imageresult.ResultValue
import instrument.InstrumentKind
import instrument.ScopeUpdateScope
import instrument.TokenKind
import instrument.ValueKind
import intents.SetupIntentData
import items.ItemSnapshot
import items.QuadTreeExample
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.lang.reflect.Method
import java.util.concurrent.CancellationException
import java.util.zip.GZIPInputStream
import jobs.JobCallback
import jobs.JobHandleEntry
import launch.TaskLauncher
import app.layout.SwitchLambda
import lifecycle.ErrorHandler
import mappers.ErrorMaps
import mappers.ResultMaps
import metering.MeterSettings
import meters.MeterBinding
import metrics.noop.MeterSupplier
import models.ResultModel
import modules.ModuleInstaller
import nodes.ItemNode
import options.ScanRequest
import parcels.ParcelWriter
import payment.NextActionStates
import payment.SessionStubHolder
import quirks.QuirkLookup
import requests.CallRequest
import resources.CloseableResource
import results.ResultListener
import scanner.ScanClient
import scanner.ScanServiceProxy
import scanning.BarcodeScanException
import snapshots.SnapshotScope
import support.CloudSearchRequest
import support.ExtrasHolder
import tasks.CancelSource
import tasks.PendingTask
import tasks.SuccessCallback
import tasks.TaskSource
import taskutil.TaskResults
import text.TypefaceTarget
import units.DensityScope
import vectors.RequestList

/**
 * Multi-purpose delegate: [kind] selects which of the implemented callbacks is in use
 * and what [target] holds.
 */
open class TaggedDelegate(
    val kind: Int,
    var target: Any?,
) : FloatDecaySpec,
    ResultListener,
    SuccessCallback,
    MeterSupplier,
    ChainListener,
    ErrorHandler,
    ResultCallback,
    FutureResolver,
    TaskLauncher {

    companion object {
        /**
         * Volatile so a write to this shared reference from one thread is seen by readers on other
         * threads.
         */
        @Volatile
        @JvmField
        var instance: TaggedDelegate? = null

        @JvmField
        var reflectedMethod: Method? = null

        /** Reads the current item state without observing it, then obtains the node for [index]. */
        @JvmStatic
        fun loadSegment(holder: TaggedDelegate, index: Int): ItemNode {
            // The holder's target must be a QuadTreeExample, or the cast throws before any
            // snapshot work starts.
            val decoder = holder.target as QuadTreeExample
            val snapshot = SnapshotScope.current()
            val readObserver = snapshot?.readObserver()
            // The snapshot is made current only around the read, and the finally block restores
            // the previous one even when the cast to ItemSnapshot throws.
            val previous = SnapshotScope.makeCurrent(snapshot)
            val item = try {
                decoder.itemState.value as ItemSnapshot
            } finally {
                SnapshotScope.restore(snapshot, previous, readObserver)
            }
            // The slot cache receives the index, the item's key, the owner and a SwitchLambda
            // built from the same index and item.
            return decoder.slotCache.getOrCreate(index, item.key, decoder.owner, SwitchLambda(index, item))
        }
    }

    /**
     * Leaves target null; the Boolean only separates this overload from constructor(kind: Int),
     * which fills target.
     */
    constructor(
        kind: Int,
        @Suppress("UNUSED_PARAMETER") unused: Boolean,
    ) : this(kind, null)

    /**
     * Kind 26 keeps the names array itself as target.
     */
    constructor(names: Array<String>) : this(26, names)

    /** kind=4: fling decay based on the screen density. */
    constructor(density: DensityScope) : this(4, null) {
        val friction = FlingFriction.value
        val spline = RomType()
        spline.friction = friction
        val densityValue = density.density()
        val decelerationRate = RomDetector.decelerationRate
        // The coefficient grows linearly with screen density: a density of 2.0 gives 2 × 386.0878
        // × 160 × 0.84 ≈ 103,780.
        spline.physicalCoefficient = densityValue * 386.0878f * 160.0f * 0.84f
        target = spline
    }

    constructor(kind: Int) : this(kind, null) {
        // Kind 3 stores the ExtraCroppingQuirk from the lookup, or null if there is none. Kind 13
        // stores a request list with size 0 and 16 slots. Every other kind stores an empty
        // HashSet.
        target = when (kind) {
            3 -> QuirkLookup.get(ExtraCroppingQuirk::class.java) as ExtraCroppingQuirk?
            13 -> RequestList(0, arrayOfNulls<CallRequest>(16))
            else -> HashSet<Any?>()
        }
    }

    /** kind=5: one row of arc segments per interval between consecutive [times]. */
    constructor(modes: IntArray, times: FloatArray, points: Array<FloatArray>) : this(5, null) {
        // Each pair of neighbouring times forms one interval, so n times give n − 1 rows, and
        // points must hold at least times.size arrays.
        val count = times.size - 1
        val arcs = arrayOfNulls<Array<ArcSegment?>>(count)
        // lastMode remembers the latest 1-or-2 choice so that mode 3 can alternate from it;
        // because it starts at 1, the first mode-3 interval uses 2.
        var lastMode = 1
        var mode = 1
        var index = 0
        while (index < count) {
            // Mode 3 alternates between modes 1 and 2 from one interval to the next.
            when (modes[index]) {
                // Input 0 yields mode 3 for this interval without touching lastMode, and an input
                // outside 0..5 keeps the previous interval's mode.
                0 -> mode = 3
                1 -> {
                    lastMode = 1
                    mode = lastMode
                }
                2 -> {
                    lastMode = 2
                    mode = lastMode
                }
                3 -> {
                    lastMode = if (lastMode != 1) 1 else 2
                    mode = lastMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val start = points[index]
            val next = index + 1
            val end = points[next]
            val startTime = times[index]
            val endTime = times[next]
            val half = start.size / 2
            // Each segment consumes one x,y pair, so an even-length point array yields half as
            // many segments: 6 values give 3 segments.
            val size = start.size % 2 + half
            val segments = arrayOfNulls<ArcSegment>(size)
            for (i in 0 until size) {
                val x = i * 2
                val y = x + 1
                // Every segment in a row shares the interval's start and end times and joins the
                // matching coordinate pair of the start and end points.
                segments[i] = ArcSegment(mode, startTime, endTime, start[x], start[y], end[x], end[y])
            }
            arcs[index] = segments
            index = next
        }
        target = arcs
    }

    /**
     * Kind 15 holds a double-valued gauge scope with the given name and token kind.
     */
    constructor(tokenKind: TokenKind, name: String) :
        this(15, ScopeUpdateScope(name, InstrumentKind.GAUGE, ValueKind.DOUBLE, tokenKind))

    /**
     * Closes the resource held in target whatever the error is.
     */
    override fun closeOnError(e: Throwable) {
        (target as CloseableResource).close()
    }

    /**
     * Opens the scan activity when the request reports availability and the scan action resolves
     * on this device. Otherwise the module install is requested once, and a task failed with code
     * 200 is returned.
     */
    override fun launchScanner(request: Any?): PendingTask {
        val holder = target as ScannerHolder
        val isGmsAvailable =
            if ((request as ScanAvailability).available) {
                // Resolving the intent against the package manager checks that some activity
                // handles the action before anything is launched.
                val packageManager = holder.context.applicationContext.packageManager
                Intent().setPackage("com.google.android.gms")
                    .setAction("com.google.android.gms.mlkit.ACTION_SCAN_BARCODE")
                    .resolveActivity(packageManager) != null
            } else {
                false
            }

        // The pending-scan swap and the launch run under the shared lock, so concurrent launches
        // replace the pending pair one at a time.
        val deferred = synchronized(ScannerHolder.lock) {
            // Both clocks are read once at the start, and the completion listener or the failure
            // log measures from that same moment.
            val t1 = SystemClock.elapsedRealtime()
            val t2 = System.currentTimeMillis()

            if (isGmsAvailable) {
                val pending = ScannerHolder.pendingScan
                // Only one scan is tracked at a time: an earlier pending scan is cancelled through
                // its CancelSource before it is replaced.
                val existing = pending.getAndSet(null) as Pair<*, *>?
                if (existing != null) {
                    (existing.second as CancelSource).cancel()
                }

                val cancelSource = CancelSource()
                val completer = TaskSource(cancelSource.token)
                // The new completer and cancel pair goes into pendingScan, where the next launch
                // finds it and cancels it.
                pending.set(Pair(completer, cancelSource))

                val intent = Intent(holder.context, GmsBarcodeScanningDelegateActivity::class.java)
                intent.putExtra(
                    "extra_supported_formats",
                    holder.options.formats,
                )
                intent.putExtra(
                    "extra_allow_manual_input",
                    false,
                )
                intent.putExtra(
                    "extra_enable_auto_zoom",
                    false,
                )

                // This flag is required when startActivity is called from a context that is not an
                // Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                holder.context.startActivity(intent)

                val result = completer.task
                // The listener carries the scanner and both start times, so it can report timing
                // once the task completes.
                val listener = ScanCompleteListener(0)
                listener.scanner = holder
                listener.startElapsedRealtime = t1
                listener.startTimeMillis = t2
                result.addListener(listener)
                // This return leaves launchScanner from inside the synchronized block, handing
                // back the task that the scan will complete.
                return result
            }
            // The static flag means only the first launch that finds scanning unavailable asks for
            // the install; later ones just fail.
            if (!ScannerHolder.moduleRequested) {
                val context = holder.context
                val features = ModuleInstaller.features
                val emptyList = ListFactory.EMPTY
                val moduleNames = arrayOf<Any?>("barcode_ui")
                ArrayChecks.checkElementsNotNull(1, moduleNames)
                ModuleInstaller.requestInstall(context, FixedList(1, moduleNames))
                ScannerHolder.moduleRequested = true
            }
            // Logs code 200 with the start times; the failed task built next becomes the block's
            // value and is returned.
            holder.logResult(t1, t2, 200)
            TaskResults.forFailure(
                BarcodeScanException(
                    "Waiting for the Barcode UI module to be downloaded.",
                    200,
                ),
            )
        }
        return deferred
    }

    /**
     * Computes the final fling position as exp(rate / (rate − 1) × t) × friction ×
     * physicalCoefficient, where t is the spline deceleration for the velocity. The velocity's
     * sign sets the direction, so a velocity of zero returns initialValue unchanged.
     */
    override fun computeValue(
        initialValue: Float,
        initialVelocity: Float,
    ): Float {
        val spring = target as RomType
        val springT = spring.splineDeceleration(initialVelocity)
        val rate = RomDetector.decelerationRate.toDouble()
        val coefficient = (spring.friction * spring.physicalCoefficient).toDouble()
        val distance = (kotlin.math.exp(rate / (rate - 1.0) * springT) * coefficient).toFloat()
        return kotlin.math.sign(initialVelocity) * distance + initialValue
    }

    /**
     * Decay always starts at rest as far as this spec reports.
     */
    override fun getStartVelocity(): Float = 0.0f

    /**
     * Builds a meter binding from the scope's fields; token kind, name, description, unit and
     * settings must all be non-null, or their casts throw.
     */
    override fun get(): MeterBinding {
        val provider = target as ScopeUpdateScope
        val tokenKind = provider.tokenKind as TokenKind
        val name = provider.name as String
        val description = provider.description as String
        val unit = provider.unit as String
        val settings = provider.settings as MeterSettings
        return CloudSearchRequest(tokenKind, name, description, unit, settings)
    }

    override fun deliverResult(
        request: Serializable,
        value: Any?,
    ) {
        val slot = request as ResultHolder
        val candidate = value as ResultValue
        // Hands the value and the request's extra to the controller held in target.
        ControllerHolder.deliver(target as ControllerHolder, candidate, slot.extra)
    }

    override fun computeAnimatedValue(
        initialValue: Float,
        initialVelocity: Float,
        playTimeNanos: Long,
    ): Float {
        // Nanoseconds become whole milliseconds by truncation: 1,500,000 ns gives 1 ms.
        val elapsedMs = playTimeNanos / 1000000L
        val springSim = (target as RomType).estimate(initialVelocity)
        val duration = springSim.duration
        // The fraction of the fling that has elapsed, where a zero duration counts as finished: 50
        // ms of a 200 ms fling gives 0.25.
        val fraction = if (duration > 0L) elapsedMs.toFloat() / duration else 1.0f
        val distance = springSim.distance
        // Scales the estimated distance by the spline's distance coefficient at that fraction,
        // signed by the estimate's velocity, and offsets it from initialValue.
        return kotlin.math.sign(springSim.initialVelocity) * distance *
            FlingSpline.evaluate(fraction).distanceCoefficient + initialValue
    }

    /**
     * Resolves the promise, if one is present, with a Failed error built from the failure.
     */
    override fun onFailure(failure: FailureInfo) {
        (target as SessionStubHolder)
            .promise
            ?.resolve(
                ErrorMaps.fromFailure(
                    ResultStatus.Failed.toString(),
                    failure,
                ),
            )
    }

    override fun setFutureResult(completer: FutureCompleter): Any {
        val holder = target as FutureHolder
        // The result may be set only once per holder; a second call fails this check because
        // completer is no longer null.
        Checks.checkState("The result can only set once!", holder.completer == null)
        holder.completer = completer
        // Returns a label naming the holder.
        return "FutureChain[$holder]"
    }

    override fun getVelocity(
        playTimeNanos: Long,
        initialVelocity: Float,
    ): Float {
        val ms = playTimeNanos / 1000000L
        val spring = (target as RomType).estimate(initialVelocity)
        val duration = spring.duration
        val velocityCoefficient =
            FlingSpline.evaluate(
                if (duration > 0L) {
                    ms.toFloat() / duration
                } else {
                    1.0f
                },
            ).velocityCoefficient
        // velocityCoefficient × distance / duration gives units per millisecond, and × 1000 turns
        // that into units per second: coefficient 0.5, distance 400 and duration 200 give 1000.
        return kotlin.math.sign(spring.initialVelocity) * velocityCoefficient * spring.distance /
            duration * 1000.0f
    }

    override fun accept(
        t: Any?,
        u: Any?,
    ) {
        // Writes the scan request into a parcel and sends it as transaction 1 with no reply
        // parcel. The finally block recycles the parcel even if transact throws.
        val client = t as ScanClient
        val to = u as TaskSource
        val proxy = client.t() as ScanServiceProxy
        val request = target as ScanRequest
        val parcel = proxy.obtainParcel()
        ParcelWriter.writeParcelable(parcel, request)
        try {
            proxy.remote.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
        // The task is completed with null as soon as transact returns; nothing waits on a reply.
        to.setResult(null)
    }

    override fun getDurationNanos(initialVelocity: Float): Long {
        val spring = target as RomType
        val y = spring.splineDeceleration(initialVelocity)
        // The duration in milliseconds is exp(t / (rate − 1)) × 1000, truncated and then scaled to
        // nanoseconds: an exponent of 0 gives 1000 ms, which is 1,000,000,000 ns.
        return (kotlin.math.exp(y / (RomDetector.decelerationRate - 1.0)) * 1000.0).toLong() * 1000000L
    }

    override fun consumeVoid(convertedFile: Any?) {
        val json = convertedFile as Void?
    }

    /**
     * Turns the setup intent's status into exactly one promise result. If the promise is null,
     * nothing is delivered.
     */
    override fun onSetupResult(model: ResultModel) {
        val result = model as SetupIntentData
        val stub = target as SessionStubHolder
        val lastError = result.lastError
        val status = result.status
        when (status) {
            StripeIntent.Status.Succeeded,
            StripeIntent.Status.Processing,
            StripeIntent.Status.RequiresConfirmation,
            StripeIntent.Status.RequiresCapture,
            -> {
                // These four statuses all resolve with the setup intent serialised under
                // "setupIntent".
                stub.promise?.resolve(ResultMaps.createResult("setupIntent", ResultMaps.fromSetupIntent(result)))
            }

            StripeIntent.Status.RequiresAction -> {
                // RequiresAction counts as success only when the next action type is reported as
                // successful; any other next action resolves as Canceled.
                if (!NextActionStates.isSuccess(result.nextActionType())) {
                    if (lastError != null) {
                        val promise = stub.promise
                        // When there is both a last error and a promise, the error detail is sent
                        // and the method returns; otherwise a generic cancel message goes out.
                        if (promise != null) {
                            promise.resolve(ErrorMaps.fromSetupError(ResultStatus.Canceled.toString(), lastError))
                            return
                        }
                    }
                    stub.promise?.resolve(
                        ErrorMaps.fromMessage(ResultStatus.Canceled.toString(), "Setup has been canceled"),
                    )
                } else {
                    stub.promise?.resolve(ResultMaps.createResult("setupIntent", ResultMaps.fromSetupIntent(result)))
                }
            }

            StripeIntent.Status.RequiresPaymentMethod -> {
                // RequiresPaymentMethod resolves as Failed with whatever lastError holds,
                // including null.
                stub.promise?.resolve(ErrorMaps.fromSetupError(ResultStatus.Failed.toString(), lastError))
            }

            StripeIntent.Status.Canceled -> {
                stub.promise?.resolve(ErrorMaps.fromSetupError(ResultStatus.Canceled.toString(), lastError))
            }

            else -> {
                // Any status not listed above resolves as Unknown, with the status included in the
                // message.
                stub.promise?.resolve(
                    ErrorMaps.fromMessage(ResultStatus.Unknown.toString(), "unhandled error: $status"),
                )
            }
        }
    }

    override fun onTypefaceLoaded(typeface: Typeface) {
        val baseView = target as TypefaceTarget
        // Layout is invalidated only when updateTypeface reports a change.
        if (baseView.updateTypeface(typeface)) {
            baseView.invalidateLayout(false)
        }
    }

    /**
     * Joins map entries as key=value with the holder's separator between them, and none before the
     * first or after the last: entries a=1 and b=2 with separator "&" give a=1&b=2. An empty
     * iterator appends nothing, and every element must be a Map.Entry.
     */
    @Throws(IOException::class)
    fun appendEntries(
        builder: StringBuilder,
        iterator: kotlin.collections.Iterator<*>,
    ) {
        val emitter = target as ExtrasHolder
        if (iterator.hasNext()) {
            val lead = iterator.next() as Map.Entry<*, *>
            builder.append(ExtrasHolder.asText(lead.key))
            builder.append("=")
            builder.append(ExtrasHolder.asText(lead.value))
            while (iterator.hasNext()) {
                builder
                    .append(emitter.separator as CharSequence)
                val entry = iterator.next() as Map.Entry<*, *>
                builder.append(ExtrasHolder.asText(entry.key))
                builder.append("=")
                builder.append(ExtrasHolder.asText(entry.value))
            }
        }
    }

    override fun toString(): String =
        when (kind) {
            // Kind 15 describes its metric scope under this class's simple name; every other kind
            // uses the default text.
            15 -> (target as ScopeUpdateScope).describe(javaClass.simpleName)
            else -> super.toString()
        }

    fun cancelPending(cancellationException: CancellationException) {
        val jobs = target as RequestList
        val list = jobs.size
        // Continuations are copied out before any is cancelled, so cancellation callbacks that
        // change the list don't alter which entries are visited.
        val snapshot = arrayOfNulls<JobHandleEntry>(list)
        for (i in 0 until list) {
            snapshot[i] = (jobs.content[i] as CallRequest).continuation
        }
        for (i in 0 until list) {
            snapshot[i]!!.cancel(cancellationException)
        }
        // An empty list after cancelling returns quietly; any remaining requests are reported.
        if (jobs.size == 0) {
            return
        }
        Logger2.report("uncancelled requests present")
    }

    @Suppress("UNCHECKED_CAST")
    fun resolveAsset(uri: Uri): WebResourceResponse? {
        // Handlers are tried in list order, and the first one that matches the authority and
        // prefix answers the request.
        for (el in target as ArrayList<AssetPathHandler>) {
            val prefix = el.pathPrefix
            // Only https requests for the handler's authority under its path prefix are served.
            val handler =
                if (uri.scheme!! == "http" || uri.scheme!! != "http" && uri.scheme!! != "https" ||
                    uri.authority!! != el.authority || !uri.path!!.startsWith(prefix)
                ) {
                    null
                } else {
                    el.handler
                }
            if (handler == null) {
                continue
            }
            // The prefix is applied as a regular expression, so any character with special meaning
            // in a regex takes that meaning here.
            val path = uri.path!!.replaceFirst(prefix.toRegex(), "")
            try {
                val loader = handler.loader
                // A leading slash is dropped unless the path is just "/": "/img/a.png" becomes
                // "img/a.png".
                val assetPath = if (path.length > 1 && path[0] == '/') path.substring(1) else path
                val stream: InputStream = loader.context.assets.open(assetPath, 2)
                // Files ending in .svgz are served through a GZIP stream, so the WebView receives
                // decompressed bytes.
                val input = if (assetPath.endsWith(".svgz")) GZIPInputStream(stream) else stream
                // The MIME type is guessed from the path before its leading slash is removed.
                val mimeType = AssetLoader.guessMimeType(path)
                return WebResourceResponse(mimeType, null, input)
            } catch (e: IOException) {
                Log.e("WebViewAssetLoader", "Error opening asset path: $path", e)
                // A failed open still answers the request, with a null MIME type and null data, so
                // later handlers are never tried.
                return WebResourceResponse(null, null, null)
            }
        }
        // Null tells the caller that no handler matched.
        return null
    }

    /**
     * Resumes every stored continuation with Unit in index order and then clears the list; an
     * empty list is only cleared.
     */
    fun resumeAll() {
        val requests = target as RequestList
        val last = requests.size
        val progress = 0 until last
        var current = progress.first
        val end = progress.last
        if (current <= end) {
            while (true) {
                val item = requests.content[current] as CallRequest
                item.continuation.resumeWith(Result.success(Unit))
                if (current == end) break
                current++
            }
        }
        requests.clear()
    }

    /**
     * Synchronized so that swaps don't interleave: the previous callback is cancelled with null
     * before it is replaced, and passing null just cancels the current one.
     */
    @Synchronized
    fun setCallback(callback: JobCallback?) {
        val existing = target as JobCallback?
        existing?.cancel(null)
        target = callback
    }

    fun notifyVisibility(
        view: View,
        childId: Int,
        isVisible: Boolean,
    ) {
        // This notifyViewVisibilityChanged overload exists from API 27 onward; on older versions
        // nothing is sent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            (target as AutofillManager).notifyViewVisibilityChanged(view, childId, isVisible)
        }
    }
}

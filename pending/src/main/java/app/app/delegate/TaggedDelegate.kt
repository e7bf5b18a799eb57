package app.delegate

import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.SystemClock
import android.util.Pair
import android.view.View
import android.view.autofill.AutofillManager
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk
import arrays.ArrayChecks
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
import java.io.Serializable
import java.lang.reflect.Method
import java.util.concurrent.CancellationException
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
import tasks.CancelSource
import tasks.PendingTask
import tasks.SuccessCallback
import tasks.TaskSource
import taskutil.TaskResults
import text.TypefaceTarget
import vectors.RequestList


/**
 * Multi-purpose delegate: [kind] selects which of the implemented callbacks is in use
 * and what [target] holds.
 */
open class TaggedDelegate(
    val kind: Int,
    var target: Any?,
) : ResultListener,
    SuccessCallback,
    MeterSupplier,
    ChainListener,
    ErrorHandler,
    ResultCallback,
    FutureResolver,
    TaskLauncher {

    companion object {
        @Volatile
        @JvmField
        var instance: TaggedDelegate? = null

        @JvmField
        var reflectedMethod: Method? = null

        /** Reads the current item state without observing it, then obtains the node for [index]. */
        @JvmStatic
        fun loadSegment(holder: TaggedDelegate, index: Int): ItemNode {
            val decoder = holder.target as QuadTreeExample
            val snapshot = SnapshotScope.current()
            val readObserver = snapshot?.readObserver()
            // The snapshot is restored in finally, so a failed cast does not leave the scope
            // switched.
            val previous = SnapshotScope.makeCurrent(snapshot)
            val item = try {
                decoder.itemState.value as ItemSnapshot
            } finally {
                SnapshotScope.restore(snapshot, previous, readObserver)
            }
            // The slot is keyed by both the index and the item's key.
            return decoder.slotCache.getOrCreate(index, item.key, decoder.owner, SwitchLambda(index, item))
        }
    }

    constructor(
        kind: Int,
        @Suppress("UNUSED_PARAMETER") unused: Boolean,
    ) : this(kind, null)

    constructor(names: Array<String>) : this(26, names)

    constructor(kind: Int) : this(kind, null) {
        target = when (kind) {
            // For kind 3, target is null when the quirk is not present.
            3 -> QuirkLookup.get(ExtraCroppingQuirk::class.java) as ExtraCroppingQuirk?
            13 -> RequestList(0, arrayOfNulls<CallRequest>(16))
            else -> HashSet<Any?>()
        }
    }

    constructor(tokenKind: TokenKind, name: String) :
        this(15, ScopeUpdateScope(name, InstrumentKind.GAUGE, ValueKind.DOUBLE, tokenKind))

    override fun closeOnError(e: Throwable) {
        (target as CloseableResource).close()
    }

    override fun launchScanner(request: Any?): PendingTask {
        val holder = target as ScannerHolder
        val isGmsAvailable =
            if ((request as ScanAvailability).available) {
                val packageManager = holder.context.applicationContext.packageManager
                Intent().setPackage("com.google.android.gms")
                    .setAction("com.google.android.gms.mlkit.ACTION_SCAN_BARCODE")
                    .resolveActivity(packageManager) != null
            } else {
                false
            }

        val deferred = synchronized(ScannerHolder.lock) {
            val t1 = SystemClock.elapsedRealtime()
            val t2 = System.currentTimeMillis()

            if (isGmsAvailable) {
                val pending = ScannerHolder.pendingScan
                // Only one scan is pending at a time: an earlier one still waiting is cancelled
                // before the new pair is stored, all under ScannerHolder.lock.
                val existing = pending.getAndSet(null) as Pair<*, *>?
                if (existing != null) {
                    (existing.second as CancelSource).cancel()
                }

                val cancelSource = CancelSource()
                val completer = TaskSource(cancelSource.token)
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

                // Required when holder.context is not an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                holder.context.startActivity(intent)

                val result = completer.task
                val listener = ScanCompleteListener(0)
                listener.scanner = holder
                listener.startElapsedRealtime = t1
                listener.startTimeMillis = t2
                result.addListener(listener)
                // This returns from launchScanner itself, so the failure path below is skipped.
                return result
            }
            // The module install is requested at most once per process; later calls only log and
            // fail with code 200.
            if (!ScannerHolder.moduleRequested) {
                val context = holder.context
                val features = ModuleInstaller.features
                val emptyList = ListFactory.EMPTY
                val moduleNames = arrayOf<Any?>("barcode_ui")
                ArrayChecks.checkElementsNotNull(1, moduleNames)
                ModuleInstaller.requestInstall(context, FixedList(1, moduleNames))
                ScannerHolder.moduleRequested = true
            }
            holder.logResult(t1, t2, 200)
            // The caller receives a failed task rather than a thrown exception.
            TaskResults.forFailure(
                BarcodeScanException(
                    "Waiting for the Barcode UI module to be downloaded.",
                    200,
                ),
            )
        }
        return deferred
    }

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
        ControllerHolder.deliver(target as ControllerHolder, candidate, slot.extra)
    }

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
        // A second call fails the state check, so a chain accepts only one completer.
        Checks.checkState("The result can only set once!", holder.completer == null)
        holder.completer = completer
        return "FutureChain[$holder]"
    }

    override fun accept(
        t: Any?,
        u: Any?,
    ) {
        val client = t as ScanClient
        val to = u as TaskSource
        val proxy = client.t() as ScanServiceProxy
        val request = target as ScanRequest
        val parcel = proxy.obtainParcel()
        ParcelWriter.writeParcelable(parcel, request)
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so there is no reply parcel and the call does not
            // wait for the remote side.
            proxy.remote.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
        // The task completes once the call is dispatched, not when the scan service acts on it.
        to.setResult(null)
    }

    override fun consumeVoid(convertedFile: Any?) {
        val json = convertedFile as Void?
    }

    override fun onSetupResult(model: ResultModel) {
        val result = model as SetupIntentData
        val stub = target as SessionStubHolder
        val lastError = result.lastError
        val status = result.status
        // These four statuses all resolve the promise as a successful setupIntent result.
        when (status) {
            StripeIntent.Status.Succeeded,
            StripeIntent.Status.Processing,
            StripeIntent.Status.RequiresConfirmation,
            StripeIntent.Status.RequiresCapture,
            -> {
                stub.promise?.resolve(ResultMaps.createResult("setupIntent", ResultMaps.fromSetupIntent(result)))
            }

            StripeIntent.Status.RequiresAction -> {
                // An unfinished next action counts as cancellation; lastError is passed on when
                // present, otherwise a generic message is used.
                if (!NextActionStates.isSuccess(result.nextActionType())) {
                    if (lastError != null) {
                        val promise = stub.promise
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
                // A null promise means nothing is resolved in any branch.
                stub.promise?.resolve(ErrorMaps.fromSetupError(ResultStatus.Failed.toString(), lastError))
            }

            StripeIntent.Status.Canceled -> {
                stub.promise?.resolve(ErrorMaps.fromSetupError(ResultStatus.Canceled.toString(), lastError))
            }

            else -> {
                stub.promise?.resolve(
                    ErrorMaps.fromMessage(ResultStatus.Unknown.toString(), "unhandled error: $status"),
                )
            }
        }
    }

    override fun onTypefaceLoaded(typeface: Typeface) {
        val baseView = target as TypefaceTarget
        // Layout is invalidated only when updateTypeface reports that the typeface changed.
        if (baseView.updateTypeface(typeface)) {
            baseView.invalidateLayout(false)
        }
    }

    override fun toString(): String =
        when (kind) {
            // Kind 15 describes its meter scope; other kinds use the default text.
            15 -> (target as ScopeUpdateScope).describe(javaClass.simpleName)
            else -> super.toString()
        }

    fun cancelPending(cancellationException: CancellationException) {
        val jobs = target as RequestList
        val list = jobs.size
        // The continuations are copied before any is cancelled, so the cancel loop does not read
        // content while cancellations change the list.
        val snapshot = arrayOfNulls<JobHandleEntry>(list)
        for (i in 0 until list) {
            snapshot[i] = (jobs.content[i] as CallRequest).continuation
        }
        for (i in 0 until list) {
            snapshot[i]!!.cancel(cancellationException)
        }
        // After cancelling, every request is expected to be gone; leftovers are only reported, not
        // thrown.
        if (jobs.size == 0) {
            return
        }
        Logger2.report("uncancelled requests present")
    }

    fun resumeAll() {
        val requests = target as RequestList
        val last = requests.size
        val progress = 0 until last
        var current = progress.first
        val end = progress.last
        // An empty list skips the loop, because first is greater than last.
        if (current <= end) {
            while (true) {
                val item = requests.content[current] as CallRequest
                item.continuation.resumeWith(Result.success(Unit))
                if (current == end) break
                current++
            }
        }
        // Cleared only after every continuation has been resumed.
        requests.clear()
    }

    @Synchronized
    fun setCallback(callback: JobCallback?) {
        // The previous callback is cancelled before being replaced; passing null only cancels.
        val existing = target as JobCallback?
        existing?.cancel(null)
        target = callback
    }

    fun notifyVisibility(
        view: View,
        childId: Int,
        isVisible: Boolean,
    ) {
        // This three-argument notifyViewVisibilityChanged overload exists from API 27 on; older
        // versions get no notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            (target as AutofillManager).notifyViewVisibilityChanged(view, childId, isVisible)
        }
    }
}

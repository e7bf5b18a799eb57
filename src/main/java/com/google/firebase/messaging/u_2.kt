/*
 * Acts as one general-purpose holder whose integer kind `a` and four untyped slots `b` to `e` mean
 * different things depending on which constructor filled them; each method casts the slots to the
 * types it expects. The roles seen here include a download-job listener that keeps
 * `DownloadGroupRegistry` and its notifications current, cached permission checks, an analytics
 * request builder, a depth-first dependency ordering, and a registry of view managers built
 * eagerly or lazily from packages. Callers must only use methods that match the constructor they
 * used, because calling a method on the wrong kind fails on its first cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.firebase.messaging

import java.util.concurrent.atomic.AtomicInteger

import B3.O_2
import B3.Q_2

import com.google.common.collect.ImmutableList

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.collection.SimpleArrayMap

import Qm.F0_2

import T.W_2

import android.app.Application
import android.app.Notification
import android.app.job.JobParameters
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.provider.Settings
import android.os.Bundle
import android.security.identity.IdentityCredential
import android.util.Log
import android.util.SparseArray
import android.view.ActionMode
import android.view.Menu

import androidx.core.util.Pools

import com.eko.UIDTDownloadJobService
import app.react.PackageProvider
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.facebook.react.uimanager.j0_2

import expo.modules.camera.records.BarcodeType

import app.account.ui.G3_2

import java.io.IOException
import java.security.Signature
import java.util.ArrayDeque
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.function.Function

import javax.crypto.Cipher
import javax.crypto.Mac
import javax.inject.Provider

import app.ui.support.B5_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

import kotlin.coroutines.CoroutineContext

import app.core4.cancelSummaryNotification
import app.core4.updateDownloadNotification
import app.core4.updateGroupNotification
import download.DownloadListener
import download.Logger2
import downloadgroup.DisplayMode
import downloadgroup.DownloadEntry
import downloadgroup.DownloadGroupRegistry

import app.search.l1_2

import app.compose.g0_2

import com.stripe.android.core.networking.AnalyticsRequestV2
import com.stripe.android.core.utils.PluginDetector
import com.stripe.android.model.CardBrand
import com.stripe.android.model.PaymentMethod

/**
 * Implements several unrelated interfaces; for any instance, only the callbacks that match the
 * constructor used can work, since each one casts the slots to one fixed layout.
 */
class u_2 :
    Kn.a_2,
    DownloadListener,
    c8.f_2,
    j0_2,
    ua.b_2 {
    /**
     * Kind tag that every constructor sets; in this class only `toString` reads it, and it treats
     * kind 5 specially.
     */
    @JvmField
    var a: Int = 0

    /**
     * First general slot; for example it holds the group id for download callbacks, the client id
     * for analytics, or the package list for view managers.
     */
    @JvmField
    var b: Any? = null

    /**
     * Second general slot; for example it holds the download job service, the dependency adjacency
     * map, or the cached WAKE_LOCK result.
     */
    @JvmField
    var c: Any? = null

    /**
     * Third general slot; for example it holds the cached ACCESS_NETWORK_STATE result, the plugin
     * type, or the lazily created view-manager map.
     */
    @JvmField
    var d: Any? = null

    /**
     * Fourth general slot; for example it holds the download `JobParameters`, a promise, or the
     * eagerly built view-manager map.
     */
    @JvmField
    var e: Any? = null

    /**
     * Takes the value for `e` first; several constructors share one signature shape and differ
     * only in parameter order, so the call site's argument order decides which slot each value
     * lands in.
     */
    constructor(
        eValue: Any?,
        bValue: Any?,
        cValue: Any?,
        dValue: Any?,
        kind: Int
    ) {
        a = kind
        e = eValue
        b = bValue
        c = cValue
        d = dValue
    }

    companion object {
        /**
         * Shared instance that `v` creates on first use.
         */
        @JvmField
        var f: u_2? = null

        /**
         * Locked on the companion, so concurrent first calls create only one instance; it uses
         * `(0, 0)`, which reaches the else branch of the kind switch and leaves `b` to `d` null
         * and `e` an empty `ArrayDeque`.
         */
        @JvmStatic
        @Synchronized
        fun v(): u_2 {
            if (f == null) {
                f = u_2(0, 0.toByte())
            }
            return f!!
        }
    }

    override fun onFinished(
        bytesDownloaded: Long,
        bytesTotal: Long,
        id: String,
        location: String
    ) {
        // Expects `b` to hold the group id, `c` the `UIDTDownloadJobService`, `d` the string
        // `updateGroupNotification` takes as its third argument, and `e` the job's
        // `JobParameters`.
        Logger2.log("UIDTDownloadJobService", "UIDT download complete: " + id + ", groupId=" + (b as String))
        // The entry is read before it is removed, so its notification id and group id are still
        // available afterwards.
        val completedJobEntry = DownloadGroupRegistry.entries[id] as DownloadEntry?
        val notificationId: Int? = completedJobEntry?.notificationId
        val completedGroupId: String? = completedJobEntry?.groupId
        Logger2.log("UIDTDownloadJobService", "onComplete: notificationId=" + notificationId + ", jobState groupId=" + completedGroupId)
        // The entry is removed before counting, so the finished job is not counted; for a group of
        // two jobs the first completion counts 1 and refreshes the group notification, and the
        // second counts 0 and finalizes the group.
        DownloadGroupRegistry.entries.remove(id)
        (c as UIDTDownloadJobService).a()
        val groupId = b as String
        val remainingInSameGroup = DownloadGroupRegistry.entries.values.count { (it as DownloadEntry).groupId == groupId }
        val remainingGlobal = DownloadGroupRegistry.entries.size
        Logger2.log("UIDTDownloadJobService", "Jobs remaining in group \'${b as String}\': " + remainingInSameGroup + ", activeJobs count=" + remainingGlobal)


        // An empty group id never finalizes a group; it falls through to the warning branch
        // instead.
        if (remainingInSameGroup == 0 && (b as String).isNotEmpty()) {
            Logger2.log("UIDTDownloadJobService", "Last job in group completed. Marking finalized and cancelling summary.")
            if ((b as String).isNotEmpty()) {
                DownloadGroupRegistry.finalizedGroups.add(b as String)
            }
            // The group id is added to `DownloadGroupRegistry.finalizedGroups` before this call, so the group is already marked
            // final when the summary is handled.
            cancelSummaryNotification(c as UIDTDownloadJobService, b as String)

        } else if ((b as String).isEmpty()) {
            Logger2.warn("UIDTDownloadJobService", "groupId is empty in onComplete for $id")
        } else {
            // Other jobs in the group are still running, so the group notification is refreshed
            // rather than cancelled.
            updateGroupNotification(c as UIDTDownloadJobService, b as String, d as String)

        }

        // Runs only when the registry still had an entry for this id.
        if (notificationId != null) {
            // Builds a notification on the silent channel with blank title and text and the system
            // download icon, then passes it with the job parameters and the entry's notification
            // id to `W_2.x`.
            val builder = b3.o_2(c as UIDTDownloadJobService, "uidt_download_channel_silent")
            builder.e = b3.o_2.c("")
            builder.f = b3.o_2.c("")
            builder.C.icon = android.R.drawable.stat_sys_download
            val silentNotification: Notification = builder.b()
            W_2.x(c as UIDTDownloadJobService, e as JobParameters, notificationId, silentNotification)
            Logger2.log("UIDTDownloadJobService", "Set REMOVE policy for notification $notificationId")
        }

        (c as UIDTDownloadJobService).jobFinished(e as JobParameters, false)
        // Called after `jobFinished`, once the entry has already been removed.
        DownloadGroupRegistry.jobDone(c as UIDTDownloadJobService, id)

        val cb = DownloadGroupRegistry.listener
        // The external listener is told last, so it sees the registry after this job has been
        // removed.
        cb?.onFinished(bytesDownloaded, bytesTotal, id, location)
    }

    /**
     * Caches the permission result in `d` on the first call only; later calls reuse the cached
     * Boolean without checking again, but still log on every call while the permission is missing.
     */
    fun B(context: Context): Boolean {
        if (d == null) {
            // Zero is `PERMISSION_GRANTED`, so the cached value is true only when the permission
            // is granted.
            d = (context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0)
        }
        // Logging happens only when the tag is enabled at debug level, which is level 3.
        if (!(d as Boolean) && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d(
                "FirebaseMessaging",
                "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
            )
        }
        return (d as Boolean)
    }

    /**
     * Works like `B` but caches the WAKE_LOCK check in `c`.
     */
    fun C(context: Context): Boolean {
        if (c == null) {
            c = (context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0)
        }
        if (!(c as Boolean) && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d(
                "FirebaseMessaging",
                "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
            )
        }
        return (c as Boolean)
    }

    override fun onProgress(
        bytesDownloaded: Long,
        bytesTotal: Long,
        id: String
    ) {
        // Ids with no registry entry skip all notification work and only reach the listener
        // forwarding at the end.
        val state = DownloadGroupRegistry.entries[id] as DownloadEntry?
        if (state != null) {
            state.bytesDownloaded = bytesDownloaded
            // A non-positive total, as reported for an unknown size, never overwrites a total that
            // is already known.
            if (bytesTotal > 0) {
                state.bytesTotal = bytesTotal
            }
            // Detached tasks forward progress and return early, so they never touch notifications
            // and the final forward is not repeated.
            if (state.task.isDetached(id)) {
                val cb = DownloadGroupRegistry.listener
                cb?.onProgress(bytesDownloaded, bytesTotal, id)
                return
            }
            val grouping = DownloadGroupRegistry.config
            val summaryOnly = (grouping.displayMode == DisplayMode.SUMMARY_ONLY)
            // Notifications update only when the size is known; without it no percentage can be
            // computed.
            if (bytesTotal > 0) {
                // Rounds down and clamps the result; 512 of 2048 bytes gives 25, and an
                // over-reported 2100 of 2048 gives 100.
                val percent = if (bytesTotal > 0) ((bytesDownloaded.toDouble() / bytesTotal) * 100).toInt().coerceIn(0, 100) else 0
                val now = System.currentTimeMillis()
                val lastPercent = state.lastPercent
                val lastBatchMs = state.lastUpdateMillis
                val intervalMs = grouping.updateIntervalMillis
                // Updates only when the percent has changed and either the interval has passed, no
                // update has happened yet (time 0), or the download reached 100. With a 1000 ms
                // interval and the last update at 5000, a change from 29 to 30 at 5400 is skipped,
                // while a change to 100 at 5400 still updates.
                val shouldUpdate =
                    percent != lastPercent && (now - lastBatchMs >= intervalMs || lastBatchMs == 0L || percent == 100)

                if (shouldUpdate) {
                    state.lastPercent = percent
                    state.lastUpdateMillis = now

                    // In summary-only mode with grouping on and a non-empty group, only the group
                    // notification changes and no per-download notification is posted.
                    if (summaryOnly && grouping.groupingEnabled && state.groupId.isNotEmpty()) {
                        updateGroupNotification(c as UIDTDownloadJobService, state.groupId, state.displayName)
                    } else {
                        updateDownloadNotification(c as UIDTDownloadJobService, state, bytesDownloaded, bytesTotal)
                    }

                }
            }
        }
        // Reached for every non-detached id, whether or not it has an entry, so the listener sees
        // every progress tick.
        val cb = DownloadGroupRegistry.listener
        cb?.onProgress(bytesDownloaded, bytesTotal, id)
    }

    /**
     * Expects `e` to hold the promise and `b` the URL; the promise is rejected with a message
     * naming the URL, and the caught exception is not passed on.
     */
    override fun d(error: Exception) {
        val promise: On.m = e as On.m
        val url = b as String
        val message = "Could not get the image from given url: \'" + url + '\''
        promise.h(Jo.a_2(message, null))
    }

    /**
     * Completes the `CallbackToFutureAdapter` completer held in `b` with a null value.
     */
    override fun e() {
        (b as CallbackToFutureAdapter.Completer<Any?>).set(null)
    }

    /**
     * Each call resolves the providers in `b`, `c` and `e` and calls `get()` on `d`, then passes
     * the results to `f6.n`, so nothing is cached between calls.
     */
    override fun get(): Any {
        return ((b as Provider<*>).get() as Executor).let {
            f6.n(
                it,
                (c as Provider<*>).get() as za.d_2,
                (d as t3.g_2).get() as t3.g_2,
                (e as Provider<*>).get() as Aa.c_2
            )
        }
    }

    /**
     * Needs the kind-6 layout: client id in `b`, origin in `c`, plugin type in `d`, and the
     * application context in `e`.
     */
    fun j(
        eventName: String,
        additionalParams: Map<String, Any?>
    ): AnalyticsRequestV2 {
        val clientId = b as String
        val origin = c as String
        val appContext = e as Context
        // A failed package lookup becomes null instead of throwing.
        val packageInfo = runCatching {
            appContext.packageManager.getPackageInfo(appContext.packageName, 0)
        }.getOrNull()
        // Falls back to the package name when the lookup failed, the label is missing, or the
        // label is blank.
        val appName: CharSequence = packageInfo?.applicationInfo?.loadLabel(appContext.packageManager)
            ?.takeUnless { it.isBlank() }
            ?: appContext.packageName
        // If this lookup fails, `app_version` is sent as null.
        val versionInfo = runCatching {
            appContext.packageManager.getPackageInfo(appContext.packageName, 0)
        }.getOrNull()
        // With `+` on maps, the right-hand entries win, so any of these fixed keys in
        // `additionalParams` is replaced by the value here.
        val params = additionalParams + mapOf<String, Any?>(
            "os_version" to Build.VERSION.SDK_INT,
            "sdk_platform" to "android",
            "sdk_version" to "23.4.0",
            "device_type" to "${Build.MANUFACTURER}_${Build.BRAND}_${Build.MODEL}",
            "app_name" to appName,
            "app_version" to versionInfo?.versionCode,
            "device_id" to Settings.Secure.getString(appContext.contentResolver, "android_id"),
            "plugin_type" to (d as String),
            "react_native_is_new_architecture" to null,
            "react_native_version" to null,
            "platform_info" to mapOf("package_name" to appContext.packageName),
        )
        return AnalyticsRequestV2.create(eventName, clientId, origin, params)
    }

    // Depth-first visit that appends [node] after everything it depends on.
    fun l(node: Any?, result: ArrayList<Any?>, visiting: HashSet<Any?>) {
        // A node already emitted is skipped, so a dependency shared by several nodes appears only
        // once.
        if (result.contains(node)) {
            return
        }
        // Seeing a node again while it is still on the current path means a cycle; for example, A
        // depends on B and B depends on A.
        if (visiting.contains(node)) {
            throw RuntimeException("This graph contains cyclic dependencies")
        }
        visiting.add(node)
        // `c` maps each node to the list of nodes it depends on, as in the kind-11 layout where
        // `c` starts as an empty `SimpleArrayMap`.
        val edges = (c as SimpleArrayMap<Any?, ArrayList<Any?>>)[node]
        if (edges != null) {
            val size = edges.size
            for (i in 0 until size) {
                l(edges[i], result, visiting)
            }
        }
        // The node leaves the path before it is appended, which gives post-order: if A depends on
        // B and B on C, the result is C, B, A.
        visiting.remove(node)
        result.add(node)
    }

    /**
     * Returns the list in `d` itself, not a copy, so callers share it with this object.
     */
    override fun m(): List<Any?> {
        return d as ArrayList<Any?>
    }

    /**
     * `ConcurrentHashMap.computeIfAbsent` calls the mapping function built by `Zg.b_2` only when
     * the key is absent, so each key is computed once and then served from `b`; a null result is
     * not stored.
     */
    fun n(request: Lp.d_2, key: String): Any? {
        return (b as ConcurrentHashMap<String, Any?>).computeIfAbsent(key, Zg.b_2(this, 2, request))
    }

    /**
     * Expects `e` to hold the promise, `c` the requested `BarcodeType` list, and `d` a holder
     * whose `a` is passed to `Os.i_2.b` for the launch.
     */
    override fun n0(bitmap: Bitmap) {
        val promise = e as On.m
        try {
            val scanOptions = barcodes.ScannerOptions()
            scanOptions.b = G3_2.a(Dd.b_2(0))
            val barcodeTypes = c as List<BarcodeType>
            val formats = barcodeTypes.map { it.mapToBarcode() }
            scanOptions.z(formats)
            Os.i_2.b((d as F0_2).a, null, null, Qm.s_2(scanOptions, bitmap, promise, formats, null), 3)
        } catch (error: Exception) {
            promise.h(Jo.a_2(23))
        }
    }

    /**
     * Uses the same slot layout as `onFinished`, but has no empty-group-id branch: an empty group
     * id goes to `updateGroupNotification`.
     */
    override fun onFailed(errorCode: Int, id: String, error: String) {
        Logger2.error("UIDTDownloadJobService", "UIDT download error: $id - $error ($errorCode)")
        // The notification id is read before the entry is removed so it survives the removal.
        val failedJobEntry = DownloadGroupRegistry.entries[id] as DownloadEntry?
        val notificationId: Int? = failedJobEntry?.notificationId
        DownloadGroupRegistry.entries.remove(id)
        (c as UIDTDownloadJobService).a()
        val groupId = b as String
        val remainingInSameGroup = DownloadGroupRegistry.entries.values.count { (it as DownloadEntry).groupId == groupId }
        Logger2.log("UIDTDownloadJobService", "Jobs remaining in group \'${b as String}\' after error: " + remainingInSameGroup)

        // When the failed job was the last one in a non-empty group, the group is finalized just
        // as it is on success.
        if (remainingInSameGroup == 0 && (b as String).isNotEmpty()) {
            if ((b as String).isNotEmpty()) {
                DownloadGroupRegistry.finalizedGroups.add(b as String)
            }
            cancelSummaryNotification(c as UIDTDownloadJobService, b as String)
        } else {
            updateGroupNotification(c as UIDTDownloadJobService, b as String, d as String)
        }

        // Replaces the job's notification with the same silent blank notification as on success,
        // but only when an entry existed.
        if (notificationId != null) {
            val builder = b3.o_2(c as UIDTDownloadJobService, "uidt_download_channel_silent")
            builder.e = b3.o_2.c("")
            builder.f = b3.o_2.c("")
            builder.C.icon = android.R.drawable.stat_sys_download
            val silentNotification: Notification = builder.b()
            W_2.x(c as UIDTDownloadJobService, e as JobParameters, notificationId, silentNotification)
            Logger2.log("UIDTDownloadJobService", "Set REMOVE policy for notification $notificationId (error)")
        }

        (c as UIDTDownloadJobService).jobFinished(e as JobParameters, false)
        DownloadGroupRegistry.jobDone(c as UIDTDownloadJobService, id)

        val cb = DownloadGroupRegistry.listener
        cb?.onFailed(errorCode, id, error)
    }

    /**
     * Returns the list in `e` itself, not a copy.
     */
    override fun r(): ArrayList<Any?> {
        return e as ArrayList<Any?>
    }

    /**
     * Stores the expected size and posts a notification at zero bytes before forwarding the event
     * to the listener.
     */
    override fun onEvent(id: String, bytesTotal: Long, data: LinkedHashMap<*, *>) {
        Logger2.log("UIDTDownloadJobService", "UIDT download begin: " + id + ", expectedBytes: " + bytesTotal)
        val state = DownloadGroupRegistry.entries[id] as DownloadEntry?
        if (state != null) {
            state.bytesTotal = bytesTotal
            updateDownloadNotification(c as UIDTDownloadJobService, state, 0L, bytesTotal)
        }
        val cb = DownloadGroupRegistry.listener
        cb?.onEvent(id, bytesTotal, data)
    }

    override fun toString(): String {
        // Kind 5 uses the `toString` of the object in `e`; every other kind uses the default
        // object string.
        return when (a) {
            5 -> {
                (e as app.search.A_2).toString()
            }

            else -> super.toString()
        }
    }

    /**
     * Builds the map once and caches it in `e`; because the method is synchronized, concurrent
     * first calls cannot build it twice.
     */
    @Synchronized
    fun u(): Map<String, ViewManager<*, *>> {
        val viewManagers = e as HashMap<String, ViewManager<*, *>>?
        if (viewManagers != null) {
            // If ViewManagers have already been created, return cached list.
            return viewManagers
        }

        // Create list of ViewManagers.
        val viewManagersMap = HashMap<String, ViewManager<*, *>>()
        for (reactPackage in (b as ArrayList<PackageProvider>)) {
            // `u8.A_2` packages are skipped here because `x` creates their managers lazily, one
            // name at a time.
            if (reactPackage is u8.A_2) {
                continue
            }
            for (viewManager in reactPackage.createViewManagers(c as ReactApplicationContext) as List<ViewManager<*, *>>) {
                // A later package that offers the same name overwrites the earlier manager.
                viewManagersMap[viewManager.name] = viewManager
            }
        }
        e = viewManagersMap
        return viewManagersMap
    }

    /**
     * Collects names only from `u8.A_2` packages, without creating any managers.
     */
    @Synchronized
    fun w(): HashSet<String> {
        val names = HashSet<String>()
        for (reactPackage in (b as ArrayList<PackageProvider>)) {
            if (reactPackage is u8.A_2) {
                val moduleNames = reactPackage.getViewManagerNames(c as ReactApplicationContext)
                // A null result is reported through `B5_2.b` and that package is skipped, while
                // the other packages still contribute.
                if (moduleNames == null) {
                    B5_2.b(
                        (c as ReactApplicationContext),
                        "The ReactPackage called: `" +
                                reactPackage.javaClass.simpleName +
                                "` is returning null for getViewManagerNames(). " +
                                "This is violating the signature of the method. " +
                                "That method should be updated to return an empty collection.",
                    )
                    continue
                }
                names.addAll(moduleNames)
            }
        }
        return names
    }

    /**
     * Returns the ViewManager with the specified name, or null if none provides it.
     *
     * @param viewManagerName The name of the ViewManager
     */
    fun x(viewManagerName: String): ViewManager<*, *>? {
        val viewManagerFromPackages: ViewManager<*, *>?
        synchronized(this) {
            if (!((d as HashMap<String, ViewManager<*, *>>).containsKey(viewManagerName))) {
                // A null result is never cached, so a name that no lazy package provides is looked
                // up again on the next call.
                var viewManagerCreated: ViewManager<*, *>? = null
                for (reactPackage in (b as ArrayList<PackageProvider>)) {
                    if (reactPackage is u8.A_2) {
                        val viewManager =
                            reactPackage.createViewManager((c as ReactApplicationContext), viewManagerName)
                        if (viewManager != null) {
                            (d as HashMap<String, ViewManager<*, *>>)[viewManagerName] =
                                viewManager
                            viewManagerCreated = viewManager
                            break
                        }
                    }
                }
                viewManagerFromPackages = viewManagerCreated
            } else {
                viewManagerFromPackages =
                    (d as HashMap<String, ViewManager<*, *>>)[viewManagerName]
            }
        }
        // Falls back to the eager map, which builds every eager manager on first use; this happens
        // outside the `synchronized` block, but `u` takes the same lock on its own.
        return viewManagerFromPackages
            ?: u()[viewManagerName]
    }

    /**
     * Returns the names of all the ViewManagers, including those that are not instantiated
     * yet.
     */
    fun y(): HashSet<String> {
        val names = HashSet<String>()
        val viewManagerNamesFromPackages = w()
        names.addAll(viewManagerNamesFromPackages)
        names.addAll(u().keys)
        return names
    }

    /**
     * Stores the arguments in slot order `b` to `e`; the extra Boolean only selects this overload.
     */
    constructor(
        bValue: Any?,
        cValue: Any?,
        dValue: Any?,
        eValue: Any?,
        kind: Int,
        ordered: Boolean
    ) {
        a = kind
        b = bValue
        c = cValue
        d = dValue
        e = eValue
    }

    /**
     * Same slots as the other constructors, chosen through a different parameter order in which
     * the String is fourth.
     */
    constructor(
        cValue: Any?,
        dValue: Any?,
        eValue: Any?,
        bValue: String?,
        kind: Int
    ) {
        a = kind
        c = cValue
        d = dValue
        e = eValue
        b = bValue
    }

    /**
     * Same slots again, this time with the String second.
     */
    constructor(
        cValue: Any?,
        bValue: String?,
        dValue: Any?,
        eValue: Any?,
        kind: Int
    ) {
        a = kind
        c = cValue
        b = bValue
        d = dValue
        e = eValue
    }

    /**
     * Kind 6 is the analytics layout used by `j`; when no plugin is detected, the plugin type is
     * "native".
     */
    constructor(context: Context, clientId: String, origin: String) {
        this.a = 6
        val pluginType = PluginDetector.pluginType
        b = clientId
        c = origin
        d = pluginType ?: "native"
        e = context.applicationContext
    }

    /**
     * Kind 13: the IO pool always has 2 threads and the lightweight pool 1, while the decode and
     * background pools use `threadCount`.
     */
    constructor(threadCount: Int) {
        a = 13
        b = Executors.newFixedThreadPool(2, Wa.a_2("FrescoIoBoundExecutor", 1))
        c = Executors.newFixedThreadPool(threadCount, Wa.a_2("FrescoDecodeExecutor", 1))
        d = Executors.newFixedThreadPool(threadCount, Wa.a_2("FrescoBackgroundExecutor", 1))
        e = Executors.newFixedThreadPool(1, Wa.a_2("FrescoLightWeightBackgroundExecutor", 1))
        Executors.newScheduledThreadPool(threadCount, Wa.a_2("FrescoBackgroundExecutor", 1))
    }

    /**
     * Kind 2: `d` is a channel with `Int.MAX_VALUE` capacity, so sends never suspend, and `e` is a
     * counter starting at 1.
     */
    constructor(scope: Os.D_2, completionHandler: O_2, elementHandler: Q_2) {
        a = 2
        b = scope
        c = elementHandler
        d = Channel<Any?>(Int.MAX_VALUE)
        e = AtomicInteger(1)
        val job = scope.coroutineContext[Job]
        // The completion handler is registered only if the scope's context contains a `Job`.
        job?.invokeOnCompletion(B3.m0_2(completionHandler, this))
    }

    /**
     * Kind 25: with no card details, the brand is `CardBrand.Unknown` and `last4` is null; the
     * constructor then launches work in its own scope, stored in `e`.
     */
    constructor(coroutineContext: CoroutineContext, paymentMethod: PaymentMethod, callback: g0_2) {
        this.a = 25
        c = callback
        val details = paymentMethod.card
        d = details?.brand ?: CardBrand.Unknown
        b = details?.last4
        val scope = Os.G_2.b(coroutineContext + Os.G_2.d())
        e = scope
        Os.i_2.b(scope, null, null, zh.n(this, null), 3)
    }

    /**
     * Kind 17: `d` is a set that compares elements by reference identity, not by `equals`.
     */
    constructor(mapping: Function<*, *>) {
        a = 17
        b = ConcurrentHashMap<Any, Any>()
        ConcurrentHashMap<Any, Any>()
        ConcurrentHashMap<Any, Any>()
        ConcurrentHashMap<Any, Any>()
        c = Any()
        d = Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
        e = mapping
    }

    /**
     * Kind 14: `b` holds the application's package name.
     */
    constructor(
        devSupport: com.facebook.react.devsupport.g_2,
        applicationContext: Context,
        packagerConnectionSettings: m9.a_2
    ) {
        this.a = 14
        c = applicationContext
        d = packagerConnectionSettings
        val client = C8.a_2.a
        a8.g_2(client)
        b = applicationContext.packageName
    }

    /**
     * Kind 18: `b` holds the application context and `d` holds `j4.E_2.a`.
     */
    constructor(context: ReactApplicationContext) {
        a = 18
        b = context.applicationContext
        d = j4.E_2.a
    }

    /**
     * Kind 1: `c` refers back to this object.
     */
    constructor(requester: a8.g_2, config: Bd.b_2, application: Application) {
        a = 1
        c = this
        b = application
        d = Ak.a_2(0, this)
        val appComponent = Em.e_2.a(application)
        val dataSource = Ak.b_2(requester, appComponent, 0)
        e = kk.c_2(config, dataSource, 0)
    }

    /**
     * The marker only selects this overload. Kind 7 creates the empty maps and sparse arrays, kind
     * 11 creates the empty pool, map, list and set used by `l`, and any other kind, such as 0 from
     * `v`, leaves `b` to `d` null.
     */
    constructor(kind: Int, marker: Byte) {
        a = kind
        when (kind) {
            7 -> {
                b = ArrayMap<Any?, Any?>(0)
                c = SparseArray<Any?>()
                d = LongSparseArray<Any?>()
                e = ArrayMap<Any?, Any?>(0)
            }

            11 -> {
                b = Pools.SimplePool<Any>(10)
                c = SimpleArrayMap<Any?, Any?>(0)
                d = ArrayList<Any?>()
                e = HashSet<Any?>()
            }

            else -> {
                b = null
                c = null
                d = null
                e = ArrayDeque<Any?>()
            }
        }
    }

    /**
     * Kind 21: `d` starts as an empty list and `e` as an empty `Menu` map.
     */
    constructor(context: Context, callback: ActionMode.Callback) {
        a = 21
        c = context
        b = callback
        d = ArrayList<Any?>()
        e = SimpleArrayMap<Menu, Menu>(0)
    }

    /**
     * Each kind-23 constructor fills exactly one slot: the signature goes in `b`, a cipher in `c`,
     * a MAC in `d`, and a credential in `e`.
     */
    constructor(signature: Signature) {
        a = 23
        b = signature
        c = null
        d = null
        e = null
    }

    constructor(cipher: Cipher) {
        a = 23
        b = null
        c = cipher
        d = null
        e = null
    }

    constructor(mac: Mac) {
        a = 23
        b = null
        c = null
        d = mac
        e = null
    }

    constructor(credential: IdentityCredential) {
        a = 23
        b = null
        c = null
        d = null
        e = credential
    }

    /**
     * Null items are replaced with an empty list, so `b` is never null.
     */
    constructor(items: ImmutableList<Any>?, state: app.dispatch6.AnnotationEntry, handler: l1_2, options: barcodes.ScannerOptions) {
        // Kind 15.
        a = 15
        b = if (items != null) {
            ImmutableList.copyOf(items)
        } else {
            ImmutableList.of<Any>()
        }
        c = state
        d = handler
        e = options
    }

    /**
     * Kind 20 is the view-manager registry: `d` is the lazy cache used by `x`, and `e` stays null
     * until `u` builds the eager map.
     */
    constructor(packages: ArrayList<*>, context: ReactApplicationContext) {
        a = 20
        b = packages
        c = context
        d = HashMap<String, ViewManager<*, *>>()
    }
}

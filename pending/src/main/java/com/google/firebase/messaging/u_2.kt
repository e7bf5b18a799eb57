package com.google.firebase.messaging

import Ao.m0_2

import B3.O_2
import B3.Q_2

import Bc.E0_2
import Bc.S_2

import C0.h0_2

import Ir.u0_2

import Qm.F0_2

import T.W_2

import V6.Q0_2

import android.accounts.Account
import android.app.Application
import android.app.Notification
import android.app.job.JobParameters
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.provider.Settings
import android.security.identity.IdentityCredential
import android.util.Log
import android.util.SparseArray
import android.view.ActionMode
import android.view.Menu

import androidx.core.util.Pools

import com.eko.UIDTDownloadJobService
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.facebook.react.uimanager.j0_2

import com.google.android.gms.internal.auth.M_2

import expo.modules.camera.records.BarcodeType

import app.input.S0_2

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
import app.ui.support.F6_2

import kotlin.coroutines.CoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import app.core4.J3_2

import app.search.l1_2

import app.layout3.b0

import app.compose.g0_2

import zj.k3_2

/**
 * Each instance plays one of several unrelated roles, chosen by the constructor and recorded in
 * `a`. The meaning and type of `b`..`e` depend on that role, so every cast below is valid only for
 * the role its method belongs to.
 */
class u_2 :
    Ea.d_2,
    Kn.a_2,
    X6.B_2,
    `as`.r_2,
    c8.f_2,
    b0,
    j0_2,
    ua.b_2 {
    @JvmField
    var a: Int = 0

    @JvmField
    var b: Any? = null

    @JvmField
    var c: Any? = null

    @JvmField
    var d: Any? = null

    @JvmField
    var e: Any? = null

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
        @JvmField
        var f: u_2? = null

        /**
         * Lazily creates the shared instance under the class lock, so concurrent callers all get
         * the same object. The `(0, 0)` constructor takes the default branch: only `e` is set, to
         * an empty deque.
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

    override fun A(
        bytesDownloaded: Long,
        bytesTotal: Long,
        id: String,
        location: String
    ) {
        X6.g_2.c("UIDTDownloadJobService", "UIDT download complete: " + id + ", groupId=" + (b as String))
        val completedJobEntry = Z6.f_2.a[id] as Z6.b_2?
        val notificationId: Int? = completedJobEntry?.c
        val completedGroupId: String? = completedJobEntry?.d
        X6.g_2.c("UIDTDownloadJobService", "onComplete: notificationId=" + notificationId + ", jobState groupId=" + completedGroupId)
        // The finished job is removed before the group is counted, so `remainingInSameGroup`
        // covers only the other jobs. If the order were swapped, the last job would count itself
        // and its group would never be finalized.
        Z6.f_2.a.remove(id)
        (c as UIDTDownloadJobService).a()
        val groupId = b as String
        val remainingInSameGroup = Z6.f_2.a.values.count { (it as Z6.b_2).d == groupId }
        val remainingGlobal = Z6.f_2.a.size
        X6.g_2.c("UIDTDownloadJobService", "Jobs remaining in group \'${b as String}\': " + remainingInSameGroup + ", activeJobs count=" + remainingGlobal)


        // A group is finalized only when it has a non-empty id and no jobs left. An empty id is
        // logged instead, and its jobs never get a summary update or a cancel.
        if (remainingInSameGroup == 0 && (b as String).isNotEmpty()) {
            X6.g_2.c("UIDTDownloadJobService", "Last job in group completed. Marking finalized and cancelling summary.")
            if ((b as String).isNotEmpty()) {
                Z6.f_2.g.add(b as String)
            }
            // The group id is added to `Z6.f_2.g` before this call, so the group is already marked
            // final when the summary is handled.
            J3_2.a(c as UIDTDownloadJobService, b as String)

        } else if ((b as String).isEmpty()) {
            X6.g_2.e("UIDTDownloadJobService", "groupId is empty in onComplete for $id")
        } else {
            J3_2.d(c as UIDTDownloadJobService, b as String, d as String)

        }

        if (notificationId != null) {
            val builder = b3.o_2(c as UIDTDownloadJobService, "uidt_download_channel_silent")
            builder.e = b3.o_2.c("")
            builder.f = b3.o_2.c("")
            builder.C.icon = android.R.drawable.stat_sys_download
            val silentNotification: Notification = builder.b()
            // The job's notification is replaced with a silent one that has an empty title and
            // text before the job is finished. The service then does not leave a stale progress
            // notification behind.
            W_2.x(c as UIDTDownloadJobService, e as JobParameters, notificationId, silentNotification)
            X6.g_2.c("UIDTDownloadJobService", "Set REMOVE policy for notification $notificationId")
        }

        (c as UIDTDownloadJobService).jobFinished(e as JobParameters, false)
        Z6.f_2.a(c as UIDTDownloadJobService, id)

        // The external listener hears about completion only after all local bookkeeping for `id`
        // is done.
        val cb = Z6.f_2.c
        cb?.A(bytesDownloaded, bytesTotal, id, location)
    }

    fun B(context: Context): Boolean {
        // The permission result is checked once and cached in `d` as a Boolean. A result of 0
        // means granted. Later calls reuse the cached value even if the permission changes.
        if (d == null) {
            d = (context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0)
        }
        // Level 3 is DEBUG, so the missing-permission hint appears only when debug logging is
        // enabled for this tag.
        if (!(d as Boolean) && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d(
                "FirebaseMessaging",
                "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
            )
        }
        return (d as Boolean)
    }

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

    fun D(actionMode: u0_2, menuItem: q.n): Boolean {
        return (b as ActionMode.Callback).onActionItemClicked(
            p(actionMode),
            q.s_2(c as Context, menuItem),
        )
    }

    fun E(actionMode: u0_2, menu: Menu): Boolean {
        val callback = b as ActionMode.Callback
        val wrapperHelper = p(actionMode)
        val menuWrappers = e as h0_2<Menu, Menu>
        // Menu wrappers are cached per menu, so repeated callbacks for the same menu reuse one
        // wrapper.
        var menuWrapper = menuWrappers[menu]
        if (menuWrapper == null) {
            menuWrapper = q.A_2(c as Context, menu as q.l_2)
            menuWrappers.put(menu, menuWrapper)
        }
        return callback.onCreateActionMode(wrapperHelper, menuWrapper)
    }

    fun F() {
        val cache = c as ArrayList<Any?>
        // An empty list is never stored, so signatures with no collected entries leave no key in
        // the map.
        if (cache.isNotEmpty()) {
            ((d as f6.e_2).b as HashMap<`as`.u_2, Any?>)[b as `as`.u_2] = cache
        }
    }

    fun G(index: Int, classId: hs.b_2, source: Nr.a_2): Mq.m {
        // The key is the signature plus the index, so each index gets its own list. For example,
        // "foo" and 2 give "foo@2".
        val signature = (b as `as`.u_2).a + "@" + index
        val outer = e as f6.e_2
        return (outer.a as Q0_2).A0(classId, source, (outer.b as HashMap<`as`.u_2, MutableList<Any?>>).getOrPut(`as`.u_2(signature)) { ArrayList() })
    }

    override fun P(
        bytesDownloaded: Long,
        bytesTotal: Long,
        id: String
    ) {
        val state = Z6.f_2.a[id] as Z6.b_2?
        if (state != null) {
            state.h = bytesDownloaded
            // A non-positive total keeps the previously known size instead of overwriting it with
            // an unknown value.
            if (bytesTotal > 0) {
                state.i = bytesTotal
            }
            // When this check is true, the listener is told and the method returns early. The
            // notification is not touched, and the listener is not called twice.
            if (state.b.f(id)) {
                val cb = Z6.f_2.c
                cb?.P(bytesDownloaded, bytesTotal, id)
                return
            }
            val grouping = Z6.f_2.e
            val summaryOnly = (grouping.c == Z6.d_2.SUMMARY_ONLY)
            // No notification update happens without a known total, because no percentage can be
            // computed.
            if (bytesTotal > 0) {
                // For example, 512 of 2048 bytes gives 25. The result is clamped to 0..100, so
                // overshoot or a negative count cannot leave that range.
                val percent = if (bytesTotal > 0) ((bytesDownloaded.toDouble() / bytesTotal) * 100).toInt().coerceIn(0, 100) else 0
                val now = System.currentTimeMillis()
                val lastPercent = state.f
                val lastBatchMs = state.g
                val intervalMs = grouping.d
                // The update is throttled. The percentage must change, and then either the
                // interval has passed, this is the first update (stored time 0), or the download
                // reached 100%, so the final state is always shown.
                val shouldUpdate =
                    percent != lastPercent && (now - lastBatchMs >= intervalMs || lastBatchMs == 0L || percent == 100)

                if (shouldUpdate) {
                    state.f = percent
                    state.g = now

                    // In summary-only mode with a group, only the group summary is refreshed;
                    // otherwise the per-job notification is.
                    if (summaryOnly && grouping.a && state.d.isNotEmpty()) {
                        J3_2.d(c as UIDTDownloadJobService, state.d, state.e)
                    } else {
                        J3_2.b(c as UIDTDownloadJobService, state, bytesDownloaded, bytesTotal)
                    }

                }
            }
        }
        // This is reached even when no state exists for `id`, so the listener still gets progress
        // for unknown jobs.
        val cb = Z6.f_2.c
        cb?.P(bytesDownloaded, bytesTotal, id)
    }

    override fun a(binder: IBinder?): Any? {
        val account = c as Account
        val scope = b as String
        val options = d as Bundle
        val context = e as ReactApplicationContext
        // An in-process binder returns its local implementation. Otherwise a proxy is built around
        // the remote binder.
        val service: M_2? = if (binder == null) {
            null
        } else {
            val queryInterface = binder.queryLocalInterface("com.google.android.auth.IAuthManagerService")
            if (queryInterface is M_2) {
                queryInterface
            } else {
                com.google.android.gms.internal.auth.q_2(binder, "com.google.android.auth.IAuthManagerService", 1)
            }
        }
        val proxy: cb.a_2 = service as com.google.android.gms.internal.auth.q_2
        val request = Parcel.obtain()
        request.writeInterfaceToken(proxy.g)
        com.google.android.gms.internal.auth.e_2.b(request, account)
        request.writeString(scope)
        com.google.android.gms.internal.auth.e_2.b(request, options)
        // This is transaction code 5 on the auth service, with arguments written in the order
        // account, scope, options.
        val reply = proxy.I(request, 5)
        val result = com.google.android.gms.internal.auth.e_2.a(reply, Bundle.CREATOR) as Bundle?
        reply.recycle()
        // A null bundle from the service is reported as an IOException, not returned.
        if (result == null) {
            throw IOException("Service call returned null")
        }
        return Ea.a_2.b(context, result)
    }

    override fun b(): Mh.c_2 {
        return b as Mh.b_2
    }

    override fun d(error: Exception) {
        val promise: On.m = e as On.m
        val url = b as String
        val message = "Could not get the image from given url: \'" + url + '\''
        promise.h(Jo.a_2(message, null))
    }

    override fun e() {
        (b as R2.h_2).b(null)
    }

    override fun g(classId: hs.b_2, source: Nr.a_2): `as`.p_2 {
        return ((d as f6.e_2).a as Q0_2).A0(
            classId, source,
            (c as ArrayList<Any?>)
        )
    }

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

    override fun h(rawValue: String): String? {
        val options = c as List<S0_2>
        // An unknown raw value falls back to the first option. An empty option list throws here.
        return options.firstOrNull { it.a == rawValue }?.b ?: options[0].b

    }

    override fun i(index: Int): String {
        return (e as ArrayList<String>)[index]
    }

    fun j(
        eventName: String,
        additionalParams: Map<String, Any?>
    ): Kh.g_2 {
        val clientId = b as String
        val origin = c as String
        val appContext = e as Context
        val packageInfo = runCatching {
            appContext.packageManager.getPackageInfo(appContext.packageName, 0)
        }.getOrNull()
        val appName: CharSequence = packageInfo?.applicationInfo?.loadLabel(appContext.packageManager)
            ?.takeUnless { it.isBlank() }
            ?: appContext.packageName
        val versionInfo = runCatching {
            appContext.packageManager.getPackageInfo(appContext.packageName, 0)
        }.getOrNull()
        // With `+` the right-hand map wins on duplicate keys, so callers cannot override these
        // fixed fields. If the package info lookup fails, the app name falls back to the package
        // name and the app version becomes null.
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
        val eventParams = params + mapOf("uses_work_manager" to false)
        // The time is converted to fractional seconds, so 1,500 ms becomes 1.5.
        val timestamp = System.currentTimeMillis()
            .toDuration(DurationUnit.MILLISECONDS)
            .toDouble(DurationUnit.SECONDS)
        return Kh.g_2(eventName, clientId, origin, timestamp, Kh.y_2.k(eventParams))
    }

    // Depth-first visit that appends [node] after everything it depends on.
    fun l(node: Any?, result: ArrayList<Any?>, visiting: HashSet<Any?>) {
        // A node already placed is skipped, so shared dependencies appear once in `result`.
        if (result.contains(node)) {
            return
        }
        // Meeting a node that is still on the current path means a cycle.
        if (visiting.contains(node)) {
            throw RuntimeException("This graph contains cyclic dependencies")
        }
        visiting.add(node)
        val edges = (c as h0_2<Any?, ArrayList<Any?>>)[node]
        if (edges != null) {
            val size = edges.size
            for (i in 0 until size) {
                l(edges[i], result, visiting)
            }
        }
        // The node is appended only after all its edges are visited, so dependencies always come
        // before the nodes that depend on them.
        visiting.remove(node)
        result.add(node)
    }

    override fun m(): List<Any?> {
        return d as ArrayList<Any?>
    }

    fun n(request: Lp.d_2, key: String): Any? {
        // Each key's value is computed at most once and then shared, even under concurrent calls.
        return (b as ConcurrentHashMap<String, Any?>).computeIfAbsent(key, Zg.b_2(this, 2, request))
    }

    override fun n0(bitmap: Bitmap) {
        val promise = e as On.m
        try {
            val scanOptions = p5.t_2()
            scanOptions.b = G3_2.a(Dd.b_2(0))
            val barcodeTypes = c as List<BarcodeType>
            val formats = barcodeTypes.map { it.mapToBarcode() }
            scanOptions.z(formats)
            Os.i_2.b((d as F0_2).a, null, null, Qm.s_2(scanOptions, bitmap, promise, formats, null), 3)
        } catch (error: Exception) {
            // Only failures while setting up the scan land here. Errors inside the launched
            // coroutine are handled there.
            promise.h(Jo.a_2(23))
        }
    }

    fun p(actionMode: u0_2): p.d_2 {
        val wrappers = d as ArrayList<p.d_2?>
        val size = wrappers.size
        for (i in 0 until size) {
            val wrapper = wrappers[i]
            // Wrappers are matched by identity, not equality, so each action mode keeps exactly
            // one wrapper.
            if (wrapper != null && wrapper.b === actionMode) {
                return wrapper
            }
        }
        val wrapper = p.d_2(c as Context, actionMode)
        wrappers.add(wrapper)
        return wrapper
    }

    override fun q(errorCode: Int, id: String, error: String) {
        X6.g_2.d("UIDTDownloadJobService", "UIDT download error: $id - $error ($errorCode)")
        val failedJobEntry = Z6.f_2.a[id] as Z6.b_2?
        val notificationId: Int? = failedJobEntry?.c
        Z6.f_2.a.remove(id)
        (c as UIDTDownloadJobService).a()
        val groupId = b as String
        val remainingInSameGroup = Z6.f_2.a.values.count { (it as Z6.b_2).d == groupId }
        X6.g_2.c("UIDTDownloadJobService", "Jobs remaining in group \'${b as String}\' after error: " + remainingInSameGroup)

        // Unlike completion, an empty group id falls into the else branch and gets a summary
        // update.
        if (remainingInSameGroup == 0 && (b as String).isNotEmpty()) {
            if ((b as String).isNotEmpty()) {
                Z6.f_2.g.add(b as String)
            }
            J3_2.a(c as UIDTDownloadJobService, b as String)
        } else {
            J3_2.d(c as UIDTDownloadJobService, b as String, d as String)
        }

        if (notificationId != null) {
            val builder = b3.o_2(c as UIDTDownloadJobService, "uidt_download_channel_silent")
            builder.e = b3.o_2.c("")
            builder.f = b3.o_2.c("")
            builder.C.icon = android.R.drawable.stat_sys_download
            val silentNotification: Notification = builder.b()
            W_2.x(c as UIDTDownloadJobService, e as JobParameters, notificationId, silentNotification)
            X6.g_2.c("UIDTDownloadJobService", "Set REMOVE policy for notification $notificationId (error)")
        }

        (c as UIDTDownloadJobService).jobFinished(e as JobParameters, false)
        Z6.f_2.a(c as UIDTDownloadJobService, id)

        val cb = Z6.f_2.c
        cb?.q(errorCode, id, error)
    }

    override fun r(): ArrayList<Any?> {
        return e as ArrayList<Any?>
    }

    override fun t(id: String, bytesTotal: Long, data: LinkedHashMap<String, Any>) {
        X6.g_2.c("UIDTDownloadJobService", "UIDT download begin: " + id + ", expectedBytes: " + bytesTotal)
        val state = Z6.f_2.a[id] as Z6.b_2?
        if (state != null) {
            // The known size is recorded and an initial 0-byte progress notification is posted at
            // start.
            state.i = bytesTotal
            J3_2.b(c as UIDTDownloadJobService, state, 0L, bytesTotal)
        }
        val cb = Z6.f_2.c
        cb?.t(id, bytesTotal, data)
    }

    override fun toString(): String {
        return when (a) {
            5 -> {
                (e as app.search.A_2).toString()
            }

            else -> super.toString()
        }
    }

    @Synchronized
    fun u(): Map<String, ViewManager<*, *>> {
        val viewManagers = e as HashMap<String, ViewManager<*, *>>?
        if (viewManagers != null) {
            // If ViewManagers have already been created, return cached list.
            return viewManagers
        }

        // Create list of ViewManagers.
        val viewManagersMap = HashMap<String, ViewManager<*, *>>()
        // Packages of type `u8.A_2` are skipped here because they supply managers one at a time
        // through `x`. When two packages use the same name, the later one wins.
        for (reactPackage in (b as ArrayList<u8.q_2>)) {
            if (reactPackage is u8.A_2) {
                continue
            }
            for (viewManager in reactPackage.createViewManagers(c as n9.f_2) as List<ViewManager<*, *>>) {
                viewManagersMap[viewManager.name] = viewManager
            }
        }
        e = viewManagersMap
        return viewManagersMap
    }

    @Synchronized
    fun w(): HashSet<String> {
        val names = HashSet<String>()
        for (reactPackage in (b as ArrayList<u8.q_2>)) {
            if (reactPackage is u8.A_2) {
                val moduleNames = reactPackage.getViewManagerNames(c as n9.f_2)
                // A null list is reported through `B5_2.b` and treated as empty, so one bad
                // package does not stop name collection.
                if (moduleNames == null) {
                    B5_2.b(
                        (c as n9.f_2),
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
            // Lazily created managers are cached in `d`. A miss is not cached, so an unknown name
            // queries the packages again on every call.
            if (!((d as HashMap<String, ViewManager<*, *>>).containsKey(viewManagerName))) {
                var viewManagerCreated: ViewManager<*, *>? = null
                for (reactPackage in (b as ArrayList<u8.q_2>)) {
                    if (reactPackage is u8.A_2) {
                        val viewManager =
                            reactPackage.createViewManager((c as n9.f_2), viewManagerName)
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
        // The eager-manager fallback runs outside this block. `u` takes the lock itself.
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
     * `d` and `e` hold the option keys and labels in the same order as `items`.
     */
    constructor(callback: Mh.b_2, items: List<S0_2>) {
        a = 16
        b = callback
        c = items
        d = items.map { it.a }
        e = (c as List<S0_2>).map { it.b }
    }

    constructor(context: Context, clientId: String, origin: String) {
        this.a = 6
        val pluginType = Oh.i_2.a
        b = clientId
        c = origin
        d = pluginType ?: "native"
        e = context.applicationContext
    }

    /**
     * The I/O pool always has 2 threads and the lightweight pool 1. Decode and background pools
     * scale with `threadCount`.
     */
    constructor(threadCount: Int) {
        a = 13
        b = Executors.newFixedThreadPool(2, Wa.a_2("FrescoIoBoundExecutor", 1))
        c = Executors.newFixedThreadPool(threadCount, Wa.a_2("FrescoDecodeExecutor", 1))
        d = Executors.newFixedThreadPool(threadCount, Wa.a_2("FrescoBackgroundExecutor", 1))
        e = Executors.newFixedThreadPool(1, Wa.a_2("FrescoLightWeightBackgroundExecutor", 1))
        Executors.newScheduledThreadPool(threadCount, Wa.a_2("FrescoBackgroundExecutor", 1))
    }

    constructor(scope: Os.D_2, completionHandler: O_2, elementHandler: Q_2) {
        a = 2
        b = scope
        c = elementHandler
        d = F6_2.a(Int.MAX_VALUE, null, null, 6)
        e = m0_2(1)
        // The completion handler is registered only when the scope's context has a job.
        val job = scope.L().I(Os.A_2.b) as Os.m0_2?
        job?.C(B3.m0_2(completionHandler, this))
    }

    constructor(coroutineContext: CoroutineContext, paymentMethod: k3_2, callback: g0_2) {
        this.a = 25
        c = callback
        val details = paymentMethod.h
        d = details?.a ?: zj.r_2.Unknown
        b = details?.h
        val scope = Os.G_2.b(coroutineContext + Os.G_2.d())
        e = scope
        Os.i_2.b(scope, null, null, zh.n(this, null), 3)
    }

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

    constructor(context: ReactApplicationContext) {
        a = 18
        b = context.applicationContext
        d = j4.E_2.a
    }

    /**
     * `c` refers to this object itself.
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

    constructor(loader: f6.e_2, signature: `as`.u_2) {
        a = 12
        e = loader
        a = 12
        d = loader
        b = signature
        c = ArrayList<Any?>()
    }

    /**
     * Kinds 7 and 11 build their own containers. Any other kind leaves `b`..`d` null and only a
     * deque in `e`.
     */
    constructor(kind: Int, marker: Byte) {
        a = kind
        when (kind) {
            7 -> {
                b = C0.f_2<Any?, Any?>(0)
                c = SparseArray<Any?>()
                d = C0.w_2(null)
                e = C0.f_2<Any?, Any?>(0)
            }

            11 -> {
                b = Pools.SimplePool<Any>(10)
                c = h0_2<Any?, Any?>(0)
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

    constructor(context: Context, callback: ActionMode.Callback) {
        a = 21
        c = context
        b = callback
        d = ArrayList<Any?>()
        e = h0_2<Menu, Menu>(0)
    }

    /**
     * In the kind-23 constructors exactly one of `b`..`e` is non-null: signature, cipher, MAC, or
     * credential.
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
     * Null items are replaced with `E0_2.e`, so `b` is never null.
     */
    constructor(items: E0_2?, state: f6.t_2, handler: l1_2, options: p5.t_2) {
        a = 15
        b = if (items != null) {
            S_2.o(items)
        } else {
            E0_2.e
        }
        c = state
        d = handler
        e = options
    }

    /**
     * `d` starts empty and is filled lazily by `x`.
     */
    constructor(packages: ArrayList<*>, context: n9.f_2) {
        a = 20
        b = packages
        c = context
        d = HashMap<String, ViewManager<*, *>>()
    }
}

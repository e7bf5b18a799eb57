/*
 * Keeps one integer kind, set by whichever constructor built the instance, and two untyped slots,
 * target and extra, whose contents depend on that kind. Each method casts the slots to the types
 * it expects, so a method works only on an instance built for the matching kind, and a mismatch
 * fails at the cast. The groups of methods cover several jobs: location updates through a
 * LocationManager with a map of wrapped callbacks, a pending text edit that is merged or pushed
 * onto a bounded undo stack, a dependency query on a work database, and camera stream spec
 * resolution. Loader dumping, wake lock handling and value-map checks use the same slots, and
 * several interface methods simply delegate to one slot.
 */
package app.dispatch6

import C0.i0_2
import C0.y_2

import D.V0_2
import D.x0_2

import H0.H0_2

import M0.C0_2
import M0.G0_2
import M0.O_2
import M0.u0_2

import N.E_2
import N.N0_2

import T.G_2
import T.T0_2
import T.Z0_2
import T.a1_2
import T.b0
import T.g1_2
import T.j1_2
import T.z_2

import U0.q0_2

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.IBinder
import android.os.Looper
import android.os.Messenger
import android.os.PowerManager
import android.os.RemoteException
import android.util.Log
import android.util.Pair
import android.util.Range
import android.util.Size
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.lifecycle.F_2
import androidx.lifecycle.y0_2
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl

import com.facebook.soloader.A_2
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.Task

import dr.D_2

import er.B_2

import app.account.ui.d3_2
import app.account.ui.g4_2

import java.io.File
import java.io.FileDescriptor
import java.io.PrintWriter
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap

import app.ui.support.D5_2
import app.ui.support.a5_2

import app.core4.N2_2
import app.core4.w3_2

import app.search.l1_2

import app.ui4.C_2

import app.generated.q7_2

import y.Q_2
import y.S_2
import y.U_2
import y.v_2

import app.compose.o0_2

// The meaning of target and extra depends on kind.
class MultiHolder : Ac.k_2, L1.k_2, T9.b_2, a8.j_2, rb.b_2, e4.h_2, Ma.o_2, o4.s_2, G0_2, xb.d_2 {

    /**
     * Fixed at construction. The constructors below assign kinds 0, 6, 9, 10, 13, 15, 20, 23, 24
     * and 28 themselves; three constructors take any value from the caller.
     */
    @JvmField
    val kind: Int
    /**
     * Primary object for the current kind. It is read without type checks, so it must hold what
     * the calling method casts it to.
     */
    @JvmField
    var target: Any? = null
    /**
     * Secondary object for the current kind. Unlike kind, some methods replace it after
     * construction: addPoint grows it, requestLocationUpdates2 creates it on first use, and
     * getWakeLock and applyValues store into it.
     */
    @JvmField
    var extra: Any? = null

    /**
     * Leaves extra null, so any method that reads extra needs it assigned before the call.
     */
    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Only kind is set; target and extra both stay null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Sets all three fields directly, for callers that already hold both slot values.
     */
    constructor(target: Any?, kind: Int, extra: Any?) {
        this.kind = kind
        this.target = target
        this.extra = extra
    }

    /**
     * Picks a slot by the binder's interface descriptor. A platform messenger is wrapped into
     * target, and the compat descriptor is wrapped by Ja.g_2 into extra. Exactly one slot is
     * non-null after either branch; reading the descriptor can itself throw RemoteException.
     */
    @Throws(RemoteException::class)
    constructor(msgSrc: IBinder) {
        this.kind = 6
        val interfaceDescriptor = msgSrc.interfaceDescriptor
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            this.target = Messenger(msgSrc)
            this.extra = null
        } else if (Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
            this.extra = Ja.g_2(msgSrc)
            this.target = null
        } else {
            // Any other descriptor, null included, is logged and rejected with RemoteException, so
            // no instance with both slots empty is returned.
            Log.w("MessengerIpcClient", "Invalid interface descriptor: " + interfaceDescriptor.toString())
            throw RemoteException()
        }
    }

    /**
     * Kind 9 backs the name=value listing printed by toString. The instance is passed to Oa.D_2.g
     * before it is stored, and its simple class name later heads the output.
     */
    constructor(instance: Any?) {
        this.kind = 9
        Oa.D_2.g(instance)
        this.extra = instance
        this.target = ArrayList<Any?>()
    }

    constructor(fileSourceFactory: km.a_2) {
        this.kind = 24
        this.target = fileSourceFactory
        // Four state specs. A negative attribute means "state absent". In Android state-set
        // matching an empty spec matches any state, so placing it last makes it the fallback.
        this.extra = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_selected),
            intArrayOf(android.R.attr.state_focused),
            intArrayOf()
        )
    }

    /**
     * Kind 0 serves getWorkSpecIdsForPrerequisite, which reads target as the database.
     */
    constructor(resource: WorkDatabase_Impl) {
        this.kind = 0
        this.target = resource
        this.extra = b_2(resource, false, 0)
    }

    /**
     * Kind 23 backs the text-edit pair. mergeTextChange and flushPendingValue read extra as the
     * holder of the pending edit and target as the manager with undo and redo stacks.
     */
    constructor(fileSource: m1.d_2, builder: m1.e_2) {
        this.kind = 23
        this.target = builder
        this.extra = y1.g_2.y(fileSource)
    }

    /**
     * Kind 13 is what toString and dumpLoaders expect. target is the owner, and extra is the
     * X3.d_2 instance fetched from a provider built from the factory and U3.a_2.b.
     */
    constructor(owner: F_2, factory: y0_2) {
        this.kind = 13
        this.target = owner
        val defaultCreationExtras = U3.a_2.b
        val viewModelProvider = com.google.firebase.messaging.u_2(factory, X3.d_2.c, defaultCreationExtras)
        val modelClass = ib.a5_2.f(X3.d_2::class.java)
        // The lookup key is the default-key prefix plus the canonical class name. Local and
        // anonymous classes have no canonical name, so they are rejected before any lookup.
        val canonicalName = modelClass.g() ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        this.extra = viewModelProvider.z("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", modelClass) as X3.d_2
    }

    constructor(intentFirstConfirmationInterceptorFactory: Pj.U_2, logger: Ch.f_2) {
        this.kind = 10
        this.target = intentFirstConfirmationInterceptorFactory
        this.extra = logger
    }

    /**
     * Kind 20 pairs with i(), which builds its result from extra as the factory and target as the
     * l1_2 value created here.
     */
    constructor(factory: mt.h_2) {
        this.kind = 20
        this.extra = factory
        this.target = l1_2(21)
    }

    /**
     * Only kinds 4, 8, 17 and 22 get dedicated slot contents. Every other value falls to the else
     * branch, including numbers that other constructors assign.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> {
                this.target = c7.d_2()
                this.extra = y_2(16)
            }
            8 -> {
                this.target = ArrayList<Any?>()
                // Five NaN slots, paired with the empty list in target for addPoint. Slots not yet
                // written keep NaN.
                val fArr = FloatArray(5)
                for (i1 in 0..4) {
                    fArr[i1] = Float.NaN
                }
                this.extra = fArr
            }
            17 -> {
                this.target = IntArray(4)
                val s0Arr = arrayOf(ar.s_2(), ar.s_2())
                this.extra = s0Arr
            }
            22 -> {
                // Kind 22 is the shape applyValues expects: a map of key lists in target, and the
                // current values in extra.
                this.target = HashMap<Any?, Any?>()
                this.extra = h4.b_2.b
            }
            else -> {
                this.target = V0_2()
                this.extra = D5_2.e(er.u_2.a)
            }
        }
    }

    /**
     * Kind 15 leaves extra null, yet resolveSuggestedSpecs reads extra as the combination table
     * and throws IllegalStateException when it is null. extra has to be assigned before that call.
     */
    constructor(classes: v_2) {
        this.kind = 15
        this.target = classes
        this.extra = null
    }

    /**
     * Kind 28 serves b(), which calls into extra. target wraps the same store in O_2.
     */
    constructor(loaderStore: r_2) {
        this.kind = 28
        this.extra = loaderStore
        this.target = O_2(1, loaderStore)
    }

    /**
     * Appends "name=value" to the target list, sizing the builder to exactly name length + 1 +
     * value length. For example, name "id" and value 7 give "id=7", and a null value gives
     * "id=null" because toString on null yields "null".
     */
    fun appendKeyValue(value: Any?, name: String) {
        val size1 = name.length
        val replace1 = value.toString()
        val size2 = replace1.length
        val element = A.h_2.p(StringBuilder(size1 + 1 + size2), name, "=", replace1)
        (this.target as ArrayList<Any?>).add(element)
    }

    /**
     * target and extra are kept as parallel arrays: the value for the n-th point sits at float
     * index n-1.
     */
    fun addPoint(point: q7_2, f: Float) {
        val oVar = this.target as ArrayList<Any?>
        oVar.add(point)
        // Grows to two slots more than needed. Example: the sixth point on a five-slot array
        // copies it to length 8. Arrays.copyOf pads the new slots with 0f rather than NaN.
        if ((this.extra as FloatArray).size < oVar.size) {
            this.extra = Arrays.copyOf(this.extra as FloatArray, oVar.size + 2)
        }
        (this.extra as FloatArray)[oVar.size - 1] = f
    }

    /**
     * Runs r_2.c with a C_2 wrapping this instance. When that call reports COROUTINE_SUSPENDED,
     * the marker is handed back unchanged so the caller suspends too; otherwise D_2.a is returned.
     */
    override fun b(collector: H0_2, m2: C0_2, u0_1: u0_2): Any? {
        val result = (this.extra as r_2).c(collector, C_2(this, m2, null), u0_1)
        if (result === jr.a_2.COROUTINE_SUSPENDED) {
            return result
        }
        return D_2.a
    }

    /**
     * Records o on extra through q before delegating, so the record happens even if the delegate
     * throws.
     */
    override fun d(o: Any?, bitmap: l7.b_2?): l7.b_2? {
        (this.extra as a8.l_2).q(o)
        return (this.target as a8.j_2).d(o, bitmap)
    }

    /**
     * Wraps the target's result together with the list held in extra; k() does the same for its
     * own delegate call.
     */
    override fun h(): z4.o_2 {
        return o5.a_2((this.target as o4.s_2).h(), this.extra as List<Nothing>)
    }

    /**
     * Registers one listener per callback. The wrapper is kept in extra keyed by the callback, so
     * registering the same callback twice reuses its wrapper and removeLocationCallback can find
     * it later. Both arguments are checked before any state changes.
     */
    fun requestLocationUpdates2(
        request: Xt.c_2?,
        callback: Xt.a_2?,
        looper: Looper?
    ) {
        if (request == null) {
            throw NullPointerException("request == null")
        } else if (callback == null) {
            throw NullPointerException("callback == null")
        }

        val engine = this.target as e_2
        if (this.extra as ConcurrentHashMap<*, *>? == null) {
            // The wrapper map is created on the first request only.
            this.extra = ConcurrentHashMap<Any?, Any?>()
        }
        val wrapperCallbacks = this.extra as ConcurrentHashMap<Any?, Any?>
        var wrapperCallback = wrapperCallbacks[callback]
        if (wrapperCallback == null) {
            wrapperCallback = Xt.e_2(callback)
        }
        wrapperCallbacks[callback] = wrapperCallback

        // A null looper means updates are delivered on the main thread.
        val looper_ = looper ?: Looper.getMainLooper()
        val listener = wrapperCallback as LocationListener
        val locationManager = engine.a as LocationManager
        val criteria = Criteria()
        criteria.accuracy = 1
        criteria.isCostAllowed = true
        criteria.powerRequirement = 3
        // Asks for the best enabled provider matching the criteria. When none is enabled the
        // passive provider is used; the chosen name is stored in engine.b for the check below.
        val bestProvider = locationManager.getBestProvider(criteria, true)
        val provider = bestProvider ?: "passive"
        engine.b = provider
        (engine.a as LocationManager).requestLocationUpdates(provider, 1000L, request.a, listener, looper_)
        // With GPS selected, network updates are requested as well.
        if ((engine.b as String) == "gps") {
            // If network updates cannot be requested, the exception is printed and ignored, and
            // the GPS registration stays in place.
            try {
                (engine.a as LocationManager).requestLocationUpdates("network", 1000L, request.a, listener, looper_)
            } catch (exception: IllegalArgumentException) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * Walks every provider, including disabled ones. Each provider's last fix is offered to w3_2.a
     * together with the best so far, and it replaces the best only when that check passes.
     */
    fun getLastKnownLocation(callback: Xt.a_2?) {
        if (callback == null) {
            throw NullPointerException("callback == null")
        }

        val locationManager = (this.target as e_2).a as LocationManager
        var lastLocation: Location? = null
        for (provider in locationManager.allProviders) {
            // Only IllegalArgumentException is caught per provider; that provider is logged and
            // skipped, and the loop continues.
            val location = try {
                locationManager.getLastKnownLocation(provider)
            } catch (exception: IllegalArgumentException) {
                Log.e("AndroidLocationEngine", exception.toString())
                null
            }
            if (location == null || !w3_2.a(location, lastLocation)) {
                continue
            }
            lastLocation = location
        }
        // The result reaches the callback as a one-element list through w. When no provider had a
        // fix, d receives an exception instead, so exactly one of the two is called.
        if (lastLocation != null) {
            val locationList = ArrayList<Location>()
            locationList.add(lastLocation)
            callback.w(Xt.d_2(locationList))
        } else {
            // No provider returned a location
            callback.d(Exception(
                "Last location unavailable"
            ))
        }
    }

    /**
     * Removes the wrapper mapped to this callback and unregisters it. removeUpdates drops every
     * registration of that listener, so the extra network registration made alongside GPS goes as
     * well. An unknown callback, or one passed before any request, does nothing.
     */
    fun removeLocationCallback(callback: Xt.a_2?) {
        if (callback == null) {
            throw NullPointerException("callback == null")
        }

        val engine = this.target as e_2
        val wrapperCallbacks = this.extra as ConcurrentHashMap<Any?, Any?>?
        val listener = (if (wrapperCallbacks != null) wrapperCallbacks.remove(callback) else null) as LocationListener?
        if (listener != null) {
            (engine.a as LocationManager).removeUpdates(listener)
        }
    }

    /**
     * Removes the completion source held in extra from pcVar.e. It holds pcVar.f as the lock, so
     * the removal is serialized with any other code synchronizing on that object.
     */
    override fun onComplete(task: Task<*>) {
        val pcVar: pc.n = this.target as pc.n
        val iVar = this.extra as xb.i_2
        synchronized(pcVar.f) {
            pcVar.e.remove(iVar)
        }
    }

    override fun g(m: Tg.m): Boolean {
        return (this.target as a8.j_2).g(m)
    }

    /**
     * Forwards to the client's C with target, the LocationRequest in extra, and the completion
     * source cast to xb.i_2.
     */
    override fun accept(client: Any?, completionSource: Any?) {
        val i_2 = completionSource as xb.i_2
        val locationClient = client as gb.m
        val api: La.d_2 = gb.d_2.k
        locationClient.C(this.target as J6.q_2, this.extra as LocationRequest, i_2)
    }

    /**
     * Uses target as a two-argument function. j(), by contrast, uses extra as a one-argument
     * function, so the two need different slot contents.
     */
    override fun e(a: L1.c_2, p2: Any?): Any? {
        return (this.target as Function2<Any?, Any?, Any?>).invoke(a, p2)
    }

    override fun j(p: Any?): Any? {
        return (this.extra as Function1<Any?, Any?>).invoke(p)
    }

    override fun i(): e4.i_2 {
        return f4.a_2(this.extra as mt.h_2, this.target as l1_2)
    }

    override fun c(num: h7.f_2): Int {
        return (this.target as a8.j_2).c(num)
    }

    override fun k(o_2: o4.o_2, i: o4.l_2): z4.o_2 {
        return o5.a_2((this.target as o4.s_2).k(o_2, i), this.extra as List<Nothing>)
    }

    /**
     * Shows the bitmap and makes the image view visible with Android's value 0. The layout gets 4,
     * which hides it but keeps its space.
     */
    override fun a(bitmap: Bitmap) {
        (this.target as ImageView).apply {
            setImageBitmap(bitmap)
            visibility = 0
        }
        (this.extra as RelativeLayout).visibility = 4
    }

    /**
     * Checks that the application's base APK file exists. If it is missing, the message goes to
     * extra's z and a soloader exception is thrown with the original link error as its cause. If
     * it exists, the method logs and returns false.
     */
    override fun f(e: UnsatisfiedLinkError, supSO_3: Array<A_2>): Boolean {
        val applicationInfo = (this.target as Context).applicationInfo
        val sourceDir = applicationInfo.sourceDir
        return if (!File(sourceDir).exists()) {
            val message = W3.d_2.s("Base apk does not exist: ", sourceDir, ". ")
            (this.extra as Bt.u_2).z(message)
            throw com.facebook.soloader.u_2(message.toString(), e)
        } else {
            Log.w("soloader.recovery.CheckBaseApkExists", "Base apk exists: $sourceDir")
            false
        }
    }

    /**
     * Moves the pending edit into the undo history and then clears it. The edit is read through
     * M1.u_2 helpers, and the finally block restores the previous state even when the read throws.
     */
    fun flushPendingValue() {
        val o_2: o0_2 = this.extra as o0_2
        val snapshot = M1.u_2.e()
        val readObserver = snapshot?.e()
        val previous = M1.u_2.h(snapshot)
        val dVar = try {
            o_2.value as m1.d_2?
        } finally {
            M1.u_2.k(snapshot, previous, readObserver)
        }
        if (dVar != null) {
            val manager = this.target as m1.e_2
            val undoStack = manager.b
            val redoStack = manager.c
            // A new edit discards everything that could be redone.
            redoStack.clear()
            // Removes from undoStack through er.s_2.u until undo + redo ≤ a - 1, leaving room for
            // one push. Example: with a = 3, an undo stack of 3 and redo emptied above, it trims
            // to 2 and the push brings it back to 3.
            while (true) {
                val size = undoStack.size
                if (redoStack.size + size <= manager.a - 1) {
                    break
                }
                er.s_2.u(undoStack)
            }
            undoStack.add(dVar)
        }
        // Cleared even when nothing was pending, so a second flush in a row pushes nothing.
        o_2.value = null
    }

    /**
     * Returns the work spec ids that depend on the given prerequisite, one entry per row. A null
     * column value stays null in the list, and no matching rows give an empty list.
     */
    fun getWorkSpecIdsForPrerequisite(prerequisiteId: String?): ArrayList<String?> {
        val workDatabase_Impl: WorkDatabase = this.target as WorkDatabase_Impl
        val p_ = A5.p_2.d(
            1,
            "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?"
        )
        // The null branch calls p0 on position 1, and the other branch calls U with the id.
        if (prerequisiteId == null) {
            p_.p0(1)
        } else {
            p_.U(1, prerequisiteId)
        }
        // b() is called on the database before the query runs.
        workDatabase_Impl.b()
        val query: Cursor = d3_2.b(workDatabase_Impl, p_, false)
        try {
            val arrayList = ArrayList<String?>(query.count)
            while (query.moveToNext()) {
                val str = if (query.isNull(0)) null else query.getString(0)
                arrayList.add(str)
            }
            return arrayList
        } finally {
            query.close()
            p_.e()
        }
    }

    fun onSessionClosed(cameraId: String) = notifyCaptureSessionEvent { it.onClosed(target as V0_2) }

    /**
     * Calls each callback held in the list extra.a, in list order, on the caller's thread, passing
     * target as the session. Being inline, the lambda passed by each onSession method is expanded
     * in place.
     */
    private inline fun notifyCaptureSessionEvent(
        callback: (CameraCaptureSession.StateCallback) -> Unit
    ) {
        for (entry in (extra as Ns.d_2).a as List<CameraCaptureSession.StateCallback>) {
            callback(entry)
        }
    }

    fun onSessionConfigureFailed(cameraId: String) = notifyCaptureSessionEvent { it.onConfigureFailed(target as V0_2) }

    fun onSessionConfigured(cameraId: String) = notifyCaptureSessionEvent { it.onConfigured(target as V0_2) }

    /**
     * Holds at most one pending edit. A new edit either extends the pending one or forces it into
     * the undo history through flushPendingValue and takes its place. The pending value is read
     * with the same snapshot handling as in flushPendingValue.
     */
    fun mergeTextChange(entity: m1.d_2) {
        val pending: o0_2 = this.extra as o0_2
        val toInsert: String = entity.c
        val snapshot = M1.u_2.e()
        val readObserver = snapshot?.e()
        val previous = M1.u_2.h(snapshot)
        val current = try {
            pending.value as m1.d_2?
        } finally {
            M1.u_2.k(snapshot, previous, readObserver)
        }

        // With nothing pending, the new edit is stored as is and no merge rules apply.
        if (current == null) {
            pending.setValue(entity)
            return
        }

        val currentMergeable = current.g
        val currentDeleted = current.b
        val currentInserted = current.c
        val currentIndex = current.a
        val currentType = current.h
        var merged: m1.d_2? = null
        if (currentMergeable) {
            val entityMergeable = entity.g
            val entityDeleted = entity.b
            val entityIndex = entity.a
            if (entityMergeable) {
                val time = entity.f
                val previousTime = current.f
                // Only edits made within five seconds of each other, without line breaks, are merged.
                if (time >= previousTime && time - previousTime < 5000 && currentInserted != "\n"
                    && currentInserted != "\r\n" && toInsert != "\n"
                    && toInsert != "\r\n" && currentType == entity.h
                ) {
                    // Typing that continues where the last insert ended is merged. Example: "ab"
                    // inserted at 4 ends at 6, so a next insert at 6 merges into one insert
                    // starting at 4.
                    if (currentType == m1.b_2.Insert && currentInserted.length + currentIndex == entityIndex) {
                        merged = m1.d_2(current.a, "", W3.d_2.C(currentInserted, toInsert), current.d, entity.e, current.f, false, 64)
                    } else if (currentType == m1.b_2.Delete && current.a() == entity.a()
                        && (current.a() == m1.a_2.Start || current.a() == m1.a_2.End)
                    ) {
                        // Here the new deletion ends exactly where the pending one began. Example:
                        // pending start 5, new deletion of 2 chars at 3, and 3 + 2 = 5, so the
                        // merged deletion starts at 3 with the new text placed first.
                        if (currentIndex == entityDeleted.length + entityIndex) {
                            merged = m1.d_2(entity.a, W3.d_2.C(entityDeleted, currentDeleted), "", current.d, entity.e, current.f, false, 64)
                        } else {
                            val startIndex = current.a
                            // Here both deletions start at the same index. The start is kept and
                            // the pending deleted text comes first.
                            if (startIndex == entityIndex) {
                                merged = m1.d_2(startIndex, W3.d_2.C(currentDeleted, entityDeleted), "", current.d, entity.e, current.f, false, 64)
                            }
                        }
                    }
                }
            }
        }

        if (merged != null) {
            pending.setValue(merged)
            return
        }

        // Any edit that does not merge closes the pending one before replacing it.
        flushPendingValue()
        pending.setValue(entity)
    }

    override fun apply_2(o: Any?): Any? {
        return ((target as Ad.c_2).b as Ac.k_2).apply_2(o)
    }

    /**
     * Kind 9 prints the class name of the stored instance, then the entries joined by ", ".
     * Example: "Foo{a=1, b=2}". Kind 13 prints "LoaderManager{hash in OwnerClass{hash}}". Every
     * other kind falls back to the default form.
     */
    override fun toString(): String {
        when (this.kind) {
            9 -> {
                val builder = StringBuilder(100)
                builder.append(extra!!.javaClass.simpleName).append('{')
                val entries = target as ArrayList<*>
                val size = entries.size
                for (index in 0 until size) {
                    builder.append(entries[index] as String)
                    if (index < size - 1) {
                        builder.append(", ")
                    }
                }
                return builder.append('}').toString()
            }
            13 -> {
                val builder = StringBuilder(128)
                builder.append("LoaderManager{")
                builder.append(Integer.toHexString(System.identityHashCode(this)))
                builder.append(" in ")

                val owner = target as F_2
                val ownerClass = owner.javaClass
                builder.append(ownerClass.simpleName)
                builder.append("{")
                val hashCode = Integer.toHexString(System.identityHashCode(ownerClass))
                builder.append(hashCode)
                builder.append("}}")
                return builder.toString()
            }
        }
        return super.toString()
    }

    /**
     * Prints nothing when the loader list in extra is empty. Otherwise each loader gets a header
     * line, fixed mId and mArgs lines printing 0 and null, then its own dump at a deeper indent.
     * mCallbacks and mDeliveredData appear only when info.n is set.
     */
    fun dumpLoaders(str: String, fileDescriptor: FileDescriptor?, printWriter: PrintWriter, strArr: Array<String>?) {
        val lm: i0_2 = (extra as X3.d_2).a

        if (lm.f() > 0) {
            printWriter.print(str)
            printWriter.println("Loaders:")
            val nestedStr = str + "    "
            for (index in 0 until lm.f()) {
                val info = lm.g(index) as X3.a_2
                printWriter.print(str)
                printWriter.print("  #")
                printWriter.print(lm.d(index))
                printWriter.print(": ")
                printWriter.println(info.toString())
                printWriter.print(nestedStr)
                printWriter.print("mId=")
                printWriter.print(0)
                printWriter.print(" mArgs=")
                printWriter.println(null as Any?)
                printWriter.print(nestedStr)
                printWriter.print("mLoader=")
                val loader: Y3.b_2 = info.l
                printWriter.println(loader)
                loader.d("$nestedStr  ", fileDescriptor, printWriter, strArr)

                if (info.n != null) {
                    printWriter.print(nestedStr)
                    printWriter.print("mCallbacks=")
                    printWriter.println(info.n)
                    val loaderObserver = info.n as X3.b_2
                    printWriter.print("$nestedStr  ")
                    printWriter.print("mDeliveredData=")
                    printWriter.println(loaderObserver.b)
                }

                printWriter.print(nestedStr)
                printWriter.print("mData=")
                // mData prints either "null" or the data's simple class name with an identity
                // hash. mStarted is true when info.c is above zero.
                val data = info.d()
                val builder = StringBuilder(64)
                if (data == null) {
                    builder.append("null")
                } else {
                    val dataClass = data.javaClass
                    builder.append(dataClass.simpleName)
                    builder.append("{")
                    builder.append(Integer.toHexString(System.identityHashCode(dataClass)))
                    builder.append("}")
                }
                printWriter.println(builder.toString())
                printWriter.print(nestedStr)
                printWriter.print("mStarted=")
                printWriter.println(info.c > 0)
            }
        }
    }

    /**
     * Builds stream specs for already attached and newly requested use cases. Attached use cases
     * are turned back into surface descriptions, and new ones get merged configs with candidate
     * sizes. Then session type, dynamic range, frame rate, stabilization and JPEG_R rules are
     * checked before support.p resolves everything. With no new use cases the limit is
     * Int.MAX_VALUE and only the attached specs are returned.
     */
    fun resolveSuggestedSpecs(
        cameraMode: Int,
        cameraInfoInternal: G_2,
        newUseCases: ArrayList<*>,
        attachedUseCases: ArrayList<*>,
        cameraConfig: z_2,
        targetFrameRate: Range<*>,
        isFeatureComboInvocation: Boolean
    ): Z.h_2 {
        val attachedSurfaces = ArrayList<Any?>()
        val cameraId: String = cameraInfoInternal.c()
        val attachedStreamSpecs = LinkedHashMap<N0_2, T.n>()
        val surfaceToUseCase = LinkedHashMap<T.e_2, N0_2>()

        // Every attached use case must already have a stream spec and a resolution, otherwise
        // IllegalArgumentException is thrown. Its surface config is recomputed by support.q for
        // this camera id.
        for (useCase in attachedUseCases as ArrayList<N0_2>) {
            val streamSpec: T.n =
                useCase.j ?: throw IllegalArgumentException("Attached stream spec cannot be null for already attached use cases.")

            val combinations = this.extra as y.p_2? ?: throw IllegalStateException("Required value was null.")
            val imageFormat: Int = useCase.i.n()
            val size: Size =
                useCase.d() ?: throw IllegalArgumentException("Attached surface resolution cannot be null for already attached use cases.")
            val dynamicRange: T0_2 = useCase.i.P()
            val knownCamera = (combinations.d as Map<*, *>).containsKey(cameraId)
            g4_2.a("No such camera id in supported combination list: $cameraId", knownCamera)
            // The table lookup is done under combinations.c, and an unknown camera id throws even
            // after the check above.
            val support = synchronized(combinations.c) {
                (combinations.d as Map<*, *>)[cameraId] as U_2?
            } ?: throw IllegalArgumentException("No such camera id in supported combination list: $cameraId")
            val surfaceConfig: Z0_2 = support.q(cameraMode, imageFormat, size, dynamicRange)
            val inputFormat: Int = useCase.i.n()
            val resolution: Size = useCase.d()!!
            val streamDynamicRange: E_2 = streamSpec.c
            val captureTypes = ArrayList<Any?>()
            // A use case of type h0.d_2 contributes the capture type of each child in useCase.s.a.
            // Any other use case contributes its own single type.
            if (useCase is h0.d_2) {
                for (child in useCase.s.a as HashSet<N0_2>) {
                    captureTypes.add(child.i.S())
                }
            } else {
                captureTypes.add(useCase.i.S())
            }

            val implementationOptions: b0 = streamSpec.f
            // Missing options default to session type 0, frame range T.n.h and strict fps false.
            val sessionType = useCase.i.f(g1_2.s0, 0) as Int
            val frameRate = useCase.i.f(g1_2.t0, T.n.h) as Range<*>?
                ?: throw IllegalArgumentException("Required value was null.")
            val strictFpsRequired = useCase.i.f(g1_2.u0, false) as Boolean
            val zslMode: Int = useCase.i.T(useCase.d()!!)
            val surface =
                T.e_2(surfaceConfig, inputFormat, resolution, streamDynamicRange, captureTypes, implementationOptions, sessionType, frameRate, strictFpsRequired, zslMode)
            attachedSurfaces.add(surface)
            surfaceToUseCase[surface] = useCase
            attachedStreamSpecs[useCase] = streamSpec
        }

        // The pair keeps the attached specs for the final merge. Its second half lets resolved
        // attached specs be mapped back to their use cases.
        val pair = Pair(attachedStreamSpecs, surfaceToUseCase)
        val surfaceMap: Map<T.e_2, N0_2> = pair.second
        val suggestedConfigs =
            Z.e_2.y(newUseCases, cameraConfig.f(z_2.S, j1_2.a) as j1_2, this.target as v_2, targetFrameRate)
        val cameraId2: String = cameraInfoInternal.c()
        val suggestedSpecs = LinkedHashMap<Any?, Any?>()

        val resolvedLimit: Int
        if (!newUseCases.isEmpty()) {
            val configToUseCase = LinkedHashMap<g1_2, N0_2>()
            val configToSizes = LinkedHashMap<g1_2, List<Size>>()

            var rect: Rect? = null
            // A NullPointerException from reading the sensor rect is swallowed, and the size
            // provider then gets a null sensor size.
            try {
                rect = cameraInfoInternal.h()
            } catch (_: NullPointerException) {
            }
            val sensorSize = if (rect != null) W.s_2.f(rect) else null
            val sizeProvider = M1.k_2(cameraInfoInternal, sensorSize)
            // Each new use case must have a suggested config. Its merged config maps back to the
            // use case and to its candidate sizes, and equal merged configs overwrite each other.
            for (useCase in newUseCases as ArrayList<N0_2>) {
                val suggested = suggestedConfigs[useCase] ?: throw IllegalArgumentException("Required value was null.")
                val configPair = suggested as Z.d_2
                val mergeConfigs: g1_2 = useCase.q(cameraInfoInternal, configPair.a, configPair.b)
                configToUseCase[mergeConfigs] = useCase
                configToSizes[mergeConfigs] = sizeProvider.f(mergeConfigs)
            }
            val videoStabilizationMode: V.b_2 = N2_2.b(newUseCases, q0_2(suggestedConfigs, 8, cameraInfoInternal))
            val combinations = this.extra as y.p_2? ?: throw IllegalStateException("Required value was null.")
            val attachedSurfaceList = ArrayList<T.e_2>(surfaceMap.keys)
            val useCasesFlag: Boolean = N2_2.a(newUseCases)
            val knownCamera = (combinations.d as Map<*, *>).containsKey(cameraId2)
            g4_2.a("No such camera id in supported combination list: $cameraId2", knownCamera)
            val support = synchronized(combinations.c) {
                (combinations.d as Map<*, *>)[cameraId2] as U_2?
            } ?: throw IllegalArgumentException("No such camera id in supported combination list: $cameraId2")
            val tracker: x0_2 = support.y_3
            // tracker.f is refreshed under tracker.c. support.v is then rebuilt with the tracker's
            // current size and the other fields of support.m(), or created through support.c()
            // when it is still null.
            synchronized(tracker.c) {
                tracker.f = tracker.a()
            }
            if (support.v == null) {
                support.c()
            } else {
                val currentSize = support.y_3.c()
                support.v = T.o_2(
                    support.m().a,
                    support.m().b,
                    currentSize,
                    support.m().d,
                    support.m().e,
                    support.m().f,
                    support.m().g,
                    support.m().h,
                    support.m().i
                )
            }
            val unspecifiedFrameRate = E.d_2.f
            val newConfigs = configToSizes.keys
            val attachedTypes = ArrayList<Int>(er.o_2.d(attachedSurfaceList, 10))
            for (surface in attachedSurfaceList) {
                attachedTypes.add(surface.g)
            }
            val newTypes = ArrayList<Int>(er.o_2.d(newConfigs, 10))
            for (config in newConfigs) {
                newTypes.add(config.f(g1_2.s0, 0) as Int)
            }
            // Attached types come first, then new ones. Example: [1, 1] is high speed, [1, 0]
            // throws, and an empty list is not high speed.
            val sessionTypes = er.n.c0(attachedTypes, newTypes)
            val isHighSpeed = sessionTypes.any { it == 1 }
            if (isHighSpeed && !sessionTypes.all { it == 1 }) {
                throw IllegalArgumentException("All sessionTypes should be high-speed when any of them is high-speed")
            }

            // High-speed sessions keep only the sizes the camera supports for high speed.
            val filteredSizes: MutableMap<g1_2, List<Size>>
            if (isHighSpeed) {
                val sizeFilter = support.C
                val candidates = E.d_2.a(er.n.s0(configToSizes.values))
                val supportedSizes = ArrayList<Any?>()
                // Candidate sizes from all configs are passed through E.d_2.a, and only those
                // listed in sizeFilter.e are kept. Each config then keeps its own sizes from that
                // set, so a config can end up with an empty list.
                for (candidate in candidates) {
                    if ((sizeFilter.e.value as List<*>).contains(candidate as Size)) {
                        supportedSizes.add(candidate)
                    }
                }
                val byConfig = LinkedHashMap<g1_2, List<Size>>(B_2.a(configToSizes.size))
                for ((key, value) in configToSizes) {
                    val kept = ArrayList<Size>()
                    for (element in value) {
                        if (supportedSizes.contains(element)) {
                            kept.add(element)
                        }
                    }
                    byConfig[key] = kept
                }
                filteredSizes = byConfig
            } else {
                filteredSizes = configToSizes
            }

            val configs: List<g1_2> = er.n.s0(filteredSizes.keys)
            val orderedIndices = ArrayList<Int>()
            val priorities = ArrayList<Int>()
            // Orders config indices by distinct priority, highest first, with ties kept in config
            // order. Example: priorities [0, 2, 0] give orderedIndices [1, 0, 2].
            for (config in configs) {
                val priority = config.f(g1_2.r0, 0) as Int
                if (!priorities.contains(priority)) {
                    priorities.add(priority)
                }
            }
            priorities.sort()
            priorities.reverse()
            for (priority in priorities) {
                for (config in configs) {
                    if (priority == config.f(g1_2.r0, 0) as Int) {
                        orderedIndices.add(configs.indexOf(config))
                    }
                }
            }
            val dynamicRanges = support.B.R(attachedSurfaceList, configs, orderedIndices)
            if (a5_2.e("CXCP")) {
                Log.d("CXCP", "resolvedDynamicRanges = $dynamicRanges")
            }
            // 4101 is ImageFormat.JPEG_R
            val hasJpegR = attachedSurfaceList.any { it.b == 4101 } || filteredSizes.keys.any { it.n() == 4101 }

            // All attached surfaces and new configs must agree on strict fps. The first value
            // seeds the check, any disagreement throws, and with no surfaces or configs the result
            // is false.
            var strictFpsRequired: Boolean? = null
            for (surface in attachedSurfaceList) {
                val required = surface.i
                if (strictFpsRequired != null && strictFpsRequired != required) {
                    throw IllegalStateException("All isStrictFpsRequired should be the same")
                }
                strictFpsRequired = required
            }
            for (config in configs) {
                val required = config.f(g1_2.u0, false) as Boolean
                if (strictFpsRequired != null && strictFpsRequired != required) {
                    throw IllegalStateException("All isStrictFpsRequired should be the same")
                }
                strictFpsRequired = required
            }
            val isStrictFps = strictFpsRequired ?: false

            // Folds every range into one through U_2.o, starting from T.n.h: attached surfaces
            // first, then new configs in priority order.
            var frameRate: Range<*>? = T.n.h
            for (surface in attachedSurfaceList) {
                frameRate = U_2.o(surface.h, frameRate, isStrictFps)
            }
            for (index in orderedIndices) {
                val config = configs[index]
                val configRange = config.f(g1_2.t0, T.n.h) as Range<*>?
                frameRate = U_2.o(configRange!!, frameRate, isStrictFps)
            }
            val isPreviewStabilization = videoStabilizationMode == V.b_2.PREVIEW
            if (a5_2.e("CXCP")) {
                Log.d(
                    "CXCP",
                    "getSuggestedStreamSpecifications: isPreviewStabilizationSupported = " + support.t +
                        ", isFeatureComboInvocation = " + isFeatureComboInvocation
                )
            }
            // Throws only when preview stabilization is requested, the camera lacks it and this is
            // a feature-combo call.
            if (isPreviewStabilization && !support.t && isFeatureComboInvocation) {
                throw IllegalArgumentException("Preview stabilization is not supported by the camera.")
            }
            frameRate!!
            // Bit depth is 10 when any resolved range has b == 10, else 8.
            val bitDepth = if (dynamicRanges.values.any { (it as E_2).b == 10 }) 10 else 8
            val settings = S_2(
                cameraMode, bitDepth, useCasesFlag, videoStabilizationMode, hasJpegR, isHighSpeed,
                isFeatureComboInvocation, false, frameRate, isStrictFps
            )
            // The initial settings are stored before the checking method is chosen, and each
            // branch below stores its adjusted copy again before resolving.
            support.t(settings)
            val rangeValues = dynamicRanges.values
            val checkingMethod: Q_2
            if (!isFeatureComboInvocation) {
                checkingMethod = Q_2.WITHOUT_FEATURE_COMBO
            } else {
                // Counts the features in play: the E_2.e range, an upper fps of exactly 60,
                // stabilization ON or PREVIEW, and JPEG_R. Example: JPEG_R with 60 fps gives 2, so
                // WITH_FEATURE_COMBO is used; stabilization alone gives 1, so the combo is tried
                // second.
                var featureCount = if (rangeValues.contains(E_2.e)) 1 else 0
                val upper = frameRate.upper as Int?
                if (upper != null && upper == 60) {
                    featureCount++
                }
                if (videoStabilizationMode == V.b_2.ON || videoStabilizationMode == V.b_2.PREVIEW) {
                    featureCount++
                }
                if (hasJpegR) {
                    featureCount++
                }
                checkingMethod = if (featureCount > 1) {
                    Q_2.WITH_FEATURE_COMBO
                } else if (featureCount == 1) {
                    Q_2.WITHOUT_FEATURE_COMBO_FIRST_AND_THEN_WITH_IT
                } else {
                    Q_2.WITHOUT_FEATURE_COMBO
                }
            }
            if (a5_2.e("CXCP")) {
                Log.d("CXCP", "resolveSpecsByCheckingMethod: checkingMethod = $checkingMethod")
            }
            val resolved: a1_2 = when (checkingMethod) {
                Q_2.WITHOUT_FEATURE_COMBO -> {
                    val updated = S_2.a(settings, false, null, 895)
                    support.t(updated)
                    support.p(updated, attachedSurfaceList, filteredSizes, configs, orderedIndices, dynamicRanges)
                }
                Q_2.WITH_FEATURE_COMBO -> {
                    if (isFeatureComboInvocation) {
                        val unspecifiedRange = T.n.h
                    }
                    val updated = S_2.a(settings, true, frameRate, 639)
                    support.t(updated)
                    support.p(updated, attachedSurfaceList, filteredSizes, configs, orderedIndices, dynamicRanges)
                }
                Q_2.WITHOUT_FEATURE_COMBO_FIRST_AND_THEN_WITH_IT -> {
                    // Only IllegalArgumentException from the first attempt triggers the retry with
                    // the feature combo enabled. A failure of the retry propagates.
                    try {
                        val updated = S_2.a(settings, false, null, 895)
                        support.t(updated)
                        support.p(updated, attachedSurfaceList, filteredSizes, configs, orderedIndices, dynamicRanges)
                    } catch (e: IllegalArgumentException) {
                        if (a5_2.e("CXCP")) {
                            Log.d(
                                "CXCP",
                                "Failed to find a supported combination without feature combo, trying again with feature combo",
                                e
                            )
                        }
                        val updated = S_2.a(settings, true, null, 895)
                        support.t(updated)
                        support.p(updated, attachedSurfaceList, filteredSizes, configs, orderedIndices, dynamicRanges)
                    }
                }
            }
            val configSpecs = resolved.a
            val attachedSpecs = resolved.b
            resolvedLimit = resolved.c
            // Every new use case must get a spec back. Resolved attached specs are kept only for
            // surfaces known from the attached use cases.
            for ((config, useCase) in configToUseCase) {
                val spec = configSpecs[config] ?: throw IllegalArgumentException("Required value was null.")
                suggestedSpecs[useCase] = spec
            }
            for ((surface, spec) in attachedSpecs) {
                if (surfaceMap.containsKey(surface)) {
                    val useCase = surfaceMap[surface] ?: throw IllegalArgumentException("Required value was null.")
                    suggestedSpecs[useCase] = spec
                }
            }
        } else {
            resolvedLimit = Int.MAX_VALUE
        }

        // The attached specs are combined with the new suggestions through er.A_2.i, and the
        // result is paired with the resolved limit.
        val allSpecs = er.A_2.i(pair.first as Map<*, *>, suggestedSpecs)
        return Z.h_2(resolvedLimit, allSpecs)
    }

    /**
     * Looks p up in target and reports the outcome on extra. A null result goes to o and a found
     * value goes to a.
     */
    override fun get(p: Any?): l7.b_2? {
        val b_2 = extra as a8.l_2
        val recycle = (target as a8.j_2).get(p)
        if (recycle == null) {
            b_2.o(p)
        } else {
            b_2.a(p)
        }
        return recycle
    }

    companion object {
        @JvmStatic
        fun getWakeLock(holder: MultiHolder, enabled: Boolean, stayAwake: Boolean) {
            synchronized(holder) {
                if (enabled && holder.extra as PowerManager.WakeLock? == null) {
                    if ((holder.target as Context).checkSelfPermission("android.permission.WAKE_LOCK") != 0) {
                        c4.a_2.n(
                            "WakeLockManager",
                            "WAKE_LOCK permission not granted, can't acquire wake lock for playback"
                        )
                        return
                    }

                    val powerManager: PowerManager? =
                        (holder.target as Context).getSystemService("power") as PowerManager?
                    if (powerManager == null) {
                        c4.a_2.n(
                            "WakeLockManager",
                            "PowerManager is null, therefore not creating the WakeLock."
                        )
                        return
                    }

                    holder.extra = powerManager.newWakeLock(
                        PowerManager.PARTIAL_WAKE_LOCK,
                        "ExoPlayer:WakeLockManager"
                    )
                        .apply { setReferenceCounted(false) }
                }

                // When disabled and no lock was ever created, there is nothing to release.
                val wakeLock: PowerManager.WakeLock = holder.extra as PowerManager.WakeLock? ?: return
                // Acquired without a timeout; it is held until a call with enabled or stayAwake
                // false releases it.
                if (enabled && stayAwake) {
                    wakeLock.acquire()
                } else {
                    wakeLock.release()
                }
            }
        }

        @JvmStatic
        fun applyValues(holder: MultiHolder, values: h4.b_2) {
            // Iterates a copy of the target map. Any entry with a non-null key throws
            // ClassCastException. For the null key, its key list is used to compare the new values
            // with the current ones, and a difference throws NullPointerException before extra is
            // replaced.
            for (entry in HashMap<Any?, Any?>(holder.target as Map<*, *>).entries) {
                if (entry.key != null) {
                    throw ClassCastException()
                }
                val keys = entry.value as List<*>
                if (filterKeys(values, keys) != filterKeys(holder.extra as h4.b_2, keys)) {
                    throw NullPointerException()
                }
            }
            holder.extra = values
        }

        // Copy of the values that keeps only the given keys.
        @JvmStatic
        fun filterKeys(values: h4.b_2, keys: List<*>): h4.b_2 {
            val all: Map<*, *> = values.a
            val map = HashMap<Any?, Any?>(all)
            val keySet = HashSet<Any?>(keys)
            // Removes from the copy while iterating the source keys, so the source map is never
            // changed. Example: values {a=1, b=2} with keys [a] give {a=1}, and listed keys absent
            // from values add nothing.
            for (key in all.keys as Set<String>) {
                if (!keySet.contains(key)) {
                    map.remove(key)
                }
            }
            return h4.b_2(map)
        }
    }
}

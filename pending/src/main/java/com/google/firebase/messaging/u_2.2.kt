/*
 * A multi-role class whose fields a to e mean something different for each kind, which each
 * constructor records in a. Kind 9 keeps a view model store, factory, default extras and a lock
 * object, and serves view models by key. Kind 12 collects annotation arguments for one member
 * signature and files them into the loader's map. Kind 16 keeps a dropdown's options with parallel
 * lists of their two string fields. Other members read fields set elsewhere: the recorder and its
 * audio output, the action-mode callback and its wrapper caches, and the account, scope and
 * options for an auth token call.
 */
package com.google.firebase.messaging

import Qm.H0_2
import androidx.lifecycle.n0_2
import androidx.lifecycle.q0_2
import androidx.lifecycle.t0_2
import androidx.lifecycle.v0_2
import androidx.lifecycle.x0_2
import androidx.lifecycle.y0_2
import app.ui.support.a5_2
import kotlin.reflect.KClass

import app.input.S0_2
import app.layout3.b0

import androidx.collection.SimpleArrayMap
import Ir.u0_2
import V6.Q0_2
import android.accounts.Account
import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.view.ActionMode
import android.view.Menu
import com.facebook.react.bridge.ReactApplicationContext
import com.google.android.gms.internal.auth.M_2

// More of u_2 (u_2.kt): the recorder's audio encoder callback (c, f, s), the view model provider
// over a view model store (kind 9, z), the action mode callback wrapper (kind 21: D, E, p), the member
// annotation visitor (kind 12: F, G, g, its constructor), the auth token call (a) and the dropdown
// config (kind 16: b, h, i, its constructor).
class u_2 :
    s0.l_2,
    Ea.d_2,
    `as`.r_2,
    b0 {
    override fun c(listener: dispatch.C_2) {
        (e as l0.G_2).J = listener
    }

    override fun f(event: s0.g_2) {
        val recorder = e as l0.G_2
        // Events reach the consumer in c only while the recorder's Z is null.
        if (recorder.Z == null) {
            (c as H0_2).accept(event)
        }
    }

    override fun s(data: s0.h_2) {
        val outputOptions = d as l0.h_2
        val recorder = e as l0.G_2
        if (recorder.K == l0.A_2.DISABLED) {
            data.close()
            throw AssertionError("Audio is not enabled but audio encoded data is being produced.")
        }
        // With no muxer in D yet, the data is cached unless the recording is stopping. If X is
        // set, the muxer is then started through I. In every branch the data is closed before
        // returning.
        if (recorder.D == null) {
            if (!recorder.s) {
                recorder.Y_3.b(s0.f_2(data))
                if (recorder.X != null) {
                    a5_2.a("Recorder", "Received audio data. Starting muxer...")
                    recorder.I(outputOptions)
                } else {
                    a5_2.a("Recorder", "Cached audio data while we wait for video keyframe before starting muxer.")
                }
            } else {
                a5_2.a("Recorder", "Drop audio data since recording is stopping.")
            }
            data.close()
            return
        }
        try {
            recorder.P(data, outputOptions)
        } catch (failure: Throwable) {
            try {
                data.close()
            } catch (closeFailure: Throwable) {
                failure.addSuppressed(closeFailure)
            }
            throw failure
        }
        data.close()
    }

    /**
     * Runs under the lock in e. A stored model of the requested class is reused. Otherwise a new
     * one is created and replaces the stored entry.
     */
    fun <T : t0_2> z(key: String, modelClass: KClass<T>): T {
        var viewModel: t0_2?
        synchronized(e as W3.c_2) {
            val store = b as y0_2
            viewModel = store.a[key] as t0_2?
            if (modelClass.isInstance(viewModel)) {
                val factory = c as v0_2
                if (factory is q0_2) {
                    val lifecycle = factory.d
                    if (lifecycle != null) {
                        // A reused model is passed to n0_2.a together with the factory's e and its
                        // lifecycle.
                        n0_2.a(viewModel!!, factory.e!!, lifecycle)
                    }
                }
            } else {
                val extras = U3.d_2(d as U3.c_2)
                // The extras start from the defaults in d and get the key under x0_2.b.
                extras.a[x0_2.b] = key
                val factory = c as v0_2
                // Creation tries h first, then f, then g, each time when the previous factory
                // method throws AbstractMethodError.
                val created: t0_2 = try {
                    factory.h(modelClass, extras)
                } catch (error: AbstractMethodError) {
                    try {
                        factory.f(modelClass.java, extras)
                    } catch (fallbackError: AbstractMethodError) {
                        factory.g(modelClass.java)
                    }
                }
                viewModel = created
                val previous = (b as y0_2).a.put(key, created) as t0_2?
                previous?.`clear$lifecycle_viewmodel`()
            }
        }
        return viewModel as T
    }

    constructor(
        store: y0_2,
        factory: v0_2,
        defaultExtras: U3.c_2
    ) {
        a = 9
        b = store
        c = factory
        d = defaultExtras
        e = W3.c_2()
    }

    fun D(actionMode: u0_2, menuItem: q.n): Boolean {
        // The mode is wrapped through p and the item through q.s_2 with the context in c before
        // reaching the callback in b.
        return (b as ActionMode.Callback).onActionItemClicked(
            p(actionMode),
            q.s_2(c as Context, menuItem),
        )
    }

    fun E(actionMode: u0_2, menu: Menu): Boolean {
        val callback = b as ActionMode.Callback
        val wrapperHelper = p(actionMode)
        val menuWrappers = e as SimpleArrayMap<Menu, Menu>
        // One wrapper is kept per menu in e, so repeated calls for the same menu reuse it.
        var menuWrapper = menuWrappers[menu]
        if (menuWrapper == null) {
            menuWrapper = q.A_2(c as Context, menu as q.l_2)
            menuWrappers.put(menu, menuWrapper)
        }
        return callback.onCreateActionMode(wrapperHelper, menuWrapper)
    }

    fun F() {
        val cache = c as ArrayList<Any?>
        // The collected list is stored under the member signature b only when it is non-empty.
        if (cache.isNotEmpty()) {
            ((d as f6.e_2).b as HashMap<`as`.u_2, Any?>)[b as `as`.u_2] = cache
        }
    }

    fun G(index: Int, classId: hs.b_2, source: Nr.a_2): Mq.m {
        // Each parameter is keyed as the member signature plus "@" plus its index, for example
        // "sig@2". getOrPut gives each key its own list the first time it is seen.
        val signature = (b as `as`.u_2).a + "@" + index
        val outer = e as f6.e_2
        return (outer.a as Q0_2).A0(classId, source, (outer.b as HashMap<`as`.u_2, MutableList<Any?>>).getOrPut(`as`.u_2(signature)) { ArrayList() })
    }

    override fun a(binder: IBinder?): Any? {
        val account = c as Account
        val scope = b as String
        val options = d as Bundle
        val context = e as ReactApplicationContext
        // An in-process binder is used as is; any other binder is wrapped in a proxy.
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
        // The call sends the interface token, then the account, scope and options, as transaction
        // 5.
        val reply = proxy.I(request, 5)
        val result = com.google.android.gms.internal.auth.e_2.a(reply, Bundle.CREATOR) as Bundle?
        reply.recycle()
        // A missing result bundle ends the call with an error instead of a null value.
        if (result == null) {
            throw IOException("Service call returned null")
        }
        return Ea.a_2.b(context, result)
    }

    override fun g(classId: hs.b_2, source: Nr.a_2): `as`.p_2 {
        return ((d as f6.e_2).a as Q0_2).A0(
            classId, source,
            (c as ArrayList<Any?>)
        )
    }

    fun p(actionMode: u0_2): p.d_2 {
        val wrappers = d as ArrayList<p.d_2?>
        val size = wrappers.size
        // Wrappers are matched by identity with the action mode, and a new wrapper is appended
        // when none matches.
        for (i in 0 until size) {
            val wrapper = wrappers[i]
            if (wrapper != null && wrapper.b === actionMode) {
                return wrapper
            }
        }
        val wrapper = p.d_2(c as Context, actionMode)
        wrappers.add(wrapper)
        return wrapper
    }

    constructor(loader: f6.e_2, signature: `as`.u_2) {
        a = 12
        e = loader
        a = 12
        d = loader
        b = signature
        c = ArrayList<Any?>()
    }

    override fun b(): Mh.c_2 {
        return b as Mh.b_2
    }

    override fun h(rawValue: String): String? {
        val options = c as List<S0_2>
        // Returns the b of the first option whose a equals rawValue, or else the first option's b.
        // With options (x,X) and (y,Y), "z" gives "X". An empty list throws
        // IndexOutOfBoundsException.
        return options.firstOrNull { it.a == rawValue }?.b ?: options[0].b

    }

    override fun i(index: Int): String {
        return (e as ArrayList<String>)[index]
    }

    constructor(callback: Mh.b_2, items: List<S0_2>) {
        a = 16
        b = callback
        c = items
        // d and e keep the options' a and b values in the same order, so i(index) returns the b of
        // the option at that index.
        d = items.map { it.a }
        e = (c as List<S0_2>).map { it.b }
    }
}

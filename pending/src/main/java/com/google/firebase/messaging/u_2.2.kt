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

// More of u_2 (u_2.kt): the recorder's audio encoder callback (c, f, s) and the view model provider
// over a view model store (kind 9, z).
class u_2 :
    s0.l_2 {
    override fun c(listener: dispatch.C_2) {
        (e as l0.G_2).J = listener
    }

    override fun f(event: s0.g_2) {
        val recorder = e as l0.G_2
        if (recorder.Z == null) {
            (c as H0_2).accept(event)
        }
    }

    override fun s(data: s0.h_2) {
        val outputOptions = d as l0.h_2
        val recorder = e as l0.G_2
        // Audio data while audio is disabled breaks the recorder's state. The data is closed
        // before throwing so the buffer is released.
        if (recorder.K == l0.A_2.DISABLED) {
            data.close()
            throw AssertionError("Audio is not enabled but audio encoded data is being produced.")
        }
        // Before the muxer exists, data is cached or dropped and closed here, never written.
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
        // If writing fails, the data is still closed, and a failure while closing is attached as
        // suppressed, so the original error propagates.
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

    fun <T : t0_2> z(key: String, modelClass: KClass<T>): T {
        var viewModel: t0_2?
        synchronized(e as W3.c_2) {
            // Lookup and creation share one lock, so two callers with the same key cannot both
            // create a model.
            val store = b as y0_2
            viewModel = store.a[key] as t0_2?
            if (modelClass.isInstance(viewModel)) {
                // An existing model of the requested class is reused and only re-attached to the
                // factory's lifecycle, if the factory has one.
                val factory = c as v0_2
                if (factory is q0_2) {
                    val lifecycle = factory.d
                    if (lifecycle != null) {
                        n0_2.a(viewModel!!, factory.e!!, lifecycle)
                    }
                }
            } else {
                val extras = U3.d_2(d as U3.c_2)
                extras.a[x0_2.b] = key
                val factory = c as v0_2
                // Factories lacking the newer overloads throw AbstractMethodError. Each step falls
                // back to the next older signature.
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
                // A model replaced under the same key is cleared, so it does not outlive its slot.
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
}

/*
 * Runs one of twenty-four actions against a single target object, chosen by switchId and taken
 * from the constructor in TabsRunnable.kt. The branches rebuild menus, post search results to a
 * Handler, delete a file, release a latch, drain task and reference queues, time out a wake lock,
 * notify listeners and drive a scroll animation. Branches 8, 9, 15 and 20 pass this same instance
 * back to an executor, a view or an observer, so one object can serve as a repeating or
 * cancellable callback. Every branch casts target first, so a mismatched target fails with
 * ClassCastException.
 */
package app.tabs

import H.V0_2
import L.t_2
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView.SearchAutoComplete
import androidx.appcompat.widget.Toolbar
import androidx.core.view.U_2
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.amap.api.services.core.AMapException
import com.google.android.material.textfield.TextInputLayout
import app.account.ui.P3_2
import java.io.File
import java.lang.ref.ReferenceQueue
import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level
import app.ui.support.T5_2
import app.ui.support.e6_2
import l.F_2
import app.search.c0_2
import app.search.n2_2
import app.address.n0_2
import org.maplibre.android.log.Logger
import q2.J_2
import r.p0
import r5.s_2
import v.B_2
import v.q_2

// More of TabsRunnable (TabsRunnable.kt): its one member run, with the supertype it implements.
// The last case is recyclerview 1.3.2's StaggeredGridLayoutManager$1 (mCheckForGapsRunnable,
// javap -c), calling the package-private checkForGaps() as D0(), so the whole member waits here.
class TabsRunnable : Runnable {

    override fun run() {
        when (switchId) {
            0 -> (target as TabsContainer).update()
            1 -> {
                val delegate = target as F_2
                val wrappedCallback = delegate.b
                // The menu is cast to q.l_2 only optionally. When it is not one, w() and v() are
                // skipped, and v() sits in finally so it runs even if a callback throws.
                val menu = delegate.A()
                val mi = menu as? q.l_2
                mi?.w()
                try {
                    menu.clear()
                    // Panel 0 is created and then prepared. If either call returns false the menu
                    // is cleared again, so no partly built menu remains.
                    if (!wrappedCallback.onCreatePanelMenu(0, menu) || !wrappedCallback.onPreparePanel(0, null, menu)) {
                        menu.clear()
                    }
                } finally {
                    mi?.v()
                }
            }
            2 -> {
                val textInputLayout = target as TextInputLayout
                val view = textInputLayout.c.g
                // jumpDrawablesToCurrentState makes the view's drawables show their final state at
                // once instead of animating to it.
                view.performClick()
                view.jumpDrawablesToCurrentState()
            }
            3 -> {
                val nearbySearch = target as c0_2
                val handler = nearbySearch.d
                // The reply carries arg1 8 and nearbySearch.a. Its what is 1000 on success or the
                // AMapException error code on failure, and it is sent in finally so the handler
                // hears about both outcomes.
                val message = handler.obtainMessage()
                message.arg1 = 8
                message.obj = nearbySearch.a
                try {
                    c0_2.b(nearbySearch)
                    message.what = 1000
                } catch (e: AMapException) {
                    message.what = e.errorCode
                    n2_2.g("NearbySearch", "clearUserInfoAsyn", e)
                } finally {
                    handler?.sendMessage(message)
                }
            }
            4 -> {
                val path = target as String
                try {
                    // A missing file is skipped silently. A failed delete only logs, and any
                    // exception, such as a SecurityException, is logged instead of thrown.
                    val file = File(path)
                    if (file.exists()) {
                        if (file.delete()) {
                            Logger.d("Mbgl-FileUtils", "File deleted to save space: $path")
                        } else {
                            Logger.e("Mbgl-FileUtils", "Failed to delete file: $path")
                        }
                    }
                } catch (e: Exception) {
                    Logger.e("Mbgl-FileUtils", "Failed to delete file: ", e)
                }
            }
            5 -> (target as CountDownLatch).countDown()
            6 -> (target as t_2).J()
            7 -> {
                val timerRunnable = target as Ig.c_2
                // The check repeats while flag a stays true: each run broadcasts and then re-posts
                // timerRunnable.e 10000 ms later. Once a is false, the chain stops after the
                // current run.
                if (timerRunnable.a) {
                    val intent = Intent("com.amazon.tv.networkmonitor.CONNECTIVITY_CHECK")
                    (timerRunnable.c as Context).sendBroadcast(intent)
                    (timerRunnable.f as Handler).postDelayed(timerRunnable.e as TabsRunnable, 10000L)
                }
            }
            8 -> {
                // The loop pulls the next call from the runner under its lock and returns as soon
                // as c() yields null. This one worker can therefore process many queued calls.
                while (true) {
                    val taskRunner = target as pt.c_2
                    val call = synchronized(taskRunner) { taskRunner.c() } ?: return
                    val queue = call.c!!

                    // Timing runs only when FINE logging is enabled. Otherwise startNs stays -1
                    // and is never read.
                    val shouldLog = pt.c_2.i.isLoggable(Level.FINE)
                    val startNs: Long
                    if (shouldLog) {
                        startNs = System.nanoTime()
                        P3_2.a(call, queue, "starting")
                    } else {
                        startNs = -1L
                    }
                    try {
                        pt.c_2.a(taskRunner, call)
                    } catch (e: Throwable) {
                        try {
                            // Hands the loop over to a fresh worker before the failure propagates.
                            (taskRunner.a.b as ThreadPoolExecutor).execute(this)
                            // The throwable is rethrown only after a replacement worker has been
                            // scheduled. The finally block still logs the failed run's duration
                            // before the exception leaves.
                            throw e
                        } finally {
                            if (shouldLog) {
                                val elapsedNs = System.nanoTime() - startNs
                                P3_2.a(call, queue, "failed a run in " + P3_2.c(elapsedNs))
                            }
                        }
                    }
                    if (shouldLog) {
                        val elapsedNs = System.nanoTime() - startNs
                        P3_2.a(call, queue, "finished run in " + P3_2.c(elapsedNs))
                    }
                }
            }
            9 -> {
                val qMUIWindowInsetLayout = target as J_2
                // removeCallbacks(this) drops any further pending post of this runnable before the
                // stored event H1 is replayed once.
                qMUIWindowInsetLayout.removeCallbacks(this)
                val motionEvent = qMUIWindowInsetLayout.H1
                motionEvent?.let {
                    val actionMasked = it.actionMasked
                    // No replay happens after ACTION_UP (1) or ACTION_HOVER_EXIT (10).
                    // ACTION_HOVER_MOVE (7) and ACTION_HOVER_ENTER (9) replay as 7, and any other
                    // action, for example ACTION_DOWN (0), replays as ACTION_MOVE (2).
                    if (actionMasked != 10 && actionMasked != 1) {
                        val action = if (actionMasked != 7 && actionMasked != 9) {
                            2
                        } else {
                            7
                        }
                        val qMUIWindowInsetLayout2 = target as J_2
                        qMUIWindowInsetLayout2.L(it, action, qMUIWindowInsetLayout2.I1, false)
                    }
                }
                return
            }
            10 -> {
                val currentView = target as p0
                // Clearing l before drawableStateChanged makes the view recompute its drawable
                // state without that value.
                currentView.l = null
                currentView.drawableStateChanged()
            }
            11 -> {
                val searchAutoComplete = target as SearchAutoComplete
                // Flag g makes the keyboard request one-shot: it is cleared right after
                // showSoftInput, so later runs do nothing until g is set again.
                if (searchAutoComplete.g) {
                    val imm = searchAutoComplete.context.getSystemService("input_method") as InputMethodManager
                    imm.showSoftInput(searchAutoComplete, 0)
                    searchAutoComplete.g = false
                }
            }
            12 -> (target as Toolbar).u()
            13 -> {
                val fragment = target as v.m
                // The q_2 is created lazily, and repeated runs keep the first instance.
                if (fragment.m1.b == null) {
                    fragment.m1.b = q_2()
                }
            }
            14 -> {
                val fragment = target as B_2
                val context = fragment.r()
                // A null context means the fragment has no host. The reset is skipped and only a
                // warning is logged.
                if (context == null) {
                    Log.w("FingerprintFragment", "Not resetting the dialog. Context is null.")
                } else {
                    fragment.D1.i(1)
                    fragment.D1.h(context.getString(2131951814))
                }
            }
            15 -> {
                val autoScroller = target as w3.c_2
                val recyclerView = autoScroller.c
                val scroller = autoScroller.a
                if (autoScroller.o) {
                    // On the first frame after m is set, the scroller's clock is reset: e and f
                    // start now, g is -1 so no stop time is pending, and h is 0.5.
                    if (autoScroller.m) {
                        autoScroller.m = false
                        val time = AnimationUtils.currentAnimationTimeMillis()
                        scroller.e = time
                        scroller.g = -1L
                        scroller.f = time
                        scroller.h = 0.5f
                    }
                    // Scrolling stops when a stop time g exists and i milliseconds have passed
                    // since it, or when e() reports that no scroll is possible.
                    if (scroller.g > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.g + scroller.i
                        || !autoScroller.e()) {
                        autoScroller.o = false
                    } else {
                        // Flag n sends a single ACTION_CANCEL to the RecyclerView before scrolling
                        // takes over, then is cleared so later frames skip it.
                        if (autoScroller.n) {
                            autoScroller.n = false
                            val now = SystemClock.uptimeMillis()
                            val me = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0f, 0f, 0)
                            recyclerView.onTouchEvent(me)
                            me.recycle()
                        }
                        val startTime = scroller.f
                        // An f of 0 means the clock was never started, so no elapsed time can be
                        // computed.
                        if (startTime == 0L) {
                            throw RuntimeException("Cannot compute scroll delta before calling start()")
                        }
                        val currentTime = AnimationUtils.currentAnimationTimeMillis()
                        val interpolated: Float = scroller.a(currentTime)
                        val elapsedSinceStart = (currentTime - scroller.f).toFloat()
                        scroller.f = currentTime
                        // The factor 4v - 4v² is 0 at v = 0 or 1 and peaks at 1 for v = 0.5.
                        // Example: with v = 0.25 and 16 ms elapsed, 16 × 0.75 × d gives 120 pixels
                        // when d = 10.
                        val scrollNow = elapsedSinceStart * (interpolated * 4f + -4f * interpolated * interpolated) * scroller.d
                        val dx = scrollNow.toInt()
                        val recyclerViewHelper = autoScroller.q
                        recyclerViewHelper.scrollListBy(dx)
                        U_2.a
                        // Re-posting on the next animation frame keeps the scroll running until
                        // one of the stop conditions above clears o.
                        recyclerView.postOnAnimation(this)
                    }
                }
            }
            16 -> {
                val registry = target as s_2
                // Blocks on remove() until a reference is enqueued and passes each one to g(). The
                // loop ends only when the thread is interrupted.
                while (true) {
                    try {
                        // The cast expects every enqueued reference to be a w6.a_2, and anything
                        // else ends the thread with ClassCastException.
                        val wrb = (registry.b as ReferenceQueue<*>).remove() as w6.a_2
                        registry.g(wrb)
                    } catch (e: InterruptedException) {
                        // The interrupt flag is restored before returning, so code later on this
                        // thread can still see the interruption.
                        Thread.currentThread().interrupt()
                        return
                    }
                }
            }
            17 -> {
                val wl = target as wb.a_2
                // The check and release happen under wl.a, so they cannot interleave with other
                // code that locks the same object.
                synchronized(wl.a) {
                    if (wl.b()) {
                        Log.e("WakeLock", "${wl.j} ** IS FORCE-RELEASED ON TIMEOUT **")
                        wl.d()
                        // If b() is still true after d(), c is set to 1 and e() is called to
                        // finish the release.
                        if (wl.b()) {
                            wl.c = 1
                            wl.e()
                        }
                    }
                }
            }
            18 -> {
                val taskRunner = target as xb.m
                // f() runs while holding taskRunner.c, so it is serialized with any other code
                // that locks that object.
                synchronized(taskRunner.c) {
                    val runner = taskRunner.d as xb.c_2
                    runner.f()
                }
            }
            19 -> {
                val wrapper = target as y7.b_2
                // Swaps the pending and active lists so new entries can be queued while these are handled.
                val queue = synchronized(wrapper.a) {
                    val temp = wrapper.d as ArrayList<*>
                    val pending = wrapper.c as ArrayList<*>
                    wrapper.d = pending
                    wrapper.c = temp
                    pending
                }
                // After the swap, wrapper.d is the former pending list. The size is captured
                // first, and the loop runs outside the lock while new entries go to wrapper.c.
                val size = queue.size
                for (i in 0 until size) {
                    val listener = (wrapper.d as ArrayList<*>)[i] as y7.a_2
                    (listener as z7.c_2).m()
                }
                (wrapper.d as ArrayList<*>).clear()
                return
            }
            20 -> {
                val dashBoardControllerObj = target as f6.i_2
                val listener = dashBoardControllerObj.d as vl.p_2
                val wifiManager = dashBoardControllerObj.b as WifiManager
                V0_2.E("Connection Timed out...")
                // When e6_2.a() reports offline, T5_2.c is called first. The check that follows
                // then picks k() on success or c() on failure.
                val isOnline = e6_2.a()
                if (!isOnline) {
                    T5_2.c(wifiManager, null)
                }

                val isConnected = T5_2.a(wifiManager, null)

                if (isConnected) {
                    listener.k()
                } else {
                    listener.c()
                }

                val observer = dashBoardControllerObj.c as n0_2
                // The observer receives this runnable after the listener has been notified.
                observer.j(this)
                return
            }
            21 -> {
                val runnable = target as z4.k_2
                runnable.k()
                return
            }
            22 -> {
                val holder = target as z5.k_2
                val animator = holder.z
                // State 1 cancels the running animator first, state 2 restarts without cancelling,
                // and any other state returns and leaves the animator untouched.
                when (holder.A) {
                    1 -> {
                        animator.cancel()
                    }
                    2 -> {
                    }
                    else -> {
                        return
                    }
                }

                holder.A = 3
                // The animation runs from the current animated value to 0 over 500 ms. After a
                // cancel it therefore continues from where it stopped.
                animator.setFloatValues(animator.animatedValue as Float, 0f)
                animator.setDuration(500)
                animator.start()
            }
            else -> {
                val slm = target as StaggeredGridLayoutManager
                slm.D0()
            }
        }
    }
}

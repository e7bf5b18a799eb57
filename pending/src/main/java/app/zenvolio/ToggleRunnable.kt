/*
 * Applies a boolean flag to one of several kinds of objects, with an integer operation code
 * choosing the kind, whenever the instance runs as a Runnable. The constructor stores the target
 * untyped together with the flag and the code. run casts the target to the type its code expects,
 * so a wrong pairing fails with a ClassCastException only when run. Codes 1 to 9 act for either
 * flag value. Code 0 and the fallback branch act only when the flag is false, and the fallback may
 * start a background thread that creates a React context.
 */
package app.zenvolio

import android.app.Activity
import android.widget.EditText
import androidx.core.view.P0_2
import androidx.core.view.e_2
import app.bridge6.BridgeAdapter
import app.cache.CacheEntry
import app.control.Priority
import app.control.PriorityController
import app.core3.StatusBarController
import app.dispatch6.TaggedHolder
import app.logging.AppLogger
import app.maps.bridge.DispatchRunnable
import app.bridge5.MultiplexHandler
import app.react.ReactContextHolder
import app.search.CloudSearchRequest
import app.ui.support.TaggedLogger
import com.facebook.react.bridge.ReactMarker
import com.facebook.react.bridge.ReactMarkerConstants
import com.facebook.react.bridge.UiThreadUtil
import com.facebook.react.modules.core.JavaTimerManager
import com.facebook.react.modules.statusbar.StatusBarModule
import com.swmansion.reanimated.keyboard.WindowsInsetsManager
import dispatch.ToggleEvent
import dispatch.ViewHolder
import events.EventType
import screens.animation.Policy
import screens.animation.ScreenComponent

/**
 * Keeps no state beyond its three constructor values, so running one instance twice repeats its
 * effect; branches 4, 7 and 8 then see no change and skip or warn.
 */
class ToggleRunnable(val target: Any, val flag: Boolean, val operation: Int) : Runnable {
    /**
     * Takes the same values with the flag first, so either argument order builds an identical
     * instance.
     */
    constructor(flag: Boolean, target: Any, operation: Int) : this(target, flag, operation)

    override fun run() {
        // Codes 0 to 9 pick a branch; every other value, negatives included, falls to the else
        // branch.
        when (operation) {
            0 -> {
                val editText = target as EditText
                // A true flag leaves the field untouched; only false clears its focus.
                if (!flag) {
                    editText.clearFocus()
                }
            }
            1 -> {
                val statusBarController = target as StatusBarController
                // insetsController() may return null, and the safe call then skips both a and c.
                if (flag) {
                    statusBarController.insetsController()?.a(1)
                } else {
                    statusBarController.insetsController()?.c(1)
                }
            }
            2 -> {
                val screen = target as ScreenComponent
                // True sends DID_APPEAR with progress 1, false sends WILL_APPEAR with progress 0;
                // both pass the screen itself as the second argument.
                if (flag) {
                    screen.dispatchLifecycleEvent(Policy.DID_APPEAR, screen)
                    screen.dispatchTransitionProgress(1f, false)
                } else {
                    screen.dispatchLifecycleEvent(Policy.WILL_APPEAR, screen)
                    screen.dispatchTransitionProgress(0f, false)
                }
            }
            3 -> {
                val insetsController = target as P0_2
                if (flag) {
                    insetsController.a(1)
                } else {
                    insetsController.c(1)
                }
            }
            4 -> {
                val timerManager = target as JavaTimerManager
                // n is tested and flipped under lock f, so c.b runs only when n was false and c.d
                // only when it was true; two true runs in a row call c.b once.
                synchronized(timerManager.f) {
                    if (flag) {
                        if (!timerManager.n) {
                            timerManager.c.b(EventType.IDLE_EVENT, timerManager.k)
                            timerManager.n = true
                        }
                    } else if (timerManager.n) {
                        timerManager.c.d(EventType.IDLE_EVENT, timerManager.k)
                        timerManager.n = false
                    }
                }
            }
            5 -> {
                WindowsInsetsManager.a(target as WindowsInsetsManager, flag)
            }
            6 -> {
                StatusBarModule.a(target as Activity, flag)
            }
            7 -> {
                val taggedHolder = target as TaggedHolder
                // The holder's secondary object must be a ViewHolder, and its player is read
                // without a null check.
                val viewHolder = taggedHolder.secondary as ViewHolder
                val player = viewHolder.player
                // Comparing first means ToggleEvent(flag, 1) is sent with code 23 only when
                // enabled actually changes.
                if (player.enabled != flag) {
                    player.enabled = flag
                    player.listeners.sendEvent(23, ToggleEvent(flag, 1))
                }
            }
            8 -> {
                val cacheEntry = target as CacheEntry
                val cloudSearchRequest = cacheEntry.value as CloudSearchRequest
                // A new flag value is stored and followed by update(true); a repeated value only
                // logs a warning and leaves the request as it was.
                if (cloudSearchRequest.silenced != flag) {
                    cloudSearchRequest.silenced = flag
                    cloudSearchRequest.update(true)
                } else {
                    TaggedLogger.warn("Recorder", "Audio source silenced transitions to the same state $flag")
                }
            }
            9 -> {
                val items = target as e_2
                // enabled is always written, but update runs only while state is Priority.STARTED;
                // in any other state only the field changes.
                val priorityController = items.b as PriorityController
                priorityController.enabled = flag
                if (priorityController.state == Priority.STARTED) {
                    priorityController.update()
                }
            }
            else -> {
                val bridgeAdapterHolder = target as MultiplexHandler
                val reactContextHolder = bridgeAdapterHolder.delegate as ReactContextHolder
                // A true flag does nothing here; a false one logs, fails off the UI thread and
                // builds a BridgeAdapter from the holder's executorFactory and bundleLoader.
                if (!flag) {
                    AppLogger.log(ReactContextHolder.TAG, "ReactInstanceManager.recreateReactContextInBackgroundFromBundleLoader()")
                    AppLogger.log("ReactNative", "ReactInstanceManager.recreateReactContextInBackground()")
                    UiThreadUtil.assertOnUiThread()
                    val bridgeAdapter = BridgeAdapter(reactContextHolder.executorFactory, reactContextHolder.bundleLoader)

                    // A new thread starts only while no createContextThread is stored, so repeated
                    // false runs start no second thread.
                    if (reactContextHolder.createContextThread == null) {
                        AppLogger.log("ReactNative", "ReactInstanceManager.runCreateReactContextOnNewThread()")
                        UiThreadUtil.assertOnUiThread()
                        ReactMarker.logMarker(ReactMarkerConstants.REACT_BRIDGE_LOADING_START)
                        // Waits for any thread currently holding either lock
                        synchronized(reactContextHolder.stateLock) {
                            synchronized(reactContextHolder.contextLock) {}
                        }

                        // The thread gets the holder, code 25 and the adapter, and it is stored on
                        // the holder before start so that the null check above sees it.
                        val dispatchRunnable = DispatchRunnable(reactContextHolder, 25, bridgeAdapter)
                        reactContextHolder.createContextThread = Thread(null, dispatchRunnable, "create_react_context")
                        ReactMarker.logMarker(ReactMarkerConstants.REACT_CONTEXT_THREAD_START)

                        reactContextHolder.createContextThread.start()
                    }
                }
            }
        }
    }
}

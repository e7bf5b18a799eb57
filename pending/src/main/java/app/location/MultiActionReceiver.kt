/*
 * One broadcast receiver type serves many unrelated features: the constructor's kind picks a
 * branch in onReceive, and target is cast to whatever type that branch expects. A kind paired with
 * a target of another type fails with ClassCastException only when a broadcast arrives. Branches
 * cover motion activity, Wi-Fi scan and enable events, ringer mode, download completion, executor
 * hand-off, media buttons, power, battery and storage state, and install state updates. Any kind
 * outside 0 to 12 passes the intent to an IntentHandler. Kinds 1 and 2 unregister a receiver kept
 * on their holder.
 */
package app.location

import activity.ActivityItem
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioDeviceInfo
import android.media.MediaScannerConnection
import android.net.wifi.WifiManager
import android.view.KeyEvent
import app.camera.bridge.CameraMediaHolder
import app.counter.WifiScanHandler
import app.coroutine.Filter
import app.dispatch5.DispatchHolder
import app.dispatch5.SwitchRunnable
import app.maps.bridge.Connector
import app.payment.sheet.CameraIdFlow
import app.text.styles.LambdaInvoker
import app.ui.support.DrawableParcelUtils
import camera.CameraIdResolver
import collections.EventMapBuilder
import collections.MapCapacity
import com.facebook.react.bridge.Arguments
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.google.android.gms.location.ActivityRecognitionResult
import com.reactnativevolumemanager.VolumeManagerSilentListenerModule
import com.reactnativevolumemanager.a_2
import com.reactnativevolumemanager.b_2
import constraints.BatteryLevelLogger
import constraints.BatteryStateHolder
import constraints.PowerStateLogger
import constraints.StorageLevelLogger
import device.DeviceConfig
import download.DebugFlags
import download.Logger2
import expo.modules.location.records.MotionActivitiesRecord
import expo.modules.location.records.MotionActivityObjectRecord
import expo.modules.location.records.MotionActivityType
import install.StateUpdate
import install.StateUpdateListener
import intents.IntentHandler
import logging.LogProvider
import mediascan.MediaScanCallback
import registry.StateListenerRegistry
import scan.ScanResultsSink
import session.MediaSessionWrapper
import session.SessionHolder
import wechat.WeChatHandler
import wifi.WifiEnabledHandler
import kotlin.NoSuchElementException

class MultiActionReceiver(
    val kind: Int,
    val target: Any?,
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Only kind 0 assigns this variable. It lives outside the when so the extracted result and
        // the fallback below share it.
        var result: ActivityRecognitionResult? = null
        when (kind) {
            0 -> {
                val locationModule = this.target as LocationModule
                // If the intent has no result extra and the list from
                // ActivityRecognitionResult.a(intent) is null or empty, there is nothing to read.
                // Otherwise the extra may hold either marshalled bytes, which are rebuilt through
                // CREATOR, or the object itself. Any other value yields null.
                val result1: ActivityRecognitionResult? = run {
                    if (!intent.hasExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT")) {
                        val list = ActivityRecognitionResult.a(intent)
                        if (list == null || list.isEmpty()) return@run null
                    }
                    val extras = intent.extras ?: return@run null
                    when (val o = extras.get("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT")) {
                        is ByteArray -> DrawableParcelUtils.createFromBytes(ActivityRecognitionResult.CREATOR, o) as ActivityRecognitionResult?
                        is ActivityRecognitionResult -> o
                        else -> null
                    }
                }
                // When the extra gives nothing, the last element of the list is used. For example,
                // a three-element list yields index 2. An empty or null list leaves result null,
                // and no event is sent.
                result = if (result1 != null) {
                    result1
                } else {
                    val list = ActivityRecognitionResult.a(intent)
                    if (list == null || list.isEmpty()) null
                    else list.get(list.size - 1) as ActivityRecognitionResult?
                }
                val current = result
                if (current != null) {
                    // LinkedHashMap keeps motion types in first-seen order and groups every item
                    // that maps to the same type.
                    val map = LinkedHashMap<MotionActivityType, MutableList<ActivityItem>>()
                    for (o in current.a) {
                        val item = o as ActivityItem
                        var kindCode = item.type
                        // out-of-range type codes are treated as code 4
                        if (kindCode > 22 || kindCode < 0) kindCode = 4
                        // Codes 2 and 7 both map to WALKING. Code 4, unlisted codes such as 5 and
                        // clamped codes such as 30 all map to UNKNOWN.
                        val motion = when (kindCode) {
                            0 -> MotionActivityType.AUTOMOTIVE
                            1 -> MotionActivityType.CYCLING
                            2, 7 -> MotionActivityType.WALKING
                            3 -> MotionActivityType.STATIONARY
                            8 -> MotionActivityType.RUNNING
                            else -> MotionActivityType.UNKNOWN
                        }
                        map.getOrPut(motion) { ArrayList() }.add(item)
                    }
                    var capacity = MapCapacity.capacityFor(map.size)
                    val map1 = LinkedHashMap<MotionActivityType, Int>(capacity)
                    // Each type keeps the highest confidence among its items. For example, WALKING
                    // items with 40 and 70 give 70. The NoSuchElementException cannot trigger
                    // here, because getOrPut always adds at least one item to each list.
                    for (entry in map.entries) {
                        val key = entry.key
                        val iterator = entry.value.iterator()
                        var best = if (iterator.hasNext()) iterator.next().confidence else throw NoSuchElementException()
                        while (iterator.hasNext()) {
                            val next = iterator.next().confidence
                            if (best < next) best = next
                        }
                        map1[key] = best
                    }
                    // The record lists all six types in a fixed order, whether or not map1 holds
                    // them. Its timestamp is the receive time, not the detection time.
                    val record = MotionActivityObjectRecord(
                        MotionActivitiesRecord(
                            LocationModule.confidenceFor(locationModule, map1, MotionActivityType.AUTOMOTIVE),
                            LocationModule.confidenceFor(locationModule, map1, MotionActivityType.CYCLING),
                            LocationModule.confidenceFor(locationModule, map1, MotionActivityType.RUNNING),
                            LocationModule.confidenceFor(locationModule, map1, MotionActivityType.WALKING),
                            LocationModule.confidenceFor(locationModule, map1, MotionActivityType.STATIONARY),
                            LocationModule.confidenceFor(locationModule, map1, MotionActivityType.UNKNOWN)
                        ),
                        System.currentTimeMillis()
                    )
                    // Sends one event per watch id, each with the same record. An empty watchIds
                    // set sends nothing.
                    val iterator = locationModule.watchIds.iterator()
                    while (iterator.hasNext()) {
                        val watchId = (iterator.next() as Number).toInt()
                        val pairs = arrayOf(Pair("watchId", Integer.valueOf(watchId)), Pair("activity", record))
                        locationModule.sendEvent("Expo.motionActivityChanged", EventMapBuilder.of(pairs))
                    }
                }
            }
            1 -> {
                val handler = this.target as WifiScanHandler
                CameraMediaHolder.logMessage("GOT SCAN RESULTS")
                val holder = handler.holder as CameraMediaHolder
                val appContext = holder.tertiary as Context
                val receiver = holder.septenary as MultiActionReceiver?
                receiver?.let {
                    // unregisterReceiver throws IllegalArgumentException for a receiver that is
                    // not registered. That exception is swallowed, so a repeated broadcast or a
                    // second unregister does not crash.
                    try { appContext.unregisterReceiver(it) } catch (e: IllegalArgumentException) { }
                }
                val scanResults = (holder.primary as WifiManager).scanResults
                (holder.octonary as ScanResultsSink).deliverResults()
            }
            2 -> {
                // 3 is WifiManager.WIFI_STATE_ENABLED. A missing extra reads as 0 and is ignored,
                // leaving the receiver registered.
                val state = intent.getIntExtra("wifi_state", 0)
                if (state == 3) {
                    val handler = this.target as WifiEnabledHandler
                    CameraMediaHolder.logMessage("WIFI ENABLED...")
                    val holder = handler.holder as CameraMediaHolder
                    val appContext = holder.tertiary as Context
                    val receiver = holder.quaternary as MultiActionReceiver?
                    receiver?.let {
                        try { appContext.unregisterReceiver(it) } catch (e: IllegalArgumentException) { }
                    }
                }
            }
            3 -> {
                // 2 is AudioManager.RINGER_MODE_NORMAL, and it is also the default. A missing
                // extra does nothing, while silent (0) or vibrate (1) invokes the lambda.
                val mode = intent.getIntExtra("android.media.EXTRA_RINGER_MODE", 2)
                if (mode != 2) {
                    (this.target as LambdaInvoker).invoke()
                }
            }
            4 -> {
                // A missing id reads as -1, which finds neither a download state nor a task.
                val downloadId = intent.getLongExtra("extra_download_id", -1L)
                val bridge = this.target as DebugFlags
                val entry = bridge.manager.downloadStates.get(downloadId)
                // An id present in downloadStates is consumed: the entry is removed and the
                // broadcast is only logged. A later broadcast for the same id then falls through
                // to the task lookup.
                if (entry != null) {
                    bridge.manager.downloadStates.remove(downloadId)
                    val name = entry.name.lowercase()
                    Logger2.info("RNBackgroundDownloader", "Ignoring broadcast for $name download: $downloadId")
                } else {
                    val task = bridge.tasks.get(downloadId)
                    if (task != null) {
                        val info = bridge.manager.queryRow(downloadId)
                        val status = info.getInt("status")
                        val uri = info.getString("localUri")
                        // The task is released before the lock is taken. The pending removal and
                        // the outcome handling then happen together under DebugFlags.lock.
                        bridge.releaseTask(task.id)
                        synchronized(DebugFlags.lock) {
                            bridge.store.pending.remove(task.id)
                            // 8 and 16 are DownloadManager.STATUS_SUCCESSFUL and STATUS_FAILED.
                            // Any other status, such as 4 (paused), removes the task from pending
                            // without calling either handler.
                            when (status) {
                                8 -> DebugFlags.handleSuccess(bridge, task, info)
                                16 -> bridge.handleFailed(task, info)
                            }
                            // With a local URI, the file is handed to the media scanner, and
                            // completion goes through MediaScanCallback. Without one, notifyDone
                            // is called at once.
                            if (uri != null) {
                                MediaScannerConnection.scanFile(
                                    context,
                                    arrayOf(uri),
                                    null,
                                    MediaScanCallback(bridge, 1, task)
                                )
                            } else {
                                bridge.notifyDone(task.id)
                            }
                        }
                    }
                }
            }
            5 -> {
                val holder = this.target as DispatchHolder
                val executor = holder.executor as java.util.concurrent.Executor
                // The work runs on the holder's executor instead of the broadcast thread. The
                // runnable receives this receiver and the context.
                executor.execute(SwitchRunnable(this, 2, context))
            }
            6 -> {
                val module = this.target as VolumeManagerSilentListenerModule
                if (intent.action == "android.media.RINGER_MODE_CHANGED") {
                    // The silent flag and the mode name both come from the audioState that b_2.a
                    // returns for the module's audio manager. The event is emitted only for the
                    // ringer-mode-changed action.
                    val audioState = b_2.a(module.audioManager)
                    val map = Arguments.createMap()
                    map.putBoolean("status", audioState.silent)
                    map.putString("mode", (audioState.mode as a_2).name)
                    val emitter = module.reactApplicationContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                    emitter.emit("RNVMSilentEvent", map)
                }
            }
            7 -> {
                val holder = this.target as WeChatHandler
                // Both !! assertions throw NullPointerException when the intent has no extras or
                // the holder has no api. The nested "intent" extra may be null and is passed on
                // unchanged.
                val extras = intent.extras!!
                val intent1 = extras.get("intent") as Intent?
                val api = holder.api!!
                api.handleIntent(intent1, holder)
            }
            8 -> {
                val holder = this.target as BatteryStateHolder
                // The holder's mode selects one action family: 0 handles charging and power
                // connection, 1 handles battery low and okay, and any other value handles storage
                // low and ok. In every family, the good state reports true and the bad state
                // reports false. Unmatched actions are logged and ignored, and a null action
                // returns before logging.
                when (holder.mode) {
                    0 -> {
                        val action = intent.action ?: return
                        LogProvider.getInstance().log(PowerStateLogger.TAG, "Received $action")
                        when (action) {
                            "android.os.action.CHARGING" -> holder.onPowerChanged(true)
                            "android.os.action.DISCHARGING" -> holder.onPowerChanged(false)
                            "android.intent.action.ACTION_POWER_CONNECTED" -> holder.onPowerChanged(true)
                            "android.intent.action.ACTION_POWER_DISCONNECTED" -> holder.onPowerChanged(false)
                        }
                    }
                    1 -> {
                        val action = intent.action ?: return
                        LogProvider.getInstance().log(BatteryLevelLogger.TAG, "Received ${intent.action}")
                        when (action) {
                            "android.intent.action.BATTERY_LOW" -> holder.onPowerChanged(false)
                            "android.intent.action.BATTERY_OKAY" -> holder.onPowerChanged(true)
                        }
                    }
                    else -> {
                        val action = intent.action ?: return
                        LogProvider.getInstance().log(StorageLevelLogger.TAG, "Received ${intent.action}")
                        when (action) {
                            "android.intent.action.DEVICE_STORAGE_LOW" -> holder.onPowerChanged(false)
                            "android.intent.action.DEVICE_STORAGE_OK" -> holder.onPowerChanged(true)
                        }
                    }
                }
            }
            9 -> {
                // Sticky broadcasts are replayed once when the receiver registers. Skipping that
                // replay means only real changes are resolved and published.
                if (!isInitialStickyBroadcast()) {
                    val flow = this.target as CameraIdFlow
                    val resolved = CameraIdResolver.resolve(
                        context,
                        intent,
                        flow.config as DeviceConfig?,
                        flow.device as AudioDeviceInfo?
                    )
                    flow.publish(resolved)
                }
            }
            10 -> {
                (this.target as Filter).reset()
            }
            11 -> {
                if (intent.action == "android.intent.action.MEDIA_BUTTON") {
                    val keyEvent = intent.getParcelableExtra<KeyEvent>("android.intent.extra.KEY_EVENT")
                    // Intents without a KeyEvent are dropped. Otherwise the event goes straight to
                    // the wrapped MediaSession.
                    if (keyEvent != null) {
                        val connector = this.target
                        val holder = ((connector as Connector).session.holder as SessionHolder)
                        val wrapper = holder.wrapper as MediaSessionWrapper
                        wrapper.mediaSession.dispatchMediaButtonEvent(keyEvent)
                    }
                }
            }
            12 -> {
                val registry = this.target as StateListenerRegistry
                // Only broadcasts whose package.name matches this app's package build an update.
                // Others are only logged.
                if (context.packageName != intent.getStringExtra("package.name")) {
                    registry.logger.logDebug(
                        "ListenerRegistryBroadcastReceiver received broadcast for third party app: %s",
                        intent.getStringExtra("package.name")
                    )
                } else {
                    registry.logger.logDebug("List of extras in received intent:")
                    val extras = intent.extras!!
                    val iterator = extras.keySet().iterator()
                    while (iterator.hasNext()) {
                        val key = iterator.next()
                        // Re-reads intent.extras with !! on each key. This is the same bundle that
                        // was already asserted non-null above.
                        registry.logger.logDebug("Key: %s; value: %s", key, intent.extras!!.get(key))
                    }
                    registry.logger.logDebug("List of extras in received intent needed by fromUpdateIntent:")
                    registry.logger.logDebug("Key: %s; value: %s", "install.status", intent.getIntExtra("install.status", 0))
                    registry.logger.logDebug("Key: %s; value: %s", "error.code", intent.getIntExtra("error.code", 0))
                    // Missing extras default to 0, or 0L for the byte counts. The package name is
                    // passed through as read.
                    val stateUpdate = StateUpdate(
                        intent.getIntExtra("install.status", 0),
                        intent.getIntExtra("error.code", 0),
                        intent.getLongExtra("bytes.downloaded", 0L),
                        intent.getLongExtra("total.bytes.to.download", 0L),
                        intent.getStringExtra("package.name")
                    )
                    registry.logger.logDebug("ListenerRegistryBroadcastReceiver.onReceive: %s", stateUpdate)
                    synchronized(registry) {
                        // Listeners are copied before iteration. A listener that adds or removes
                        // registrations from inside onStateUpdate, on this same thread and lock,
                        // then does not disturb the loop.
                        val listeners = HashSet(registry.listeners)
                        for (listener in listeners) {
                            (listener as StateUpdateListener).onStateUpdate(stateUpdate)
                        }
                    }
                }
            }
            else -> {
                (this.target as IntentHandler).handleIntent(intent)
            }
        }
    }

    /**
     * The Boolean argument is ignored. This constructor only reorders target and kind for the
     * primary constructor.
     */
    constructor(target: Any?, z: Boolean, kind: Int) : this(kind, target)
}

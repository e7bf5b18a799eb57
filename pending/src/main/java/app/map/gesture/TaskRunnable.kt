/*
 * Runs one of many unrelated deferred jobs, chosen by kind, against target. Each branch casts
 * target to the one type it expects, so a target of any other type throws ClassCastException. The
 * primary constructor accepts any pair, but the secondary ones fix the kind. PlayerHost with an
 * Int gives 2. PlayerHost with a PlayerMessage gives 3 and keeps only the message. PlaybackService
 * with a Boolean gives 24. Kind 7 creates a kind 8 instance to cancel its constraint-watching job.
 * Every kind not listed falls through to ScheduledTask.execute.
 */
package app.map.gesture

import analytics.AnalyticsCollector
import analytics.EventInvoker
import analytics.ListenerInvoker
import android.os.Trace
import android.util.Log
import androidx.work.impl.workers.ConstraintTrackingWorker
import audio.AudioOutput
import audio.AudioRenderer
import audiocapture.AudioCapture
import audiocapture.CaptureState
import audiosystem.AudioServices
import cache.Entry
import cache.EntryKey
import cache.EntryRegistry
import callbacks.Action
import capture.OwnerBinding
import capture.VideoStreamConfig
import com.facebook.react.runtime.ReactInstance
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.o_2
import completion.ResultCompleter
import constraints.ConstraintsTracker
import coroutines.TrackingJob
import drm.SessionCallback
import drm.SessionReference
import encoding.EncoderTimebase
import executors.InlineExecutor
import future.CancelledMarker
import holders.CompleterHolder
import json.UnsetValue
import layout.LayoutState
import logging.Logger
import logging.Tracing
import mediautil.EventListeners
import mediautil.HandlerWrapper
import mediautil.MediaLog
import mediautil.MediaUtil
import mediautil.SessionIdTask
import network.NetworkMonitor
import org.maplibre.geojson.Feature
import org.maplibre.geojson.FeatureCollection
import pending.PendingAction
import playback.PlaybackService
import player.PlaybackFailure
import player.PlayerHost
import player.PlayerInternals
import player.PlayerMessage
import recorder.RecordingSession
import recorder.VideoRecorder
import recorder.VideoSetupRetry
import scheduling.ScheduledTask
import scope.ScopeHolder
import screens.ScreenHolder
import sheet.StateSettler
import propertyaccessors.SpeechRecognitionModule
import propertyaccessors.SpeechRecognitionState
import taskexec.TaskExecutorImpl
import tasks.CompositeTask
import tasks.IndexedTask
import text.Concat
import textfield.DropdownController
import textfield.IconController
import tracking.ConstraintsWatcher
import transitions.TransitionRunner
import views.ContainerCleanup
import views.ContainerView
import work.FailureResult
import work.RetryResult
import work.WorkLogger
import workers.TrackingLog
import workmanager.WorkManagerCore

/**
 * Neither kind nor target is checked here; a mismatched pair only fails when run executes.
 */
class TaskRunnable(val kind: Int, val target: Any) : Runnable {
  constructor(host: PlayerHost, unused: Int) : this(2, host)

  constructor(host: PlayerHost, message: PlayerMessage) : this(3, message)

  constructor(service: PlaybackService, flag: Boolean) : this(24, service)

  override fun run() {
    when (kind) {
      0 -> {
        val symbolManager = target as CloudIdQuery
        // updateDone is set before the style check, so it is true even when nothing is rebuilt
        // because the style is not fully loaded.
        symbolManager.updateDone.set(true)
        if (symbolManager.style.fullyLoaded) {
          val annotations = symbolManager.symbols
          val features = ArrayList<Feature>()
          // Features are collected in the symbols' index order. A symbol with a null geometry
          // throws IllegalStateException before setGeoJson, leaving the source as it was.
          for (index in 0 until annotations.size()) {
            val annotation = annotations.valueAt(index) as CloudSearchRequest
            val geometry = annotation.geometry
            val properties = annotation.properties
            if (geometry == null) {
              throw IllegalStateException()
            }
            features.add(Feature.fromGeometry(geometry, properties))
            val owner = annotation.manager
            // Properties that are set on the symbol are enabled on its manager
            if (properties.get("symbol-sort-key") !is UnsetValue) {
              owner.enableProperty("symbol-sort-key")
            }
            if (properties.get("icon-size") !is UnsetValue) {
              owner.enableProperty("icon-size")
            }
            if (properties.get("icon-image") !is UnsetValue) {
              owner.enableProperty("icon-image")
            }
            if (properties.get("icon-rotate") !is UnsetValue) {
              owner.enableProperty("icon-rotate")
            }
            if (properties.get("icon-offset") !is UnsetValue) {
              owner.enableProperty("icon-offset")
            }
            if (properties.get("icon-anchor") !is UnsetValue) {
              owner.enableProperty("icon-anchor")
            }
            if (properties.get("text-field") !is UnsetValue) {
              owner.enableProperty("text-field")
            }
            if (properties.get("text-font") !is UnsetValue) {
              owner.enableProperty("text-font")
            }
            if (properties.get("text-size") !is UnsetValue) {
              owner.enableProperty("text-size")
            }
            if (properties.get("text-max-width") !is UnsetValue) {
              owner.enableProperty("text-max-width")
            }
            if (properties.get("text-letter-spacing") !is UnsetValue) {
              owner.enableProperty("text-letter-spacing")
            }
            if (properties.get("text-justify") !is UnsetValue) {
              owner.enableProperty("text-justify")
            }
            if (properties.get("text-radial-offset") !is UnsetValue) {
              owner.enableProperty("text-radial-offset")
            }
            if (properties.get("text-anchor") !is UnsetValue) {
              owner.enableProperty("text-anchor")
            }
            if (properties.get("text-rotate") !is UnsetValue) {
              owner.enableProperty("text-rotate")
            }
            if (properties.get("text-transform") !is UnsetValue) {
              owner.enableProperty("text-transform")
            }
            if (properties.get("text-offset") !is UnsetValue) {
              owner.enableProperty("text-offset")
            }
            if (properties.get("icon-opacity") !is UnsetValue) {
              owner.enableProperty("icon-opacity")
            }
            if (properties.get("icon-color") !is UnsetValue) {
              owner.enableProperty("icon-color")
            }
            if (properties.get("icon-halo-color") !is UnsetValue) {
              owner.enableProperty("icon-halo-color")
            }
            if (properties.get("icon-halo-width") !is UnsetValue) {
              owner.enableProperty("icon-halo-width")
            }
            if (properties.get("icon-halo-blur") !is UnsetValue) {
              owner.enableProperty("icon-halo-blur")
            }
            if (properties.get("text-opacity") !is UnsetValue) {
              owner.enableProperty("text-opacity")
            }
            if (properties.get("text-color") !is UnsetValue) {
              owner.enableProperty("text-color")
            }
            if (properties.get("text-halo-color") !is UnsetValue) {
              owner.enableProperty("text-halo-color")
            }
            if (properties.get("text-halo-width") !is UnsetValue) {
              owner.enableProperty("text-halo-width")
            }
            if (properties.get("text-halo-blur") !is UnsetValue) {
              owner.enableProperty("text-halo-blur")
            }
          }
          // The source content is replaced in one call, only after every symbol has been checked.
          symbolManager.source.setGeoJson(FeatureCollection.fromFeatures(features))
        }
      }
      1 -> {
        val player = target as PlayerInternals
        val session = player.sessionState
        val context = player.context
        MediaUtil.deviceInfo
        val generatedId = AudioServices.getAudioManager(context).generateAudioSessionId()
        // A generated id of -1 is stored as 0; any other value, such as 42, is stored unchanged.
        val audioSessionId: Int = if (generatedId == -1) 0 else generatedId
        session.audioSessionId = audioSessionId
        // The id is saved on the session before the liveness check, so it is kept even when the
        // task is not posted.
        val task = SessionIdTask(session, audioSessionId, 0)
        val wrapper = session.eventHandler as HandlerWrapper
        // Only post while the handler's thread is still running
        if (wrapper.handler.looper.thread.isAlive) {
          wrapper.post(task)
        }
      }
      2 -> {
        val analytics = (target as PlayerHost).analytics
        // Sends event code 1034, stamped with the collector's current event time.
        analytics.sendEvent(analytics.currentEventTime(), 1034, o_2(22))
      }
      3 -> {
        val message = target as PlayerMessage
        try {
          synchronized(message) {}
          try {
            // markProcessed(true) is in the finally block, so the message is marked processed even
            // when handleMessage throws. A PlaybackFailure is then logged and rethrown wrapped in
            // RuntimeException.
            message.target.handleMessage(message.type, message.payload)
          } finally {
            message.markProcessed(true)
          }
        } catch (e: PlaybackFailure) {
          MediaLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
          throw RuntimeException(e)
        }
      }
      4 -> {
        val analytics = target as AnalyticsCollector
        // The event is sent before the listener set is released.
        analytics.sendEvent(analytics.currentEventTime(), 1028, EventInvoker(1))
        analytics.listeners.release()
      }
      5 -> (target as EventListeners).sendEvent(-1, ListenerInvoker(15))
      6 -> {
        val output = target as AudioOutput
        // Values below the limit change nothing: 299999 leaves the renderer alone. At 300000 or
        // more, a reset is flagged and pendingDuration restarts from 0.
        if (output.pendingDuration >= 300000L) {
          (output.rendererHolder.renderer as AudioRenderer).resetRequested = true
          output.pendingDuration = 0L
        }
      }
      7 -> {
        val worker = target as ConstraintTrackingWorker
        // If the result already holds CancelledMarker, the whole delegation is skipped.
        if (worker.d.value !is CancelledMarker) {
          val className = worker.inputData.b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
          val logger = WorkLogger.get()
          // A null or empty class name fails with an error-level log. A factory that returns no
          // worker also fails, but is logged only at debug.
          if (className != null && className.length != 0) {
            val delegateWorker = worker.workerFactory.a(worker.applicationContext, className, worker.a)
            worker.e = delegateWorker
            if (delegateWorker == null) {
              logger.debug(TrackingLog.TAG, "No worker to delegate to.")
              worker.d.set(FailureResult())
            } else {
              val workManager = WorkManagerCore.getInstance(worker.applicationContext)
              val workSpecStore = workManager.database.workSpecs()
              val id = worker.id.toString()
              val workSpec = workSpecStore.getWorkSpec(id)
              // With no stored work spec for this worker's id, the result is a failure and nothing
              // is watched.
              if (workSpec == null) {
                TrackingLog.TAG
                worker.d.set(FailureResult())
              } else {
                val tracker = ConstraintsTracker(workManager.trackers)
                val dispatcher = (workManager.taskExecutor as TaskExecutorImpl).dispatcher
                val job = ConstraintsWatcher.listen(tracker, workSpec, dispatcher, worker)
                // Stop watching the constraints once the result is set
                worker.d.addListener(TaskRunnable(8, job), InlineExecutor(3))
                // Only met constraints start the delegate; unmet ones request a retry without
                // calling startWork.
                if (tracker.constraintsMet(workSpec)) {
                  logger.debug(TrackingLog.TAG, "Constraints met for delegate " + className)
                  try {
                    val delegate = worker.e!!
                    val result = delegate.startWork()
                    // IndexedTask with kind 14 is attached to the delegate's result and runs on
                    // worker.backgroundExecutor.
                    result.addListener(IndexedTask(worker, 14, result), worker.backgroundExecutor)
                  } catch (e: Throwable) {
                    val tag = TrackingLog.TAG
                    val text = Concat.of("Delegated worker ", className, " threw exception in startWork.")
                    if (logger.level <= 3) {
                      Log.d(tag, text, e)
                    }
                    // After a startWork exception, retry versus failure is decided under
                    // worker.b's lock by reading worker.c.
                    synchronized(worker.b) {
                      if (worker.c) {
                        logger.debug(tag, "Constraints were unmet, Retrying.")
                        worker.d.set(RetryResult())
                      } else {
                        worker.d.set(FailureResult())
                      }
                    }
                  }
                } else {
                  logger.debug(TrackingLog.TAG, "Constraints not met for delegate " + className + ". Requesting retry.")
                  worker.d.set(RetryResult())
                }
              }
            }
          } else {
            logger.error(TrackingLog.TAG, "No worker to delegate to.")
            worker.d.set(FailureResult())
          }
        }
      }
      // Cancels the job that kind 7 attached to its worker's result.
      8 -> (target as TrackingJob).cancel(null)
      9 -> {
        val settler = target as StateSettler
        // posted is cleared before either branch runs, and is cleared even when neither branch
        // applies.
        settler.posted = false
        val behavior = settler.behavior as SideSheetBehavior<*>
        val dragHelper = behavior.i
        // While settle() returns true, settleTo is called again with the same target state.
        // Otherwise, when h equals 2, the target state goes to behavior.x.
        if (dragHelper != null && dragHelper.settle()) {
          settler.settleTo(settler.targetState)
        } else if (behavior.h == 2) {
          behavior.x(settler.targetState)
        }
      }
      10 -> {
        val holder = target as ScopeHolder
        if ((holder.owner as OwnerBinding?) != null) {
          holder.prepare()
          val registry = (holder.registry as EntryRegistry?)!!
          val pendingKeys = holder.pendingKeys as HashSet<*>?
          val lock = registry.lock
          synchronized(lock) {
            // A null pendingKeys means every key in the registry is invalidated. Listed keys
            // missing from entries are skipped. The whole walk runs under registry.lock.
            val keys: Set<*> = pendingKeys ?: registry.entries.keys
            for (item in keys) {
              val key = item as EntryKey
              if (registry.entries.containsKey(key)) {
                registry.invalidate(registry.entries.get(key) as Entry)
              }
            }
          }
        }
      }
      11 -> {
        val retry = (target as ScreenHolder).content as VideoSetupRetry
        // A cancelled retry does nothing. Otherwise prepareVideo runs again, and CompositeTask
        // with kind 19 is attached to its result on the recorder's executor.
        if (!retry.cancelled) {
          Logger.debug("Recorder", "Retry setupVideo #" + retry.attempt)
          val streamConfig = retry.streamConfig as VideoStreamConfig
          val timebase = retry.timebase as EncoderTimebase
          val recorder = retry.recorder as VideoRecorder
          recorder.prepareVideo().addListener(CompositeTask(retry, streamConfig, timebase, 19), recorder.executor)
        }
      }
      12 -> {
        val session = target as RecordingSession
        session.finish()
      }
      13 -> {
        val holder = target as CompleterHolder
        val completer = holder.completer as ResultCompleter
        completer.complete(null)
      }
      14 -> {
        val controller = target as IconController
        controller.setIconVisible(true)
      }
      15 -> {
        val dropdown = target as DropdownController
        val showing = dropdown.autoCompleteView.isPopupShowing
        // The popup state is read once, so updateExpanded and popupShowing receive the same value.
        dropdown.updateExpanded(showing)
        dropdown.popupShowing = showing
      }
      16 -> {
        val textInputLayout = target as TextInputLayout
        textInputLayout.e.requestLayout()
      }
      17 -> {
        val pendingAction = target as PendingAction
        // scheduled is cleared before the action runs, so it already reads false inside the
        // action.
        pendingAction.scheduled = false
        (pendingAction.action as Action).invoke()
      }
      18 -> {
        val reference = target as SessionReference
        // The released flag makes this a one-time release, so a second run does nothing. The
        // session, if any, is released with the reference's event dispatcher before the reference
        // is removed from its owner's list.
        if (!reference.released) {
          val session = reference.session
          if (session != null) {
            session.release(reference.eventDispatcher)
          }
          reference.owner.references.remove(reference)
          reference.released = true
        }
      }
      19 -> (target as SessionCallback).onResult(null)
      20 -> {
        val layoutState = target as LayoutState
        layoutState.refresh()
      }
      21 -> {
        val reactInstance = target as ReactInstance
        ReactInstance.h
        Tracing.beginSection("initializeEagerTurboModules")
        val manager = reactInstance.b
        // getModule is called for each eager module name and its result discarded, all between the
        // trace section's begin and end.
        for (moduleName in manager.eagerInitModuleNames) {
          manager.getModule(moduleName)
        }
        Trace.endSection()
      }
      22 -> {
        val view = (target as ContainerCleanup).viewRef.get() as ContainerView?
        if (view != null) {
          view.removeAllViews()
          view.setId(-1)
        }
      }
      23 -> {
        val audioCapture = target as AudioCapture
        val ordinal = audioCapture.state.ordinal
        // Ordinal 1 moves to CONFIGURED and stops sending. Ordinal 2 only logs that stop is a
        // no-op. Any other state is left untouched.
        if (ordinal != 1) {
          if (ordinal == 2) {
            Logger.warn("AudioSource", "AudioSource is released. Calling stop() is a no-op.")
          }
        } else {
          audioCapture.setState(CaptureState.CONFIGURED)
          audioCapture.stopSending()
        }
      }
      24 -> {
        target as PlaybackService
      }
      25 -> {
        val audioCapture = (target as androidx.core.view.e_2).b as AudioCapture
        // sourceReady is always set, but sending starts only if the capture is already STARTED.
        audioCapture.sourceReady = true
        if (audioCapture.state == CaptureState.STARTED) {
          audioCapture.startSending()
        }
      }
      26 -> TransitionRunner.runPending(target as TransitionRunner)
      27 -> {
        val monitor = target as NetworkMonitor
        try {
          // A SecurityException leaves the previous capabilities in place and skips notifyChanged.
          monitor.capabilities = monitor.connectivityManager.getNetworkCapabilities(monitor.network)
          monitor.notifyChanged()
        } catch (e: SecurityException) {
        }
      }
      28 -> {
        val speechRecognizer = target as SpeechRecognitionModule
        // STOPPING is set before stopListening and stays set even if that call throws, because the
        // exception is swallowed. A null recognizer only changes the state.
        speechRecognizer.state = SpeechRecognitionState.STOPPING
        try {
          val recognizer = speechRecognizer.recognizer
          if (recognizer != null) {
            recognizer.stopListening()
          }
        } catch (e: Exception) {
        }
      }
      else -> (target as ScheduledTask).execute()
    }
  }
}

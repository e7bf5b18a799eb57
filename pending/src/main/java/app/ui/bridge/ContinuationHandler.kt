/*
 * Routes a one-argument callback to one of 21 numbered behaviours, or to a fallback for any other
 * type value. The receiver and argument are fixed when the handler is built, and the invoke
 * parameter supplies the third value. Each branch casts these three to the types it expects, so a
 * handler built with a mismatched type and values fails with ClassCastException on invoke, not at
 * construction. The branches cover Compose effect setup and disposal, drawing, accessibility
 * state, coroutine and future completion, and snapshot read tracking. Branch 5 creates a type 6
 * handler as its draw callback, and the secondary constructor yields a type 7 handler.
 */
package app.ui.bridge

import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.core.view.P0_2
import androidx.lifecycle.Lifecycle
import app.access.AccessibilityBridge
import app.access.AccessibilityHandler
import app.collections.WatchSet
import app.completion.Completer
import app.compose.DisposableEffectScope
import app.compose.EffectState
import app.compose.MutableStateBox
import app.compose.ReadRecorder
import app.compose.RecomposerJobHolder
import app.compose.RecomposerStatus
import app.compose.RecordMapper
import app.compose.ScopeRecord
import app.di.AppGraph
import app.session.state.Holder
import app.dispatch.Item
import app.draw.DrawBehindCallback
import app.draw.DrawCacheScope
import app.drawing.DrawingScope
import app.compose.DisposableEffectResult
import app.bridge7.ThrowableSuppressor
import app.generated.ObservableValue
import app.generated.ScaleSource
import app.generated.TextActionDispatcher
import app.geometry.PackedOffset
import app.graph.CoroutineLauncher
import app.graph.CoroutineScope
import app.graph.CoroutineScopeHolder
import app.graph.Destination
import app.graph.JobHandle
import app.graph.Sink
import app.graphics.ColorValue
import app.graphics.GraphicsPath
import app.graphics.OutlineShape
import app.graphics.ShapeOutline
import app.keys.ActivityKeyListener
import app.lambda.LazyLayoutScope
import app.layout.GlobalLayoutListener
import app.listeners.ListenerAdapters
import app.mapview.ViewFactory
import app.navigation3.NavigationController
import app.payment.tasks.AnimationCoroutine
import dordevik.flow.AuthState2
import dordevik.flow.SessionDependencies
import app.session.SessionFactory
import dordevik.flow.SessionHolder
import app.session.screens.PaneViewModel
import app.session.state.StateHandler
import app.session.state.UninitializedState
import app.subscriptions.SubscriptionSnapshot
import app.lambda.AnnotatedText
import app.ui.scope.ComposableScope
import app.ui.support.ColorConverter
import app.ui.textfield.DisposeAction
import com.facebook.react.bridge.Promise
import com.stripe.android.common.taptoadd.TapToAddActivity
import java.util.concurrent.CancellationException
import org.maplibre.reactnative.components.mapview.MLRNMapViewModule

/** Single-argument callback whose behaviour is selected by [type]. */
public class ContinuationHandler(
  public val receiver: Any?,
  public val type: Int,
  public val argument: Any?,
) : Function1<Any?, Any?> {

  /**
   * Puts scaleProvider in receiver and state in argument, so invoke takes the type 7 branch, which
   * scales each incoming offset.
   */
  public constructor(owner: ScaleSource, scaleProvider: () -> Any?, state: MutableStateBox) : this(scaleProvider, 7, state)

  /**
   * Returns what the chosen branch yields: Unit for side-effect branches, or a built object such
   * as a disposal result or a dependency bundle.
   */
  override fun invoke(result: Any?): Any? = when (type) {
    0 -> {
      val a00 = receiver as expo.modules.ui.LazyRowView
      val a01 = argument as ComposableScope
      val a02 = result as LazyLayoutScope
      // Forwards the three cast values unchanged to the static helper and returns its result.
      expo.modules.ui.LazyRowView.i(a00, a01, a02)
    }
    1 -> {
      val a00 = receiver as Dialog
      val a01 = argument as Activity
      val a02 = result as DisposableEffectScope
      // The key listener is bound to the activity passed as argument.
      a00.setOnKeyListener(
          ActivityKeyListener(a01, 1)
          )
      // Returns a disposal result built with the dialog as its target.
      DisposableEffectResult(15, a00)
    }
    2 -> {
      val a00 = receiver as GraphicsPath
      val a01 = argument as expo.modules.ui.ShapeProps
      val a02 = result as DrawingScope
      // When the shape color does not convert to a color value, ColorValue.DEFAULT is drawn
      // instead.
      val a03 = ColorConverter.toColorValue(a01.color)?.value ?: ColorValue.DEFAULT
      DrawingScope.drawPath(a02, a00, a03, 0.0f, null, 60)
      Unit
    }
    3 -> {
      val a00 = receiver as expo.modules.ui.state.ObservableState
      val a01 = argument as expo.modules.ui.SyncSwitchProps
      val a02 = result as Boolean
      // The state is updated before the optional callback runs, so a callback that reads it sees
      // the new value; a null callback is skipped.
      a00.r(a02)
      a01.onCheckedChangeSync?.invoke(a02)
      Unit
    }
    4 -> {
      val a00 = receiver as AccessibilityHandler
      val a01 = argument as AccessibilityManager
      val a02 = result as Lifecycle.Event
      // Only ON_RESUME does work here; every other lifecycle event leaves the listeners and state
      // untouched.
      if (a02 === Lifecycle.Event.ON_RESUME) {
        val a03 = a01.isEnabled
        // The current enabled flag is written before the listener is added, so the state is
        // correct even if no change event ever fires.
        a00.enabledState.setValue(a03)
        a01.addAccessibilityStateChangeListener(a00)
        val a04 = a00.touchExplorationListener
        if (a04 != null) {
          val a05 = a01.isTouchExplorationEnabled
          a04.enabledState.setValue(a05)
          a01.addTouchExplorationStateChangeListener(a04)
        }
        // The services listener is registered only on API 33 and above, and only when the handler
        // has one.
        if (Build.VERSION.SDK_INT >= 33) {
          val a05 = a00.servicesListener
          if (a05 != null) {
            val a06 = AccessibilityHandler.readPrimaryState(a01)
            a05.primaryState.setValue(a06)
            val a07 = AccessibilityHandler.readSecondaryState(a01)
            a05.secondaryState.setValue(a07)
            AccessibilityBridge.addServicesListener(a01, ListenerAdapters.wrap(a05))
          }
        }
      }
      Unit
    }
    5 -> {
      val a00 = receiver as OutlineShape
      val a01 = argument as ObservableValue
      val a02 = result as DrawCacheScope
      // The outline is built here from the cache scope's size and layout direction, while the
      // observable value is read later, inside the type 6 callback, when it draws.
      val a03 = a00.createOutline(a02.drawParams.size(), a02.drawParams.layoutDirection, a02)
      val a04 = ContinuationHandler(a03, 6, a01)
      a02.onDrawBehind(DrawBehindCallback(a04))
    }
    6 -> {
      val a00 = receiver as ShapeOutline
      val a01 = argument as ObservableValue
      val a02 = result as DrawingScope
      // Reads the observable value at draw time and draws the outline with it.
      ShapeOutline.draw(a02, a00, a01.read())
      Unit
    }
    7 -> {
      val a00 = receiver as () -> Any?
      val a01 = argument as MutableStateBox
      val a02 = result as PackedOffset
      // The provider must return a Number, and it is called on every invoke, so a changed scale
      // applies to the next offset.
      val a03 = (a00() as Number).toFloat()
      // The packed long holds x as float bits in the high 32 bits and y in the low 32. For
      // example, offset (3, 4) with scale 2 becomes (6, 8).
      val a04 = Float.fromBits((a02.packed shr 32).toInt()) * a03
      val a05 = Float.fromBits((a02.packed and 0xFFFF_FFFFL).toInt()) * a03
      // State is written only when either scaled coordinate differs from the stored one, so an
      // unchanged result causes no state write.
      if (Float.fromBits(((a01.value as PackedOffset).packed shr 32).toInt()) != a04 ||
          Float.fromBits(((a01.value as PackedOffset).packed and 0xFFFF_FFFFL).toInt()) != a05) {
        // Repacks x into the high word and y into the masked low word, the inverse of the
        // unpacking above.
        val a10 = (a04.toRawBits().toLong() shl 32) or (a05.toRawBits().toLong() and 0xFFFFFFFFL)
        val a11 = PackedOffset(a10)
        a01.value = a11
      }
      Unit
    }
    8 -> {
      val a00 = receiver as AppGraph
      val a01 = argument as SessionHolder
      // sessionFactoryRef must already hold a SessionFactory, or this cast throws.
      val a02 = a00.sessionFactoryRef.value as SessionFactory
      val a03 = a01.pane
      val a04 = a01.enabled
      val a05 = UninitializedState.INSTANCE
      // The auth state starts from the holder's pane and enabled flag, with the uninitialized
      // placeholder in both other state slots.
      val a06 = AuthState2(a03, a05, null, a05, a04)
      val a07 = a02.providers
      // Every provider is queried again on each invoke. applicationId must yield a String and
      // navigationController a NavigationController, or the casts throw.
      SessionDependencies(
      a07.sessionLoader.get(),
      a07.sessionPoller.get(),
      a07.accountsFetcher.get(),
      a07.selectionUpdater.get(),
      a07.eventTracker.get(),
      a07.applicationId.get() as String,
      a07.uriHelper.get(),
      a07.manifestWriter.get(),
      a07.accountsPoller.get(),
      a07.logger.get(),
      a07.consentHandler.get(),
      a07.navigationController.get() as NavigationController,
      a07.resultHandler.get(),
      a07.dispatcherProvider.get(),
      a07.navigationManager.get(),
      a07.stateStore.get(),
      a07.successHandler.get(),
      a06,
      a07.errorHandler.get())
    }
    9 -> {
      val a00 = receiver as View
      val a01 = argument as MutableStateBox
      val a02 = GlobalLayoutListener(a00, 1, a01)
      val a03 = a00.viewTreeObserver
      a03.addOnGlobalLayoutListener(a02)
      // Returns a dispose action built from the view and the listener that was just registered on
      // its tree observer.
      DisposeAction(a00, 16, a02)
    }
    10 -> {
      val a00 = receiver as String
      val a01 = argument as Promise
      val a02 = result as ViewFactory
      // Forwards the string, the promise and the factory to the module's static helper.
      MLRNMapViewModule.i(a00, a01, a02)
    }
    11 -> {
      val a00 = receiver as CoroutineScopeHolder
      val a01 = argument as Destination
      val a02 = result as Throwable?
      if (a02 != null) {
        if (a02 is CancellationException) {
          (a01 as JobHandle).cancel(a02)
        } else {
          (a01 as Sink).completeExceptionally(a02)
        }
      } else {
        val a04 = a00.completedValue()
        (a01 as Sink).complete(a04)
      }
      Unit
    }
    12 -> {
      val a00 = receiver as Completer
      val a01: JobHandle = argument as Sink
      val a02 = result as Throwable?
      if (a02 != null) {
        if (a02 is CancellationException) {
          a00.setCancelled()
        } else {
          a00.setException(a02)
        }
      } else {
        a00.set(a01.stateValue())
      }
      Unit
    }
    13 -> {
      val a00 = receiver as RecordMapper
      val a01 = argument as SubscriptionSnapshot
      val a02 = result
      // Queues the snapshot paired with the value on the mapper's pending list, in call order.
      a00.pendingRecords.add(ScopeRecord(a01, a02))
      Unit
    }
    14 -> {
      val a00 = receiver as Set<*>
      val a01 = argument as RecordMapper
      val a02 = result
      // Values outside the set are ignored. For a value in the set, its scope entry is removed and
      // every snapshot it held is added to the invalidated scopes.
      if (a00.contains(a02)) {
        val a03 = a01.scopeMap
        val a04 = a01.invalidatedScopes
        val a05 = a03.remove(a02)
        if (a05 != null) {
          // An entry is either a single snapshot or a WatchSet of several, and a WatchSet is
          // walked slot by slot.
          if (a05 is WatchSet) {
            val a06 = a05.elements
            val a07 = a05.metadata
            // a08 is the index of the last metadata word scanned; an array of fewer than two words
            // scans nothing.
            val a08 = a07.size - 2
            if (a08 >= 0) {
              var a09 = 0
              // Walks the packed metadata words; each byte below 0x80 marks an occupied slot.
              while (true) {
                var a10 = a07[a09]
                // The mask test skips a word only when every byte has its high bit set and its low
                // bit clear, so the word holds no occupied slot.
                if (a10.inv() shl 7 and a10 and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                  // Earlier words scan all 8 bytes. For the final word, a09 - a08 is 0 and its
                  // inverse has the sign bit set, so only 7 bytes are scanned and the loop then
                  // ends.
                  val a13 = 8 - (((a09 - a08).inv()) ushr 31)
                  for (a11 in 0 until a13) {
                    if (a10 and 0xFFL < 128L) {
                      // The element index is the word index times 8 plus the byte position; for
                      // example, word 2, byte 3 gives element 19.
                      val a12 = a06[(a09 shl 3) + a11]
                      a04.add(a12 as SubscriptionSnapshot)
                    }
                    a10 = a10 shr 8
                  }
                  if (a13 != 8) break
                }
                if (a09 == a08) break
                a09++
              }
            }
          } else {
            a04.add(a05 as SubscriptionSnapshot)
          }
        }
      }
      Unit
    }
    15 -> {
      val a00 = receiver as ReadRecorder
      val a01 = argument as WatchSet?
      val a02 = result
      // Records the read first, then adds the value to the watch set; a null set only skips the
      // add.
      a00.recordRead(a02)
      a01?.add(a02)
      Unit
    }
    16 -> {
      val a00 = receiver as RecomposerJobHolder
      val a01 = argument as Throwable?
      val a02 = result as Throwable?
      synchronized(a00.stateLock) {
        // With no argument cause, the close cause is null whatever the result holds. Otherwise the
        // argument is kept and a non-cancellation result is attached to it as suppressed; for
        // example, IOException with IllegalStateException gives IOException with the second
        // suppressed.
        val a04 = if (a01 != null) {
          if (a02 != null) {
            val a03 = if (a02 !is CancellationException) a02 else null
            if (a03 != null) {
              ThrowableSuppressor.addSuppressed(a01, a03)
            }
          }
          a01
        } else {
          null
        }
        a00.closeCause = a04
        a00.statusFlow.update(RecomposerStatus.ShutDown)
      }
      Unit
    }
    17 -> {
      val a00 = receiver as TapToAddActivity
      val a01 = argument as View
      val a02 = result as DisposableEffectScope
      val a03 = TapToAddActivity.k
      // Builds the helper from the view and the activity window, then returns a disposal result
      // that holds it.
      val a04 = P0_2(a01, a00.window)
      a04.a(1)
      a04.a.f()
      DisposableEffectResult(18, a04)
    }
    18 -> {
      val a00: StateHandler = receiver as PaneViewModel
      val a01 = argument as String
      val a02 = result as String
      // Sets the pane view model's state to a dispatcher built from the argument text.
      val a04 = TextActionDispatcher(a01, 7)
      val a05 = PaneViewModel.PANE
      a00.setState(a04)
      Unit
    }
    19 -> {
      val a00 = receiver as (Any?) -> Any?
      val a01 = argument as AnnotatedText
      val a02 = result as Int
      // The result is a text offset, and only "URL" annotations covering that single position are
      // looked up and passed to the callback.
      a00(a01.annotationsAt(a02, a02, "URL"))
      Unit
    }
    20 -> {
      val a00 = receiver as Holder
      val a01 = argument as Item
      val a02 = result as Throwable?
      a00.registry.remove(a01)
      Unit
    }
    else -> {
      // Any type outside 0 to 20 lands here and launches the animation coroutine for the effect
      // state in the receiver scope.
      val a00 = receiver as CoroutineScope
      val a01 = argument as EffectState
      CoroutineLauncher.launch(a00, null, null, AnimationCoroutine(a01, null), 3)
      Unit
    }
  }
}

/*
 * ActionHandler is one callable whose behaviour is chosen by kind, which is set through one of
 * four constructors. Each case casts first, second and its argument to the types it expects, and
 * it uses enabled as a flag. Depending on kind, it configures a pay button, adds page-scroll,
 * label, role or click semantics, or hands its arguments to NitroScreenRecorder.b. Other kinds
 * launch a coroutine task when a visibility state allows it, place a child with a z-index, or
 * register a lifecycle observer. Any kind not matched by a numbered case runs a click callback and
 * opens a URL.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.NavBackStackEntry as HostController
import app.compose.ComposableState
import app.coroutines.Launcher
import app.coroutines.TaskScope
import app.generated.PickerClickAction
import app.generated.PickerValue
import app.generated.StepOwner
import app.generated.StepTask
import app.hostcallbacks.HostCallback
import app.labels.LabelSource
import app.lambda.AnnotatedText
import app.lambda.UrlAnnotation
import app.layout.ItemPlacer
import app.layout.LayoutMeasurable
import app.lifecycle.VisibilityState
import app.lifecycle.VisibilityStateImpl
import app.pager.PageScrollAction
import app.pager.PagerState
import app.scene.SceneController
import app.screens.ClickListener
import app.semantics.AccessibilityAction
import app.semantics.SemanticsActionKeys
import app.semantics.SemanticsHelper
import app.semantics.SemanticsProperties
import app.semantics.SemanticsReceiver
import app.tasks.SceneTask
import app.ui.textfield.DisposeAction
import com.facebook.react.bridge.ReactApplicationContext
import com.google.android.gms.wallet.button.PayButton
import com.jalderix.nitro.nitroscreenrecorder.NitroScreenRecorder

class ActionHandler : (Any?) -> Any? {
  /**
   * kind selects the branch of invoke, and the two fixed-kind constructors set it to 2 or 9.
   */
  private val kind: Int

  /**
   * The meaning of enabled depends on the case: clickable state, vertical versus horizontal
   * paging, whether to launch a task, whether to add a role, or a z-index boost.
   */
  private val enabled: Boolean

  private val first: Any?

  private val second: Any?

  internal constructor(first: Any?, enabled: Boolean, second: Any?, kind: Int) {
    this.first = first
    this.enabled = enabled
    this.second = second
    this.kind = kind
  }

  /**
   * This constructor sets the same fields as the one above, with the first two parameters swapped
   * so that callers can pass enabled first.
   */
  internal constructor(enabled: Boolean, first: Any?, second: Any?, kind: Int) {
    this.first = first
    this.enabled = enabled
    this.second = second
    this.kind = kind
  }

  /**
   * This constructor always builds kind 2, the screen-recorder case.
   */
  internal constructor(first: NitroScreenRecorder, second: ReactApplicationContext, enabled: Boolean) {
    this.first = first
    this.enabled = enabled
    this.second = second
    this.kind = 2
  }

  /**
   * This constructor always builds kind 9, the click-and-open-URL case, with second as the click
   * callback and first as the Context that starts the activity.
   */
  internal constructor(enabled: Boolean, second: () -> Unit, first: Context) {
    this.first = first
    this.enabled = enabled
    this.second = second
    this.kind = 9
  }

  public override fun `invoke`(p1: Any?): Any? {
    when (kind) {
      0 -> {
        val minHeight: Int? = (first as Int?)
        val onPayCallback: () -> kotlin.Unit = (second as () -> kotlin.Unit)
        val button: PayButton = (p1 as PayButton)
        // A null child is left alone; otherwise a null minHeight keeps the child's current minimum
        // height.
        val view: View? = ViewLookup.findChild(button, 2)
        if (view != null) {
          view.setMinimumHeight(minHeight ?: view.getMinimumHeight())
        }
        // A disabled button is dimmed to half opacity and its listener is removed, so clicks do
        // nothing.
        button.setAlpha(if (enabled) 1.0f else 0.5f)
        button.setEnabled(enabled)
        if (enabled) {
          button.setOnClickListener(ClickListener(onPayCallback, 1))
        } else {
          button.setOnClickListener(null)
        }
        return kotlin.Unit
      }
      1 -> {
        val pagerState: PagerState = (first as PagerState)
        val coroutineScope: TaskScope = (second as TaskScope)
        val semanticsScope: SemanticsReceiver = (p1 as SemanticsReceiver)
        // When enabled is set, the vertical page actions are added, and otherwise the horizontal
        // ones; each PageScrollAction gets a distinct code from 0 to 3 that matches its key.
        if (enabled) {
          semanticsScope.set(SemanticsActionKeys.pageUp, AccessibilityAction(null, PageScrollAction(pagerState, coroutineScope, 0)))
          semanticsScope.set(SemanticsActionKeys.pageDown, AccessibilityAction(null, PageScrollAction(pagerState, coroutineScope, 1)))
        } else {
          semanticsScope.set(SemanticsActionKeys.pageLeft, AccessibilityAction(null, PageScrollAction(pagerState, coroutineScope, 2)))
          semanticsScope.set(SemanticsActionKeys.pageRight, AccessibilityAction(null, PageScrollAction(pagerState, coroutineScope, 3)))
        }
        return kotlin.Unit
      }
      2 -> {
        return NitroScreenRecorder.b(first as NitroScreenRecorder, second as ReactApplicationContext, enabled,
            p1 as Pair<*, *>)
      }
      3 -> {
        val coroutineScope: TaskScope = first as TaskScope
        val committedScene: SceneController = second as SceneController
        val visibilityState: VisibilityState = p1 as VisibilityState
        // The scene task starts only when the state is active and enabled is set; otherwise the
        // call has no effect.
        if ((visibilityState as VisibilityStateImpl).isActive() && enabled) {
          Launcher.launch(coroutineScope, null, null,
              SceneTask(committedScene, null), 3)
        }
        return kotlin.Unit
      }
      4 -> {
        val context: Context = first as Context
        val labelState: ComposableState<*> = (second as ComposableState<*>)
        val semanticsScope: SemanticsReceiver = p1 as SemanticsReceiver
        // The label is recomputed from the state's current value and the Context on every invoke,
        // and when enabled is false the editable text is replaced by an empty AnnotatedText.
        SemanticsHelper.setLabel(semanticsScope, (labelState.value as LabelSource).getLabel(context))
        if (!enabled) {
          semanticsScope.set(SemanticsProperties.editableText, AnnotatedText(""))
        }
        return kotlin.Unit
      }
      5 -> {
        val coroutineScope: TaskScope = first as TaskScope
        val stepOwner: StepOwner = (second as StepOwner)
        val visibilityState: VisibilityState = p1 as VisibilityState
        // This follows the same pattern as kind 3, but it is gated on isVisible rather than
        // isActive.
        if ((visibilityState as VisibilityStateImpl).isVisible() && enabled) {
          Launcher.launch(coroutineScope, null, null,
              StepTask(stepOwner, null), 3)
        }
        return kotlin.Unit
      }
      6 -> {
        val stateHolder: ComposableState<*> = (first as ComposableState<*>)
        val measurer: LayoutMeasurable = (second as LayoutMeasurable)
        (p1 as ItemPlacer).placeWithZIndex(measurer, 0, 0,
            (stateHolder.value as kotlin.Number).toFloat() + (if (enabled) 5.0f else 0.0f))
        return kotlin.Unit
      }
      7 -> {
        val title: String = first as String
        val secondData: PickerValue = second as PickerValue
        val ancestor: SemanticsReceiver = p1 as SemanticsReceiver
        // The role is set only when enabled, while the click action and the title are always
        // added.
        if (enabled) {
          SemanticsHelper.setRole(ancestor, 0)
        }
        ancestor.set(SemanticsActionKeys.onClick, AccessibilityAction(null, PickerClickAction(secondData, 0)))
        SemanticsHelper.setTitle(ancestor, title)
        return kotlin.Unit
      }
      8 -> {
        val outerScrollScopeState: HostController = first as HostController
        val items: List<*> = second as List<*>
        // The observer receives enabled, the items and the entry, and the returned DisposeAction
        // carries the entry together with this same observer.
        val callback: HostCallback = HostCallback(enabled, items, outerScrollScopeState)
        outerScrollScopeState.lifecycle.addObserver(callback)
        return DisposeAction(outerScrollScopeState, 14, callback)
      }
      else -> {
        val onClick: () -> kotlin.Unit = (second as () -> kotlin.Unit)
        val context0: Context = first as Context
        val result: List<*> = p1 as List<*>
        // With enabled false nothing runs; otherwise onClick runs first, then the first list
        // element, if there is one, is opened with an ACTION_VIEW intent, so an empty list only
        // runs onClick.
        if (enabled) {
          onClick()
          val firstResult: UrlAnnotation? = result.firstOrNull() as UrlAnnotation?
          if (firstResult != null) {
            val intent: Intent = Intent("android.intent.action.VIEW")
            intent.setData(Uri.parse(firstResult.url as String))
            context0.startActivity(intent)
          }
        }
        return kotlin.Unit
      }
    }
  }
}

/*
 * Hosts touch and hover input, reports it through an event dispatcher and keeps a vertical
 * nested-scroll chain. When events are enabled and a dispatcher is set, intercept, touch and hover
 * callbacks hand each event to touchDispatcher and, if present, pointerEventHelper. When events
 * are disabled, the a and e callbacks are passed up to every ancestor that implements L_2 instead.
 * Per-gesture fields are reset on ACTION_DOWN, and nested-scroll callbacks update nestedScrolled
 * and flingHandled. onStopNestedScroll reads these two flags to decide whether to send a
 * zero-velocity fling.
 */
package app.ui.bridge

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import com.facebook.react.config.ReactFeatureFlags
import com.facebook.react.uimanager.L_2
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.events.EventDispatcher
import com.facebook.react.uimanager.f_2
import com.facebook.react.uimanager.g_2

class PointerEventFrameLayout(context: Context) : FrameLayout(context), L_2, NestedScrollingChild {
  val touchDispatcher = g_2(this)
  val nestedScrollHelper = NestedScrollingChildHelper(this)

  var eventDispatcher: EventDispatcher? = null
  /**
   * Decides whether input is reported from here or forwarded to ancestors.
   */
  var eventsEnabled: Boolean = false

  /**
   * Decided once, at construction, from the feature flag; every use of it is null-safe.
   */
  var pointerEventHelper: f_2? = if (ReactFeatureFlags.dispatchPointerEvents) f_2(this) else null

  init {
    // Enabled at construction so that startNestedScroll on the helper can find a parent.
    nestedScrollHelper.setNestedScrollingEnabled(true)
  }

  var disallowIntercept = false
  // True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL
  var touchActive = false
  /**
   * Tells whether an ancestor took vertical scroll during the current gesture.
   */
  var nestedScrolled = false
  var flingHandled = false

  /**
   * Window position at ACTION_DOWN; dispatchTouchEvent compares it with the current position.
   */
  val initialWindowLocation = IntArray(2)
  val currentWindowLocation = IntArray(2)

  /**
   * The enabled path needs a dispatcher and returns silently without one; the context must be a
   * ThemedReactContext, or the cast throws.
   */
  override fun a(triggerView: View?, ev: MotionEvent) {
    if (!eventsEnabled) {
      var view = parent
      while (view != null) {
        (view as? L_2)?.a(triggerView, ev)
        view = view.parent
      }
      return
    }

    val eventDispatcher = eventDispatcher ?: return

    val reactContext = context as ThemedReactContext
    touchDispatcher.d(ev, eventDispatcher, reactContext)
    pointerEventHelper?.f(triggerView, ev, eventDispatcher)
  }

  override fun e(triggerView: View?, ev: MotionEvent) {
    if (!eventsEnabled) {
      var view = parent
      while (view != null) {
        (view as? L_2)?.e(triggerView, ev)
        view = view.parent
      }
      return
    }

    if (eventDispatcher != null) {
      touchDispatcher.d = false
    }

    // Runs even when no dispatcher is set, unlike the touchDispatcher step above.
    pointerEventHelper?.e = -1
  }

  override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    // Once interception is disallowed, a release is ignored until the next ACTION_DOWN.
    if (disallowIntercept || !this.disallowIntercept) {
      // Passing the request to the parent stops ancestors from intercepting as well. Example: true
      // and then false keeps true until ACTION_DOWN resets it.
      this.disallowIntercept = disallowIntercept
      parent?.requestDisallowInterceptTouchEvent(disallowIntercept)
    }
  }

  override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
    if (eventsEnabled) {
      val eventDispatcher = eventDispatcher
      if (eventDispatcher != null) {
        val reactContext = context as ThemedReactContext
        touchDispatcher.c(ev, eventDispatcher, reactContext)
        pointerEventHelper?.d(ev, eventDispatcher, true)
      }
    }

    // Only reports the event and returns the superclass result, so it never forces interception
    // itself.
    return super.onInterceptTouchEvent(ev)
  }

  /**
   * Called after dispatch on every event; only UP and CANCEL end the gesture, and then ancestors
   * are told through e with this view.
   */
  private fun onFinishGestureTouch(ev: MotionEvent) {
    if (ev.actionMasked == MotionEvent.ACTION_UP || ev.actionMasked == MotionEvent.ACTION_CANCEL) {
      touchActive = false
      if (eventsEnabled) {
        var view = parent
        while (view != null) {
          (view as? L_2)?.e(this, ev)
          view = view.parent
        }
      }
    }
  }

  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {

    // A cancel while disabled is passed to ancestors' a with a null trigger view.
    if (ev.actionMasked == MotionEvent.ACTION_CANCEL && !eventsEnabled) {
      var view = parent
      while (view != null) {
        (view as? L_2)?.a(null, ev)
        view = view.parent
      }
    }

    // ACTION_DOWN starts a gesture: it records the window position and clears all per-gesture
    // flags, which also ends the intercept lock.
    if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
      if (eventsEnabled) {
        var view = parent
        while (view != null) {
          (view as? L_2)?.a(this, ev)
          view = view.parent
        }
      }
      getLocationInWindow(initialWindowLocation)
      touchActive = true
      nestedScrolled = false
      flingHandled = false
      disallowIntercept = false
    }

    // Compensate for the view having moved in the window since ACTION_DOWN
    val handled = if (touchActive && hasNestedScrollingParent()) {
      getLocationInWindow(currentWindowLocation)
      // Example: down at window y 300 and the view now at y 240 gives diff -60; the event is
      // shifted by -60 for the children, then shifted back so the caller sees its own coordinates.
      // Only the vertical axis is adjusted.
      val diff = currentWindowLocation[1] - initialWindowLocation[1]
      if (diff != 0) {
        val diffFloat = diff.toFloat()
        ev.offsetLocation(0f, diffFloat)
        super.dispatchTouchEvent(ev).also { ev.offsetLocation(0f, -diffFloat) }
      } else {
        super.dispatchTouchEvent(ev)
      }
    } else {
      super.dispatchTouchEvent(ev)
    }

    // Runs after dispatch, so the children see an UP while touchActive is still true.
    onFinishGestureTouch(ev)

    return handled
  }

  override fun onTouchEvent(ev: MotionEvent): Boolean {
    if (eventsEnabled) {
      val eventDispatcher = eventDispatcher
      if (eventDispatcher != null) {
        val reactContext = context as ThemedReactContext
        touchDispatcher.c(ev, eventDispatcher, reactContext)
        pointerEventHelper?.d(ev, eventDispatcher, false)
      }
    }

    // Always report the event as handled
    super.onTouchEvent(ev)
    return true
  }

  override fun onHoverEvent(ev: MotionEvent): Boolean {
    if (eventsEnabled) {
      val eventDispatcher = eventDispatcher
      if (eventDispatcher != null) {
        pointerEventHelper?.d(ev, eventDispatcher, false)
      }
    }
    return super.onHoverEvent(ev)
  }

  override fun onInterceptHoverEvent(ev: MotionEvent): Boolean {
    if (eventsEnabled) {
      val eventDispatcher = eventDispatcher
      if (eventDispatcher != null) {
        pointerEventHelper?.d(ev, eventDispatcher, true)
      }
    }
    return super.onInterceptHoverEvent(ev)
  }

  // Intentionally empty: this view does not position its children.
  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {}

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // Uses the spec sizes whatever the mode, so AT_MOST 500 measures as 500; the children are not
    // measured here.
    setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec))
  }

  override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean {
    // Accepts only nested scrolls that include the vertical axis.
    return axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
  }

  override fun onNestedScrollAccepted(child: View, target: View, axes: Int) {
    super.onNestedScrollAccepted(child, target, axes)
    // Starts its own nested scroll so the chain goes on to this view's ancestors.
    startNestedScroll(axes)
  }

  override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
    dispatchNestedPreScroll(dx, dy, consumed, null)
    // Reassigned on each pre-scroll, so a step where ancestors take nothing clears it;
    // onNestedScroll can only set it.
    nestedScrolled = consumed[1] != 0
  }

  override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
    val consumed = IntArray(2)
    // The overload with a consumed array shows how much the ancestors took.
    nestedScrollHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, ViewCompat.TYPE_TOUCH, consumed)
    if (consumed[1] != 0) nestedScrolled = true
  }

  override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
    flingHandled = true
    // Example: nestedScrolled true, velocityY 1200 and ancestors declining the pre-fling still
    // give true, so the child does not fling.
    return dispatchNestedPreFling(velocityX, velocityY) || (nestedScrolled && velocityY > 0)
  }

  override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
    return dispatchNestedFling(velocityX, velocityY, consumed)
  }

  override fun onStopNestedScroll(child: View) {
    // no fling -> dispatch with fling = false
    if (nestedScrolled && !flingHandled) {
      // Marked handled so a later stop in the same gesture does not send a second fling.
      flingHandled = true
      dispatchNestedFling(0f, 0f, false)
    }

    super.onStopNestedScroll(child)
    // Ends this view's own nested scroll after the child's has ended.
    stopNestedScroll()
  }

  /**
   * Every helper call uses TYPE_TOUCH except the fling calls, which use the helper's overloads
   * that take no type.
   */
  override fun startNestedScroll(axes: Int) = nestedScrollHelper.startNestedScroll(axes, ViewCompat.TYPE_TOUCH)

  override fun stopNestedScroll() = nestedScrollHelper.stopNestedScroll(ViewCompat.TYPE_TOUCH)

  override fun hasNestedScrollingParent() = nestedScrollHelper.hasNestedScrollingParent(ViewCompat.TYPE_TOUCH)

  override fun isNestedScrollingEnabled() = nestedScrollHelper.isNestedScrollingEnabled

  override fun setNestedScrollingEnabled(enabled: Boolean) = nestedScrollHelper.setNestedScrollingEnabled(enabled)

  override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?) =
    nestedScrollHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, ViewCompat.TYPE_TOUCH)

  override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?) =
    nestedScrollHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, ViewCompat.TYPE_TOUCH)

  override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean =
    nestedScrollHelper.dispatchNestedPreFling(velocityX, velocityY)

  override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean =
    nestedScrollHelper.dispatchNestedFling(velocityX, velocityY, consumed)
}

/*
 * Routes window-insets callbacks to one of nine handlers chosen by kind, casting target to the
 * type that handler needs; a target of another type throws ClassCastException. Kinds 0 and 1
 * return CONSUMED, and kind 5 returns the result of ViewCompat's default dispatch. Kind 7 returns
 * the result of WindowsInsetsManager.b. The remaining kinds return the incoming insets unchanged.
 * Kinds 3, 4 and 7 hand the insets to other objects rather than applying them here.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import animation.AnimationGroup
import animation.AnimationItem
import com.facebook.react.bridge.WritableNativeMap
import com.stripe.android.view.PaymentAuthWebViewActivity
import com.swmansion.reanimated.keyboard.WindowsInsetsManager
import insetsconfig.InsetsMarginConfig
import insetsstate.InsetsStateHolder
import insetsstate.InsetsStateUpdate
import keyboard.KeyboardPaddingDispatcher
import screen.SheetDelegate
import screens.animation.FragmentSheetHost
import units.PixelUtil
import windowutil.PixelConverter

// More of WindowInsetsDispatcher (WindowInsetsDispatcher.kt): its one member onApplyWindowInsets,
// with the supertype it implements. Kind 0 reads payments-core 20.47.3's private
// PaymentAuthWebViewActivity.getViewBinding() as n() (javap -p), so the whole member waits here.
internal class WindowInsetsDispatcher : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return when (kind) {
            0 -> {
                val activity = target as PaymentAuthWebViewActivity
                val insets2 = insets.getInsets(519)
                val toolbar = activity.n().b
                // The top of the mask-519 insets becomes the toolbar's top padding, and their
                // bottom becomes the listening view's bottom padding; the other padding sides keep
                // their current values.
                toolbar.setPaddingRelative(
                    toolbar.paddingStart, insets2.top, toolbar.paddingEnd, toolbar.paddingBottom
                )
                view.setPaddingRelative(view.paddingStart, view.paddingTop, view.paddingEnd, insets2.bottom)
                // Consuming the insets here means child views do not apply them a second time.
                WindowInsetsCompat.CONSUMED
            }
            1 -> {
                val holder = target as InsetsStateHolder
                val insets2 = insets.getInsets(647)
                val stateWrapper = holder.stateWrapper
                // When a state wrapper exists, the insets are converted from pixels to dp and sent
                // at once; 84 px at density 3.5 becomes 24.0. Without one, an InsetsStateUpdate is
                // queued on the native modules thread.
                if (stateWrapper != null) {
                    val map = WritableNativeMap()
                    map.putDouble("left", PixelUtil.toDip(insets2.left).toDouble())
                    map.putDouble("top", PixelUtil.toDip(insets2.top).toDouble())
                    map.putDouble("bottom", PixelUtil.toDip(insets2.bottom).toDouble())
                    map.putDouble("right", PixelUtil.toDip(insets2.right).toDouble())
                    stateWrapper.updateState(map)
                } else {
                    val reactContext = holder.reactContext
                    reactContext.runOnNativeModulesQueueThread(InsetsStateUpdate(holder, insets2, reactContext))
                }
                WindowInsetsCompat.CONSUMED
            }
            2 -> {
                val view2 = target as View
                val insets2 = insets.getInsets(129)
                val layoutParams2 = view2.layoutParams as ViewGroup.LayoutParams
                // The target's height follows the top inset, so a 72 px top inset makes it 72 px
                // tall; the insets are returned untouched, so the view's children still receive
                // them.
                layoutParams2.height = insets2.top
                view2.layoutParams = layoutParams2
                insets
            }
            3 -> {
                val sheetDelegate = target as SheetDelegate
                sheetDelegate.applyInsets(insets)
                insets
            }
            4 -> {
                val sheetHost = target as FragmentSheetHost
                sheetHost.applyInsets(insets)
                insets
            }
            5 -> {
                val config = target as InsetsMarginConfig
                val reactContext = config.reactContext
                val decorView = PixelConverter.getContentView(reactContext)
                val marginParams = FrameLayout.LayoutParams(-1, -1)
                // The keyboard inset is only applied when the window resizes for it (soft input mode 16).
                val useImeInset = !config.imeHandledExternally &&
                    PixelConverter.getSoftInputMode(reactContext) == 16 &&
                    !config.ignoreImeInset
                val navigationBars = insets.getInsets(2)
                val systemBars = insets.getInsets(519)
                // Example: navigation bar bottom 48 and keyboard bottom 300 with useImeInset give
                // a bottom margin of 300, which stays 300 under ignoreBottomInset. With
                // useImeInset false the margin is 48, or 0 if ignoreBottomInset is also set.
                val bottomInsetValue = if (useImeInset) insets.getInsets(8).bottom else 0
                marginParams.setMargins(
                    navigationBars.left,
                    if (!config.ignoreTopInset) systemBars.top else 0,
                    navigationBars.right,
                    if (!config.ignoreBottomInset) Math.max(navigationBars.bottom, bottomInsetValue) else bottomInsetValue
                )
                // If there is no content view, the computed margins are dropped, but the default
                // dispatch below still runs.
                if (decorView != null) {
                    decorView.layoutParams = marginParams
                }
                ViewCompat.onApplyWindowInsets(view, insets)
            }
            6 -> {
                val keyboardPaddingDispatcher = target as KeyboardPaddingDispatcher
                // Both insets are stored before applyPadding, so it reads the new top and bottom
                // together.
                keyboardPaddingDispatcher.topInset = insets.getInsets(647).top
                keyboardPaddingDispatcher.bottomInset = insets.getInsets(647).bottom
                keyboardPaddingDispatcher.applyPadding()
                insets
            }
            7 -> {
                val windowsInsetsManager = target as WindowsInsetsManager
                WindowsInsetsManager.b(windowsInsetsManager, view, insets)
            }
            else -> {
                val group = target as AnimationGroup
                val items = group.items
                // Each side takes the larger of the two masks, so (0,24,0,0) and (0,0,0,48) give
                // (0,24,0,48); the same is done for the insets that ignore visibility.
                val newInsets = Insets.max(insets.getInsets(519), insets.getInsets(64))
                val newInsetsIgnoringVisibility = Insets.max(
                    insets.getInsetsIgnoringVisibility(519),
                    insets.getInsetsIgnoringVisibility(64)
                )
                // Unchanged values return early, so items are notified only when either set of
                // insets actually differs.
                if (newInsets == group.insets && newInsetsIgnoringVisibility == group.insetsIgnoringVisibility) {
                    return insets
                }
                group.insets = newInsets
                group.insetsIgnoringVisibility = newInsetsIgnoringVisibility
                // Items are visited from last to first, and each must be an AnimationItem; every
                // item receives both values before its onInsetsChanged runs.
                for (i in items.size - 1 downTo 0) {
                    val animationItem = items[i] as AnimationItem
                    animationItem.insets = newInsets
                    animationItem.insetsIgnoringVisibility = newInsetsIgnoringVisibility
                    animationItem.onInsetsChanged()
                }
                insets
            }
        }
    }
}

/*
 * Routes a single View.OnClickListener to one of thirteen click behaviours, chosen by the integer
 * type and applied to the untyped target that ClickDispatcher's constructor stores. Each branch
 * casts target to the class it expects, so a type paired with the wrong target fails with
 * ClassCastException only when the click happens, not at construction. Any type outside 0 through
 * 11 falls through to the password-toggle branch. Apart from those two constructor values the
 * dispatcher keeps no state, so one instance serves repeated clicks.
 */
package app.ui

import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import app.activity.result.TaggedHolder
import app.payment.bridge.ClickEventView
import app.payment.bridge.GooglePayButtonView
import app.ui2.ButtonUiState
import bridge.ClearTextEndIcon
import bridge.DropdownEndIcon
import bridge.PasswordToggleEndIcon
import callbacks.ClickCallback
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.Y_2
import com.facebook.react.views.view.ReactViewManager
import com.stripe.android.view.CardBrandView
import com.swmansion.rnscreens.ScreenStackFragment
import events.ClickEvent
import reactviews.ReactClickTarget
import screens.animation.DropdownFieldView
import screens.animation.MediaControllerInterface
import screens.animation.SheetPresentable
import screens.animation.TapTargetView

// More of ClickDispatcher (ClickDispatcher.kt): its one member onClick, with the supertype it
// implements. The last case is Material 1.12.0's package-private PasswordToggleEndIconDelegate
// click listener (lambda$new$0, reading its private editText; javap -p -c), and cases 10 and 11
// are its ClearTextEndIconDelegate's and DropdownMenuEndIconDelegate's, so the whole member waits
// here.
class ClickDispatcher : View.OnClickListener {
    /**
     * Runs for each click on a view this listener is set on; the clicked view v is passed on only
     * by branches 2 and 3.
     */
    override fun onClick(v: View) {
        when(type) {
            0 -> {
                val comp = target as CardBrandView
                val _listPopup = comp.c
                // Each click flips the popup: a showing one is dismissed and a hidden one is
                // shown, so two clicks restore the first state.
                if (_listPopup.isShowing) {
                    _listPopup.dismiss()
                } else {
                    _listPopup.show()
                }
            }
            1 -> {
                (target as ButtonUiState).onClick()
            }
            2 -> {
                ReactViewManager.a(target as ReactClickTarget, v)
            }
            3 -> {
                val comp = target as DropdownFieldView
                // When set, the external listener runs before the dropdown toggles, and it
                // receives the clicked view.
                comp.externalClickListener?.onClick(v)
                comp.dropdownController.toggle()
            }
            4 -> {
                TapTargetView.handleTap(target as TapTargetView)
            }
            5 -> {
                MediaControllerInterface.handleClick(target as MediaControllerInterface)
            }
            6 -> {
                val fragment = target as SheetPresentable
                // Clicks close the sheet only when it is set to close on outside touch; otherwise
                // they do nothing.
                if (fragment.getSheetClosesOnTouchOutside()) {
                    (fragment.getFragment() as ScreenStackFragment).l0()
                }
            }
            7 -> {
                val googlePayButtonView = target as GooglePayButtonView
                val parentView = googlePayButtonView.parent as? View
                // Hands the click to the parent so the parent's own click handling runs; if the
                // parent is missing or is not a View, only an error is logged.
                parentView?.performClick() ?: Log.e("StripeReactNative", "Unable to find parent of GooglePayButtonView.")
            }
            8 -> {
                val view = target as ClickEventView
                val reactContext = view.context as ThemedReactContext
                val surfaceId = Y_2.e(reactContext)
                val tag = view.id
                val clickEvent = ClickEvent(surfaceId, tag, 20)

                view.id

                val eventDispatcher = Y_2.b(reactContext)
                eventDispatcher.c(clickEvent)
            }
            9 -> {
                // The callback is the holder's third value, and any other type there throws
                // ClassCastException.
                val tagged = target as TaggedHolder<*>
                (tagged.third as ClickCallback).invoke()
            }
            10 -> {
                val smsView = target as ClearTextEndIcon
                // Nothing happens without an edit text; with one, onTextCleared still runs even
                // when its text is null and nothing was cleared.
                smsView.editText?.let {
                    it.text?.clear()
                    smsView.onTextCleared()
                }
            }
            11 -> {
                val digitView = target as DropdownEndIcon
                digitView.toggleDropdown()
            }
            else -> {
                val passwordView = target as PasswordToggleEndIcon
                passwordView.editText?.let { editText ->
                    // Keep the cursor where it was after switching the transformation.
                    val currentPosition = editText.selectionEnd
                    // Flips between masked and plain: a PasswordTransformationMethod is removed,
                    // and anything else, including none, is replaced by the shared masking
                    // instance.
                    if (editText.transformationMethod is PasswordTransformationMethod) {
                        editText.transformationMethod = null
                    } else {
                        editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // selectionEnd is -1 when there is no selection, so the cursor is restored
                    // only for a real position, e.g. a cursor at 5 stays at 5 after switching to
                    // plain text.
                    if (currentPosition >= 0) {
                        editText.setSelection(currentPosition)
                    }
                    passwordView.onToggled()
                }
            }
        }
    }
}

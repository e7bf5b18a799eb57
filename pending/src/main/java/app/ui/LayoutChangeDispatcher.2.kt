/*
 * Handles layout changes of a view with one of four branches, chosen by the type stored in
 * LayoutChangeDispatcher, and any type other than 0, 1 or 2 takes the dropdown branch. Branch 0
 * unregisters itself before acting, so it runs on one layout pass only. The map and dropdown
 * branches stay registered and run again on every later layout change. Each branch casts target,
 * so a mismatched pair fails with ClassCastException when the layout changes.
 */
package app.ui

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import com.stripe.android.view.CardNumberTextInputLayout
import screens.animation.DropdownFieldView

// More of LayoutChangeDispatcher (LayoutChangeDispatcher.kt): its one member onLayoutChange, with
// the supertype it implements. Type 0 is payments-core 20.47.3's
// CardNumberTextInputLayout$special$$inlined$doOnNextLayout$1 with the private attachProgressView
// inlined, reading the private progressView (P1; javap -p), so the whole member waits here.
class LayoutChangeDispatcher : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        when(type) {
            0 -> {
                // Removed first so the move happens once, even though re-parenting the view
                // triggers further layouts.
                v.removeOnLayoutChangeListener(this)

                val comp = target as CardNumberTextInputLayout

                // Move the view into the layout's first child frame.
                val fromGooglePay = comp.P1
                (fromGooglePay.parent as? ViewGroup)?.removeView(fromGooglePay)
                // Throws NoSuchElementException if the layout has no children, and
                // ClassCastException if its first child is not a FrameLayout.
                val toGooglePay = comp.children.first()
                (toGooglePay as FrameLayout).addView(fromGooglePay)
                // FrameLayout converts a child's params on addView, so by this point they are
                // FrameLayout.LayoutParams.
                val layoutParams = fromGooglePay.layoutParams as FrameLayout.LayoutParams
                // Measured from the frame's current width, e.g. a width of 600 with a dimension of
                // 48 gives marginStart 552.
                layoutParams.marginStart = toGooglePay.width - comp.resources.getDimensionPixelSize(2131166323)
                layoutParams.topMargin = comp.resources.getDimensionPixelSize(2131166324)
                fromGooglePay.layoutParams = layoutParams
            }
            1 -> {
                throw NullPointerException()
            }
            2 -> {
                val mapView = target as com.rnmaps.maps.B_2
                if (!mapView.m1) {
                    mapView.i()
                }
            }
            else -> {
                val dropdownField = target as DropdownFieldView
                dropdownField.run {
                    val anchorWidth = anchorView.width
                    // Anchor widths of 1 or less are skipped, and a later layout retries because
                    // this listener stays registered.
                    if (anchorWidth > 1) {
                        val resources = context.resources
                        val startOffset = contentView.paddingLeft
                        val tempRect = Rect()
                        val isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
                        val padding = if (extendDropDownWidth) {
                            resources.getDimensionPixelSize(2131165225) +
                                    resources.getDimensionPixelSize(2131165226)
                        } else {
                            0
                        }

                        val dropDownBackground = autoCompleteTextView.getDropDownBackground()
                        dropDownBackground.getPadding(tempRect)
                        // The popup background's own padding is taken into account so its content
                        // lines up with the anchor: LTR offset = paddingLeft - (bgLeft + padding),
                        // RTL offset = -bgLeft.
                        autoCompleteTextView.setDropDownHorizontalOffset(
                            if (isRtl) {
                                -tempRect.left
                            } else {
                                startOffset - (tempRect.left + padding)
                            }
                        )
                        // Example: anchor 400, paddingLeft 16, background padding 8 per side and
                        // padding 0 give offset 8 and width 400; with padding 48 the offset
                        // becomes -40 and the width 448.
                        autoCompleteTextView.setDropDownWidth(
                            anchorView.width + tempRect.left + tempRect.right + padding - startOffset
                        )
                    }
                }
            }
        }
    }
}

/*
 * Computes vertical offsets for a bottom sheet screen during its animations. The screen is held
 * weakly, and each method reaches it through requireScreen, which throws once the screen is gone.
 * updateContainerOffset records how far the container's visible bottom sits above the root view's
 * bottom. applyTranslation combines that inset with animTargetHeight and prevContainerHeight to
 * lower the Y translation it sets. addAnimationListeners attaches enter or exit listeners to an
 * animator set.
 */
package screen;

import Ac.u_2;

import Dl.d_2;

import screens.animation.FragmentSheetHost;
import screens.animation.SheetPresentable;

import Rl.b_2;
import Rl.e_2;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.Fragment;

import er.n;

import java.lang.ref.WeakReference;

import app.ui.support.CardBrandKt;
import app.ui.support.v6_2;

public final class BottomSheetHelper {
    public int lastHeight;
    public int bottomInset;
    /**
     * Held weakly so the helper does not keep a destroyed screen alive.
     */
    public final WeakReference screenRef;
    public final Rect visibleRect;
    public int prevContainerHeight;
    public boolean animating;
    public int animTargetHeight;
    public ValueAnimator animator;

    public BottomSheetHelper(SheetPresentable screen) {
        this.screenRef = new WeakReference(screen);
        this.visibleRect = new Rect();
    }

    /**
     * Keeps the bottom edge and puts the top i pixels above it. For example, bottom 2000 and i 600
     * give top 1400.
     */
    public static void shiftLayout(SheetPresentable sheetPresentable, int i) {
        View view = (View) sheetPresentable;
        view.layout(view.getLeft(), view.getBottom() - i, view.getRight(), view.getBottom());
    }

    public final void addAnimationListeners(AnimatorSet animatorSet, boolean z, FragmentSheetHost fragmentSheetHost) {
        // The flag selects ENTER or EXIT for the first listener. The second listener receives this
        // helper.
        animatorSet.addListener(new e_2(fragmentSheetHost, new u_2(19, requireScreen()), z ? b_2.ENTER : b_2.EXIT));
        animatorSet.addListener(new d_2(6, this));
    }

    public final SheetPresentable requireScreen() {
        SheetPresentable sheetPresentable = (SheetPresentable) this.screenRef.get();
        if (sheetPresentable != null) {
            return sheetPresentable;
        }
        throw new IllegalStateException("[RNScreens] Screen has been destroyed and shouldn't be the subject of any animations");
    }

    public final void updateContainerOffset() {
        View container = requireScreen().getContainer();
        // A missing, unlaid or zero-height container leaves bottomInset at its previous value.
        if (container == null || !container.isLaidOut() || container.getHeight() <= 0) {
            return;
        }
        container.getGlobalVisibleRect(this.visibleRect);
        // Root height minus visible bottom, floored at 0. For example, root 2400 and visible
        // bottom 2100 give an inset of 300.
        this.bottomInset = Math.max(0, container.getRootView().getHeight() - this.visibleRect.bottom);
    }

    public final void applyTranslation(float f) {
        SheetPresentable requireScreen = requireScreen();
        // Target height less the inset. When this is 0 or below, no correction is made and the
        // translation is just f.
        int max = Math.max(0, this.animTargetHeight - this.bottomInset);
        float f2 = 0.0f;
        if (max > 0) {
            Fragment fragment = requireScreen().getFragment();
            Integer windowHeight = null;
            SheetDelegate sheetDelegate;
            if (fragment != null && (sheetDelegate = ((FragmentSheetHost) fragment).getSheetDelegate()) != null) {
                windowHeight = sheetDelegate.currentHeight();
            }
            // A missing fragment, sheet delegate or height is an error; no fallback height is
            // used.
            if (windowHeight == null) {
                throw new IllegalStateException("[RNScreens] Failed to find window height during bottom sheet behaviour configuration");
            }
            int intValue = windowHeight.intValue();
            int min;
            // For a fixed full-height sheet, the limit is the window height minus the content
            // wrapper's height (0 when absent), floored at 0 and capped at max.
            if (CardBrandKt.isFixedFullHeightSheet(requireScreen())) {
                View contentWrapper = requireScreen().getContentWrapper();
                min = Math.min(Math.max(intValue - (contentWrapper != null ? contentWrapper.getHeight() : 0), 0), max);
            } else {
                // Otherwise the detent value from n.U, clamped to 0..1, is taken as a share of the
                // window. For example, window 2000 and detent 0.4 give 2000 - 800 = 1200, capped
                // at max.
                min = Math.min(intValue - ((int) (v6_2.f(((Number) n.U(requireScreen().getSheetDetents().getValues())).doubleValue(), 0.0, 1.0) * intValue)), max);
            }
            // Removes the previous container height above the inset, never going below 0. For
            // example, min 1200 and previous height 500 with inset 0 give 700, so an f of 0
            // becomes -700.
            f2 = Math.max(0.0f, min - Math.max(0, this.prevContainerHeight - this.bottomInset));
        }
        requireScreen.setTranslationY(f - f2);
    }
}

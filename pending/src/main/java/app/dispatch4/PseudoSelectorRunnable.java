/*
 * Wraps a manager and a view in a Runnable so that a call on them can be posted and run later. The
 * variant fixed at construction picks which static manager method run() calls.
 */
package app.dispatch4;

import android.view.View;

import com.swmansion.reanimated.pseudoSelectors.PseudoSelectorManager;

public final class PseudoSelectorRunnable implements Runnable {
    public final int variant;
    public final PseudoSelectorManager manager;
    public final View view;

    public PseudoSelectorRunnable(PseudoSelectorManager pseudoSelectorManager, View view, int i) {
        this.variant = i;
        this.manager = pseudoSelectorManager;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only variant 0 goes to k. Every other value, not just 1, falls through to b.
        switch (this.variant) {
            case 0:
                PseudoSelectorManager.k(this.manager, this.view);
                break;
            default:
                PseudoSelectorManager.b(this.manager, this.view);
                break;
        }
    }
}

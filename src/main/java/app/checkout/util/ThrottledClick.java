/*
 * Wraps a callback as a Function0 whose behavior depends on the constructor used. Kind 0
 * (ClickTracker, flag, View, onClick) runs onClick at most once per 500 ms, skips it while the
 * flag is true, and plays haptic feedback on API 30 and later. Kind 1 (flag, onClick, Function1,
 * Throwable) runs onClick when the flag is true and otherwise passes the Throwable to the
 * Function1.
 */
package app.checkout.util;

import android.os.Build;
import android.view.View;

import dr.D_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThrottledClick implements Function0 {
    public final int kind;
    /**
     * target and extra hold the tracker and the View in kind 0, and the Function1 and the
     * Throwable in kind 1.
     */
    public final Object target;
    public final boolean flag;
    public final Object extra;
    public final Function0 onClick;

    public ThrottledClick(ClickTracker clickTracker, boolean flag, View view, Function0 onClick) {
        this.kind = 0;
        this.target = clickTracker;
        this.flag = flag;
        this.extra = view;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ClickTracker clickTracker = (ClickTracker) this.target;
                View view = (View) this.extra;
                // Clicks within 500 ms of the previous one are ignored
                if (System.currentTimeMillis() - clickTracker.lastClickTime >= 500L && !this.flag) {
                    if (Build.VERSION.SDK_INT >= 30) {
                        // Haptic feedback runs only when onClick will run, and only on API 30 or
                        // higher.
                        view.performHapticFeedback(16);
                    }
                    this.onClick.invoke();
                }
                // The time is stored even for dropped clicks, so taps every 400 ms keep being
                // dropped until a pause of at least 500 ms.
                clickTracker.lastClickTime = System.currentTimeMillis();
                return D_2.a;
            }
            default: {
                Function1 function1 = (Function1) this.target;
                Throwable th = (Throwable) this.extra;
                // In kind 1 exactly one of the two callbacks runs, chosen by flag.
                if (this.flag) {
                    this.onClick.invoke();
                } else {
                    function1.invoke(th);
                }
                return D_2.a;
            }
        }
    }

    public ThrottledClick(boolean flag, Function0 onClick, Function1 function1, Throwable th) {
        this.kind = 1;
        this.flag = flag;
        this.onClick = onClick;
        this.target = function1;
        this.extra = th;
    }
}

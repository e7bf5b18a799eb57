/*
 * Stand-in for react-native-screens' screen animation listener (React Native library), under the
 * app's minified name: it tells the screen's event emitter that its enter or exit animation started
 * and ended (the events go to JavaScript, which doesn't run here; the emitter keeps the last one).
 */
package Rl;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import screens.animation.FragmentSheetHost;

public final class e_2 extends AnimatorListenerAdapter {
    private final FragmentSheetHost host;
    private final Ac.u_2 eventEmitter;
    private final b_2 kind;

    public e_2(FragmentSheetHost host, Ac.u_2 eventEmitter, b_2 kind) {
        this.host = host;
        this.eventEmitter = eventEmitter;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        eventEmitter.lastEvent = kind == b_2.ENTER ? "willAppear" : "willDisappear";
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        eventEmitter.lastEvent = kind == b_2.ENTER ? "appear" : "disappear";
    }
}

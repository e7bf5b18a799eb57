/*
 * Listens to one animation and ignores its start, repeat and cancel events. When that animation
 * ends, it starts a 1500 ms ObjectAnimator on the target's rotation from 0 to 0, with a
 * CallbackListener(0, callback) attached.
 */
package app.ui2;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public final class RotationAnimatorListener implements Animator.AnimatorListener {

    public final D4.G_2 owner;
    public final View target;
    public final A.b_2 callback;

    public RotationAnimatorListener(D4.G_2 owner, View target, A.b_2 callback) {
        this.owner = owner;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public void onAnimationCancel(Animator var1) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Throws if owner is null, before any animator is built.
        owner.getClass();
        // Keeps the view at rest for 1500 ms, then hands over to the next listener
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", new float[]{0f, 0f});
        animator.setDuration(1500L);
        // A new animator is built on every end event, so each finished animation leads to one more
        // 1500 ms run.
        animator.addListener(new CallbackListener(0, callback));
        animator.start();
    }

    @Override
    public void onAnimationRepeat(Animator var1) {
    }

    @Override
    public void onAnimationStart(Animator var1) {
    }

}

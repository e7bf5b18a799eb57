/*
 * Kotlin function that cancels the job of the scope held by its Qm.F0_2 owner, then returns
 * dr.D_2.a.
 */
package app.camera.bridge2;

import android.util.Log;

import kotlin.jvm.functions.Function0;

public final class JobCancelAction implements Function0 {
    public final Qm.F0_2 owner;

    public JobCancelAction(Qm.F0_2 scopeOwner) {
        this.owner = scopeOwner;
    }

    @Override
    public Object invoke() {
        cancelJob();
        return dr.D_2.a;
    }

    public final void cancelJob() {
        try {
            Os.G_2.g(this.owner.a, new an.c_2());
        } catch (IllegalStateException e) {
            Log.e("F0", "The scope does not have a job in it");
        }
    }
}

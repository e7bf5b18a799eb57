/*
 * Adapts one of two static ExpoCameraView callbacks to a Kotlin one-argument function. The kind
 * code fixed at construction picks the callback.
 */
package app.camera.bridge2;

import expo.modules.camera.ExpoCameraView;

import kotlin.jvm.functions.Function1;

public final class CameraCallbackFunction implements Function1 {
    public final int kind;
    public final ExpoCameraView view;

    public CameraCallbackFunction(ExpoCameraView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object value) {
        // Kind 0 casts the argument to N.v_2 and calls f. Any other kind casts it to Vm.b_2 and
        // calls g. A mismatched argument throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ExpoCameraView.f(this.view, (N.v_2) value);
            default:
                return ExpoCameraView.g(this.view, (Vm.b_2) value);
        }
    }
}

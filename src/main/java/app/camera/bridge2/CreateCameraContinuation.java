/*
 * Continuation for the suspending createCamera method. On each resume it stores the result and
 * calls createCamera again with this object.
 */
package app.camera.bridge2;

import expo.modules.camera.ExpoCameraView;

import kr.c_2;

public final class CreateCameraContinuation extends c_2 {
    public Object value;
    public int label;
    public final ExpoCameraView view;

    public CreateCameraContinuation(ExpoCameraView view, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.view = view;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The high bit marks the resumed call, so createCamera continues from its saved label.
        this.label |= Integer.MIN_VALUE;
        return this.view.createCamera(this);
    }
}

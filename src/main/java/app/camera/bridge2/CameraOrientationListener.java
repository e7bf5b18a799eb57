/*
 * Turns device orientation degrees into a display rotation code. Each time the sensor reports a
 * change, that code is pushed to the camera view's image analysis and image capture use cases.
 */
package app.camera.bridge2;

import android.app.Activity;
import android.view.OrientationEventListener;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;

import expo.modules.camera.ExpoCameraView;

public final class CameraOrientationListener extends OrientationEventListener {
    public final ExpoCameraView view;

    public CameraOrientationListener(ExpoCameraView view, Activity activity) {
        super(activity);
        this.view = view;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        int rotation;
        // -1 is OrientationEventListener.ORIENTATION_UNKNOWN, reported when the device lies flat.
        // It is ignored, so the use cases keep their last rotation.
        if (orientation == -1) {
            return;
        }
        // Each 90-degree band maps to a rotation code that counts down as degrees rise. For
        // example, 100 gives 3, 200 gives 2, 300 gives 1, and 330 or 20 gives 0.
        if (45 <= orientation && orientation < 135) {
            rotation = 3;
        } else if (135 <= orientation && orientation < 225) {
            rotation = 2;
        } else if (225 <= orientation && orientation < 315) {
            rotation = 1;
        } else {
            rotation = 0;
        }
        ExpoCameraView cameraView = this.view;
        ImageAnalysis analysis = cameraView.imageAnalysisUseCase;
        // Either use case field may be null, so each is updated only when present.
        if (analysis != null) {
            analysis.setTargetRotation(rotation);
        }
        ImageCapture capture = cameraView.imageCaptureUseCase;
        if (capture != null) {
            // A quarter-turn change also swaps the capture's crop aspect ratio, e.g. 4/3 becomes
            // 3/4; a change of 0 or 180 keeps it as is.
            capture.setTargetRotation(rotation);
        }
    }
}

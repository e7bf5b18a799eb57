package app.camera.bridge2;

import android.app.Activity;
import android.util.Rational;
import android.view.OrientationEventListener;

import expo.modules.camera.ExpoCameraView;

import app.core4.K2_2;

public final class CameraOrientationListener extends OrientationEventListener {
    public final ExpoCameraView view;

    public CameraOrientationListener(ExpoCameraView view, Activity activity) {
        super(activity);
        this.view = view;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        int rotation;
        // -1 is OrientationEventListener's unknown orientation, such as a device lying flat, so it
        // is ignored.
        if (orientation == -1) {
            return;
        }
        // Degrees map to rotation values in the opposite direction: 90 gives 3 and 270 gives 1;
        // 315 to 45 gives 0.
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
        N.O_2 analysis = cameraView.imageAnalysisUseCase;
        if (analysis != null && analysis.D(rotation)) {
            analysis.L();
        }
        N.b0 capture = cameraView.imageCaptureUseCase;
        if (capture != null) {
            T.p0 config = (T.p0) capture.i;
            // The rotation is read before D changes it, so old and new degrees can be compared.
            int previousRotation = config.B(0);
            if (capture.D(rotation) && capture.v != null) {
                int surfaceDegrees = K2_2.b(previousRotation);
                int newDegrees = K2_2.b(rotation);
                int diff = Math.abs(newDegrees - surfaceDegrees);
                Rational targetRatio = capture.v;
                Rational flippedRatio;
                // A quarter-turn change swaps the target ratio, e.g. 4/3 becomes 3/4. A change of
                // 0 or 180 keeps it as is.
                if (diff == 90 || diff == 270) {
                    flippedRatio = targetRatio != null ? new Rational(targetRatio.getDenominator(), targetRatio.getNumerator()) : null;
                } else {
                    flippedRatio = new Rational(targetRatio.getNumerator(), targetRatio.getDenominator());
                }
                capture.v = flippedRatio;
            }
        }
    }
}

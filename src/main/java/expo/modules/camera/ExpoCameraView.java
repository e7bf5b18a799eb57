package expo.modules.camera;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.FrameLayout;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;

import app.camera.bridge2.CameraOrientationListener;

/**
 * expo-camera's camera view: it holds CameraX's capture and analysis use cases, and while it is
 * attached to an activity's window its orientation listener turns them with the device.
 */
public class ExpoCameraView extends FrameLayout {
    public ImageCapture imageCaptureUseCase = new ImageCapture.Builder().build();
    public ImageAnalysis imageAnalysisUseCase = new ImageAnalysis.Builder().build();
    private CameraOrientationListener orientationListener;

    public ExpoCameraView(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (orientationListener == null && context instanceof Activity) {
            orientationListener = new CameraOrientationListener(this, (Activity) context);
        }
        if (orientationListener != null) {
            orientationListener.enable();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (orientationListener != null) {
            orientationListener.disable();
        }
        super.onDetachedFromWindow();
    }
}

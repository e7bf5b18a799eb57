/*
 * Hosts a CameraX preview in a FrameLayout and ties camera binding to window attachment.
 * onAttachedToWindow walks the context chain to find the activity, enables the orientation
 * listener and, when the activity is a LifecycleOwner, launches a coroutine on the default
 * dispatcher that runs createCamera. That awaits the process camera provider, stores it, then
 * calls configureAndBindCamera, which switches to the main thread to bind. onDetachedFromWindow
 * cancels that job and unbinds the three use cases, so the use-case fields and cameraProvider are
 * state shared between the view's callbacks and the coroutine.
 */
package expo.modules.camera;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.lifecycle.ProcessCameraProviderExtKt;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import app.camera.bridge2.CameraOrientationListener;
import app.camera.bridge2.ConfigureCameraContinuation;
import app.camera.bridge2.CreateCameraContinuation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * expo-camera's camera view: it holds CameraX's capture and analysis use cases and a preview. While
 * it is attached to an activity's window its orientation listener turns the use cases with the
 * device, and createCamera binds them, with the preview, to the back camera for the activity's
 * lifecycle; they are unbound as the view is detached.
 */
public class ExpoCameraView extends FrameLayout {
    private static final String TAG = "ExpoCameraView";

    /**
     * Built once per view with default settings and reused across attach cycles; as the fields are
     * not final, binding and unbinding each use whatever object they hold at that moment.
     */
    public ImageCapture imageCaptureUseCase = new ImageCapture.Builder().build();
    public ImageAnalysis imageAnalysisUseCase = new ImageAnalysis.Builder().build();
    public final PreviewView previewView;
    public final Preview previewUseCase = new Preview.Builder().build();
    /**
     * Null until the provider await completes; a detach before then skips unbinding.
     */
    public ProcessCameraProvider cameraProvider;
    private CameraOrientationListener orientationListener;
    private Activity activity;
    /**
     * Stays set from launch until detach, so a second attach without a detach launches no second
     * binding.
     */
    private Job cameraJob;

    public ExpoCameraView(Context context) {
        super(context);
        // The preview view fills the layout; its surface provider reaches the preview use case
        // only when the camera binds.
        previewView = new PreviewView(context);
        addView(previewView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Context context = getContext();
        // Unwraps ContextWrapper layers until an Activity turns up; if none does, activity is null
        // and no listener is created and no camera bound.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        activity = context instanceof Activity ? (Activity) context : null;
        // Created once and kept across detach, which only disables it.
        if (orientationListener == null && activity != null) {
            orientationListener = new CameraOrientationListener(this, activity);
        }
        if (orientationListener != null) {
            orientationListener.enable();
        }
        // The camera is bound for an activity's lifecycle; off one, nothing is bound.
        if (cameraJob == null && activity instanceof LifecycleOwner) {
            // Failures in the binding coroutine, such as a failed provider lookup or bind, are
            // logged here instead of crashing, and the view stays without a bound camera.
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(
                    CoroutineExceptionHandlerKt.CoroutineExceptionHandler((coroutineContext, error) -> {
                        Log.w(TAG, "The camera could not be bound", error);
                        return Unit.INSTANCE;
                    })));
            cameraJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (coroutineScope, continuation) -> createCamera(continuation));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (orientationListener != null) {
            orientationListener.disable();
        }
        if (cameraJob != null) {
            // Cancelling before unbinding keeps a lookup that is still pending from going on to
            // bind after the view is gone.
            cameraJob.cancel(null);
            cameraJob = null;
        }
        if (cameraProvider != null) {
            // Unbinds only this view's three use cases; a detach before the provider arrived skips
            // this.
            cameraProvider.unbind(previewUseCase, imageCaptureUseCase, imageAnalysisUseCase);
        }
        super.onDetachedFromWindow();
    }

    /** Gets the process's camera provider, then configures and binds the camera (suspending). */
    public final Object createCamera(Continuation<? super Unit> completion) {
        CreateCameraContinuation frame;
        // A continuation of this frame type with the top bit of label set is this same call being
        // resumed, and clearing the bit restores its state; any other continuation is the
        // caller's, so a fresh frame wraps it.
        if (completion instanceof CreateCameraContinuation
                && (((CreateCameraContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (CreateCameraContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new CreateCameraContinuation(this, completion);
        }
        Object result = frame.value;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // State 0 starts the provider lookup, state 1 resumes with the provider as result, and
        // state 2 resumes after binding and just finishes.
        switch (frame.label) {
            case 0:
                // Rethrows an exception the frame was resumed with, so a failed step reaches the
                // scope's handler.
                ResultKt.throwOnFailure(result);
                frame.label = 1;
                result = ProcessCameraProviderExtKt.awaitInstance(ProcessCameraProvider.Companion, getContext(), frame);
                // When the await suspends, the frame resumes later with label 1 and the provider
                // in value.
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Both the immediate and the resumed path arrive here with the provider; label 2 is set
        // first so a resume after binding finishes at case 2.
        cameraProvider = (ProcessCameraProvider) result;
        frame.label = 2;
        if (configureAndBindCamera(frame) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * On the main thread: the preview shows in the preview view, and the preview, capture and
     * analysis use cases are bound to the back camera for the activity's lifecycle (suspending).
     */
    public final Object configureAndBindCamera(Continuation<? super Unit> completion) {
        ConfigureCameraContinuation frame;
        if (completion instanceof ConfigureCameraContinuation
                && (((ConfigureCameraContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ConfigureCameraContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ConfigureCameraContinuation(this, completion);
        }
        Object result = frame.value;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.label = 1;
                // bindToLifecycle must run on the main thread; unbindAll first clears every use
                // case bound to the process provider, so only these three stay bound, and the
                // returned camera is discarded.
                result = BuildersKt.withContext(Dispatchers.getMain(), (scope, continuation) -> {
                    previewUseCase.setSurfaceProvider(previewView.getSurfaceProvider());
                    cameraProvider.unbindAll();
                    // The cast holds because the binding coroutine is launched only when the
                    // activity is a LifecycleOwner.
                    return cameraProvider.bindToLifecycle((LifecycleOwner) activity, CameraSelector.DEFAULT_BACK_CAMERA,
                            previewUseCase, imageCaptureUseCase, imageAnalysisUseCase);
                }, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}

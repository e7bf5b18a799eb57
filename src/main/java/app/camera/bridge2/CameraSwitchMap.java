/*
 * Ordinal lookup tables for switches over CameraState.Type and PreviewView.ScaleType. OPEN maps to
 * 1, FIT_CENTER to 1 and FILL_CENTER to 2; every other constant stays 0.
 */
package app.camera.bridge2;

import androidx.camera.core.CameraState;
import androidx.camera.view.PreviewView;

public abstract class CameraSwitchMap {
    public static final int[] $SwitchMap$N$u_2;
    public static final int[] $SwitchMap$w0$h_2;

    static {
        int[] iArr = new int[CameraState.Type.values().length];
        // Each entry has its own try, so a constant missing at runtime leaves only its slot at 0
        // and does not fail class initialization.
        try {
            iArr[CameraState.Type.OPEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$N$u_2 = iArr;
        int[] iArr2 = new int[PreviewView.ScaleType.values().length];
        try {
            iArr2[PreviewView.ScaleType.FIT_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr2[PreviewView.ScaleType.FILL_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e3) {
        }
        $SwitchMap$w0$h_2 = iArr2;
    }
}

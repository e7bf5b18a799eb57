/*
 * Coded exception whose message and cause go straight to CodedException.
 */
package app.camera.bridge2;

import expo.modules.kotlin.exception.CodedException;

public final class CameraException extends CodedException {
    public CameraException(String str, Throwable th) {
        super(str, th);
    }
}

/*
 * Function0 that calls closeSession() on the PaddleOcrModule it was built with each time it is
 * invoked, and returns null.
 */
package app.ocr;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ReleaseCallback implements Function0 {
	public final PaddleOcrModule module;

	public ReleaseCallback(PaddleOcrModule paddleOcrModule) {
		this.module = paddleOcrModule;
	}

	public final Object invoke() {
	  Lazy availability = PaddleOcrModule.availability;
	  module.closeSession();
		  return null;
	}
}

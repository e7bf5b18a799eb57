/*
 * Function0 that queues one last DispatchRunnable on the module's executor, calls shutdown() and
 * returns dr.D_2.a.
 */
package app.ocr;

import app.runnables.DispatchRunnable;
import dr.D_2;
import java.util.concurrent.ExecutorService;
import kotlin.jvm.functions.Function0;

public final class ShutdownTask implements Function0 {
	public final PaddleOcrModule module;

	public ShutdownTask(PaddleOcrModule paddleOcrModule) {
		this.module = paddleOcrModule;
	}

	public Object invoke() {
		shutdownExecutor();
		return D_2.a;
	}

	public final void shutdownExecutor() {
		PaddleOcrModule module = this.module;
		ExecutorService executor = module.executor;
		try {
			// The task is queued before shutdown(), because afterwards the executor rejects new
			// tasks while tasks already queued still run.
			executor.execute(new DispatchRunnable(29, module));
		} catch (Throwable e) {
			// Errors from scheduling the final task are ignored.
		}
		executor.shutdown();
	}
}

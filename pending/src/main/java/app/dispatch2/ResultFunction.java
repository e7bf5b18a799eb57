/*
 * Launches the coroutine behind a CaptureHandle's start or stop, bound to the given Completer. The
 * kind value picks which coroutine is built, and the others are passed through to it unchanged.
 */
package app.dispatch2;

import app.futures.Completer;
import app.futures.Disposable;
import app.scope.DispatchScope;

public final class ResultFunction implements Disposable {
    public final int kind;
    public final int let;
    public final CaptureRequestPipeline owner;
    public final DispatchScope scope;
    public final int to;

    public ResultFunction(DispatchScope scope, CaptureRequestPipeline owner, int let, int to, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.owner = owner;
        this.let = let;
        this.to = to;
    }

    @Override
    public final Object apply(Completer completer) {
        // Only 0 selects the stop coroutine. Any other value, not just 1, selects Policy.
        switch (this.kind) {
            case 0:
                // The result of Os.i_2.b is returned as is. Each branch passes the scope, the
                // completer, the owner, and the let and to values.
                return Os.i_2.b(this.scope, null, null, new CaptureStopCoroutine(completer, null, this.owner, this.let, this.to), 3);
            default:
                return Os.i_2.b(this.scope, null, null, new Policy(completer, null, this.owner, this.let, this.to), 3);
        }
    }
}

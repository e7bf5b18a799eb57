/*
 * Returned from a disposable effect. When disposed, it removes one entry from the host view's
 * function-handler collection. The key is the name read from the handler holder at disposal time.
 * The `index` picks among branches for 0 through 10 and a default, and every branch runs the same
 * removal. The value given to the constructor therefore never changes what `dispose` does. Nothing
 * is registered by this class; it only undoes a registration made elsewhere.
 */
package app.ui.textfield;

import androidx.compose.runtime.DisposableEffectResult;

import app.ui.handler.HandlerId;

import views.ContentScope;

public final class HandlerRemoval implements DisposableEffectResult {
    /**
     * Accepts any int. Negative values and values above 10 go to the `default` branch, which
     * behaves exactly like the others.
     */
    public final int index;
    public final ContentScope host;
    public final HandlerId handlerHolder;

    /**
     * Only stores the three references. The host view and the handler holder are not touched until
     * `dispose` runs.
     */
    public HandlerRemoval(ContentScope host, HandlerId handlerHolder, int index) {
        this.index = index;
        this.host = host;
        this.handlerHolder = handlerHolder;
    }

    // Every variant unregisters the captured function handler from the host view.
    @Override
    public final void dispose() {
        switch (this.index) {
            case 0:
                // handlerHolder's name is read when dispose() runs, not at construction. If it is reassigned
                // before disposal, the newer handler is removed.
                host.getView().getFunctionHandlers().remove(handlerHolder.getName());
                return;
            case 1:
                host.getView().getFunctionHandlers().remove(handlerHolder.getName());
                return;
            case 2:
                host.getView().getFunctionHandlers().remove(handlerHolder.getName());
                return;
            case 3:
                host.getView().getFunctionHandlers().remove(handlerHolder.getName());
                return;
            case 4:
                host.getView().getFunctionHandlers().remove(handlerHolder.getName());
                return;
            case 5:
                host.getView().getFunctionHandlers().remove(handlerHolder.getName());
                return;
            case 6:
                host.getView().getFunctionHandlers().remove(handlerHolder.getName());
                return;
            case 7:
                host.getView().getFunctionHandlers().remove(handlerHolder.getName());
                return;
            case 8:
                host.getView().getFunctionHandlers().remove(handlerHolder.getName());
                return;
            case 9:
                host.getView().getFunctionHandlers().remove(handlerHolder.getName());
                return;
            case 10:
                host.getView().getFunctionHandlers().remove(handlerHolder.getName());
                return;
            default:
                // Covers every `index` outside 0 to 10 with the same removal, so no input is left
                // without one.
                host.getView().getFunctionHandlers().remove(handlerHolder.getName());
                return;
        }
    }
}

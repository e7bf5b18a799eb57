package app.ui.textfield;

/**
 * Disposal action for one registered handler. Every branch, including default, performs the same
 * removal, so any index value behaves identically.
 */
public final class HandlerRemoval implements app.compose.A_2 {
    public final int index;
    public final vo.u_2 host;
    public final Ir.C_2 handlerHolder;

    public HandlerRemoval(vo.u_2 host, Ir.C_2 handlerHolder, int index) {
        this.index = index;
        this.host = host;
        this.handlerHolder = handlerHolder;
    }

    // Every variant unregisters the captured function handler from the host view.
    @Override
    public final void a() {
        switch (this.index) {
            case 0:
                // handlerHolder.b is read when a() runs, not at construction. If b is reassigned
                // before disposal, the newer handler is removed.
                host.a.getFunctionHandlers().remove(handlerHolder.b);
                return;
            case 1:
                host.a.getFunctionHandlers().remove(handlerHolder.b);
                return;
            case 2:
                host.a.getFunctionHandlers().remove(handlerHolder.b);
                return;
            case 3:
                host.a.getFunctionHandlers().remove(handlerHolder.b);
                return;
            case 4:
                host.a.getFunctionHandlers().remove(handlerHolder.b);
                return;
            case 5:
                host.a.getFunctionHandlers().remove(handlerHolder.b);
                return;
            case 6:
                host.a.getFunctionHandlers().remove(handlerHolder.b);
                return;
            case 7:
                host.a.getFunctionHandlers().remove(handlerHolder.b);
                return;
            case 8:
                host.a.getFunctionHandlers().remove(handlerHolder.b);
                return;
            case 9:
                host.a.getFunctionHandlers().remove(handlerHolder.b);
                return;
            case 10:
                host.a.getFunctionHandlers().remove(handlerHolder.b);
                return;
            default:
                host.a.getFunctionHandlers().remove(handlerHolder.b);
                return;
        }
    }
}

/*
 * Task that, under the manager's lock, registers a listener, attaches an n0_2 to it, counts the
 * connection and connects with the request; failures reach the base class's callback.
 */
package app.tasks;

import app.address.n0_2;

public final class ServiceConnectTask extends ErrorReportingTask {
    public final ServiceConnectionManager owner;
    public final xb.i_2 listener;
    public final wc.h_2 request;

    public ServiceConnectTask(ServiceConnectionManager owner, xb.i_2 callback, xb.i_2 listener, wc.h_2 request) {
        super(callback);
        this.listener = listener;
        this.request = request;
        this.owner = owner;
    }

    @Override // app.tasks.ErrorReportingTask
    public final void execute() {
        synchronized (this.owner.lock) {
            this.owner.connections.add(this.listener);
            listener.a.c(new n0_2(this.owner, this.listener));
            // getAndIncrement returns the old count: the first task sees 0 and stays silent, a
            // second sees 1 and warns, yet both still connect.
            if (owner.connectionCount.getAndIncrement() > 0) {
                owner.logger.warn("Already connected to the service.");
            }
            ServiceConnectionManager.connect(owner, this.request);
        }
    }
}

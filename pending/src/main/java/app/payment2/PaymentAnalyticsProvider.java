/*
 * Builds one of two objects on each get() call from the same two stored providers, chosen by kind.
 * Only the argument order tells the constructors apart: (config, state) sets kind 1 and yields an
 * hk.f_2, while (state, config) sets kind 0 and yields an Ha.m. In both cases one provider
 * supplies the executor and the other the factory.
 */
package app.payment2;

import Gk.L_2;

import Os.Q_2;

import app.account.ui.i4_2;

public final class PaymentAnalyticsProvider implements Em.d_2 {
    /**
     * Set to 1 by the (config, state) constructor and to 0 by the (state, config) constructor.
     */
    public final int kind;
    public final Cj.e_2 configProvider;
    public final L_2 stateProvider;

    public PaymentAnalyticsProvider(Cj.e_2 configProvider, L_2 stateProvider) {
        this.kind = 1;
        this.configProvider = configProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        L_2 stateProvider = this.stateProvider;
        Cj.e_2 configProvider = this.configProvider;
        // Both providers are queried on every call, and a new result object is constructed each
        // time.
        switch (kind) {
            case 0:
                {
                    Kh.p_2 requestExecutor = (Kh.p_2) stateProvider.get();
                    Kh.c_2 requestFactory = (Kh.c_2) configProvider.get();
                    Vs.f_2 defaultDispatcher = Q_2.a;
                    Vs.e_2 workContext = Vs.e_2.c;
                    i4_2.a(workContext);
                    // The Ha.m built here is the state whose b and c fields the send coroutines
                    // later cast back to executor and factory.
                    return new Ha.m(requestExecutor, requestFactory, workContext);
                }
            default:
                {
                    Kh.c_2 requestFactory = (Kh.c_2) configProvider.get();
                    Kh.p_2 requestExecutor = (Kh.p_2) stateProvider.get();
                    return new hk.f_2(requestExecutor, requestFactory);
                }
        }
    }

    public PaymentAnalyticsProvider(L_2 stateProvider, Cj.e_2 configProvider) {
        this.kind = 0;
        this.stateProvider = stateProvider;
        this.configProvider = configProvider;
    }
}

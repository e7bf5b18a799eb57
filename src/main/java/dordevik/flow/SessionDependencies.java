/*
 * Bundles eighteen injected dependencies into final fields and does nothing else. The constructor
 * copies each argument into the field of the same name.
 */
package dordevik.flow;

public final class SessionDependencies {
    public final Cj.e_2 authRepository;
    /**
     * This field is declared as a Provider even though the constructor requires a Cj.e_2. Code
     * reading the field sees only the Provider view.
     */
    public final dagger.internal.Provider pollingScheduler;
    public final Cj.e_2 sessionConfig;
    public final Cj.e_2 configProvider;
    public final dagger.internal.Provider contextProvider;
    public final dagger.internal.Provider loggerProvider;
    public final dagger.internal.Provider dispatcherProvider;
    public final Cj.e_2 authStateFlow;
    public final dagger.internal.Provider errorReporter;
    public final Fj.O_2 screenHost;
    public final dagger.internal.Provider sessionStore;
    public final dagger.internal.Provider pendingActions;
    public final Gk.L_2 manifestHolder;
    public final dagger.internal.Provider clickHandler;
    public final dagger.internal.Provider retryPolicy;
    public final dagger.internal.Provider navigatorProvider;
    public final Cj.e_2 clock;
    public final dagger.internal.Provider stateSink;

    /**
     * Arguments are positional and many share a type. Swapping two Cj.e_2 or two Provider
     * arguments still compiles while wiring the wrong object into a field.
     */
    public SessionDependencies(Cj.e_2 authRepository, Cj.e_2 pollingScheduler, Cj.e_2 sessionConfig, Cj.e_2 configProvider,
                               dagger.internal.Provider contextProvider, dagger.internal.Provider loggerProvider, Gk.L_2 dispatcherProvider, Cj.e_2 authStateFlow,
                               Cj.e_2 errorReporter, Fj.O_2 screenHost, Kh.u_2 sessionStore, dagger.internal.Provider pendingActions,
                               Gk.L_2 manifestHolder, dagger.internal.Provider clickHandler, Cj.e_2 retryPolicy,
                               dagger.internal.Provider navigatorProvider, Cj.e_2 clock, dagger.internal.Provider stateSink) {
        this.authRepository = authRepository;
        // pollingScheduler, dispatcherProvider, errorReporter, sessionStore and retryPolicy are
        // taken as Cj.e_2, Gk.L_2 or Kh.u_2 but stored as dagger.internal.Provider. Those
        // parameter types must therefore be Provider subtypes.
        this.pollingScheduler = pollingScheduler;
        this.sessionConfig = sessionConfig;
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.authStateFlow = authStateFlow;
        this.errorReporter = errorReporter;
        this.screenHost = screenHost;
        this.sessionStore = sessionStore;
        this.pendingActions = pendingActions;
        this.manifestHolder = manifestHolder;
        this.clickHandler = clickHandler;
        this.retryPolicy = retryPolicy;
        this.navigatorProvider = navigatorProvider;
        this.clock = clock;
        this.stateSink = stateSink;
    }
}

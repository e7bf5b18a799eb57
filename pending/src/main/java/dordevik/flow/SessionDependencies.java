package dordevik.flow;

/**
 * Bundle of session collaborators; each field is assigned once in the constructor and none is
 * checked for null.
 */
public final class SessionDependencies {
    public final Cj.e_2 authRepository;
    public final Em.h_2 pollingScheduler;
    public final Cj.e_2 sessionConfig;
    public final Cj.e_2 configProvider;
    public final Em.h_2 contextProvider;
    public final Em.h_2 loggerProvider;
    public final Em.h_2 dispatcherProvider;
    public final Cj.e_2 authStateFlow;
    public final Em.h_2 errorReporter;
    public final Fj.O_2 screenHost;
    public final Em.h_2 sessionStore;
    public final Em.h_2 pendingActions;
    public final Gk.L_2 manifestHolder;
    public final Em.h_2 clickHandler;
    public final Em.h_2 retryPolicy;
    public final Em.h_2 navigatorProvider;
    public final Cj.e_2 clock;
    public final Em.h_2 stateSink;

    /**
     * Argument order matters: runs of adjacent parameters share a type, such as the first four, so
     * swapped arguments of the same type still compile and end up in the wrong fields without any
     * error.
     */
    public SessionDependencies(Cj.e_2 authRepository, Cj.e_2 pollingScheduler, Cj.e_2 sessionConfig, Cj.e_2 configProvider,
                               Em.h_2 contextProvider, Em.h_2 loggerProvider, Gk.L_2 dispatcherProvider, Cj.e_2 authStateFlow,
                               Cj.e_2 errorReporter, Fj.O_2 screenHost, Kh.u_2 sessionStore, Em.h_2 pendingActions,
                               Gk.L_2 manifestHolder, Em.h_2 clickHandler, Cj.e_2 retryPolicy,
                               Em.h_2 navigatorProvider, Cj.e_2 clock, Em.h_2 stateSink) {
        this.authRepository = authRepository;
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

package app.tabs

/** What listens to a tabs host's navigation state: `TabsNavigationStateObserverRegistry` hands each one to the emission it runs. */
interface TabsNavigationStateObserver

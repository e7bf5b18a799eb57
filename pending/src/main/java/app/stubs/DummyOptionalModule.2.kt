package app.stubs

import app.account.ui.ServiceFactory
import app.component.ComponentProvider
import app.component.impl.ComponentProviderImpl
import app.di.ComponentDependency
import app.di.ServiceLocator
import app.registry.AppRegistry
import app.registry.EventLogger
import app.registry.LoggingOptions

/*
 * The piece of app/stubs/DummyOptionalModule.kt that can't be made to compile (R8's merged classes):
 * buildSingletonComponent builds part 01's app.account.ui.ServiceFactory(1), a final class over the
 * abstract app.player.PlayerAdapter that implements 1 of its 32 abstract members. ComponentProvider,
 * the supertype only this member implements, goes with it.
 */
open class DummyOptionalModule : ComponentProvider {

    override fun buildSingletonComponent(container: ServiceLocator): Any {
        val dependency = container.get(ComponentDependency::class.java) as ComponentDependency
        // The inner block locks the same AppRegistry class monitor; JVM monitors are reentrant, so
        // nesting does not deadlock.
        synchronized(AppRegistry::class.java) {
            // Builder validation; both required options are always set here.
            val setFlags = (1 or 2).toByte()
            // setFlags is always 3 here, so this branch never throws.
            if (setFlags.toInt() != 3) {
                val missing = StringBuilder()
                if ((setFlags.toInt() and 1) == 0) {
                    missing.append(" enableFirelog")
                }
                if ((setFlags.toInt() and 2) == 0) {
                    missing.append(" firelogEventType")
                }
                throw IllegalStateException("Missing required properties:" + missing.toString())
            }
            val options = LoggingOptions()
            synchronized(AppRegistry::class.java) {
                // loggerFactory is created at most once, because the null check and assignment
                // both run under the class lock.
                if (AppRegistry.loggerFactory == null) {
                    AppRegistry.loggerFactory = ServiceFactory(1)
                }
                val logger = AppRegistry.loggerFactory!!.create(options) as EventLogger
            }
        }
        // Every call returns a new ComponentProviderImpl.
        return ComponentProviderImpl()
    }
}

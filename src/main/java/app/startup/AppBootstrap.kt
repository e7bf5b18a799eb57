/*
 * On first access, makes one init call, then caches VersionFlags.isBelowApi30 in enabled.
 */
package app.startup

import app.display.VersionFlags
import kotlin.jvm.internal.C_2

object AppBootstrap {

    val enabled: Boolean

    init {
        C_2.a.b(KeyboardController::class.java).g()

        enabled = VersionFlags.isBelowApi30
    }
}

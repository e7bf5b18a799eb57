package launcherhost

import launcher.LaunchResult

/** The launch's owner: keeps a result that came back, with its launch's configuration, until it is read. */
class LauncherHost {
    var pendingResult: Pair<LaunchResult, Any?>? = null

    companion object {
        @JvmStatic
        fun deliverResult(host: LauncherHost, result: LaunchResult, configuration: Any?) {
            host.pendingResult = result to configuration
        }
    }
}

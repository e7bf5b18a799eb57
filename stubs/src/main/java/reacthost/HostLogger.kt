// Stand-in for React Native's host state logger (React Native host): keeps the lifecycle steps the
// host reports, in order.
package reacthost

class HostLogger {
    @JvmField
    val entries: MutableList<String> = ArrayList()

    fun log(message: String, detail: Any?) {
        entries.add(if (detail == null) message else "$message $detail")
    }
}

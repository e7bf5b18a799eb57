package downloadgroup

/**
 * The downloads' notification settings: whether they show at all, whether downloads with a group
 * id are grouped and how, the least time between two progress updates of a notification, and the texts, where `{name}` stands for a value passed to [getString].
 */
class NotificationConfig {
    var enabled: Boolean = true
    var groupingEnabled: Boolean = false
    var displayMode: DisplayMode = DisplayMode.INDIVIDUAL
    var updateIntervalMillis: Long = 1000L
    val texts: MutableMap<String, String> = mutableMapOf(
        "downloadTitle" to "Downloading",
        "downloadProgress" to "{progress}%",
        "groupTitle" to "Downloads",
        "groupText" to "{count} downloads",
    )

    fun getString(key: String, vararg values: Pair<String, Any>): String {
        var text = texts[key] ?: key
        for ((name, value) in values) text = text.replace("{$name}", value.toString())
        return text
    }
}

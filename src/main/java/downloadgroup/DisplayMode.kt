package downloadgroup

/** How grouped downloads show: a notification each, or only the group's summary with its progress. */
enum class DisplayMode {
    INDIVIDUAL,
    SUMMARY_ONLY,
}

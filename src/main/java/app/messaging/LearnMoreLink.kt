package app.messaging

/** A payment message's learn-more link: its label and the page it opens. */
data class LearnMoreLink(val label: String, val url: String)

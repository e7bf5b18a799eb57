package app.messaging

/** A payment message with one partner image inline at `{partner}`, one image per theme. */
data class SingleMessageGroup(
    val message: String,
    val lightImage: MessageItem,
    val darkImage: MessageItem,
    val flatImage: MessageItem,
    val learnMore: LearnMoreLink,
    val footer: MessageFooter?,
)

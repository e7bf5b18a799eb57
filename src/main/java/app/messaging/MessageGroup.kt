package app.messaging

/** A payment message with its partner images in a row, one list per theme. */
data class MessageGroup(
    val message: String,
    val lightImages: List<MessageItem>,
    val darkImages: List<MessageItem>,
    val flatImages: List<MessageItem>,
    val learnMore: LearnMoreLink,
    val footer: MessageFooter?,
)

package app.messaging

/** The small print below a payment message. */
data class MessageFooter(val text: String)

package app.messaging

/** A partner image of a payment message. */
data class MessageItem(val url: String, val contentDescription: String?)

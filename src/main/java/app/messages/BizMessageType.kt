package app.messages

/** A metadata entry of a media source. */
open class BizMessageType

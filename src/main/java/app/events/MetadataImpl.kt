package app.events

import app.messages.BizMessageType

/** An empty metadata entry. */
class MetadataImpl : BizMessageType()

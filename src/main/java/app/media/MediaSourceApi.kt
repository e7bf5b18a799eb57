package app.media

import app.messages.BizMessageType

/** Prepares a media source and makes its metadata entries. */
interface MediaSourceApi {
    fun prepare()

    fun createMetadata(fieldId: Int, isMain: Int): BizMessageType
}

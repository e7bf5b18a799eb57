package decoding

import app.activity.result.TaggedHolder
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

/** Decodes a response body with the JSON format of `TaggedHolder`'s request executor (kind 4). */
class BodyDecoder(val holder: TaggedHolder, val kind: Int, val deserializer: DeserializationStrategy<*>) {
    fun invoke(body: String): Result<Any?> = runCatching {
        (holder.second as Json).decodeFromString(deserializer as DeserializationStrategy<Any?>, body)
    }
}

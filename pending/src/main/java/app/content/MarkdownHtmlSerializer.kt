/*
 * Encodes a string unchanged, but on decoding runs it through each MarkdownRules regex in turn,
 * each rule seeing the text left by the one before. Decoding is therefore one-way.
 */
package app.content

import app.bridge7.Descriptors
import app.serial.Decoder
import app.serial.Encoder
import app.serial.PrimitiveKind
import app.serial.PrimitiveSerialDescriptor
import app.serial.Serializer

object MarkdownHtmlSerializer : Serializer<String> {

    val markdownToHtmlType: PrimitiveSerialDescriptor = Descriptors.primitive("MarkdownToHtml", PrimitiveKind.STRING)

    override val descriptor get() = markdownToHtmlType

    override fun serialize(encoder: Encoder, value: String) {
        encoder.encodeString(value)
    }

    override fun deserialize(decoder: Decoder): String {
        var value: String = decoder.decodeString()

        // Reordering the rules can change the output when one rule's result matches a later
        // pattern.
        for ((regex, transform) in MarkdownRules.rules) {
            value = regex.replace(value, transform)
        }

        return value
    }
}

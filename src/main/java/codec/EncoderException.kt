package codec

/** A codec that can't be set up for a MIME type (PlayerAdapter's codec capabilities lookup). */
class EncoderException(message: String, cause: Throwable) : Exception(message, cause)

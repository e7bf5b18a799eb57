package exceptions

import expo.modules.kotlin.exception.CodedException

/**
 * A media library query that failed, with the reason or its code.
 */
class MediaLibraryException(message: String?, cause: Throwable?) : CodedException("ERR_MEDIA_LIBRARY", message, cause) {
  constructor(code: Int) : this("The media library query failed ($code)", null)
}

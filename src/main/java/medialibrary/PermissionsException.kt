package medialibrary

import expo.modules.kotlin.exception.CodedException

/**
 * The media library could not be read for want of a storage permission.
 */
class PermissionsException(message: String, cause: Throwable?) : CodedException("ERR_NO_PERMISSIONS", message, cause)

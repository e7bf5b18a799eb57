package errors

import expo.modules.kotlin.exception.CodedException

/**
 * The picker reported success but its response held no document URI.
 */
class NoUriFromResponseException(code: Int) :
    CodedException("ERR_NO_URI_FROM_RESPONSE", "The picker's response holds no document URI ($code)", null)

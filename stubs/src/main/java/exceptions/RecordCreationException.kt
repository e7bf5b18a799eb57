/* Stand-in for Expo's record creation error (Expo host): it keeps the code of the error it wraps. */
package exceptions

import expo.modules.kotlin.exception.CodedException

class RecordCreationException(message: String, cause: CodedException) : CodedException(cause.code, message, cause)

/* Stand-in for Expo's coded exception (Expo host): an error with the code JavaScript sees. */
package expo.modules.kotlin.exception

open class CodedException(code: String?, message: String?, cause: Throwable?) : Exception(message, cause) {
  private val givenCode = code

  /** Without a code, the class name gives it: CameraException has ERR_CAMERA. */
  constructor(message: String?, cause: Throwable?) : this(null, message, cause)

  val code: String
    get() = givenCode
        ?: ("ERR_" + javaClass.simpleName.removeSuffix("Exception").replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").uppercase())
}

class UnexpectedException(cause: Throwable) : CodedException("ERR_UNEXPECTED", cause.message, cause)

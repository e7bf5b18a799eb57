/* Stand-in for Expo's converter base of values that may come as a Dynamic (Expo host). */
package converters

import com.facebook.react.bridge.Dynamic
import expo.modules.kotlin.jni.ExpectedType
import runtime.AppContextHolder

abstract class BaseConverter : TypeConverter<Any>() {
  abstract val isOptional: Boolean

  abstract fun expectedType(): ExpectedType

  abstract fun convertDynamic(dynamic: Dynamic, appContext: AppContextHolder?, forceConversion: Boolean): Any?
}

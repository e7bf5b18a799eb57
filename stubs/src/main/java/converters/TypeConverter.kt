/* Stand-in for Expo's type converter (Expo host): turns a JavaScript value into the native type. */
package converters

import runtime.AppContextHolder

abstract class TypeConverter<T> {
  abstract fun convert(value: Any?, appContext: AppContextHolder?, forceConversion: Boolean): T?
}

/* Stand-in for Expo's record builder (Expo host): makes a record from a JavaScript object. */
package binders

import com.facebook.react.bridge.ReadableMap
import runtime.AppContextHolder

interface RecordBinder<R> {
  fun createFromReadableMap(map: ReadableMap, appContext: AppContextHolder?, forceConversion: Boolean): R

  fun createFromMap(map: Map<String, Any?>, appContext: AppContextHolder?, forceConversion: Boolean): R
}

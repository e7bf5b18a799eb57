/* Stand-in for Expo's app context under the name the record converter uses (Expo host). */
package runtime

typealias AppContextHolder = expo.modules.kotlin.AppContext

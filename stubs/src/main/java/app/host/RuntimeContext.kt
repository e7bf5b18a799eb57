/* Stand-in for Expo's app context under the name the modifier factories use (Expo host). */
package app.host

typealias RuntimeContext = expo.modules.kotlin.AppContext

/* Stand-in for Expo's record type under the name the record converter uses (Expo host): Expo's Record. */
package records

typealias DataRecord = expo.modules.kotlin.records.Record

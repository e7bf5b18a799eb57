/* Stand-in for Expo's record type under this build's renamed package (Expo host): a record that JavaScript objects convert into. */
package convertible

interface ConvertibleRecord : expo.modules.kotlin.records.Record

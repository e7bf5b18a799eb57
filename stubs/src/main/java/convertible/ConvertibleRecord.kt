/* Stand-in for Expo's record type under the renamed package the code uses (Expo host): a record that JavaScript objects convert into. */
package convertible

interface ConvertibleRecord : expo.modules.kotlin.records.Record

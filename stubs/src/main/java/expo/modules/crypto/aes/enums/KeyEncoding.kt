/* Stand-in for expo-crypto's AES key encoding (Expo host library): how a key is written out. */
package expo.modules.crypto.aes.enums

enum class KeyEncoding { BASE64, HEX }

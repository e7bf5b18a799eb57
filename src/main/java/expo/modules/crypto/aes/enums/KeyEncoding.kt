/* expo-crypto's AES key encoding: how a key is written out. */
package expo.modules.crypto.aes.enums

enum class KeyEncoding { BASE64, HEX }

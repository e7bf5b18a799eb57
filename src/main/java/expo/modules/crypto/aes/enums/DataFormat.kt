/* expo-crypto's AES data format: how encrypted data is handed over. */
package expo.modules.crypto.aes.enums

enum class DataFormat { BYTES, BASE64 }

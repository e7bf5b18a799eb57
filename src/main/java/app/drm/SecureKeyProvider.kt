package app.drm

/** The key calls of a DRM session: answers to key requests, key removal and decryption. */
interface SecureKeyProvider {
    fun provideKeyResponse(keyRequest: ByteArray?, response: ByteArray?)

    fun removeKeys(key: ByteArray?)

    fun decryptKey(key: ByteArray?, data: ByteArray?): ByteArray

    fun rejectKeyLoad(key: String?, modulus: ByteArray?): Boolean

    fun discard(key: ByteArray?)
}

/*
 * The contract for opening DRM sessions, parsing events and settings, building key requests and
 * releasing the scheme.
 */
package app.drm

import android.media.MediaDrmException

/** Opens DRM sessions and answers what the DRM scheme supports. */
interface DrmSessionFactory {
    fun isSupported(x: Int): Boolean

    fun parseEvent(data: ByteArray?): DrmEvent

    fun release()

    fun getVersion(): Int

    @Throws(MediaDrmException::class)
    fun openSession(): ByteArray

    fun parseSettings(data: ByteArray?): Map<Any?, Any?>

    fun createSession(): DrmSession?

    fun createDrmSession(keyRequestData: ByteArray?, licenseUrl: List<*>, contentType: Int, headers: HashMap<*, *>): DrmRequest?
}

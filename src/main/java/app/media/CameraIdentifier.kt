/*
 * Wraps a non-empty list of camera IDs with an optional compatibility ID, and equality and hashing
 * use both values. getInternalId works only when the list holds exactly one ID.
 */
package app.media

import app.account.ui.Preconditions
import app.compat.CompatibilityId

class CameraIdentifier(cameraIds: ArrayList<String>, compatId: CompatibilityId?) {
    @JvmField
    val cameraIds: ArrayList<String>
    @JvmField
    val compatId: CompatibilityId?

    init {
        // An empty list is rejected at construction, so every instance holds at least one ID.
        Preconditions.checkArgument("Camera ID set cannot be empty.", cameraIds.isNotEmpty())
        this.cameraIds = cameraIds
        this.compatId = compatId
    }

    fun getInternalId(): String {
        // With two or more IDs, the state check fails instead of returning a value.
        Preconditions.checkState("getInternalId() is only available for single-camera identifiers.", cameraIds.size == 1)
        return cameraIds.single()
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is CameraIdentifier) {
            return false
        }
        return cameraIds == o.cameraIds && compatId == o.compatId
    }

    override fun hashCode(): Int {
        return cameraIds.hashCode() * 31 + (compatId?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return ("CameraIdentifier{"
                + "cameraIds=" + java.lang.String.join(",", cameraIds) + (if (compatId == null) "" else ", compatId=$compatId")
                + '}')
    }
}

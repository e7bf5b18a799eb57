package app.drm

/** An event a DRM session reports. */
interface DrmEvent

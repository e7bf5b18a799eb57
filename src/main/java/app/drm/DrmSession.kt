package app.drm

/** An open DRM session. */
interface DrmSession

package app.drm

/** A key request to send to a licence server. */
interface DrmRequest

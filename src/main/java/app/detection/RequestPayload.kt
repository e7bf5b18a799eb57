package app.detection

/** The input a detector's resource processes. */
interface RequestPayload

package app.compat

/** A camera's identifier in the compatibility layer. */
class CompatibilityId

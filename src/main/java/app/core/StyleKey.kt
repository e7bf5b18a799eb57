package app.core

/** The key a [Style] is cached under. */
class StyleKey

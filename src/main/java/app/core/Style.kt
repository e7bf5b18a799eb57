package app.core

/** A style, made for its [key]. */
class Style(val key: StyleKey)

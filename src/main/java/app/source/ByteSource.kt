package app.source

/** A source of bytes. */
interface ByteSource

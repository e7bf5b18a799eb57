package app.source

import app.dispatch6.MultiRoleHolder

/** A byte source with its connect and read timeouts (milliseconds) and request properties. */
class BufferedSource(
    @JvmField val connectTimeoutMs: Int,
    @JvmField val readTimeoutMs: Int,
    @JvmField val requestProperties: MultiRoleHolder
) : ByteSource

package app.media

import app.net.Address
import app.net.Route
import app.net.connection.ConnectionCallback
import app.net.connection.ConnectionReference
import app.net.connection.RealConnection
import app.net.platform.Platform
import java.util.concurrent.ConcurrentLinkedQueue

// More of AudioDecoder (AudioDecoder.kt): the connection pool's leak pruning and pooled connection
// lookup.
class AudioDecoder {
    /**
     * Removes the references to `connection` whose owners were collected without closing it and
     * returns the number of references that remain.
     */
    fun pruneLeakedConnections(connection: RealConnection, now: Long): Int {
        // Throws if the connection has no allocation list.
        val references = connection.allocations!!

        var i = 0
        // The index advances only past live references. After removeAt, the same index already
        // points at the next element.
        while (i < references.size) {
            val reference = references[i]

            if (reference.get() != null) {
                i++
                continue
            }

            val allocation = reference as ConnectionReference

            // We've discovered a leaked allocation. This is an application bug.
            val message = "A connection to ${connection.route.address.host} was leaked." +
                " Did you forget to close a response body?"
            Platform.instance!!.logLeak(allocation.callStack, message)

            references.removeAt(i)
            // Once any leak is found, the connection takes no new exchanges, even if other
            // references remain.
            connection.noNewExchanges = true

            // If this was the last allocation, mark the connection as idle.
            if (references.isEmpty()) {
                // Backdated by timeScale, so the connection counts as already idle for that long.
                connection.idleAtNanos = now - timeScale
                return 0
            }
        }

        return references.size
    }

    /**
     * Attempt to acquire a recycled connection to `address`.  Returns true if a connection was
     * acquired.
     */
    fun acquireConnection(
        address: Address,
        callback: ConnectionCallback,
        routes: ArrayList<Route>,
        requireMultiplexed: Boolean): Boolean {
        val connections: ConcurrentLinkedQueue<RealConnection>

        connections = format as  ConcurrentLinkedQueue<RealConnection>
        
        // Each connection is checked under its own lock, and the first eligible one is handed to
        // onAcquire while that lock is held.
        for (connection in connections) {
            synchronized(connection) {
                // When multiplexing is required, connections without an http2Connection are
                // skipped even if otherwise eligible.
                if (requireMultiplexed && connection.http2Connection == null) {
                    // Non-multiplexed connection is not eligible.
                } else if (connection.isEligible(address, routes)) {
                    callback.onAcquire(connection)
                    return true
                }
            }
        }

        return false
    }
}

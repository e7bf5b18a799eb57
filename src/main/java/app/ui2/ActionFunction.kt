/*
 * Stores the five values that invoke reads: kind picks the case, and index, payload, extra and
 * config feed it.
 */
package app.ui2

import java.io.Serializable

internal class ActionFunction(private val index: Int, private val kind: Int, private val payload: Any?, private val extra: Any?, private val config: Any?) {
    constructor(payload: Serializable, extra: Any?, index: Int, config: Serializable, kind: Int) : this(index, kind, payload, extra, config)
}

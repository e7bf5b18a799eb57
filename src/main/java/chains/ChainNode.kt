package chains

import scopes.ChainScope

/** A node of a chain: the node it wraps, its kind and the scope it runs in. */
class ChainNode(@JvmField val next: ChainNode?, @JvmField val kind: Int, @JvmField val scope: ChainScope) : ChainLink

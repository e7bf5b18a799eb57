package chains

/** One link of a chain of nodes. */
interface ChainLink

package scopes

/** The scope a chain's nodes run in. */
interface ChainScope

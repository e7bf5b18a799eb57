package caching

/** The owner that `TaggedHolder`'s kind 16 keeps beside its cache map; nothing reads a member of it. */
interface CacheOwner

package loading

/** The loader that `TaggedHolder`'s kind 16 keeps beside its cache map; nothing reads a member of it. */
interface CacheLoader

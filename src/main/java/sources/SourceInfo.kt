package sources

/** Describes a result source. */
class SourceInfo

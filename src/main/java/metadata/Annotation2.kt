package metadata

/** A metadata annotation of a described class, by its code (5: internal visibility). */
class Annotation2(@JvmField val code: Int)

package Dd

/** A scan's executor kind. */
class b_2(@JvmField val a: Int)

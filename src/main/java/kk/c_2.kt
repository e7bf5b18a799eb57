package kk

/** A u_2 of kind 1's repository: its configuration and data source, by kind. */
class c_2(@JvmField val a: Bd.b_2, @JvmField val b: Ak.b_2, @JvmField val c: Int)

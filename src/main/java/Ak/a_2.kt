package Ak

/** A value of a u_2 of kind 1, made by kind and owner. */
class a_2(@JvmField val a: Int, @JvmField val b: Any?)

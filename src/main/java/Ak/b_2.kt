package Ak

/** A u_2 of kind 1's data source: its requester and app component, by kind. */
class b_2(@JvmField val a: a8.g_2, @JvmField val b: Em.e_2, @JvmField val c: Int)

package Aa

/** A scheduler's event store. */
class c_2

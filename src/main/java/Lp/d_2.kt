package Lp

/** The request a value is computed for in a u_2 of kind 17. */
class d_2

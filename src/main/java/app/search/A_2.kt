package app.search

/** The value a u_2 of kind 5 shows as its text. */
class A_2

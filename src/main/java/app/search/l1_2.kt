package app.search

/** The handler a u_2 of kind 15 holds. */
class l1_2

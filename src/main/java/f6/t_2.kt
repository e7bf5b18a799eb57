package f6

/** The state a u_2 of kind 15 holds beside its items. */
class t_2

package Bd

/** The configuration a u_2 of kind 1 builds its data source from. */
class b_2

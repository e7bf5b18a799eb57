package za

/** A scheduler's backend registry. */
class d_2

package app.compose

/** The callback a u_2 of kind 25 (a payment method's card brand and last four digits) holds. */
class g0_2

/*
 * Stand-in for the confirmation option of a Stripe paymentsheet later than the served 20.47.3 (in
 * no served jar), which ProcessContinuation keeps across a suspension; no file reads a member of it.
 */
package app.payment

interface ConfirmationOption

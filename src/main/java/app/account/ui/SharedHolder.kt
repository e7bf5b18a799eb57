package app.account.ui

/** The type of `PaymentComposablesKt`'s `sharedHolder`; nothing in the first commit reads it or names a member. */
class SharedHolder

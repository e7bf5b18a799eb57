package account

/** A signed-in Link account. */
class LinkAccount(val email: String)

package linkaccount

/** A Link consumer session: the consumer's accounts, in the order the server lists them. */
data class ConsumerSession(val accounts: List<Account>) {
    data class Account(val id: String, val isVerified: Boolean, val address: String?)
}

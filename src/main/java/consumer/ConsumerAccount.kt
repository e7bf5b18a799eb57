package consumer

/** The Link consumer's chosen account, with the signed-in email. */
data class ConsumerAccount(val id: String, val isVerified: Boolean, val address: String?, val email: String?)

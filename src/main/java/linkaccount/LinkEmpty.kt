package linkaccount

/** No Link account. */
object LinkEmpty : LinkResult()

/*
 * A Link lookup result carrying the error that ended it.
 */
package linkaccount

data class LinkFailure(val error: Throwable) : LinkResult()

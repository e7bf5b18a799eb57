/*
 * A Link lookup result holding the account that was found.
 */
package linkaccount

import account.LinkAccount

data class LinkSuccess(val account: LinkAccount) : LinkResult()

/*
 * The Link state once loaded; its account may still be null.
 */
package linkstate

import account.LinkAccount

data class LinkStateLoaded(val linkAccount: LinkAccount?) : LinkState

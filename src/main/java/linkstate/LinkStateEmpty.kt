/*
 * The Link state before any account is loaded, as one object.
 */
package linkstate

object LinkStateEmpty : LinkState

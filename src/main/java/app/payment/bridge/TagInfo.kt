/*
 * Pairs a closing tag string with its end index.
 */
package app.payment.bridge

data class TagInfo(
  val end: Int,
  val closeTag: String,
) {
}

/*
 * Holds an optional image and text colour strings for a card, each defaulting to null.
 */
package ui.card

class CardContent(
    val image: String? = null,
    val titleTextColor: String? = null,
    val bodyTextColor: String? = null,
)

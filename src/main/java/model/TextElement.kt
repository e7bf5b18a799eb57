package model

/** A content element made of text. */
class TextElement(val text: String?) : ContentElement

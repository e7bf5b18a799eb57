package model

/** An element of rendered content; a [TextElement] is the one kind that carries text. */
interface ContentElement

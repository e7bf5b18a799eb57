package app.graphics

/** A shared reference to a frame's bitmap. */
interface BitmapReference

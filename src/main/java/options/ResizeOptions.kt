package options

/** The size an image is to be decoded to, in pixels. */
class ResizeOptions(val width: Int, val height: Int)

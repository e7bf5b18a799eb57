package options

/** How a decoded image is to be turned: a fixed angle, or -1 for the image's own EXIF angle. */
class RotationOptions(val rotation: Int)

package analysis

import android.media.Image

/** A camera frame: its size, the image behind it and its rotation; closed once analysed. */
interface FrameProxy : AutoCloseable {
    val width: Int
    val height: Int
    val source: Source
    val info: Info

    interface Source {
        fun mediaImage(): Image?
    }

    interface Info {
        fun rotationDegrees(): Int
    }
}

package app.counter

import app.graph.NodeHolder

/** Samples the background colour of an image around a region of it. */
class WifiScanHandler(val source: NodeHolder) {
    /**
     * The median colour of the pixels on the outline of the region at [x], [y] of size [width] x
     * [height], all fractions of the image's size, as "#rrggbb".
     */
    fun sampleBackground(x: Double, y: Double, width: Double, height: Double): String {
        val pixels = source.payload as IntArray
        val left = NodeHolder.clampIndex(source.width, x * source.width)
        val top = NodeHolder.clampIndex(source.height, y * source.height)
        val right = NodeHolder.clampIndex(source.width, (x + width) * source.width)
        val bottom = NodeHolder.clampIndex(source.height, (y + height) * source.height)
        val outline = ArrayList<Int>()
        for (px in left..right) {
            outline += pixels[top * source.width + px]
            outline += pixels[bottom * source.width + px]
        }
        for (py in top..bottom) {
            outline += pixels[py * source.width + left]
            outline += pixels[py * source.width + right]
        }
        var colour = 0
        for (shift in intArrayOf(16, 8, 0)) {
            val channel = outline.map { (it shr shift) and 255 }.sorted()
            colour = colour or (channel[channel.size / 2] shl shift)
        }
        return String.format("#%06x", colour)
    }
}

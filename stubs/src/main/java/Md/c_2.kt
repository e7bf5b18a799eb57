/*
 * Stand-in for ML Kit's text block and text line (outside code, minified names): the text (k()),
 * its bounding box in the image's pixels (b), its confidence (e) and, for a block, its lines.
 */
package Md

import android.graphics.Rect

class c_2(private val text: String, @JvmField val b: Rect?, @JvmField val e: Float, val lines: List<c_2>) {
  fun k(): String = text
}

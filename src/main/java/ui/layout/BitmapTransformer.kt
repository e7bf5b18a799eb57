package ui.layout

import android.graphics.Bitmap

/** One step of an image manipulation: a new bitmap made from the given one (the rotation of `ArrangementTransformation`). */
interface BitmapTransformer {
  fun transform(bitmap: Bitmap): Bitmap
}

/*
 * Applies a DrawStyle to the TextPaint when text is drawn: Fill switches the paint to solid fill,
 * and Stroke sets outline mode with its width, miter, join and cap.
 */
package app.text.styles

import drawstyles.DrawStyle
import drawstyles.Fill
import drawstyles.Stroke
import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

/**
 * Provides a span for stroke-based & solid text.
 */
class StrokeStyleSpan(val style: DrawStyle) : CharacterStyle(), UpdateAppearance {
  override fun updateDrawState(textPaint: TextPaint?) {
    textPaint?.apply {
      when (val style = this@StrokeStyleSpan.style) {
        Fill -> {
          this.style = Paint.Style.FILL
        }
        is Stroke -> {
          this.style = Paint.Style.STROKE
          strokeWidth = style.width
          strokeMiter = style.miter
          // Join and cap codes 1 and 2 pick the named styles; any other code falls back to MITER
          // or BUTT.
          strokeJoin = when (style.join) {
            1 -> Paint.Join.ROUND
            2 -> Paint.Join.BEVEL
            else -> Paint.Join.MITER
          }
          strokeCap = when (style.cap) {
            1 -> Paint.Cap.ROUND
            2 -> Paint.Cap.SQUARE
            else -> Paint.Cap.BUTT
          }
          // Clears any path effect already set on the paint.
          pathEffect = null
        }
      }
    }
  }
}

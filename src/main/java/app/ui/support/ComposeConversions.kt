/*
 * Turns the colours and shapes JavaScript sets into Compose values. toShape builds and normalizes
 * a RoundedPolygon for every shape type except rounded corners, then wraps it in a Shape stretched
 * to the drawn size; rounded corners become a RoundedCornerShape directly. The two colour helpers
 * differ only in giving null or Color.Unspecified for an unset colour.
 */
package app.ui.support

import android.graphics.Matrix
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.graphics.shapes.CornerRounding
import androidx.graphics.shapes.RoundedPolygon
import androidx.graphics.shapes.circle
import androidx.graphics.shapes.pill
import androidx.graphics.shapes.pillStar
import androidx.graphics.shapes.rectangle
import androidx.graphics.shapes.star
import androidx.graphics.shapes.toPath
import expo.modules.ui.ShapeRecord
import expo.modules.ui.ShapeType

/** A colour JavaScript set, for Compose; an unset one is Unspecified, which Material's defaults replace. */
internal fun android.graphics.Color?.toComposeColor(): Color = toColor() ?: Color.Unspecified

/** The shape a record describes (androidx.graphics.shapes' polygons, scaled to the size drawn); null for none. */
internal fun ShapeRecord?.toShape(): Shape? {
  val record = this ?: return null
  val rounding = CornerRounding(record.cornerRounding, record.smoothing)
  val polygon = when (record.type) {
    ShapeType.STAR -> RoundedPolygon.star(record.verticesCount, record.radius, record.innerRadius, rounding)
    ShapeType.PILL_STAR -> RoundedPolygon.pillStar(numVerticesPerRadius = record.verticesCount, innerRadiusRatio = record.innerRadius, rounding = rounding)
    ShapeType.PILL -> RoundedPolygon.pill(smoothing = record.smoothing)
    ShapeType.CIRCLE -> RoundedPolygon.circle(record.verticesCount)
    ShapeType.RECTANGLE -> RoundedPolygon.rectangle(rounding = rounding)
    ShapeType.POLYGON -> RoundedPolygon(record.verticesCount, rounding = rounding)
    // Returns early, so this case skips both normalization and the scaled outline below. A missing
    // corner, or missing radii altogether, counts as 0.dp, so a record with only topStart = 8 is
    // rounded at that one corner.
    ShapeType.ROUNDED_CORNER -> {
      val radii = record.cornerRadii
      return RoundedCornerShape(radii?.topStart?.dp ?: 0.dp, radii?.topEnd?.dp ?: 0.dp, radii?.bottomEnd?.dp ?: 0.dp, radii?.bottomStart?.dp ?: 0.dp)
    }
  }.normalized()
  return object : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
      val path = polygon.toPath()
      // Each axis scales separately, so a circle drawn at 200 by 100 becomes an ellipse 200 wide
      // and 100 high. A new path is built for every outline requested.
      path.transform(Matrix().apply { setScale(size.width, size.height) })
      return Outline.Generic(path.asComposePath())
    }
  }
}

/** A colour JavaScript set, for Compose; null when it set none, so that the caller's default applies. */
internal fun android.graphics.Color?.toColor(): Color? = this?.let { Color(it.toArgb()) }

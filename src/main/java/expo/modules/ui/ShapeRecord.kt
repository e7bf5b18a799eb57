package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's shape props: which shape, its vertices, radii and corner rounding. */
class ShapeRecord(
  @Field var cornerRounding: Float = 0f,
  @Field var smoothing: Float = 0f,
  @Field var verticesCount: Int = 6,
  @Field var innerRadius: Float = 0f,
  @Field var radius: Float = 0f,
  @Field var cornerRadii: CornerRadii? = null,
  @Field var type: ShapeType = ShapeType.CIRCLE,
) : Record

/** The shapes Expo UI draws, by the name JavaScript gives. */
enum class ShapeType(val value: String) {
  STAR("star"),
  PILL_STAR("pillStar"),
  PILL("pill"),
  CIRCLE("circle"),
  RECTANGLE("rectangle"),
  POLYGON("polygon"),
  ROUNDED_CORNER("roundedCorner"),
}

/** Each corner's radius in dp, for a rounded-corner shape. */
class CornerRadii : Record {
  @Field var topStart: Float = 0f

  @Field var topEnd: Float = 0f

  @Field var bottomStart: Float = 0f

  @Field var bottomEnd: Float = 0f
}

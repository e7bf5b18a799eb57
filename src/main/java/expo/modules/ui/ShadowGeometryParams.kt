package expo.modules.ui

import android.graphics.Color
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** A shadow's geometry, as JavaScript sends it, named after Compose's Shadow parameters (radius, spread and offsets in dp). */
class ShadowGeometryParams : Record {
  @Field var shape: ShapeRecord? = null

  @Field var radius: Float = 0f

  @Field var spread: Float = 0f

  @Field var color: Color? = null

  @Field var offsetX: Float = 0f

  @Field var offsetY: Float = 0f

  @Field var alpha: Float = 1f
}

/*
 * Holds a surface's options; nullable fields stay null when JavaScript omits them.
 */
package expo.modules.ui

import android.graphics.Color
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's surface props: colours, elevations, shape, border, and how it takes input. */
class SurfaceProps : Record {
  @Field var color: Color? = null

  @Field var contentColor: Color? = null

  @Field var tonalElevation: Float? = null

  @Field var shadowElevation: Float? = null

  @Field var shape: ShapeRecord? = null

  @Field var border: SurfaceBorder? = null

  /**
   * Defaults to false, whereas enabled defaults to true.
   */
  @Field var clickable: Boolean = false

  @Field var enabled: Boolean = true

  /**
   * Nullable, like checked below, so a value that was not sent stays null and is kept distinct
   * from false.
   */
  @Field var selected: Boolean? = null

  @Field var checked: Boolean? = null

  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}

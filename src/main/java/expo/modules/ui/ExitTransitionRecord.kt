package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** One exit transition of an animated visibility: its kind and the parameters that kind takes (offsets as fractions of the size). */
class ExitTransitionRecord : Record {
  @Field var type: ExitTransitionType = ExitTransitionType.FADE_OUT

  @Field var targetAlpha: Float? = null

  @Field var targetOffsetX: Float? = null

  @Field var targetOffsetY: Float? = null

  @Field var targetScale: Float? = null
}

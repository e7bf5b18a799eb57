package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** One enter transition of an animated visibility: its kind and the parameters that kind takes (offsets as fractions of the size). */
class EnterTransitionRecord : Record {
  @Field var type: EnterTransitionType = EnterTransitionType.FADE_IN

  @Field var initialAlpha: Float? = null

  @Field var initialOffsetX: Float? = null

  @Field var initialOffsetY: Float? = null

  @Field var initialScale: Float? = null
}

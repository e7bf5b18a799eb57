package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** The props of Expo UI's slider: its value in min..max, the limits the thumb keeps to, steps, colours and modifiers. */
class SliderProps : Record {
  @Field var value: Float = 0f

  @Field var min: Float = 0f

  @Field var max: Float = 1f

  @Field var lowerLimit: Float? = null

  @Field var upperLimit: Float? = null

  @Field var steps: Int = 0

  @Field var enabled: Boolean = true

  @Field var colors: SliderColors = SliderColors()

  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}

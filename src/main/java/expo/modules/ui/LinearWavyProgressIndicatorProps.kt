package expo.modules.ui

import android.graphics.Color
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's linear wavy progress indicator props: a progress makes it determinate; sizes in dp. */
class LinearWavyProgressIndicatorProps : Record {
  @Field var progress: Float? = null

  @Field var color: Color? = null

  @Field var trackColor: Color? = null

  @Field var stopSize: Float? = null

  @Field var amplitude: Float? = null

  @Field var wavelength: Float? = null

  @Field var waveSpeed: Float? = null

  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}

package expo.modules.ui

import android.graphics.Color
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's linear progress indicator props: a progress makes it determinate; sizes in dp. */
class LinearProgressIndicatorProps : Record {
  @Field var progress: Float? = null

  @Field var color: Color? = null

  @Field var trackColor: Color? = null

  @Field var strokeCap: String? = null

  @Field var gapSize: Float? = null

  @Field var drawStopIndicator: Boolean? = null

  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}

package expo.modules.ui

import android.graphics.Color
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's circular progress indicator props: a progress makes it determinate; sizes in dp. */
class CircularProgressIndicatorProps : Record {
  @Field var progress: Float? = null

  @Field var color: Color? = null

  @Field var trackColor: Color? = null

  @Field var strokeWidth: Float? = null

  @Field var strokeCap: String? = null

  @Field var gapSize: Float? = null

  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}

package expo.modules.ui

import android.graphics.Color
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record
import expo.modules.ui.state.ObservableState

/** Expo UI's contained loading indicator props: a progress state makes it determinate. */
class ContainedLoadingIndicatorProps : Record {
  @Field var progress: ObservableState? = null

  @Field var color: Color? = null

  @Field var containerColor: Color? = null

  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}

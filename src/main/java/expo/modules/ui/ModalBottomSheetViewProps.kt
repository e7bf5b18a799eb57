package expo.modules.ui

import android.graphics.Color
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's modal bottom sheet: how it opens, its colours, drag handle, gestures, dialog behaviour and modifiers. */
class ModalBottomSheetViewProps : Record {
  @Field var skipPartiallyExpanded: Boolean = false

  @Field var initialFullyExpanded: Boolean = false

  @Field var containerColor: Color? = null

  @Field var contentColor: Color? = null

  @Field var scrimColor: Color? = null

  @Field var showDragHandle: Boolean = true

  @Field var sheetGesturesEnabled: Boolean = true

  @Field var properties: ModalBottomSheetProperties = ModalBottomSheetProperties()

  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}

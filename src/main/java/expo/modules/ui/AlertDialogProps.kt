package expo.modules.ui

import android.graphics.Color
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's alert dialog props: its colours, tonal elevation in dp, dialog properties and modifiers. */
class AlertDialogProps : Record {
  @Field var colors: AlertDialogColors = AlertDialogColors()

  @Field var tonalElevation: Double? = null

  @Field var properties: ExpoDialogProperties = ExpoDialogProperties()

  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}

/** Expo UI's AlertDialogColors record, as JavaScript sends it; an unset colour keeps Material's. */
class AlertDialogColors : Record {
  @Field var containerColor: Color? = null

  @Field var iconContentColor: Color? = null

  @Field var titleContentColor: Color? = null

  @Field var textContentColor: Color? = null
}

package expo.modules.ui.textfield

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** A text field's changed text with its selection, as JavaScript receives it. */
class TextFieldValuePayload(@Field val value: String, @Field val selection: TextFieldSelectionPayload) : Record

package expo.modules.ui.textfield

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** A text field's selection, as JavaScript receives it. */
class TextFieldSelectionPayload(@Field val start: Int, @Field val end: Int) : Record

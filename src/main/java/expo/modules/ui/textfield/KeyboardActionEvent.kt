package expo.modules.ui.textfield

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** A text field's keyboard action ("done", "go", "next", "previous", "search", "send") with the field's text. */
class KeyboardActionEvent(@Field val action: String, @Field val value: String) : Record

package expo.modules.ui.textfield

import expo.modules.kotlin.records.Record

/** The props of a text field's inner field; its descriptor lists no properties. */
class InnerTextFieldProps : Record

package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** A toggle button that the user checked or unchecked. */
class ToggleButtonValueChangeEvent(@Field var checked: Boolean) : Record

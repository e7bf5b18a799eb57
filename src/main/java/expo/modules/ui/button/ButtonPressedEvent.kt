package expo.modules.ui.button

import expo.modules.kotlin.records.Record

/** A button that the user pressed; the event carries nothing more. */
class ButtonPressedEvent : Record

package expo.modules.ui

import expo.modules.kotlin.records.Record

/** A chip that the user pressed; the event carries nothing more. */
class ChipPressedEvent : Record

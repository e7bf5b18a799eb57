package expo.modules.ui

import expo.modules.kotlin.records.Record

/** Expo UI's slider colours record (no fields are set: the view keeps Material's colours). */
class SliderColors : Record

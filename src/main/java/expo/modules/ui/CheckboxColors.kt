package expo.modules.ui

import expo.modules.kotlin.records.Record

/** Expo UI's checkbox colours record (no fields are set: the view keeps Material's colours). */
class CheckboxColors : Record

package expo.modules.ui

import expo.modules.kotlin.records.Record

/** Expo UI's checkbox colours record (no file of the first commit names its fields: unset, Material's colours). */
class CheckboxColors : Record

package expo.modules.ui

import expo.modules.kotlin.records.Record

/** Expo UI's ClipParams record (no fields are named: nothing reads them). */
class ClipParams : Record

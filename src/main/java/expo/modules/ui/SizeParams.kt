package expo.modules.ui

import expo.modules.kotlin.records.Record

/** Expo UI's SizeParams record (no fields are named: nothing reads them). */
class SizeParams : Record

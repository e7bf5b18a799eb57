package expo.modules.ui

import expo.modules.kotlin.records.Record

/** Expo UI's MenuAnchorParams record (no fields are named: nothing reads them). */
class MenuAnchorParams : Record

package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** A switch, checkbox or toggle that the user turned on or off. */
class CheckedChangeEvent(@Field val checked: Boolean) : Record

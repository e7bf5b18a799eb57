package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** An event that carries one value (a changed text, a toggled state). */
class GenericEventPayload1<T>(@Field val value: T) : Record

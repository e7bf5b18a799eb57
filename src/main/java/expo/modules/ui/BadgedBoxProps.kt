package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** The props of Expo UI's badged box: its modifiers (the badge is its slot named "badge", the rest its content). */
class BadgedBoxProps : Record {
  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}

package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record
import expo.modules.ui.convertibles.ContentAlignment

/** Expo UI's mask view: where the mask slot sits over the content, and the view's modifiers. */
class MaskViewProps : Record {
  @Field var alignment: ContentAlignment = ContentAlignment.TOP_START

  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}

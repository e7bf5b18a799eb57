package expo.modules.ui.button

import android.graphics.Color
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's floating action button sizes, by the values JavaScript sends; the extended one shows a text beside its icon. */
enum class FloatingActionButtonVariant(val value: String) {
  SMALL("small"),
  MEDIUM("medium"),
  LARGE("large"),
  EXTENDED("extended"),
}

/** Expo UI's floating action button props, as JavaScript sends them. */
class FloatingActionButtonProps : Record {
  @Field var variant: FloatingActionButtonVariant = FloatingActionButtonVariant.MEDIUM

  @Field var expanded: Boolean = true

  @Field var containerColor: Color? = null

  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}

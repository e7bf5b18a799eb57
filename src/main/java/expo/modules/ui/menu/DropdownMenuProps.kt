/*
 * Carries a dropdown menu's settings from JavaScript. By default the menu opens on a single press
 * and starts closed, while its colour and shadow elevation stay unset.
 */
package expo.modules.ui.menu

import android.graphics.Color
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's dropdown menu props, as JavaScript sends them. */
class DropdownMenuProps : Record {
  @Field var activationMethod: ActivationMethod = ActivationMethod.SINGLE_PRESS

  @Field var expanded: Boolean = false

  @Field var color: Color? = null

  @Field var modifiers: List<Map<String, Any?>> = emptyList()

  @Field var shadowElevation: Float? = null
}

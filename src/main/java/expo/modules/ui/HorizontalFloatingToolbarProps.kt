package expo.modules.ui

import android.graphics.Color
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's floating toolbar props: its variant, colours (unset: the variant's), modifiers. */
class HorizontalFloatingToolbarProps : Record {
  @Field var variant: HorizontalFloatingToolbarVariant? = null

  @Field var colors: HorizontalFloatingToolbarColors = HorizontalFloatingToolbarColors()

  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}

/** A floating toolbar's colours, and its floating action button's. */
class HorizontalFloatingToolbarColors : Record {
  @Field var toolbarContainerColor: Color? = null

  @Field var toolbarContentColor: Color? = null

  @Field var fabContainerColor: Color? = null

  @Field var fabContentColor: Color? = null
}

/** Material 3's two floating toolbar colour schemes, by the name JavaScript sends. */
enum class HorizontalFloatingToolbarVariant(val value: String) {
  STANDARD("standard"),
  VIBRANT("vibrant"),
}

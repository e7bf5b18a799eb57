package expo.modules.ui

import android.graphics.Color
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's card colours, as JavaScript sends them; an unset colour keeps Material's. */
class CardColors : Record {
  @Field var containerColor: Color? = null

  @Field var contentColor: Color? = null
}

/** Expo UI's elevated card props: colours, elevation in dp, modifiers. */
class ElevatedCardProps : Record {
  @Field var colors: CardColors = CardColors()

  @Field var elevation: Float? = null

  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}

/** Expo UI's outlined card props: colours, elevation in dp, border, modifiers. */
class OutlinedCardProps : Record {
  @Field var colors: CardColors = CardColors()

  @Field var elevation: Float? = null

  @Field var border: CardBorder? = null

  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}

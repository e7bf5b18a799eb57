package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's animated visibility props: whether its content shows, the transitions in and out (each a sum of records; none: Compose's defaults), its modifiers. */
class AnimatedVisibilityProps : Record {
  @Field var visible: Boolean = true

  @Field var enterTransition: List<EnterTransitionRecord>? = null

  @Field var exitTransition: List<ExitTransitionRecord>? = null

  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}

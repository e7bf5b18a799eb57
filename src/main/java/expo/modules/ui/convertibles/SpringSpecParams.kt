/*
 * Turns a spring sent from JavaScript into a Compose float animation spec; by default it has no
 * bounce and medium stiffness.
 */
package expo.modules.ui.convertibles

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** A spring: its damping ratio and stiffness. */
class SpringSpecParams : Record {
  @Field var dampingRatio: Float = Spring.DampingRatioNoBouncy

  @Field var stiffness: Float = Spring.StiffnessMedium

  /**
   * Both fields are passed straight to spring, so each one left unset keeps its default.
   */
  fun toAnimationSpec(): AnimationSpec<Float> = spring(dampingRatio, stiffness)
}

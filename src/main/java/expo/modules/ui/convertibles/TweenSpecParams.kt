/*
 * Turns a tween sent from JavaScript into a Compose float animation spec, which by default runs
 * 300 milliseconds with no delay.
 */
package expo.modules.ui.convertibles

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** A tween: its duration and delay in milliseconds. */
class TweenSpecParams : Record {
  @Field var durationMillis: Int = 300

  @Field var delayMillis: Int = 0

  fun toAnimationSpec(): AnimationSpec<Float> = tween(durationMillis, delayMillis)
}

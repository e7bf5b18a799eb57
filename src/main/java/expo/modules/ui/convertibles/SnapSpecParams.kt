package expo.modules.ui.convertibles

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.snap
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** A jump to the target after a delay in milliseconds. */
class SnapSpecParams : Record {
  @Field var delayMillis: Int = 0

  fun toAnimationSpec(): AnimationSpec<Float> = snap(delayMillis)
}

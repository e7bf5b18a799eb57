package expo.modules.ui.convertibles

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.keyframes
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Keyframes: a duration and delay in milliseconds, and the values at given times, which the spec's map holds under "keyframes" (time in milliseconds to value). */
class KeyframesSpecParams : Record {
  @Field var durationMillis: Int = 300

  @Field var delayMillis: Int = 0

  fun toAnimationSpec(spec: Map<String, Any?>): AnimationSpec<Float> = keyframes {
    durationMillis = this@KeyframesSpecParams.durationMillis
    delayMillis = this@KeyframesSpecParams.delayMillis
    for ((time, value) in (spec["keyframes"] as? Map<*, *>).orEmpty()) {
      (value as Number).toFloat() at time.toString().toDouble().toInt()
    }
  }
}

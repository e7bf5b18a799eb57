/*
 * Two reasons, BEGAN and ENDED, each holding a fixed Int code, 0 or 1, in value.
 */
package com.jalderix.nitro.nitroscreenrecorder

import androidx.annotation.Keep
import t8.a_2

@Keep
@a_2
enum class RecordingEventReason(
  @a_2
  @Keep
  val value: Int,
) {
  @a_2
  @Keep
  BEGAN(0),
  @a_2
  @Keep
  ENDED(1);

  companion object
}

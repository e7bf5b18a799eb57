/*
 * Lists GLOBAL and WITHINAPP, each holding a fixed Int code, 0 and 1, in value.
 */
package com.jalderix.nitro.nitroscreenrecorder

import androidx.annotation.Keep
import t8.a_2

@Keep
@a_2
enum class RecordingEventType(
  @a_2
  @Keep
  val value: Int,
) {
  @a_2
  @Keep
  GLOBAL(0),
  @a_2
  @Keep
  WITHINAPP(1);

  companion object
}

/*
 * Pairs a RecordingEventType with a RecordingEventReason in one value, for example GLOBAL with
 * ENDED. Data class equality compares both fields, and fromCpp passes both enums through
 * unchanged.
 */
package com.jalderix.nitro.nitroscreenrecorder

import androidx.annotation.Keep
import t8.a_2

@Keep
@a_2
data class ScreenRecordingEvent
  @a_2
  @Keep
  constructor(
    @a_2
    @Keep
    val type: RecordingEventType,
    @a_2
    @Keep
    val reason: RecordingEventReason,
  ) {
  companion object {
    @a_2
    @Keep
    @Suppress("unused")
    @JvmStatic
    private fun fromCpp(
      type: RecordingEventType,
      reason: RecordingEventReason,
    ): ScreenRecordingEvent =
      ScreenRecordingEvent(
        type,
        reason,
      )
  }
}

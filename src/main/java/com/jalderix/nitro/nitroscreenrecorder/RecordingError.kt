/*
 * Carries an error as a non-null name and message; the static factory fromCpp builds one from the
 * same two strings in constructor order.
 */
package com.jalderix.nitro.nitroscreenrecorder

import androidx.annotation.Keep
import t8.a_2

@Keep
@a_2
data class RecordingError
  @a_2
  @Keep
  constructor(
    @a_2
    @Keep
    val name: String,
    @a_2
    @Keep
    val message: String,
  ) {
  companion object {
    @a_2
    @Keep
    @Suppress("unused")
    @JvmStatic
    private fun fromCpp(
      name: String,
      message: String,
    ): RecordingError =
      RecordingError(
        name,
        message,
      )
  }
}

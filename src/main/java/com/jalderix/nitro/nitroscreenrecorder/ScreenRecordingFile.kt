/*
 * Describes a recording file by path, name, size, duration and a microphone flag, all non-null.
 * Size and duration are Doubles, so a whole number arrives as a value such as 2.0.
 */
package com.jalderix.nitro.nitroscreenrecorder

import androidx.annotation.Keep
import t8.a_2

@Keep
@a_2
data class ScreenRecordingFile
  @a_2
  @Keep
  constructor(
    @a_2
    @Keep
    val path: String,
    @a_2
    @Keep
    val name: String,
    @a_2
    @Keep
    val size: Double,
    @a_2
    @Keep
    val duration: Double,
    @a_2
    @Keep
    val enabledMicrophone: Boolean,
  ) {
  // fromCpp hands its five arguments to the constructor by position, so reordering the constructor
  // parameters changes which value lands in each field.
  companion object {
    @a_2
    @Keep
    @Suppress("unused")
    @JvmStatic
    private fun fromCpp(
      path: String,
      name: String,
      size: Double,
      duration: Double,
      enabledMicrophone: Boolean,
    ): ScreenRecordingFile =
      ScreenRecordingFile(
        path,
        name,
        size,
        duration,
        enabledMicrophone,
      )
  }
}

/*
 * Holds an optional camera style as six nullable Doubles, any of which may be left null. It can be
 * built by the constructor or by the static factory fromCpp, which passes its arguments through in
 * the same order.
 */
package com.jalderix.nitro.nitroscreenrecorder

import androidx.annotation.Keep
import t8.a_2

@Keep
@a_2
data class RecorderCameraStyle
  @a_2
  @Keep
  constructor(
    @a_2
    @Keep
    val top: Double?,
    @a_2
    @Keep
    val left: Double?,
    @a_2
    @Keep
    val width: Double?,
    @a_2
    @Keep
    val height: Double?,
    @a_2
    @Keep
    val borderRadius: Double?,
    @a_2
    @Keep
    val borderWidth: Double?,
  ) {
  companion object {
    @a_2
    @Keep
    @Suppress("unused")
    @JvmStatic
    private fun fromCpp(
      top: Double?,
      left: Double?,
      width: Double?,
      height: Double?,
      borderRadius: Double?,
      borderWidth: Double?,
    ): RecorderCameraStyle =
      RecorderCameraStyle(
        top,
        left,
        width,
        height,
        borderRadius,
        borderWidth,
      )
  }
}

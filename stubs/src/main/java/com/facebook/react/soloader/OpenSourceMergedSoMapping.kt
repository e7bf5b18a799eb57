/*
 * Stand-in for React Native's merged-library mapping: the libraries that React Native merges into
 * libreactnative.so are mapped to that name, every other name stays as it is.
 */
package com.facebook.react.soloader

import com.facebook.soloader.ExternalSoMapping

object OpenSourceMergedSoMapping : ExternalSoMapping {
  private val merged = setOf("react_newarchdefaults", "fabricjni", "turbomodulejsijni", "reactnativejni")

  override fun mapLibName(input: String): String = if (input in merged) "reactnative" else input
}

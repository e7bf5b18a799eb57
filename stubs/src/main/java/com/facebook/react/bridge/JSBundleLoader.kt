/*
 * Stand-in for React Native's JS bundle loader (React Native host). No JS engine runs here, so a
 * loader records where its bundle comes from; loadScript hands that source to the host.
 */
package com.facebook.react.bridge

abstract class JSBundleLoader {
  abstract val sourceUrl: String

  /** Loads the bundle into [runner] and returns the source URL that was loaded. */
  fun loadScript(runner: (String) -> Unit): String {
    runner(sourceUrl)
    return sourceUrl
  }

  companion object {
    @JvmStatic
    fun createAssetLoader(context: android.content.Context, assetUrl: String, loadSynchronously: Boolean): JSBundleLoader =
        object : JSBundleLoader() {
          override val sourceUrl = assetUrl
        }

    @JvmStatic
    fun createFileLoader(fileName: String): JSBundleLoader =
        object : JSBundleLoader() {
          override val sourceUrl = fileName
        }
  }
}

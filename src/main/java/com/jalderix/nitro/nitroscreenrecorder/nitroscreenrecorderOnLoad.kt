/*
 * Loads the nitroscreenrecorder native library once through a static entry point, logging each
 * attempt and rethrowing any load Error to the caller.
 */
package com.jalderix.nitro.nitroscreenrecorder

import android.util.Log

class nitroscreenrecorderOnLoad {
  companion object {
    private const val TAG = "nitroscreenrecorderOnLoad"
    private var didLoad = false
    @JvmStatic
    fun initializeNative() {
      if (didLoad) return
      try {
        Log.i(TAG, "Loading nitroscreenrecorder C++ library...")
        System.loadLibrary("nitroscreenrecorder")
        Log.i(TAG, "Successfully loaded nitroscreenrecorder C++ library!")
        // The flag is set only after a successful load, so a failed attempt can be retried on a
        // later call.
        didLoad = true
      } catch (e: Error) {
        Log.e(TAG, "Failed to load nitroscreenrecorder C++ library! Is it properly installed and linked? " +
            "Is the name correct? (see `CMakeLists.txt`, at `add_library(...)`)", e)
        throw e
      }
    }
  }
}

/*
 * Stand-in for the Nitro screen recorder's native module (React Native community library): a
 * screen-capture request waits under its request code until the activity result arrives and is
 * handed to it.
 */
package com.jalderix.nitro.nitroscreenrecorder

import android.content.Intent

class NitroScreenRecorder {
  companion object {
    private val pending = HashMap<Int, (Int, Intent?) -> Unit>()

    @JvmStatic
    fun awaitActivityResult(requestCode: Int, callback: (Int, Intent?) -> Unit) {
      synchronized(pending) { pending[requestCode] = callback }
    }

    @JvmStatic
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
      val callback = synchronized(pending) { pending.remove(requestCode) } ?: return
      callback(resultCode, data)
    }
  }
}

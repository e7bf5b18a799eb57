/*
 * Ends the text extractor's spell check once: the first of the checker's answer and the timeout
 * closes the checker session and hands the results on; the later one does nothing.
 */
package app.account.ui

import android.view.textservice.SpellCheckerSession
import app.closers.ResultBuilder
import kotlin.jvm.internal.B_2
import kotlin.jvm.internal.x_2

object SpellCheckFinisher {
  @JvmStatic
  fun finish(finished: x_2, sessionRef: B_2, callback: ResultBuilder, results: List<Map<String, Int>?>) {
    synchronized(finished) {
      if (finished.a) return
      finished.a = true
    }
    (sessionRef.a as SpellCheckerSession?)?.close()
    callback.invoke(results)
  }
}

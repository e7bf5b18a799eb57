/*
 * Ends the text extractor's spell check once: the first of the checker's answer and the timeout
 * closes the checker session and hands the results on; the later one does nothing.
 */
package app.account.ui

import android.view.textservice.SpellCheckerSession
import app.closers.ResultBuilder
import kotlin.jvm.internal.B_2
import kotlin.jvm.internal.Ref

object SpellCheckFinisher {
  @JvmStatic
  fun finish(finished: Ref.BooleanRef, sessionRef: B_2, callback: ResultBuilder, results: List<Map<String, Int>?>) {
    synchronized(finished) {
      if (finished.element) return
      finished.element = true
    }
    (sessionRef.a as SpellCheckerSession?)?.close()
    callback.invoke(results)
  }
}

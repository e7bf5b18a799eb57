/*
 * Turns spell checker sentence suggestions into per-line counts of checked and unknown words. It
 * hands these counts, or the fallback list, to SpellCheckFinisher along with the shared timeout
 * flag and session holder. A reply is used only when the probe word is flagged as a typo and at
 * least one line has a counted word.
 */
package app.closers

import android.view.textservice.SentenceSuggestionsInfo
import android.view.textservice.SpellCheckerSession
import android.view.textservice.SuggestionsInfo
import app.account.ui.SpellCheckFinisher
import kotlin.jvm.internal.B_2
import kotlin.jvm.internal.Ref

class SpellCheckCallback(
  private val texts: List<String>,
  private val fallbackResults: List<Map<String, Int>?>,
  private val timeoutRef: Ref.BooleanRef,
  private val sessionRef: B_2,
  private val callback: ResultBuilder,
) : SpellCheckerSession.SpellCheckerSessionListener {
  override fun onGetSentenceSuggestions(results: Array<SentenceSuggestionsInfo?>?) {
    // The probe word sent after the texts must be flagged as a typo, otherwise the checker is not trusted.
    val probe = results?.getOrNull(texts.size)
    // A missing probe entry, no suggestions for it, or no typo flag on it all mark the checker as
    // unreliable.
    if (probe == null ||
      probe.suggestionsCount <= 0 ||
      (probe.getSuggestionsInfoAt(0).suggestionsAttributes and
        SuggestionsInfo.RESULT_ATTR_LOOKS_LIKE_TYPO) == 0
    ) {
      finish(fallbackResults)
      return
    }

    val mapped = MutableList<Map<String, Int>?>(texts.size) { null }
    // Results are matched to lines by array position, which assumes the reply follows the TextInfo
    // order; the probe index and null entries are skipped.
    results?.forEachIndexed { index, result ->
      if (index !in texts.indices || result == null) {
        return@forEachIndexed
      }
      var checked = 0
      var unknown = 0
      for (wordIndex in 0 until result.suggestionsCount) {
        // Words shorter than 2 characters are ignored.
        if (result.getLengthAt(wordIndex) < 2) {
          continue
        }
        val info = result.getSuggestionsInfoAt(wordIndex)
        val attributes = info.suggestionsAttributes
        val isKnown = (attributes and SuggestionsInfo.RESULT_ATTR_IN_THE_DICTIONARY) != 0
        val looksSuspicious = (attributes and SuggestionsInfo.RESULT_ATTR_LOOKS_LIKE_TYPO) != 0
        // Words flagged neither known nor typo count toward nothing: for "teh cat a", a is
        // skipped, cat adds to checked, and teh adds to both checked and unknown.
        if (!isKnown && !looksSuspicious) {
          continue
        }
        checked += 1
        if (looksSuspicious) {
          unknown += 1
        }
      }
      mapped[index] = mapOf("checked" to checked, "unknown" to unknown)
    }

    // If no line had a counted word, the counts carry no information, so the all-null fallback is
    // sent instead.
    if (mapped.all { it == null || it["checked"] == 0 }) {
      finish(fallbackResults)
    } else {
      finish(mapped)
    }
  }

  /**
   * Left empty because only sentence suggestions are requested.
   */
  override fun onGetSuggestions(results: Array<SuggestionsInfo?>?) {
  }

  private fun finish(results: List<Map<String, Int>?>) {
    SpellCheckFinisher.finish(timeoutRef, sessionRef, callback, results)
  }
}

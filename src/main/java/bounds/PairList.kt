package bounds

/**
 * Key/value pairs laid out flat (key at even index, value after it); with a comparator they are
 * ordered by key.
 */
class PairList(entries: Array<Any?>, keyOrder: Comparator<Any?>? = null) {
  val pairs: List<Pair<Any?, Any?>> =
      (entries.indices step 2).map { entries[it] to entries.getOrNull(it + 1) }.let { list ->
        if (keyOrder == null) list else list.sortedWith { a, b -> keyOrder.compare(a.first, b.first) }
      }

  companion object {
    /** Cleared (null) keys go after the others, which keep their order. */
    @JvmField val comparator: Comparator<Any?> = Comparator { a, b -> (a == null).compareTo(b == null) }
  }
}

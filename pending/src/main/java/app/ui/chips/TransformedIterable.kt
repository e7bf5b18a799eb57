package app.ui.chips

/**
 * Iterable source that applies [transformer] to each value of [source].
 */
public class TransformedIterable(source: IterableSource, transformer: (Any?) -> Any?) : IterableSource {
  public val source: IterableSource = source
  public val transformer: (Any?) -> Any? = transformer

  /**
   * Each call starts a new pass over source, and transformer runs lazily on every next().
   */
  public override fun iterator(): Iterator<*> = MultiModeIterator(this)
}

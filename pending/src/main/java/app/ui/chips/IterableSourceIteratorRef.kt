/*
 * Wraps IterableSource.iterator as a function object that calls it on its argument.
 */
package app.ui.chips

/**
 * Function reference to [IterableSource.iterator].
 */
public object IterableSourceIteratorRef : (IterableSource) -> Iterator<*> {
  override fun invoke(p0: IterableSource): Iterator<*> = p0.iterator()
}

/*
 * Wraps Iterable.iterator as a function object returning the argument's own iterator.
 */
package app.ui.chips

/**
 * Function reference to [Iterable.iterator].
 */
public object IterableIteratorRef : (Iterable<Any?>) -> Iterator<Any?> {
  override fun invoke(p0: Iterable<Any?>): Iterator<Any?> = p0.iterator()
}

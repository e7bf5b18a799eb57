package app.ui.chips

import android.view.ViewGroup
import app.iterators.WrappedIterator
import app.lambdas.InputParameterOverrides
import app.view.StatusBarIterator

/**
 * Iterable source whose iterator depends on [kind]: an iterator built from a block (0),
 * the stored iterator itself (1), a [WrappedIterator] (2), an iterator over a [ViewGroup] (3),
 * an array iterator (4) or the iterator of the stored [Iterable].
 */
public class ChipSourceIterator
/**
 * Creates a source of the given [kind] over [value].
 */
constructor(
  public val kind: Int,
  public val value: Any?,
) : IterableSource {
  /**
   * Creates a kind-0 source from the given block.
   */
  constructor(block: Function2<Any?, Any?, Any?>) : this(0, block as InputParameterOverrides)

  /**
   * Creates and returns an iterator for the stored value according to [kind].
   *
   * @return Iterator for the stored value
   */
  public override fun iterator(): Iterator<*> = when (kind) { 0 -> ChipComposables.createStateHolder(value as InputParameterOverrides); 1 -> value as Iterator<*>; 2 -> WrappedIterator(1, value); 3 -> StatusBarIterator(2, value as ViewGroup); 4 -> (value as Array<*>).iterator(); else -> (value as Iterable<*>).iterator() }
}

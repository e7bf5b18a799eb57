package app.ui.chips

import androidx.core.view.X_2
import app.view.StatusBarIterator

/**
 * Iterator with three modes: mapping the values of a [TransformedIterable] (0),
 * running through two iterators one after the other (1), or walking a tree
 * depth-first starting from a [StatusBarIterator] (2).
 */
public class MultiModeIterator private constructor(public val mode: Int, public var iterator: Iterator<Any?>, public val base: Any?) : Iterator<Any?> {
  public constructor(first: Iterator<Any?>, second: Iterator<Any?>) : this(1, first, second)
  public constructor(iterator: StatusBarIterator) : this(2, iterator, ArrayList<Iterator<Any?>>())
  public constructor(transformedSource: TransformedIterable) : this(0, transformedSource.source.iterator() as Iterator<Any?>, transformedSource)

  /**
   * In mode 1 there are more items while either the first or the second iterator still has some.
   */
  override fun hasNext(): Boolean = when (mode) { 0 -> iterator.hasNext(); 1 -> iterator.hasNext() || (base as Iterator<*>).hasNext(); else -> iterator.hasNext() }

  /**
   * In mode 1 the iterator field is never swapped. Once the first iterator is exhausted, every
   * call reads from the second.
   */
  override fun next(): Any? = when (mode) { 0 -> (base as TransformedIterable).transformer(iterator.next()); 1 -> { val first = iterator; if (first.hasNext()) first.next() else (base as Iterator<*>).next() }; else -> {
        // Mode 2 is a pre-order walk: each element is returned before its children. For example, A
        // with children B and C, followed by D, yields A, B, C, D.
        val next = iterator.next()
        val stack = base as ArrayList<Iterator<Any?>>
        // Descend into the element's children, or climb back up once the current level is exhausted
        val childIterator = X_2.a.invoke(next) as Iterator<Any?>?
        if (childIterator != null && childIterator.hasNext()) {
            stack.add(iterator)
            iterator = childIterator
        } else {
            // Exhausted levels are popped until one still has items or the stack is empty. This
            // way hasNext only needs to check the current iterator.
            while (!iterator.hasNext() && !stack.isEmpty()) {
                iterator = stack.last()
                stack.removeLast()
            }
        }
        next
    } }
}

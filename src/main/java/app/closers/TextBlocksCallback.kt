/*
 * Passes promise's g the k value of every text block, with no filtering.
 */
package app.closers

import Md.d_2
import On.m

class TextBlocksCallback(private val promise: m) : (d_2) -> Unit {
  override fun invoke(p1: d_2) {
    val blocks = p1.textBlocks.map { block -> block.k() }
    promise.g(blocks)
  }
}

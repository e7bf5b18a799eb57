package transform

import chains.ChainLink
import chains.ChainNode

/** Wraps a chain node in a new link. */
interface NodeTransformer {
    fun wrap(node: ChainNode): ChainLink
}

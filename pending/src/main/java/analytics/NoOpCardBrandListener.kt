package analytics

import card.CardBrand

/**
 * Empty implementation of [ResultListener].
 */
internal object NoOpCardBrandListener : ResultListener {
    /**
     * Brand changes are ignored; the object holds no state, so one instance serves all.
     */
    override fun onBrandChanged(brand: CardBrand) {
        // no-op
    }
}

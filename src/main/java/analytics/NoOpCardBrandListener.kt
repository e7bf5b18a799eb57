package analytics

import com.stripe.android.model.CardBrand

/**
 * Empty implementation of [ResultListener].
 */
internal object NoOpCardBrandListener : ResultListener {
    /**
     * Brand changes are ignored; the object holds no state, so one instance serves all.
     */
    override fun unregisterEventNotifier(brand: CardBrand) {
        // no-op
    }
}

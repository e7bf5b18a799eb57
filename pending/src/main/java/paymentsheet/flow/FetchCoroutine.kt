package paymentsheet.flow

import vl.n

/**
 * Passes pageKey straight to self.i and adds no logic of its own.
 */
internal suspend fun fetchCoroutine(self: n, pageKey: String) {
    self.i(pageKey)
}

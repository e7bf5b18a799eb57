/*
 * While the lifecycle is at least minActiveState, collects flow and refreshes editText's drawable
 * state on each emission, ignoring the value; collection stops below that state and restarts when
 * it is reached again.
 */
package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow as FlowSource
import com.stripe.android.view.CardNumberEditText

internal suspend fun LifecycleOwner.collectCardNumberFlow(minActiveState: Lifecycle.State, flow: FlowSource<*>, editText: CardNumberEditText) {
    repeatOnLifecycle(minActiveState) {
        flow.collect { editText.refreshDrawableState() }
    }
}

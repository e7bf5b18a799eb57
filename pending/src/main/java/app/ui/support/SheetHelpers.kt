/*
 * Shows the done screen and sets up a BottomSheetBehavior in one of three modes. DoneScreen gets
 * its DoneViewModel from a factory that calls the parent activity's component. It collects the
 * view model's state flow with lifecycle awareness and blocks back presses. Each configure helper
 * first sets skipCollapsed and fitToContents, then applies only the options passed as non-null.
 */
package app.ui.support

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import done.DoneContent
import app.payment.tasks.DoneViewModel

@Composable
fun DoneScreen() {
    // The component is read before the factory is built, so the initializer captures it; viewModel
    // runs the initializer only when this owner has no DoneViewModel yet.
    val parentComponent = parentActivity().viewModel.component
    val doneViewModel: DoneViewModel = viewModel(
        factory = viewModelFactory {
            initializer { parentComponent.createDoneViewModel() }
        }
    )
    val state by doneViewModel.stateFlow.collectAsStateWithLifecycle()
    // This handler is enabled and has an empty body, so it consumes every back press and nothing
    // happens.
    BackHandler(true) {}
    DoneContent(state.doneResult, state.payload, doneViewModel::onDoneClick)
}

/**
 * This always skips the collapsed state, and it forces the expanded state only when asked.
 * maxHeight must be non-null, because null throws NullPointerException at the !!.
 */
fun BottomSheetBehavior<*>.configureExpanded(maxHeight: Int?, forceExpandedState: Boolean, isDraggable: Boolean?) {
    setSkipCollapsed(true)
    isFitToContents = true
    if (forceExpandedState) {
        state = BottomSheetBehavior.STATE_EXPANDED
    }
    setMaxHeight(maxHeight!!)
    if (isDraggable != null) {
        setDraggable(isDraggable)
    }
}

fun BottomSheetBehavior<*>.configureCollapsed(
    state: Int? = null,
    peekHeight: Int? = null,
    maxHeight: Int? = null,
    halfExpandedRatio: Float? = null,
    expandedOffset: Int? = null,
    isDraggable: Boolean? = null
) {
    // Turning fitToContents off is what lets the half-expanded ratio and the expanded offset take
    // effect.
    setSkipCollapsed(false)
    isFitToContents = false
    // Each option is applied only when it is non-null, so the behavior keeps its current value for
    // any option that is left out.
    if (state != null) {
        this.state = state
    }
    if (peekHeight != null) {
        setPeekHeight(peekHeight)
    }
    if (halfExpandedRatio != null) {
        setHalfExpandedRatio(halfExpandedRatio)
    }
    if (expandedOffset != null) {
        setExpandedOffset(expandedOffset)
    }
    if (maxHeight != null) {
        setMaxHeight(maxHeight)
    }
    if (isDraggable != null) {
        setDraggable(isDraggable)
    }
}

fun BottomSheetBehavior<*>.configureHalfExpanded(
    state: Int? = null,
    peekHeight: Int? = null,
    maxHeight: Int? = null,
    isDraggable: Boolean? = null
) {
    // This matches configureCollapsed except that fitToContents stays on, so it takes no ratio or
    // offset.
    setSkipCollapsed(false)
    isFitToContents = true
    if (state != null) {
        this.state = state
    }
    if (peekHeight != null) {
        setPeekHeight(peekHeight)
    }
    if (maxHeight != null) {
        setMaxHeight(maxHeight)
    }
    if (isDraggable != null) {
        setDraggable(isDraggable)
    }
}

/*
 * Drives a Compose card pane and supplies helpers for progress values that wrap around at 1.
 * showPane builds a view-model factory from the parent component, resolves CardViewModel against
 * the current store owner, observes its state flow, and hands any pending view effect to the view
 * model. It then passes the state and callbacks to renderState, which picks loading, content or
 * error UI by payload type. validateFloatMapping checks that a list of progress points keeps the
 * range, distinctness and single-wrap rules.
 */
package app.ui.support

import androidx.collection.FloatList
import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.account.ui.CardState
import app.account.ui.CardViewModel
import app.compose.batchFoldOperations
import app.core4.resolveViewModel
import app.extras.EmptyExtras
import app.geometry.wrapProgress
import app.layout2.ContentSpec
import app.lifecycle.currentStoreOwner
import app.platform.LocalDensityHolder
import app.session.state.PaymentAction
import app.session.state.ReadyState
import app.session.state.Success
import app.session.state.UninitializedState
import app.ui.compose2.animate
import app.ui.compose2.showLoading
import app.ui4.ViewModelFactoryBuilder
import com.bumptech.glide.e_2
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import kotlin.math.abs

internal object FinancialPaneUtils {
    @Composable
    @JvmStatic
    fun renderState(
        cardState: CardState,
        onAction: () -> Unit,
        onClickableTextClick: (String) -> Unit,
        onCloseFromError: (Throwable) -> Unit
    ) {
        // UninitializedState and Success both show the loading indicator; a PaymentAction click
        // forwards its error to onCloseFromError.
        when (val payload = cardState.payload) {
            is UninitializedState, is Success -> showLoading()
            is ReadyState -> {
                val data = payload()
                e_2.e(ContentSpec(data.content.body, false), onAction, {}, onClickableTextClick)
            }
            is PaymentAction -> animate(onClick = { onCloseFromError(payload.error) })
        }
    }

    @Composable
    @JvmStatic
    fun showPane() {
        // Read for its side effect only; the value is not used.
        val pane: FinancialConnectionsSessionManifest.Pane = CardViewModel.PANE
        val parentComponent = activityHost().retainedComponent().parentComponent
        val factoryBuilder = ViewModelFactoryBuilder()
        factoryBuilder.addInitializer(CardViewModel::class) { parentComponent.cardViewModel }
        val factory = factoryBuilder.build()
        val storeOwner = currentStoreOwner()
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Owners with a default factory supply their creation extras; any other owner gets
        // EmptyExtras.
        val extras = if (storeOwner is HasDefaultViewModelProviderFactory) {
            storeOwner.defaultViewModelCreationExtras
        } else {
            EmptyExtras
        }
        val viewModel: CardViewModel = resolveViewModel(CardViewModel::class, storeOwner, null, factory, extras)
        val sessionStore = currentSessionStore()
        val state = observeState(viewModel.stateFlow)
        val density = LocalDensityHolder.current
        val viewEffect = state.value.viewEffect
        // Only a non-null view effect reaches handleViewEffect, along with the current density.
        if (viewEffect != null) {
            batchFoldOperations(viewEffect) {
                viewModel.handleViewEffect(viewEffect, density)
            }
        }
        renderState(
            state.value,
            viewModel::onContinueClick,
            viewModel::onClickableTextClick,
            sessionStore::onCloseFromErrorClick
        )
    }

    /**
     * Maps [progress] through the circular piecewise-linear mapping given by [xValues] and [yValues].
     */
    @JvmStatic
    fun interpolateCurve(xValues: FloatList, yValues: FloatList, progress: Float): Float {
        require(0.0f <= progress && progress <= 1.0f) { "Invalid progress: $progress" }
        // Finds the first segment that contains progress; a segment whose end is below its start
        // wraps past 1, so it holds values at or above its start or at or below its end. first
        // throws if no segment matches, e.g. when xValues is empty.
        val segmentStartIndex = (0 until xValues.size).first {
            val segmentEnd = xValues[(it + 1) % xValues.size]
            val segmentStart = xValues[it]
            if (segmentEnd >= segmentStart) {
                segmentStart <= progress && progress <= segmentEnd
            } else {
                progress >= segmentStart || progress <= segmentEnd
            }
        }
        val segmentEndIndex = (segmentStartIndex + 1) % xValues.size
        // Sizes are measured between neighbouring points, including from the last point back to
        // the first.
        val segmentSizeX = wrapProgress(xValues[segmentEndIndex] - xValues[segmentStartIndex])
        val segmentSizeY = wrapProgress(yValues[segmentEndIndex] - yValues[segmentStartIndex])
        // A near-zero-width segment takes its midpoint, which avoids dividing by a tiny size.
        val positionInSegment = if (segmentSizeX < 0.001f) {
            0.5f
        } else {
            wrapProgress(progress - xValues[segmentStartIndex]) / segmentSizeX
        }
        // Start y plus the y size scaled by the fraction, e.g. start 0.2, size 0.4 and fraction
        // 0.5 give 0.4 before wrapProgress.
        return wrapProgress(segmentSizeY * positionInSegment + yValues[segmentStartIndex])
    }

    @JvmStatic
    fun circularDistance(progress1: Float, progress2: Float): Float {
        val f = abs(progress1 - progress2)
        // Distance the shorter way around the circle, e.g. 0.9 and 0.1 give 0.2, not 0.8.
        return minOf(f, 1.0f - f)
    }

    // Progress values must lie in [0, 1), be distinct and wrap around at most once.
    @JvmStatic
    fun validateFloatMapping(p: FloatList) {
        // Starting from the last value makes the first comparison the step from last to first, so
        // that step is checked too; e.g. 0.2, 0.5, 0.9 wraps once, at 0.2. An empty list throws in
        // last().
        var lastProgress = p.last()
        var wraps = 0
        for (i in 0 until p.size) {
            val progress = p[i]
            require(progress >= 0.0f && progress < 1.0f) { "FloatMapping - Progress outside of range: " + p.joinToString() }
            require(circularDistance(progress, lastProgress) > 0.0001f) { "FloatMapping - Progress repeats a value: " + p.joinToString() }
            if (progress < lastProgress) {
                wraps++
                require(wraps <= 1) { "FloatMapping - Progress wraps more than once: " + p.joinToString() }
            }
            lastProgress = progress
        }
    }
}

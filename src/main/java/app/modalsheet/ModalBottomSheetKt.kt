/*
 * Hosts a Material modal bottom sheet driven by a ModalSheetController, and builds that controller
 * and the sheet's styling. rememberModalSheetState joins the Material sheet state with a
 * KeyboardHandler fed live IME visibility. ModalSheetHost shows the sheet on entry and reports
 * only closes that did not go through hideSheet.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package app.modalsheet

import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.appDimensions
import kotlinx.coroutines.CancellationException

@Composable
fun ModalSheetHost(
    state: ModalSheetController,
    layoutInfo: SheetLayoutInfo,
    modifier: Modifier,
    onDismissed: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Keyed on Unit, so this runs once while the host stays composed: it shows the sheet unless it
    // is already visible, then suspends until the sheet is hidden, and calls onDismissed only when
    // hideSheet was not the cause.
    LaunchedEffect(Unit) {
        if (!state.modalBottomSheetState.isVisible) state.showSheet()
        if (state.awaitDismissReason() == DismissReason.SwipedDownByUser) onDismissed()
    }

    // Sheet drag gestures are off and the layout's own content is empty, so this draws only the
    // scrim and the sheet.
    ModalBottomSheetLayout(
        sheetContent = { content() },
        modifier = Q0.b_2.P(Q0.b_2.P(modifier, Q0.b_2.e), Q0.b_2.f),
        sheetState = state.modalBottomSheetState,
        sheetGesturesEnabled = false,
        sheetShape = layoutInfo.shape,
        sheetElevation = 0.dp,
        sheetBackgroundColor = layoutInfo.backgroundColor,
        scrimColor = layoutInfo.scrimColor,
        content = {},
    )
}

@Composable
fun rememberSheetLayoutInfo(
    cornerRadius: Dp = appDimensions().cornerRadius,
    backgroundColor: Color = MaterialTheme.colors.surface,
    scrimColor: Color = ModalBottomSheetDefaults.scrimColor,
): SheetLayoutInfo {
    // With no keys, the first corner radius and colors are kept and later argument changes are
    // ignored; only the top corners are rounded.
    return remember {
        SheetLayoutInfo(
            RoundedCornerShape(cornerRadius, cornerRadius, 0.dp, 0.dp),
            backgroundColor,
            scrimColor,
        )
    }
}

@Composable
fun rememberModalSheetState(
    initialValue: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    confirmValueChange: (ModalBottomSheetValue) -> Boolean = { true },
): ModalSheetController {
    // skipHalfExpanded makes show go straight from Hidden to Expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = initialValue,
        animationSpec = tween(),
        confirmValueChange = confirmValueChange,
        skipHalfExpanded = true,
    )
    // Recomputed on each recomposition: true when the IME bottom inset is above zero pixels, held
    // in one State object that hideSheet reads and observes.
    val isImeVisible = rememberUpdatedState(WindowInsets.ime.getBottom(LocalDensity.current) > 0)
    val keyboardController = LocalSoftwareKeyboardController.current
    val keyboardHandler = remember { KeyboardHandler(keyboardController, isImeVisible) }

    return remember { ModalSheetController(sheetState, keyboardHandler) }
}

/**
 * Runs [block] until it completes without being cancelled, at most [times] times.
 */
suspend fun repeatSuspending(times: Int, block: suspend () -> Unit) {
    // A cancelled attempt is swallowed and retried, and other exceptions propagate; e.g. times =
    // 10 with every attempt cancelled returns normally after the tenth, and times = 0 never runs
    // block.
    repeat(times) {
        try {
            block()
            return
        } catch (_: CancellationException) {
        }
    }
}

/*
 * Builds the checkout top app bar with Compose. TopAppBar reads a TopAppBarState and animates an
 * elevation that is nonzero only when showElevation and contentScrolled are both true, then passes
 * its flags to TopAppBarContent. TopAppBarContent shows a back button only if the navigation back
 * stack has a previous entry and its showLogo flag is set, and it always shows a close button.
 * Both buttons share one coroutine scope and one DismissController, and each waits for dismiss to
 * finish before pressing back or calling its callback. LogoRow draws the logo for the current
 * theme and an optional "Test" badge.
 */
package app.checkout.util

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.checkout.compose.rememberDismissController
import app.checkout.controller.DismissController
import app.checkout.navigation.LocalNavHostController
import app.checkout.state.TopAppBarState
import app.checkout.theme.LocalColors
import app.checkout.theme.LocalTypography
import app.theme.SignUtil as Theme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Icon button that dismisses through [flow] and then presses back on [owner]. */
@Composable
fun BackButton(
    label: CoroutineScope,
    flow: DismissController,
    owner: OnBackPressedDispatcher?
) = remember<() -> Unit>(label, flow, owner) {
    {
        // The scope comes from rememberCoroutineScope, so this coroutine is cancelled if the bar
        // leaves composition, and then the back press does not happen.
        label.launch {
            // With a null dispatcher, the dismiss still runs but no back press follows.
            DismissSuspendAction(flow, owner)
        }
    }
}.let { dismiss ->
    IconButton(onClick = dismiss) {
        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
    }
}

/** Icon button that dismisses through [flow] and then calls [onClick]. */
@Composable
fun CloseButton(
    label: CoroutineScope,
    flow: DismissController,
    onClick: () -> Unit
) = remember<() -> Unit>(label, flow, onClick) {
    {
        // The remembered handler is keyed on onClick too, so a new close callback gives a new
        // handler instead of keeping the old one.
        label.launch {
            DelayedActionSuspend(flow, onClick)
        }
    }
}.let { handler ->
    IconButton(onClick = handler) {
        // The close action is present on every screen, whatever the back stack holds.
        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
    }
}

/**
 * Top app bar for each checkout screen.
 * Navigation icon displayed based on whether the current screen can go back.
 */
@Composable
fun TopAppBar(
    state: TopAppBarState,
    onCloseClick: () -> Unit
) = animateDpAsState(
    targetValue = if (state.showElevation && state.contentScrolled) AppBarDefaults.TopAppBarElevation else 0.dp,
    label = "TopAppBarElevation"
).let { elevation ->
    TopAppBarContent(
        enableBanner = state.hideLogo || state.hideLogoOnScreen,
        isAnimationFinished = state.testMode,
        flow = state.theme,
        elevation = elevation,
        showLogo = state.allowBackNavigation,
        onCloseClick = onCloseClick
    )
}

/**
 * The shadow is drawn through graphicsLayer, which reads the animated elevation in the layer
 * block, and the Material bar gets 0.dp so the shadow is not drawn twice.
 */
@Composable
private fun TopAppBarContent(
    enableBanner: Boolean,
    isAnimationFinished: Boolean,
    flow: Theme,
    elevation: State<Dp>,
    showLogo: Boolean,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher.let { owner ->
    LocalNavHostController.current.let { backStack ->
        remember { mutableStateOf(false) }.let { safeBackEnabled ->
            // Keeps track of whether there is a previous entry to go back to.
            DisposableEffect(Unit) {
                // This runs on each destination change; on the first screen previousBackStackEntry
                // is null, so the back button stays hidden.
                val listener = NavController.OnDestinationChangedListener { controller, _, _ ->
                    safeBackEnabled.value = controller.previousBackStackEntry != null
                }
                // With DisposableEffect(Unit), the listener is added once, to the controller from
                // the first composition, even if LocalNavHostController changes later.
                backStack.addOnDestinationChangedListener(listener)
                // Removing the listener on dispose keeps the controller from updating state that
                // no longer exists.
                onDispose { backStack.removeOnDestinationChangedListener(listener) }
            }
            // One dismiss controller and one scope are shared by the back and close buttons.
            rememberDismissController().let { dismissController ->
                rememberCoroutineScope().let { label ->
                    TopAppBar(
                        title = { LogoRow(enableBanner, isAnimationFinished, flow) },
                        modifier = modifier.graphicsLayer { shadowElevation = elevation.value.toPx() },
                        navigationIcon = if (safeBackEnabled.value && showLogo) {
                            { BackButton(label, dismissController, owner) }
                        } else {
                            // A null navigationIcon makes the Material bar leave out the icon
                            // slot, so the title starts at the edge.
                            null
                        },
                        actions = { CloseButton(label, dismissController, onCloseClick) },
                        backgroundColor = LocalColors.current.background,
                        contentColor = LocalColors.current.content,
                        elevation = 0.dp
                    )
                }
            }
        }
    }
}

/**
 * The image is hidden when enableBanner is true, and the badge shows when the second argument is
 * true.
 */
@Composable
private fun LogoRow(enableBanner: Boolean, showLogo: Boolean, flow: Theme) = Row(
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    verticalAlignment = Alignment.Companion.CenterVertically
) {
    if (!enableBanner) {
        Image(
            // Logo drawable for the current theme.
            painter = painterResource(
                when (flow) {
                    // The when has no else branch, so it compiles only if these two cases cover
                    // every value of the imported Theme type.
                    Theme.DefaultLight -> 2131231462
                    Theme.LinkLight -> 2131231456
                }
            ),
            contentDescription = null,
            modifier = Modifier.size(width = ContentPaddingHeight, height = ContentPaddingWidth),
            colorFilter = if (isSystemInDarkTheme()) ColorFilter.tint(LocalColors.current.logoTint) else null
        )
    }
    // TopAppBar passes state.testMode in as this flag.
    if (showLogo) {
        Text(
            text = "Test",
            modifier = Modifier
                .drawBehind { drawRoundRect(color = Color.Gray) }
                .padding(horizontal = SpacingSmall, vertical = SpacingTiny),
            color = Color.White,
            style = LocalTypography.current.labelSmall
        )
    }
}

/**
 * The 50.dp value sets the image width and the 20.dp value below sets its height.
 */
private val ContentPaddingHeight = 50.dp
private val ContentPaddingWidth = 20.dp
/**
 * The badge gets 4.dp of padding on each side and 2.dp above and below, inside its gray rounded
 * background.
 */
private val SpacingSmall = 4.dp
private val SpacingTiny = 2.dp

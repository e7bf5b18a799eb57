package app.ui.carousel

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.carousel.HorizontalMultiBrowseCarousel
import androidx.compose.material3.carousel.rememberCarouselState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import app.ui.scope.ComposableScope
import expo.modules.ui.HorizontalMultiBrowseCarouselProps
import modifiers.ModifierRegistry
import views.ContentScope

/**
 * Expo UI's multi-browse carousel: Material 3's, one item for each view JavaScript nests in it, in
 * order, large items at the preferred width.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContentScope.HorizontalMultiBrowseCarouselView(props: HorizontalMultiBrowseCarouselProps) {
  HorizontalMultiBrowseCarousel(
    state = rememberCarouselState { view.childCount },
    preferredItemWidth = props.preferredItemWidth.dp,
    modifier = ModifierRegistry.applyModifiers(props.modifiers, appContext, composableScope, eventDispatcher),
    itemSpacing = (props.itemSpacing ?: 0f).dp,
    userScrollEnabled = props.userScrollEnabled ?: true,
  ) { index -> Carousel(ComposableScope(), index, currentComposer, 0) }
}

package app.ui.bridge

import androidx.compose.runtime.Composable
import app.ui.carousel.HorizontalMultiBrowseCarouselView
import views.ContentScope
import expo.modules.ui.HorizontalMultiBrowseCarouselProps

/**
 * Content for the horizontal multi-browse carousel; renders
 * [HorizontalMultiBrowseCarouselView] with the given props.
 */
val HorizontalMultiBrowseCarouselContent: @Composable ContentScope.(HorizontalMultiBrowseCarouselProps) -> Unit =
  { props ->
    HorizontalMultiBrowseCarouselView(props)
  }

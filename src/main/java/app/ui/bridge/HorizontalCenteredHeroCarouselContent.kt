/*
 * Passes the scope and carousel props straight to ComposeDefaults.HorizontalCenteredHeroCarousel
 * with an adjusted changed mask.
 */
package app.ui.bridge

import app.ui.support.ComposeDefaults
import androidx.compose.runtime.Composer
import views.ContentScope
import expo.modules.ui.HorizontalCenteredHeroCarouselProps
import kotlin.jvm.functions.Function4

object HorizontalCenteredHeroCarouselContent :
  Function4<ContentScope, HorizontalCenteredHeroCarouselProps, Composer, Int, Unit> {
  override fun invoke(
    scope: ContentScope,
    props: HorizontalCenteredHeroCarouselProps,
    composer: Composer,
    changed: Int,
  ) {
    // Keeps bits 0x70 and 0xe of changed and sets 8, so changed 0x12 becomes 0x1A.
    ComposeDefaults.HorizontalCenteredHeroCarousel(
      scope,
      props,
      composer,
      (changed and 0x70) or ((changed and 0xe) or 8),
    )
  }
}

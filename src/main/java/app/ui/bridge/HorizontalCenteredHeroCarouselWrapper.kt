/*
 * Renders each carousel item through scope.Carousel, passing fresh CarouselParams and the item
 * index.
 */
package app.ui.bridge

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.carousel.CarouselItemScope
import androidx.compose.runtime.Composer
import views.ContentScope
import kotlin.jvm.functions.Function4

@OptIn(ExperimentalMaterial3Api::class)
class HorizontalCenteredHeroCarouselWrapper(val scope: ContentScope) :
  Function4<CarouselItemScope, Int, Composer, Int, Unit> {
  override fun invoke(itemScope: CarouselItemScope, index: Int, composer: Composer, changed: Int) {
    // Keeps bits 0x70 of changed and sets 0x200, so changed 0x35 gives 0x230.
    scope.Carousel(CarouselParams(), index, composer, (changed and 0x70) or 0x200)
  }
}

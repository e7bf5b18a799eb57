package app.ui.bridge

import app.ui.support.ContentScope
import kotlin.jvm.functions.Function4

class HorizontalCenteredHeroCarouselWrapper(val scope: ContentScope) :
  Function4<t1.e_2, Int, y1.m, Int, Unit> {
  override fun invoke(itemScope: t1.e_2, index: Int, composer: y1.m, changed: Int) {
    // Keeps only bits 0x70 of changed and always sets 0x200. For example, 0x35 gives 0x230.
    scope.Carousel(CarouselParams(), index, composer, (changed and 0x70) or 0x200)
  }
}

package tracks

import androidx.compose.ui.layout.Measurable

/**
 * The lazy layout's scope, as PlayerAdapter.getMeasuredItems uses it: the measurables composed
 * for an item index (Compose foundation 1.9's LazyLayoutMeasureScope.compose; the build has 1.8.1).
 */
interface TrackSupplier {
    fun itemsAt(index: Int): List<Measurable>
}

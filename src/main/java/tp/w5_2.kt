/*
 * invoke hands this object to a stored composable lambda, which calls Fab. Fab picks the button
 * from the props' variant and fills it with the floatingActionButton slot's views. The click, the
 * colours and the scope come in through the constructor and are read on each composition.
 */
package tp

import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.FloatingToolbarColors
import androidx.compose.material3.FloatingToolbarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import expo.modules.ui.HorizontalFloatingToolbarProps
import expo.modules.ui.HorizontalFloatingToolbarVariant
import slots.SlotChildren
import slots.findChildSlotView
import views.ContentScope

/**
 * A floating toolbar's floating action button: material3's vibrant or standard one as the toolbar's
 * variant, in the toolbar's FAB colours, the views of its `floatingActionButton` slot inside; a
 * click runs [onClick].
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
class w5_2(
  private val props: HorizontalFloatingToolbarProps,
  private val onClick: Function0<Unit>,
  private val colors: FloatingToolbarColors,
  private val scope: ContentScope,
) : Function2<Composer, Int, Unit> {
  /**
   * The changed flags are dropped and 0 is passed on, so the lambda gets no skip hints from its
   * caller.
   */
  override fun invoke(composer: Composer, changed: Int) {
    (fab as ComposableLambda).invoke(this, composer, 0)
  }

  @Composable
  private fun Fab() {
    // When findChildSlotView finds no such slot, the lambda composes nothing and the button is
    // drawn empty.
    val content: @Composable () -> Unit = { findChildSlotView(scope.view, "floatingActionButton")?.let { SlotChildren(it) } }
    // Any variant other than VIBRANT, STANDARD included, gets the standard button.
    if (props.variant == HorizontalFloatingToolbarVariant.VIBRANT) {
      FloatingToolbarDefaults.VibrantFloatingActionButton(onClick = onClick, containerColor = colors.fabContainerColor, contentColor = colors.fabContentColor, content = content)
    } else {
      FloatingToolbarDefaults.StandardFloatingActionButton(onClick = onClick, containerColor = colors.fabContainerColor, contentColor = colors.fabContentColor, content = content)
    }
  }

  private companion object {
    /**
     * One lambda serves every instance; it gets the instance as its argument, so Fab reads that
     * instance's props and scope.
     */
    val fab: @Composable (w5_2) -> Unit = { it.Fab() }
  }
}

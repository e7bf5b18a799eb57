package expo.modules.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import expo.modules.kotlin.modules.Module
import app.ui.bridge.ExpoComposeViewItem
import app.ui.scope.ComposableScope
import expo.modules.kotlin.views.ExpoComposeView
import expo.modules.ui.convertibles.HorizontalAlignment
import expo.modules.ui.convertibles.VerticalArrangementCustom
import expo.modules.ui.convertibles.VerticalArrangementDefault
import modifiers.ModifierRegistry

/** Expo UI's lazy column: the views nested in it as the items of a Compose lazy column, spaced, aligned and padded as its props say. */
class LazyColumnView(context: Context, module: Module) : ExpoComposeView(context, module, LazyColumnProps::class.java) {
  @Composable
  override fun Content(props: Any) {
    props as LazyColumnProps
    val padding = props.contentPadding.value
    LazyColumn(
      modifier = ModifierRegistry.applyModifiers(props.modifiers.value, appContext, null) { name, body -> sendEvent(name, body) },
      contentPadding = PaddingValues((padding?.start ?: 0f).dp, (padding?.top ?: 0f).dp, (padding?.end ?: 0f).dp, (padding?.bottom ?: 0f).dp),
      verticalArrangement = when (val arrangement = props.verticalArrangement.value?.value) {
        is VerticalArrangementCustom -> arrangement.spacedBy?.let { Arrangement.spacedBy(it.dp) } ?: Arrangement.Top
        VerticalArrangementDefault.BOTTOM -> Arrangement.Bottom
        VerticalArrangementDefault.CENTER -> Arrangement.Center
        VerticalArrangementDefault.SPACE_BETWEEN -> Arrangement.SpaceBetween
        VerticalArrangementDefault.SPACE_AROUND -> Arrangement.SpaceAround
        VerticalArrangementDefault.SPACE_EVENLY -> Arrangement.SpaceEvenly
        else -> Arrangement.Top
      },
      horizontalAlignment = when (props.horizontalAlignment.value) {
        HorizontalAlignment.END -> Alignment.End
        HorizontalAlignment.CENTER -> Alignment.CenterHorizontally
        else -> Alignment.Start
      },
    ) {
      // Each nested view is an item through the first commit's item content, outside any row, column or box.
      items(childCount) { index -> (getChildAt(index) as? ExpoComposeView)?.let { ExpoComposeViewItem(ComposableScope(), it)(this, currentComposer, 0) } }
    }
  }
}

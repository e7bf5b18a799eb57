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
import app.ui.support.ArrangementConverters
import expo.modules.kotlin.views.ExpoComposeView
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
      verticalArrangement = props.verticalArrangement.value?.let { ArrangementConverters.toVerticalArrangement(it) } ?: Arrangement.Top,
      horizontalAlignment = props.horizontalAlignment.value?.toComposeAlignment() ?: Alignment.Start,
    ) {
      // Each nested view is an item through ExpoComposeViewItem, outside any row, column or box.
      items(childCount) { index -> (getChildAt(index) as? ExpoComposeView)?.let { ExpoComposeViewItem(ComposableScope(), it)(this, currentComposer, 0) } }
    }
  }
}

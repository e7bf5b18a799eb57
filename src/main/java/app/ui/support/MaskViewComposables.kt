/*
 * Masks view content with alpha and installs an insets accessibility delegate on tagged views.
 * MaskView records its mask slot into a shared graphics layer and draws that layer over its other
 * children with DstIn, so the children are only as opaque as the mask. setupWindowInsets works on
 * its own and sets a WindowInsetsDelegate only on views that have one of the listed tags and no
 * delegate yet.
 */
package app.ui.support

import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.core.view.ViewCompat
import app.ui.scope.ComposableScope
import app.ui.insets.WindowInsetsDelegate
import com.ralviria.mobile.R
import slots.findChildSlotView as findSlot
import views.ContentScope as ComposableViewScope
import expo.modules.ui.MaskViewProps
import expo.modules.ui.SlotView
import modifiers.ModifierRegistry

@Composable
fun ComposableViewScope.MaskView(props: MaskViewProps) {
  val maskSlot = findSlot(view, "content")
  // The mask is drawn into this layer and blended over the content with DstIn
  val maskLayer = rememberGraphicsLayer().apply { blendMode = BlendMode.DstIn }

  // Offscreen compositing makes the DstIn blend act only on this box's own pixels instead of on
  // what lies beneath it.
  Box(
    modifier = ModifierRegistry.applyModifiers(props.modifiers, appContext, composableScope, eventDispatcher)
      .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
      .drawWithContent {
        drawContent()
        // The mask layer is drawn after the content so that DstIn has the children as its
        // destination.
        drawLayer(maskLayer)
      }
  ) {
    // SlotView children are left out so the mask slot is not also drawn as ordinary content.
    Children(ComposableScope()) { it !is SlotView }
    if (maskSlot != null) {
      Box(
        modifier = Modifier
          .matchParentSize()
          .drawWithContent {
            // The slot's drawing goes only into maskLayer, so the mask never appears on screen by
            // itself.
            maskLayer.record { this@drawWithContent.drawContent() }
          },
        contentAlignment = props.alignment.toComposeAlignment()
      ) {
        maskSlot.Content(ComposableScope())
      }
    }
  }
}

fun setupWindowInsets(
  view: View,
  edgeInsets: Int,
  isRTL: Boolean,
) {
  // Leave the view alone if it already has one
  if (ViewCompat.getAccessibilityDelegate(view) != null) {
      return
  }

  // Only views carrying one of these tags get the delegate
  val hasSDKInsets = view.getTag(R.id.mod_sdk_insets) != null
                     || view.getTag(R.id.mod_inset_consuming_config) != null
                     || view.getTag(R.id.mod_layout_direction) != null
                     || view.getTag(R.id.mod_safe_area_layout_uses_padding) != null
                     || view.getTag(R.id.mod_landscape_edge_mode) != null
                     || view.getTag(R.id.mod_has_window_insets_owner) != null
                     || view.getTag(R.id.mod_equal_padding_mode) != null

  if (!hasSDKInsets) {
      return
  }

  val state = WindowInsetsDelegate(view, edgeInsets, isRTL)
  ViewCompat.setAccessibilityDelegate(view, state)
}

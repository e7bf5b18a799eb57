package app.ui.bridge

import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import expo.modules.ui.convertibles.GraphicsLayerParams

/**
 * The graphicsLayer modifier's layer block: it sets the layer's transforms, opacity, shadow, shape
 * and compositing; translations and elevation come in dp and are set in pixels at [density].
 */
class GraphicsLayerBlock(
  private val rotationX: Float,
  private val rotationY: Float,
  private val rotationZ: Float,
  private val scaleX: Float,
  private val scaleY: Float,
  private val alpha: Float,
  private val translationX: Float,
  private val density: Float,
  private val translationY: Float,
  @Suppress("UNUSED_PARAMETER") params: GraphicsLayerParams,
  private val shadowElevation: Float,
  private val shape: Shape,
  private val compositingStrategy: CompositingStrategy,
) : (GraphicsLayerScope) -> Unit {
  override fun invoke(layer: GraphicsLayerScope) {
    layer.rotationX = rotationX
    layer.rotationY = rotationY
    layer.rotationZ = rotationZ
    layer.scaleX = scaleX
    layer.scaleY = scaleY
    layer.alpha = alpha
    layer.translationX = translationX * density
    layer.translationY = translationY * density
    layer.shadowElevation = shadowElevation * density
    layer.shape = shape
    layer.compositingStrategy = compositingStrategy
  }
}

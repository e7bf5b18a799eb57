package expo.modules.ui.convertibles

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record
import expo.modules.ui.ShapeRecord

/**
 * Expo UI's graphicsLayer modifier params: the layer's shape and compositing. Its transforms and
 * opacity are read from the same map as animated values, not through the record.
 */
class GraphicsLayerParams : Record {
  @Field var shape: ShapeRecord? = null

  @Field var compositingStrategy: CompositingStrategyType? = null
}

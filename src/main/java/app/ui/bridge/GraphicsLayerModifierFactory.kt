/*
 * Turns a prop map into a Compose Modifier that applies a graphicsLayer. Nine transform, opacity
 * and shadow values are read through animatedFloat, each with a default. The same map is also
 * decoded through the type converter registry into GraphicsLayerParams, which supplies the shape
 * and the compositing strategy. All of these values, plus the current screen density, are remember
 * keys, so the layer block is rebuilt only when one of them changes.
 */
package app.ui.bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import app.convert.types.TypeConverterWrapper as ConverterEntry
import app.host.RuntimeContext as ModifierSet
import app.records.TypeConverterRegistry
import app.reflect.TypeDescriptors
import app.reflect.classifierOf
import app.reflect.kTypeOf
import app.reflect.types.LazyKType as TypeKey
import app.ui.convertibles.GraphicsLayerParamsAccessor
import app.ui.scope.ComposableScope
import app.ui.support.animatedFloat
import app.ui.support.toShape
import expo.modules.ui.convertibles.CompositingStrategyType
import expo.modules.ui.convertibles.GraphicsLayerParams

/**
 * Builds a Compose `Modifier` carrying a `graphicsLayer` block from a prop map. Transform and
 * opacity values are read as animated floats; `shape` and `compositingStrategy` come from the
 * decoded `GraphicsLayerParams`.
 */
object GraphicsLayerModifierFactory {

    /**
     * Reads the animatable floats from `props`, decodes `props` to `GraphicsLayerParams`, and returns
     * `Modifier.graphicsLayer { … }` built from them.
     */
    @Composable
    operator fun invoke(props: Map<String, Any?>, scope: ComposableScope, modifierSet: ModifierSet, callback: (String, Map<String, Any?>) -> Unit): Modifier {
        // The defaults are the identity values for each transform: rotation and translation 0,
        // scale 1 and alpha 1, with shadow elevation 0.
        val rotationX = animatedFloat(props, "rotationX", 0.0f)
        val rotationY = animatedFloat(props, "rotationY", 0.0f)
        val rotationZ = animatedFloat(props, "rotationZ", 0.0f)
        val scaleX = animatedFloat(props, "scaleX", 1.0f)
        val scaleY = animatedFloat(props, "scaleY", 1.0f)
        val alpha = animatedFloat(props, "alpha", 1.0f)
        val translationX = animatedFloat(props, "translationX", 0.0f)
        val translationY = animatedFloat(props, "translationY", 0.0f)
        val shadowElevation = animatedFloat(props, "shadowElevation", 0.0f)

        // Prefer the descriptor-based type key; fall back to the plain class when building it fails.
        val typeKey = runCatching {
            // The key combines the classifier from GraphicsLayerParamsAccessor's descriptor with
            // GraphicsLayerParamsTypeSupplier. runCatching turns any exception during construction
            // into null, which selects the kTypeOf fallback below.
            TypeKey(classifierOf(TypeDescriptors.ofClass(GraphicsLayerParams::class.java, false, GraphicsLayerParamsAccessor.descriptor)),
                    GraphicsLayerParamsTypeSupplier)
        }.getOrNull()
        // Both the registry result and the conversion result are hard casts, so an unexpected
        // converter type or output throws ClassCastException. The whole prop map, including the
        // animated keys, is passed to convert.
        val snapshot = (TypeConverterRegistry.obtainTypeConverter(typeKey ?: kTypeOf(GraphicsLayerParams::class)) as ConverterEntry)
            .converter.convert(props, null, false) as GraphicsLayerParams
        val shape = snapshot.shape
        // A missing or unconvertible shape falls back to a rectangle.
        val shapeApplied = (if (shape != null) shape.toShape() else null) ?: RectangleShape
        // Only Offscreen and ModulateAlpha are mapped explicitly; any other value, including null,
        // becomes Auto.
        val compositingStrategy = when (snapshot.compositingStrategy) {
            CompositingStrategyType.Offscreen -> CompositingStrategy.Offscreen
            CompositingStrategyType.ModulateAlpha -> CompositingStrategy.ModulateAlpha
            else -> CompositingStrategy.Auto
        }
        // Density is passed into the block and is also a remember key, so a density change
        // rebuilds the block even when no prop changes.
        val density = LocalDensity.current.density

        // There are thirteen keys, matching the block's thirteen arguments. Because snapshot is a
        // key, whether the block is reused across recompositions depends on how a newly converted
        // GraphicsLayerParams compares for equality with the previous one.
        val graphicsLayerModifier = remember(rotationX,
                                             rotationY,
                                             rotationZ,
                                             scaleX,
                                             scaleY,
                                             alpha,
                                             translationX,
                                             density,
                                             translationY,
                                             snapshot,
                                             shadowElevation,
                                             shapeApplied,
                                             compositingStrategy) {
            GraphicsLayerBlock(rotationX,
                               rotationY,
                               rotationZ,
                               scaleX,
                               scaleY,
                               alpha,
                               translationX,
                               density,
                               translationY,
                               snapshot,
                               shadowElevation,
                               shapeApplied,
                               compositingStrategy)
        }

        // The remembered block becomes the layer's configuration block, and Compose runs it when
        // it sets the layer properties.
        return Modifier.graphicsLayer(graphicsLayerModifier)
    }

}

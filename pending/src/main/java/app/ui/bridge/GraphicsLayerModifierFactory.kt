package app.ui.bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import app.converters.ConverterEntry
import app.modifiers.ModifierSet
import app.records.TypeDescriptors
import app.typekeys.TypeKey
import app.typeresolution.TypeFallback
import app.typeresolution.TypeResolver
import app.types.TypeConverterRegistry
import app.ui.convertibles.GraphicsLayerParamsAccessor
import app.ui.scope.ComposableScope
import app.ui.support.AnimatedValues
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
        // When a key is missing, these defaults give no visible change: zero rotation, translation
        // and elevation, unit scale and full opacity.
        val rotationX = AnimatedValues.animatedFloat(props, "rotationX", 0.0f)
        val rotationY = AnimatedValues.animatedFloat(props, "rotationY", 0.0f)
        val rotationZ = AnimatedValues.animatedFloat(props, "rotationZ", 0.0f)
        val scaleX = AnimatedValues.animatedFloat(props, "scaleX", 1.0f)
        val scaleY = AnimatedValues.animatedFloat(props, "scaleY", 1.0f)
        val alpha = AnimatedValues.animatedFloat(props, "alpha", 1.0f)
        val translationX = AnimatedValues.animatedFloat(props, "translationX", 0.0f)
        val translationY = AnimatedValues.animatedFloat(props, "translationY", 0.0f)
        val shadowElevation = AnimatedValues.animatedFloat(props, "shadowElevation", 0.0f)

        // Prefer the descriptor-based type key; fall back to the plain class when building it fails.
        val typeKey = runCatching {
            // runCatching catches any exception from building the key, including one from resolve.
            // A null result makes the next step use the class-based fallback.
            TypeKey(TypeResolver.resolve(TypeDescriptors.ofClass(GraphicsLayerParams::class.java, false, GraphicsLayerParamsAccessor.descriptor)),
                    GraphicsLayerParamsTypeSupplier)
        }.getOrNull()
        // The converted value must be a GraphicsLayerParams, or the cast throws
        // ClassCastException.
        val snapshot = (TypeConverterRegistry.obtain(typeKey ?: TypeFallback.forClass(GraphicsLayerParams::class)) as ConverterEntry)
            .converter.convert(props, null, false) as GraphicsLayerParams
        val shape = snapshot.shape
        // A missing or unconvertible shape falls back to a rectangle.
        val shapeApplied = (if (shape != null) ModifierDefaults.toShape(shape) else null) ?: RectangleShape
        // Any value other than Offscreen or ModulateAlpha maps to CompositingStrategy.Auto.
        val compositingStrategy = when (snapshot.compositingStrategy) {
            CompositingStrategyType.Offscreen -> CompositingStrategy.Offscreen
            CompositingStrategyType.ModulateAlpha -> CompositingStrategy.ModulateAlpha
            else -> CompositingStrategy.Auto
        }
        // Density is read during composition and passed as a remember key, so a density change
        // rebuilds the layer block.
        val density = LocalDensity.current.density

        // Every value the block reads is a key. A change to any float, the shape, the strategy,
        // density or snapshot builds a new block, and unchanged keys reuse the previous one.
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

        return Modifier.graphicsLayer(graphicsLayerModifier)
    }

}

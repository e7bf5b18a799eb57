package app.ui.bridge

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import conversion.ConverterProvider
import records.RecordConverter
import expo.modules.ui.FillMaxSizeParams
import modifiers.ModifierSet
import reflection.TypeDescriptors
import resolution.ClassTypes
import resolution.DescriptorTypes
import types.LazyConverter
import views.ComposableScope

/**
 * Turns a raw props map into a fillMaxSize modifier.
 */
object FillMaxSizeContent {
    @Composable
    operator fun invoke(
        map: Map<String, Any?>,
        scope: ComposableScope?,
        modifier: ModifierSet?,
        bubbleEvent: (String, Map<String, Any?>) -> Unit
    ): Modifier {
        // Falls back to a type built from the class when the descriptor-based one cannot be created
        val decoder =
            runCatching {
                LazyConverter(
                    DescriptorTypes.create(
                        TypeDescriptors.typeOf(
                            FillMaxSizeParams::class.java,
                            false,
                            FillMaxWidthDecoder
                        )
                    ),
                    FillMaxSizeClassProvider
                )
            }.getOrNull()
        // Whichever type is chosen, the converter must be a RecordConverter, or this cast throws
        // ClassCastException.
        val mapperValue =
            ConverterProvider.obtain(
                decoder ?: ClassTypes.fromClass(FillMaxSizeParams::class)
            ) as RecordConverter<*>
        // The map is converted again on every call, because nothing here is remembered across
        // recompositions.
        val it: FillMaxSizeParams =
            mapperValue.delegate.convert(
                map,
                null,
                false
            ) as FillMaxSizeParams
        // The fraction passes straight from the converted params to fillMaxSize.
        return Modifier.fillMaxSize(it.fraction)
    }
}

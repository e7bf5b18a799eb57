package app.ui.bridge

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import conversion.ConverterRegistry
import app.account.ui.DecoderFactory
import app.account.ui.DecoderFallback
import expo.modules.ui.ShadowParams
import introspection.TypeDescriptors
import modifiers.ModifierSet
import records.RecordProxy
import typeconverters.ConverterHolder
import views.ComposableScope

/**
 * Only the map argument is used; the scope, modifier set and callback are ignored. elevation is
 * read as dp.
 */
val ShadowParamsRenderer: @Composable (
    Map<String, Any?>,
    ComposableScope?,
    ModifierSet?,
    (String, Map<String, Any?>) -> Unit,
) -> Modifier = { map, _, _, _ ->
    // Uses the typed proxy when it can be built, else a converter looked up by class
    val proxy = runCatching {
        // Any exception while building the proxy yields null, which selects the class-based
        // fallback decoder.
        RecordProxy(
            DecoderFactory.forType(
                TypeDescriptors.classType(ShadowParams::class.java, false, ShadowParamsAccessor.descriptor)
            ),
            ShadowParamsClassProvider,
        )
    }.getOrNull()
    val converter = ConverterRegistry.converterFor(
        proxy ?: DecoderFallback.forClass(ShadowParams::class)
    ) as ConverterHolder
    val record = converter.converter.convert(map, null, false) as ShadowParams
    Modifier.shadow(record.elevation.dp)
}

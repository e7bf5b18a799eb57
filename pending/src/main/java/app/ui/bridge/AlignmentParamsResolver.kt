package app.ui.bridge

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.ModifierSet
import app.compose.scope.ComposableScope
import app.account.ui.DecoderFactory
import app.account.ui.DecoderFallback
import records.RecordConverter
import app.converters.TypeDescriptors
import app.records.ConverterRegistry
import app.records.RecordMapper
import expo.modules.ui.WrapContentWidthParams

/**
 * Only the map is read. The scope, modifier set and event dispatcher are ignored.
 */
internal val AlignmentParamsResolver: @Composable (Map<String, Any?>, ComposableScope?, ModifierSet?, (String, Map<String, Any?>) -> Unit) -> Modifier =
    { map, _, _, _ ->
        // Falls back to a class-based decoder when the generated one cannot be built
        val conv = runCatching {
            // The descriptor given here must describe WrapContentWidthParams, because the
            // converted result is cast to that class below.
            RecordMapper(DecoderFactory.create(TypeDescriptors.of(WrapContentWidthParams::class.java, false, WrapContentWidthParamsProperties.descriptor)), WrapContentWidthParamsClassProvider)
        }.getOrElse { DecoderFallback.forClass(WrapContentWidthParams::class) }
        val alignment = ((ConverterRegistry.resolve(conv) as RecordConverter).converter.convert(map, null, false) as WrapContentWidthParams).alignment
        alignment?.toHorizontalAlignment()?.let { Modifier.wrapContentWidth(it) } ?: Modifier.wrapContentWidth()
    }

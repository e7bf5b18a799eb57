/*
 * Turns a modifier map into a Compose modifier that wraps content width. The map is decoded into
 * WrapContentWidthParams through the converter registry. If its optional alignment converts to a
 * horizontal alignment, that alignment goes to wrapContentWidth. A null alignment, or one that
 * converts to null, gives the default wrapContentWidth.
 */
package app.ui.bridge

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.convert.types.TypeConverterWrapper as RecordConverter
import app.host.RuntimeContext as ModifierSet
import app.records.TypeConverterRegistry as ConverterRegistry
import app.reflect.TypeDescriptors
import app.reflect.classifierOf
import app.reflect.kTypeOf
import app.reflect.types.LazyKType as RecordMapper
import app.ui.scope.ComposableScope
import expo.modules.ui.WrapContentWidthParams

/**
 * Only the map is read. The scope, modifier set and event dispatcher arguments are ignored.
 */
internal val AlignmentParamsResolver: @Composable (Map<String, Any?>, ComposableScope?, ModifierSet?, (String, Map<String, Any?>) -> Unit) -> Modifier =
    { map, _, _, _ ->
        // Falls back to a class-based decoder when the generated one cannot be built
        val conv = runCatching {
            // The decoder takes its property list from
            // WrapContentWidthParamsProperties.descriptor.
            RecordMapper(classifierOf(TypeDescriptors.of(WrapContentWidthParams::class.java, false, WrapContentWidthParamsProperties.descriptor)), WrapContentWidthParamsClassProvider)
        }.getOrElse { kTypeOf(WrapContentWidthParams::class) }
        val alignment = ((ConverterRegistry.obtainTypeConverter(conv) as RecordConverter).converter.convert(map, null, false) as WrapContentWidthParams).alignment
        alignment?.toHorizontalAlignment()?.let { Modifier.wrapContentWidth(it) } ?: Modifier.wrapContentWidth()
    }

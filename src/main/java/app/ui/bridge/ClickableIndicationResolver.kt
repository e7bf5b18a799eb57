/*
 * Turns a modifier map into a clickable Compose modifier whose clicks are forwarded to the event
 * dispatcher. The map is decoded into ClickableParams through the converter registry, and a
 * converter result that is not a ClickableParams throws ClassCastException. The indication flag
 * chooses between clickable with its default feedback and clickable with neither an interaction
 * source nor an indication.
 */
package app.ui.bridge

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.host.RuntimeContext as ModifierSet
import app.ui.scope.ComposableScope
import app.reflect.classifierOf
import app.reflect.kTypeOf
import app.convert.types.TypeConverterWrapper as RecordConverter
import app.reflect.TypeDescriptors
import app.records.TypeConverterRegistry as ConverterRegistry
import app.reflect.types.LazyKType as RecordMapper
import expo.modules.ui.ClickableParams

/**
 * Only the map and eventDispatcher are used. The scope and modifier set are ignored.
 */
internal val ClickableIndicationResolver: @Composable (Map<String, Any?>, ComposableScope?, ModifierSet?, (String, Map<String, Any?>) -> Unit) -> Modifier =
    { map, _, _, eventDispatcher ->
        // Falls back to a class-based decoder when the generated one cannot be built
        val conv = runCatching {
            RecordMapper(classifierOf(TypeDescriptors.of(ClickableParams::class.java, false, TextStyleState.descriptor)), ClickableParamsClassProvider)
        }.getOrElse { kTypeOf(ClickableParams::class) }
        val params = (ConverterRegistry.obtainTypeConverter(conv) as RecordConverter).converter.convert(map, null, false) as ClickableParams
        if (params.indication) {
            // The callback is remembered with eventDispatcher as key, so recomposition reuses it
            // until the dispatcher changes.
            Modifier.clickable(onClick = remember(eventDispatcher) { EventCallback(0, eventDispatcher) })
        } else {
            // With null interactionSource and indication, a press shows no visual feedback, and
            // the click is still delivered.
            Modifier.clickable(interactionSource = null, indication = null, onClick = remember(eventDispatcher) { EventCallback(1, eventDispatcher) })
        }
    }

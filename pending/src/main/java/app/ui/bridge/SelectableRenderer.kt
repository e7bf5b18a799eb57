package app.ui.bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.account.ui.DecoderFactory
import app.account.ui.DecoderFallback
import app.compose.ui.ComposeModifier
import app.compose.ui.ModifierCompanion
import app.content.ComposableScope
import app.conversion.ConverterEntry
import app.decoding.LazyConverter
import app.records.RecordMapper
import app.reflect.TypeDescriptors
import app.runtime.RuntimeContext
import app.selection.SelectionControl
import app.semantics.AccessibilityRole
import expo.modules.ui.SelectableParams

object SelectableRenderer {
    @Composable
    fun invoke(map: Map<String, Any?>, scope: ComposableScope?, context: RuntimeContext?, eventDispatcher: (String, Map<String, Any?>) -> Unit): ComposeModifier {
        val recordConverter = RecordMapper
        // A failure while building the converter falls back to the class-based one
        val converter = try {
            val decoder = DecoderFactory.create(TypeDescriptors.classType(SelectableParams::class.java, false, PlatformDefaults))
            LazyConverter(decoder, SelectableParamsClass)
        } catch (e: Throwable) {
            null
        }
        // The cast to ConverterEntry throws if the mapper returns any other kind of entry.
        val recordTypeConverter = recordConverter.converterFor(converter ?: DecoderFallback.forClass(SelectableParams::class)) as ConverterEntry
        // Throws if the converted value is not a SelectableParams.
        val params = recordTypeConverter.converter.convert(map, null, false) as SelectableParams
        val selected = params.selected
        val role = params.role
        // A role outside these four strings, or a null role, yields no accessibility role rather
        // than an error.
        val accessibilityRole: AccessibilityRole? = when (role) {
            "checkbox" -> AccessibilityRole(1)
            "switch" -> AccessibilityRole(2)
            "radioButton" -> AccessibilityRole(3)
            "tab" -> AccessibilityRole(4)
            else -> null
        }
        // Remembered per dispatcher, so the modifier gets the same callback instance across
        // recompositions.
        val eventCallback = remember(eventDispatcher) { EventCallback(4, eventDispatcher) }
        return SelectionControl.selectable(ModifierCompanion, selected, false, accessibilityRole, eventCallback, 10)
    }
}

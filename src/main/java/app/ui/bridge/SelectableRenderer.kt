/*
 * Turns a props map into a Compose selectable modifier. It obtains a type converter for
 * SelectableParams from the registry and converts the map into params. It then maps the role
 * string to an accessibility role and routes clicks to a remembered EventCallback that wraps the
 * event dispatcher.
 */
package app.ui.bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.Modifier as ComposeModifier
import androidx.compose.ui.semantics.Role as AccessibilityRole
import app.ui.scope.ComposableScope
import app.convert.types.TypeConverterWrapper as ConverterEntry
import app.reflect.types.LazyKType as LazyConverter
import app.records.TypeConverterRegistry as RecordMapper
import app.reflect.TypeDescriptors
import app.reflect.classifierOf
import app.reflect.kTypeOf
import app.host.RuntimeContext
import expo.modules.ui.SelectableParams

object SelectableRenderer {
    @Composable
    fun invoke(map: Map<String, Any?>, scope: ComposableScope?, context: RuntimeContext?, eventDispatcher: (String, Map<String, Any?>) -> Unit): ComposeModifier {
        val recordConverter = RecordMapper
        // A failure while building the converter falls back to the class-based one
        val converter = try {
            val decoder = classifierOf(TypeDescriptors.classType(SelectableParams::class.java, false, PlatformDefaults))
            LazyConverter(decoder, SelectableParamsClass)
        } catch (e: Throwable) {
            null
        }
        // If the lazy converter could not be built, kTypeOf(SelectableParams::class) is used as
        // the lookup key instead. The registry's result is cast to ConverterEntry.
        val recordTypeConverter = recordConverter.obtainTypeConverter(converter ?: kTypeOf(SelectableParams::class)) as ConverterEntry
        // The converted value is cast to SelectableParams, so a result of any other type throws
        // ClassCastException.
        val params = recordTypeConverter.converter.convert(map, null, false) as SelectableParams
        val selected = params.selected
        val role = params.role
        // Any other role string maps to null, so the modifier sets no role. For example, "switch"
        // gives Switch and "button" gives null.
        val accessibilityRole: AccessibilityRole? = when (role) {
            "checkbox" -> AccessibilityRole.Checkbox
            "switch" -> AccessibilityRole.Switch
            "radioButton" -> AccessibilityRole.RadioButton
            "tab" -> AccessibilityRole.Tab
            else -> null
        }
        // Keyed on eventDispatcher, so the same callback is reused across recompositions until the
        // dispatcher changes.
        val eventCallback = remember(eventDispatcher) { EventCallback(4, eventDispatcher) }
        return ComposeModifier.selectable(selected = selected, role = accessibilityRole, onClick = eventCallback)
    }
}

/*
 * Turns a props map into ToggleableParams and returns a toggle Modifier whose value and semantic
 * role come from those params and whose changes are reported as onToggled events.
 */
package app.ui.bridge

import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import app.convert.types.TypeConverterWrapper as RecordConverter
import app.host.RuntimeContext as ModifierSet
import app.records.TypeConverterRegistry
import app.reflect.TypeDescriptors
import app.reflect.classifierOf
import app.reflect.kTypeOf
import app.reflect.types.LazyKType as LazyType
import app.ui.scope.ComposableScope
import expo.modules.ui.ToggleableParams

/**
 * Decodes the props map into [ToggleableParams] and builds a toggleable [Modifier]
 * whose value changes are forwarded to [eventDispatcher].
 */
object ToggleableComposable {

  @Composable
  operator fun invoke(
    paramsMap: Map<String, Any>,
    scope: ComposableScope,
    modifier: ModifierSet,
    eventDispatcher: (eventName: String, eventValue: Map<String, Any>) -> Unit,
  ): Modifier {
    // Falls back to a plain class-based type when the typed descriptor cannot be built.
    val decoder = TypeConverterRegistry.obtainTypeConverter(
      runCatching {
        val clazzD = TypeDescriptors.of(
          ToggleableParams::class.java,
          false,
          ToggleableParamsDescriptor.DESCRIPTOR,
        )
        // If building the descriptor-backed type throws, runCatching turns that into null, and the
        // registry is asked for a converter for the plain class type instead.
        LazyType(classifierOf(clazzD), ToggleableParamsClassProvider)
      }.getOrNull()
        ?: kTypeOf(ToggleableParams::class),
    )

    // The registry's result is cast to the wrapper type, so a converter of any other kind throws
    // here.
    val params: ToggleableParams = (decoder as RecordConverter).converter
      .convert(paramsMap as Map<*, *>, null, false) as ToggleableParams

    // A null role leaves the modifier without a role; otherwise the role's ordinal indexes a
    // lookup table, and a table value other than 1 to 4 throws.
    val semanticRole: Role? = params.role?.let { role ->
      when (SemanticRoleSwitchMap.semanticRoleType[role.ordinal]) {
        1 -> Role.Checkbox
        2 -> Role.RadioButton
        3 -> Role.Switch
        4 -> Role.Tab
        else -> throw NoWhenBranchMatchedException()
      }
    }

    // Keyed on eventDispatcher, so the same callback survives recompositions until a new
    // dispatcher is passed.
    val onValueChange: (Boolean) -> Unit = remember(eventDispatcher) {
      { newValue ->
        eventDispatcher("onToggled", mapOf("value" to newValue))
      }
    }

    return Modifier.toggleable(
      value = params.value,
      role = semanticRole,
      onValueChange = onValueChange,
    )
  }
}

package app.ui.chips

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.InputChipDefaults
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.bacs.EventDispatcher2
import app.ui.bridge.DefaultSlots
import modifiers.ModifierRegistry as ModifierDefaults
import slots.SlotChildren as SlotContent
import views.ContentScope
import slots.findChildSlotView
import app.ui.support.toColor
import expo.modules.ui.AssistChipProps
import expo.modules.ui.FilterChipProps
import expo.modules.ui.InputChipProps
import expo.modules.ui.SuggestionChipProps

/**
 * Stateless Composable functions for Material Design 3 chip components.
 *
 * Each chip Composable calls `findSlot(scope, "slotName")` to get
 * the content lambda for a named slot, then passes it directly to the M3
 * chip function:
 * - AssistChip: label, leadingIcon, trailingIcon
 * - FilterChip: label, leadingIcon, trailingIcon
 * - InputChip: label, avatar, trailingIcon
 * - SuggestionChip: label, icon
 */
public object ChipComposables {

  /**
   * AssistChip — Material Design 3 assist chip.
   *
   * Slot detection:
   * - "label" → label content (falls back to a default label)
   * - "leadingIcon" → optional icon before label
   * - "trailingIcon" → optional icon after label
   *
   * @param ComposableLambda Content scope
   * @param props AssistChip configuration
   * @param onPress Called when the chip is clicked
   */
  @Composable
  public fun AssistChip(ComposableLambda: ContentScope, props: AssistChipProps, onPress: (Any?) -> Unit) {
    val finalModifier = ModifierDefaults.applyModifiers(props.modifiers, ComposableLambda.appContext, ComposableLambda.composableScope, ComposableLambda.eventDispatcher)
    // A color the converter returns null for becomes Color.Unspecified instead of a concrete
    // color. Each color role left unset therefore keeps the Material default for that role.
    val colors = AssistChipDefaults.assistChipColors(containerColor = props.colors.containerColor.toColor() ?: Color.Unspecified,
      labelColor = props.colors.labelColor.toColor() ?: Color.Unspecified,
      leadingIconContentColor = props.colors.leadingIconContentColor.toColor() ?: Color.Unspecified,
      trailingIconContentColor = props.colors.trailingIconContentColor.toColor() ?: Color.Unspecified,
    )
    // Only a provided elevation overrides the default, and it is taken as dp, so 4 becomes 4.dp.
    // Without it the M3 default elevation values apply.
    val elevation = if (props.elevation != null) {
      AssistChipDefaults.assistChipElevation(elevation = props.elevation.dp)
    } else {
      AssistChipDefaults.assistChipElevation()
    }
    // There are three cases in order. A border whose color converts gives a fixed BorderStroke of
    // that width and color, which no longer changes with props.enabled. A border whose color
    // converts to null keeps the default border colors and overrides only the width. No border
    // keeps both the default width and colors.
    val border = if (props.border != null) {
      val baseColor = props.border.color.toColor()
      if (baseColor != null) {
        BorderStroke(props.border.width.dp, baseColor)
      } else {
        AssistChipDefaults.assistChipBorder(enabled = props.enabled, borderWidth = props.border.width.dp)
      }
    } else {
      AssistChipDefaults.assistChipBorder(enabled = props.enabled)
    }
    // Extract slots and pass them to the M3 chip
    val label = findSlot(ComposableLambda, "label") ?: DefaultSlots.assistLabel
    val leadingIcon = findSlot(ComposableLambda, "leadingIcon")
    val trailingIcon = findSlot(ComposableLambda, "trailingIcon")

    // remember keyed on onPress keeps one click handler across recompositions. A new one is built
    // only when onPress changes, so a replaced callback is picked up.
    androidx.compose.material3.AssistChip(onClick = @Suppress("UNCHECKED_CAST") (remember(onPress) { EventDispatcher2(24, onPress) } as () -> Unit),
      label = label,
      modifier = finalModifier,
      enabled = props.enabled,
      leadingIcon = leadingIcon,
      trailingIcon = trailingIcon,
      colors = colors,
      elevation = elevation,
      border = border,
    )
  }

  /**
   * FilterChip — Material Design 3 filter chip.
   *
   * Slot detection:
   * - "label" → label content (falls back to a default label)
   * - "leadingIcon" → optional icon before label
   * - "trailingIcon" → optional icon after label
   *
   * State:
   * - selected → controls visual toggle state
   *
   * @param ComposableLambda Content scope
   * @param props FilterChip configuration
   * @param onPress Called when the chip is clicked
   */
  @Composable
  public fun FilterChip(ComposableLambda: ContentScope, props: FilterChipProps, onPress: (Any?) -> Unit) {
    val finalModifier = ModifierDefaults.applyModifiers(props.modifiers, ComposableLambda.appContext, ComposableLambda.composableScope, ComposableLambda.eventDispatcher)
    // Null colors become Unspecified, the same as in AssistChip. The selected* roles apply only
    // while selected is true.
    val colors = FilterChipDefaults.filterChipColors(containerColor = props.colors.containerColor.toColor() ?: Color.Unspecified,
      labelColor = props.colors.labelColor.toColor() ?: Color.Unspecified,
      iconColor = props.colors.iconColor.toColor() ?: Color.Unspecified,
      selectedContainerColor = props.colors.selectedContainerColor.toColor() ?: Color.Unspecified,
      selectedLabelColor = props.colors.selectedLabelColor.toColor() ?: Color.Unspecified,
      selectedLeadingIconColor = props.colors.selectedLeadingIconColor.toColor() ?: Color.Unspecified,
      selectedTrailingIconColor = props.colors.selectedTrailingIconColor.toColor() ?: Color.Unspecified,
    )
    val elevation = if (props.elevation != null) {
      FilterChipDefaults.filterChipElevation(elevation = props.elevation.dp)
    } else {
      FilterChipDefaults.filterChipElevation()
    }
    // The border follows the same order as AssistChip. The default border is given selected so its
    // color follows the selection, but a fixed BorderStroke looks the same whether selected or
    // not.
    val border = if (props.border != null) {
      val baseColor = props.border.color.toColor()
      if (baseColor != null) {
        BorderStroke(props.border.width.dp, baseColor)
      } else {
        FilterChipDefaults.filterChipBorder(enabled = props.enabled, selected = props.selected, borderWidth = props.border.width.dp)
      }
    } else {
      FilterChipDefaults.filterChipBorder(enabled = props.enabled, selected = props.selected)
    }
    // State
    val selected = props.selected

    // Extract slots and pass them to the M3 chip
    val label = findSlot(ComposableLambda, "label") ?: DefaultSlots.filterLabel
    val leadingIcon = findSlot(ComposableLambda, "leadingIcon")
    val trailingIcon = findSlot(ComposableLambda, "trailingIcon")

    // Clicking does not change selected here; it changes only when props.selected does.
    androidx.compose.material3.FilterChip(selected = selected,
      onClick = @Suppress("UNCHECKED_CAST") (remember(onPress) { EventDispatcher2(26, onPress) } as () -> Unit),
      label = label,
      modifier = finalModifier,
      enabled = props.enabled,
      leadingIcon = leadingIcon,
      trailingIcon = trailingIcon,
      colors = colors,
      elevation = elevation,
      border = border,
    )
  }

  /**
   * InputChip — Material Design 3 input chip.
   *
   * Slot detection:
   * - "label" → label content (falls back to a default label)
   * - "avatar" → optional avatar/icon at start
   * - "trailingIcon" → optional trailing icon
   *
   * State:
   * - selected → controls visual toggle state
   *
   * @param ComposableLambda Content scope
   * @param props InputChip configuration
   * @param onPress Called when the chip is clicked
   */
  @Composable
  public fun InputChip(ComposableLambda: ContentScope, props: InputChipProps, onPress: (Any?) -> Unit) {
    val finalModifier = ModifierDefaults.applyModifiers(props.modifiers, ComposableLambda.appContext, ComposableLambda.composableScope, ComposableLambda.eventDispatcher)
    // Null colors become Unspecified, the same as in the other chips, and the selected* roles take
    // effect only while selected is true.
    val colors = InputChipDefaults.inputChipColors(containerColor = props.colors.containerColor.toColor() ?: Color.Unspecified,
      labelColor = props.colors.labelColor.toColor() ?: Color.Unspecified,
      leadingIconColor = props.colors.leadingIconColor.toColor() ?: Color.Unspecified,
      trailingIconColor = props.colors.trailingIconColor.toColor() ?: Color.Unspecified,
      selectedContainerColor = props.colors.selectedContainerColor.toColor() ?: Color.Unspecified,
      selectedLabelColor = props.colors.selectedLabelColor.toColor() ?: Color.Unspecified,
      selectedLeadingIconColor = props.colors.selectedLeadingIconColor.toColor() ?: Color.Unspecified,
      selectedTrailingIconColor = props.colors.selectedTrailingIconColor.toColor() ?: Color.Unspecified,
    )
    val elevation = if (props.elevation != null) {
      InputChipDefaults.inputChipElevation(elevation = props.elevation!!.dp)
    } else {
      InputChipDefaults.inputChipElevation()
    }
    // The border follows the same order as FilterChip, including the selected-dependent default
    // border.
    val border = if (props.border != null) {
      val baseColor = props.border!!.color.toColor()
      if (baseColor != null) {
        BorderStroke(props.border!!.width.dp, baseColor)
      } else {
        InputChipDefaults.inputChipBorder(enabled = props.enabled, selected = props.selected, borderWidth = props.border!!.width.dp)
      }
    } else {
      InputChipDefaults.inputChipBorder(enabled = props.enabled, selected = props.selected)
    }
    // Extract slots and pass them to the M3 chip
    val label = findSlot(ComposableLambda, "label") ?: DefaultSlots.inputLabel

    // State
    val selected = props.selected

    // avatar takes the start position that FilterChip gives to leadingIcon, and no leadingIcon
    // slot is read for this chip.
    val avatar = findSlot(ComposableLambda, "avatar")
    val trailingIcon = findSlot(ComposableLambda, "trailingIcon")

    // The click handler is memoized the same way as in AssistChip. Only the number passed with
    // onPress differs between chip kinds.
    androidx.compose.material3.InputChip(selected = selected,
      onClick = @Suppress("UNCHECKED_CAST") (remember(onPress) { EventDispatcher2(25, onPress) } as () -> Unit),
      label = label,
      modifier = finalModifier,
      enabled = props.enabled,
      avatar = avatar,
      trailingIcon = trailingIcon,
      colors = colors,
      elevation = elevation,
      border = border,
    )
  }

  /**
   * SuggestionChip — Material Design 3 suggestion chip.
   *
   * Slot detection:
   * - "label" → label content (falls back to a default label)
   * - "icon" → optional leading icon
   *
   * @param ComposableLambda Content scope
   * @param props SuggestionChip configuration
   * @param onPress Called when the chip is clicked
   */
  @Composable
  public fun SuggestionChip(ComposableLambda: ContentScope, props: SuggestionChipProps, onPress: (Any?) -> Unit) {
    val finalModifier = ModifierDefaults.applyModifiers(props.modifiers, ComposableLambda.appContext, ComposableLambda.composableScope, ComposableLambda.eventDispatcher)
    // There are only three color roles and no selected variants, since this chip has no selected
    // state.
    val colors = SuggestionChipDefaults.suggestionChipColors(containerColor = props.colors.containerColor.toColor() ?: Color.Unspecified,
      labelColor = props.colors.labelColor.toColor() ?: Color.Unspecified,
      iconContentColor = props.colors.iconContentColor.toColor() ?: Color.Unspecified,
    )
    val elevation = if (props.elevation != null) {
      SuggestionChipDefaults.suggestionChipElevation(elevation = props.elevation.dp)
    } else {
      SuggestionChipDefaults.suggestionChipElevation()
    }
    // The border follows the same order as AssistChip, with no selected state involved.
    val border = if (props.border != null) {
      val baseColor = props.border.color.toColor()
      if (baseColor != null) {
        BorderStroke(props.border.width.dp, baseColor)
      } else {
        SuggestionChipDefaults.suggestionChipBorder(enabled = props.enabled, borderWidth = props.border.width.dp)
      }
    } else {
      SuggestionChipDefaults.suggestionChipBorder(enabled = props.enabled)
    }
    // Extract slots and pass them to the M3 chip
    val label = findSlot(ComposableLambda, "label") ?: DefaultSlots.suggestionLabel
    // This chip has a single optional icon slot, and no trailing icon is read.
    val icon = findSlot(ComposableLambda, "icon")

    androidx.compose.material3.SuggestionChip(onClick = @Suppress("UNCHECKED_CAST") (remember(onPress) { EventDispatcher2(27, onPress) } as () -> Unit),
      label = label,
      modifier = finalModifier,
      enabled = props.enabled,
      icon = icon,
      colors = colors,
      elevation = elevation,
      border = border,
    )
  }

  /**
   * Resolves a content slot by name from the scope's view.
   *
   * Looks up the slot view with the given name and, if found, wraps it as
   * composable content that can be passed to an M3 chip slot.
   *
   * @param scope The content scope containing the view to search
   * @param name The slot name to search for (e.g., "label", "leadingIcon")
   * @return Composable content rendering the found slot, or null if not found
   */
  public fun findSlot(scope: ContentScope, name: String): (@Composable () -> Unit)? {
    // The lookup runs each time the chip composes, and the returned lambda keeps the view found at
    // that moment.
    val slotView = findChildSlotView(scope.view, name)
    if (slotView != null) {
      return { SlotContent(slotView) }
    }
    // This returns null rather than an empty lambda, so the M3 chip drops the slot's space
    // entirely and the label falls back to its default.
    return null
  }

  /**
   * Creates an iterator over the values the given block yields, each step run when the next value
   * is asked for.
   *
   * @param block The block that produces the iterator's values
   * @return The iterator
   */
  @Suppress("UNCHECKED_CAST")
  public fun createStateHolder(block: Function2<Any?, Any?, Any?>): Iterator<Any?> =
    // R8 inlined Kotlin's iterator { } here (its private SequenceBuilderIterator, the holder,
    // made first, then its next step from the block): the public call it was.
    iterator(block as suspend SequenceScope<Any?>.() -> Unit)
}

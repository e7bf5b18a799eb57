/*
 * Renders an alert dialog whose title, text, icon and buttons come from named child slots of the
 * view. Its colors, elevation and window behaviour are taken from the props. The file also
 * supplies one event reporter's callbacks to descendants through composition locals.
 */
package app.account.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import colorutils.toComposeColor
import expo.modules.ui.AlertDialogProps
import modifiers.ModifierRegistry
import paymentsheet.di.SharedHolder
import views.ContentScope as ComposableScope
import slots.findChildSlotView

/**
 * Being lateinit, reading it before it is assigned throws UninitializedPropertyAccessException.
 */
lateinit var sharedHolder: SharedHolder

@Composable
fun ComposableScope.AlertDialogContent(props: AlertDialogProps, onDismissRequest: () -> Unit) {
    // Each lookup may return null when no child with that slot name exists.
    val titleSlot = findChildSlotView(view, "title")
    val textSlot = findChildSlotView(view, "text")
    val confirmButtonSlot = findChildSlotView(view, "confirmButton")
    val dismissButtonSlot = findChildSlotView(view, "dismissButton")
    val iconSlot = findChildSlotView(view, "icon")
    // Resolves props.modifiers with the scope's app context, layout scope and event sender.
    val modifier = ModifierRegistry.applyModifiers(props.modifiers, appContext, composableScope, eventDispatcher)

    // Only slots that were provided become dialog sections
    val dismissButton: (@Composable () -> Unit)? =
        if (dismissButtonSlot == null) null else ({ dismissButtonSlot.Content() })
    val title: (@Composable () -> Unit)? =
        if (titleSlot == null) null else ({ titleSlot.Content() })
    val text: (@Composable () -> Unit)? =
        if (textSlot == null) null else ({ textSlot.Content() })
    val icon: (@Composable () -> Unit)? =
        if (iconSlot == null) null else ({ iconSlot.Content() })

    // A color that converts to null falls back to the Material default for that role.
    val containerColor = toComposeColor(props.colors.containerColor) ?: AlertDialogDefaults.containerColor
    val iconContentColor = toComposeColor(props.colors.iconContentColor) ?: AlertDialogDefaults.iconContentColor
    val titleContentColor = toComposeColor(props.colors.titleContentColor) ?: AlertDialogDefaults.titleContentColor
    val textContentColor = toComposeColor(props.colors.textContentColor) ?: AlertDialogDefaults.textContentColor

    val elevation = props.tonalElevation
    // A given elevation is read as dp; when it is absent, the default tonal elevation applies.
    val tonalElevation = if (elevation != null) elevation.dp else AlertDialogDefaults.TonalElevation

    // Copies the four window flags from the props one to one.
    val properties = DialogProperties(
        dismissOnBackPress = props.properties.dismissOnBackPress,
        dismissOnClickOutside = props.properties.dismissOnClickOutside,
        usePlatformDefaultWidth = props.properties.usePlatformDefaultWidth,
        decorFitsSystemWindows = props.properties.decorFitsSystemWindows,
    )

    // confirmButton is a required parameter, so it is always passed; when the slot is missing it
    // renders nothing.
    AlertDialog(
        onDismissRequest = { onDismissRequest() },
        confirmButton = { confirmButtonSlot?.Content() },
        modifier = modifier,
        dismissButton = dismissButton,
        icon = icon,
        title = title,
        text = text,
        containerColor = containerColor,
        iconContentColor = iconContentColor,
        titleContentColor = titleContentColor,
        textContentColor = textContentColor,
        tonalElevation = tonalElevation,
        properties = properties,
    )
}

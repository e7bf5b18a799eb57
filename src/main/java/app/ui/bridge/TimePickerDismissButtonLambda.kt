/*
 * Composable for a time picker dialog's dismiss button row that shows the props'
 * dismissButtonLabel as Text.
 */
package app.ui.bridge

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource as resourceString
import expo.modules.ui.TimePickerDialogProps

class TimePickerDismissButtonLambda(private val props: TimePickerDialogProps)  {
    @Composable
    operator fun invoke(scope: RowScope) {
        var label = props.dismissButtonLabel

        // A null label falls back to the platform's localized cancel string, read with
        // stringResource.
        if (label == null) {
            label = resourceString(
                android.R.string.cancel
            )
        }

        Text(
            label
        )
    }
}

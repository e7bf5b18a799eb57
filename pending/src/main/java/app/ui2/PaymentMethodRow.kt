/*
 * Lays out one payment-method entry: a Row holding the icon and, when a caption is given, a footer
 * caption beside it. After the Row comes the method text, drawn in the theme's secondary text
 * color with the enabled flag passed through.
 */
package app.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun Q0.A_2.PaymentMethodRow(
    text: String,
    enabled: Boolean,
    iconResId: Int,
    label: String,
    imageSource: forms.FormField,
    selected: Boolean,
    caption: String?,
) {
    Row(
        horizontalArrangement = Q0.k_2.g,
        verticalAlignment = O1.b_2.k
    ) {
        CloudSearchRequest.PaymentMethodIcon(
            iconResId,
            label,
            imageSource,
            selected,
            modifier = Q0.M0_2.v(
                Q0.M0_2.g(
                    Modifier,
                    SpacingDefaults.largeSpacing
                ), 0.0f, 36f, 1
            ),
            alignment = O1.b_2.d
        )
        // A null caption leaves the Row with only the icon, and no placeholder is drawn.
        if (caption != null) {
            CloudSearchRequest.PaymentMethodCaption(
                text = caption,
                isFooter = true
            )
        }
    }
    CloudSearchRequest.PaymentMethodText(
        text = text,
        color = theme.FormScaffold.colors().secondaryText,
        modifier = Q0.b_2.E(
            Modifier,
            0.0f,
            6f,
            1
        ),
        enabled = enabled
    )
}

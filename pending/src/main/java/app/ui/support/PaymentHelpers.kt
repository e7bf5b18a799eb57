/*
 * Converts a rectangle into a React Native map of converted dimensions, and builds a card
 * selection whose compose helper takes its email, coroutine scope and selection updates from the
 * payment controller.
 */
package app.ui.support

import android.graphics.Rect
import androidx.lifecycle.viewModelScope
import bridge.DimensionConverter
import card.CardSelection
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import controller.PaymentController
import app.core3.ComposeHelper
import link.LinkCheckboxConfig
import link.LinkCheckboxDefaults
import link.LinkCheckboxHolder
import model.PaymentMethodType
import selection.SheetSelection
import payment.sheet.Event

fun Rect.toWritableMap(): WritableMap {
    return Arguments.createMap().apply {
        putDouble("x", DimensionConverter.convert(left))
        putDouble("y", DimensionConverter.convert(top))
        // width() is right minus left, so left 10 and right 110 give 100 before conversion;
        // height() works the same from top and bottom.
        putDouble("width", DimensionConverter.convert(width()))
        putDouble("height", DimensionConverter.convert(height()))
    }
}

fun createCardSelection(
    paymentController: PaymentController,
    paymentMethodMetadata: Event,
    initialSelection: SheetSelection
): CardSelection {
    // Null when the metadata does not support cards, so the resolver then receives a null display
    // name.
    val cardMethod = paymentMethodMetadata.supportedPaymentMethod(PaymentMethodType.Card.code)
    // Selection changes made through the helper go back to the controller's updateSelection.
    val composeHelper = ComposeHelper(
        selection = initialSelection,
        resourceRepository = ResourceStringResolver.resolve(cardMethod?.displayName),
        linkCheckboxHolder = LinkCheckboxHolder(
            linkCheckboxConfig = LinkCheckboxConfig(paymentMethodMetadata),
            email = paymentController.config.email,
            scope = paymentController.coroutineScope,
            initialState = LinkCheckboxDefaults.Default
        ),
        selectionSink = paymentController::updateSelection,
        lifecycleOwner = paymentController.viewModelScope
    )
    // Read from the metadata config, not from initialSelection.
    val config = paymentMethodMetadata.metadataConfig.extractSelection()
    return CardSelection(composeHelper, config)
}

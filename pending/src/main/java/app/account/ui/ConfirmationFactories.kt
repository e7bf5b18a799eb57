/*
 * Turns the user's payment selection into the confirmation option that confirmation uses.
 * createPaymentOptionFor picks a branch by the selection's concrete type and, where a branch needs
 * them, reads wallet and customer settings from the sheet configuration and the optional Link
 * account. The two narrower helpers for new and saved selections are reused by several branches,
 * so a change to them affects more than one selection kind. A null result means the selection
 * cannot be confirmed with the given configuration or account.
 */
package app.account.ui

import app.data.CardFundingFilter
import app.model.CustomerSessionAccess
import app.session.DefaultLaunchMode
import app.session.LinkAccountInfo
import app.session.SelectionLaunchMode
import app.sheet.PaymentSheetConfig
import app.util.KeyedValues
import app.util.ValueStore
import payment.confirmation.ConfirmationOption
import payment.confirmation.NewPaymentMethodConfirmationOption
import payment.confirmation.SavedConfirmationOption
import payment.confirmation.bacs.BacsConfirmationOption
import payment.confirmation.custom.CustomConfirmationOption
import payment.confirmation.external.ExternalConfirmationOption
import payment.confirmation.googlepay.GooglePayConfig
import payment.confirmation.googlepay.GooglePayConfirmationOption
import payment.confirmation.link.LinkConfirmationOption
import payment.confirmation.linkinline.LinkInlineConfirmationOption
import payment.confirmation.linkinline.LinkPassthroughConfirmationOption
import payment.confirmation.linkinline.LinkRequest
import payment.confirmation.shoppay.ShopPayConfirmationOption
import payment.model.PaymentMethodType
import payment.processing.CustomMethodSelection
import payment.processing.ExternalSelection
import payment.processing.GooglePaySelection
import payment.processing.LinkCardSelection
import payment.processing.LinkSelection
import payment.processing.NewCardSelection
import payment.processing.NewSelection
import payment.processing.PaymentSelection
import payment.processing.SavedSelection
import payment.processing.SetupRequest
import payment.processing.ShopPaySelection
import payment.sheet.WalletsSettings

/**
 * Reads every value for the given filter, All by default, always with the default ordering.
 */
internal fun ValueStore.getAllFiltered(scope: KeyedValues.Filter = KeyedValues.Filter.All): Collection<Any> {
    return getOrDefault(scope, KeyedValues.Ordering.Default)
}

/**
 * Bacs debit selections get a Bacs option that carries only the create and options params; extra
 * params and the reuse flag are not passed on.
 */
internal fun NewSelection.toConfirmationPaymentOption(): ConfirmationOption {
    if (createParams.typeCode == PaymentMethodType.BacsDebit.code) {
        return BacsConfirmationOption(
            createParams,
            optionsParams
        )
    }
    // The reuse flag is true only for RequestReuse; RequestNoReuse and NoRequest both give false.
    return NewPaymentMethodConfirmationOption(
        createParams,
        optionsParams,
        extraParams,
        setupRequest == SetupRequest.RequestReuse
    )
}

/**
 * Copying linkInput to a local lets it smart-cast. A passthrough option needs both that input and
 * a Link account; if either is null, the method is confirmed as an ordinary saved payment method.
 */
internal fun SavedSelection.toLinkPaymentOption(linkAccount: LinkAccountInfo?): ConfirmationOption {
    val inputToConfirm = linkInput
    return if (inputToConfirm != null && linkAccount != null) {
        LinkPassthroughConfirmationOption(
            paymentMethod,
            optionsParams,
            linkAccount,
            inputToConfirm
        )
    } else {
        SavedConfirmationOption(
            paymentMethod,
            optionsParams
        )
    }
}

/**
 * Returns null in four cases: a custom method whose id is not among the configured saved methods,
 * Google Pay without a googlePay config, Link without an account, and Shop Pay without a customer
 * session or shopPay config.
 */
internal fun PaymentSelection.createPaymentOptionFor(
    configuration: PaymentSheetConfig,
    linkAccount: LinkAccountInfo?,
    cardFundingFilter: CardFundingFilter
): ConfirmationOption? {
    return when (this) {
        is SavedSelection -> toLinkPaymentOption(linkAccount)

        is ExternalSelection -> ExternalConfirmationOption(
            type,
            billingDetails
        )

        is CustomMethodSelection -> {
            val selectedId = paymentMethodId
            val paymentMethod = configuration.savedPaymentMethods.firstOrNull { pm ->
                pm.id == selectedId
            }
            if (paymentMethod != null) {
                CustomConfirmationOption(
                    paymentMethod,
                    billingDetails
                )
            } else {
                null
            }
        }

        is NewCardSelection -> {
            // A card already saved on the selection is confirmed as a saved method, and its create
            // params are ignored.
            val linkedCard = savedCard
            if (linkedCard != null) {
                SavedConfirmationOption(
                    linkedCard.paymentMethod,
                    optionsParams
                )
            } else {
                val isRequestReuse = setupRequest == SetupRequest.RequestReuse
                NewPaymentMethodConfirmationOption(
                    createParams,
                    optionsParams,
                    extraParams,
                    isRequestReuse
                )
            }
        }

        is LinkCardSelection -> {
            // LinkCardSelection is a NewSelection, since its fallback calls the NewSelection
            // helper. Its branch must therefore stay above the general NewSelection branch, which
            // would otherwise catch it first.
            val input = linkInput
            if (input != null && linkAccount != null) {
                // Each setup request maps one-to-one onto a Link request, so the reuse intent is
                // kept in full rather than reduced to a boolean.
                val linkRequest = when (setupRequest) {
                    SetupRequest.RequestReuse -> LinkRequest.RequestedReuse
                    SetupRequest.RequestNoReuse -> LinkRequest.RequestedNoReuse
                    SetupRequest.NoRequest -> LinkRequest.NoRequest
                }

                LinkInlineConfirmationOption(
                    createParams,
                    optionsParams,
                    extraParams,
                    linkRequest,
                    linkAccount,
                    input
                )
            } else {
                // Without an input or an account, the Link card is confirmed like any new method,
                // including the Bacs check.
                toConfirmationPaymentOption()
            }
        }

        is NewSelection -> toConfirmationPaymentOption()

        is GooglePaySelection -> {
            // The Google Pay config merges the per-wallet values from googlePay with sheet-wide
            // settings: merchant name, billing detail collection, wallet buttons and the card
            // funding filter.
            val googlePay = configuration.googlePay
            if (googlePay != null) {
                GooglePayConfirmationOption(
                    GooglePayConfig(
                        googlePay.environment,
                        configuration.merchantDisplayName,
                        googlePay.countryCode,
                        googlePay.currencyCode,
                        googlePay.amount,
                        googlePay.label,
                        configuration.billingDetailsCollectionConfiguration,
                        WalletsSettings(configuration.walletButtons),
                        cardFundingFilter,
                        googlePay.additionalEnabledNetworks
                    )
                )
            } else {
                null
            }
        }

        is LinkSelection -> {
            if (linkAccount != null) {
                val mode = linkMode
                val selected = selectedPayment
                // A selectedPayment on the selection is passed to Link through
                // SelectionLaunchMode; without one, Link starts in its default mode.
                val launchMode = if (selected != null) SelectionLaunchMode(selected) else DefaultLaunchMode
                LinkConfirmationOption(
                    linkAccount,
                    launchMode,
                    mode
                )
            } else {
                null
            }
        }

        is ShopPaySelection -> {
            // Only a customer with CustomerSessionAccess supplies the client secret; a null
            // customer or any other access type yields null.
            val accessType = configuration.customer?.accessType
            if (accessType is CustomerSessionAccess) {
                val clientSecret = accessType.clientSecret
                val shopPay = configuration.shopPay
                if (shopPay != null) {
                    ShopPayConfirmationOption(
                        shopPay,
                        clientSecret,
                        configuration.merchantDisplayName
                    )
                } else {
                    null
                }
            } else {
                null
            }
        }
    }
}

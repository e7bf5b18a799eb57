/*
 * Turns the two address collection settings, the plain config and the express shipping sheet info,
 * into one BackendConfig. It copies the required and phone-number flags unchanged and maps each
 * Min or Full mode to the BackendMode of the same name.
 */
package app.core4

import app.data.BackendConfig
import app.data.BackendMode
import app.googlepay.AddressCollectionConfig
import app.googlepay.AddressCollectionMode
import app.googlepay.ExpressShippingInfo
import app.googlepay.SheetAddressCollectionMode

object ModeMapper {

    @JvmStatic
    fun toBackendMode(addressCollection: AddressCollectionConfig): BackendConfig {
        return BackendConfig(
            addressCollection.isRequired,
            when (addressCollection.mode) {
                // This when is an argument expression with no else branch, so it must cover every
                // mode. A new mode will not compile until it is mapped here.
                AddressCollectionMode.Min -> BackendMode.Min
                AddressCollectionMode.Full -> BackendMode.Full
            },
            addressCollection.isPhoneNumberRequired
        )
    }

    @JvmStatic
    fun toBackendModeFromSheet(addressCollection: ExpressShippingInfo): BackendConfig {
        return BackendConfig(
            addressCollection.isRequired,
            when (addressCollection.mode) {
                SheetAddressCollectionMode.Min -> BackendMode.Min
                SheetAddressCollectionMode.Full -> BackendMode.Full
            },
            addressCollection.isPhoneNumberRequired
        )
    }
}

/*
 * Implements one zero-argument callback whose behaviour is picked by id, casting target to the
 * type that id expects; a target of the wrong type throws ClassCastException on invoke. Some ids
 * only perform a side effect and return Unit, while others return a computed value, such as a
 * launcher, a stream configuration map, a prefill map or a StateFlow's current value.
 * rememberBackStackState uses id 0 with the keyboard controller.
 */
package app.navigation3

import android.hardware.camera2.CameraCharacteristics
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.billing.ContactDetails
import app.billing.CurrencyHolder
import app.bindings.Binding
import app.camera.launcher.CameraSessionLauncherImpl
import app.camera.session.CameraSessionSource
import app.camera.session.CloudSearchRequest
import app.dispatch.ActionDispatcher
import app.dispatch.ResetAction
import app.fields.ActionOwner
import app.payments2.PaymentMethodDetails
import app.session.SaveHolder
import app.session.SessionConnector
import app.ui2.SaveRequested
import javax.inject.Provider
import kotlinx.coroutines.flow.StateFlow

/**
 * Shared zero-argument callback; [id] selects the behaviour applied to [target].
 */
class DelegateFunction0(
    val id: Int,
    val target: Any?
) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (id) {
            0 -> {
                // The cast is nullable, so a null controller is tolerated: nothing is hidden and
                // Unit is still returned.
                val keyboardController = target as SoftwareKeyboardController?
                if (keyboardController != null) {
                    keyboardController.hide()
                }
                Unit
            }
            1 -> {
                (target as SessionConnector).connect()
                Unit
            }
            2 -> {
                (target as SaveHolder).events.tryEmit(SaveRequested)
                Unit
            }
            3 -> CameraSessionLauncherImpl((target as CameraSessionSource).config)
            // Throws if the metadata has no entry for this key, instead of returning null.
            4 -> (target as CloudSearchRequest).metadata.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                ?: throw IllegalStateException("Required value was null.")
            // Builds a map of prefill values keyed by field; a field that is null is left out
            // rather than stored empty.
            5 -> {
                val details = target as PaymentMethodDetails
                val list: MutableMap<Any, String> = mutableMapOf()
                // With prefill disabled or contactDetails null, the result is an empty map.
                // Example: with only name "A" and address city "B" set, the map holds exactly NAME
                // to "A" and CITY to "B".
                if (details.settings.prefillEnabled) {
                    val context: ContactDetails? = details.contactDetails
                    if (context != null) {
                        val holder: CurrencyHolder? = context.address
                        context.name?.let { list.put(ActionOwner.NAME, it) }
                        context.email?.let { list.put(ActionOwner.EMAIL, it) }
                        context.phone?.let { list.put(ActionOwner.PHONE, it) }
                        holder?.line1?.let { list.put(ActionOwner.LINE1, it) }
                        holder?.line2?.let { list.put(ActionOwner.LINE2, it) }
                        holder?.city?.let { list.put(ActionOwner.CITY, it) }
                        holder?.state?.let { list.put(ActionOwner.STATE, it) }
                        holder?.postalCode?.let { list.put(ActionOwner.POSTAL_CODE, it) }
                        holder?.country?.let { list.put(ActionOwner.COUNTRY, it) }
                    }
                }
                // Returns a read-only copy, so callers cannot change the builder map.
                list.toMap()
            }
            6 -> {
                ((target as Binding).dispatcherProvider as Provider<ActionDispatcher>).get().dispatch(ResetAction)
                Unit
            }
            7 -> (target as y1.k0_2).j()
            else -> (target as StateFlow<*>).value
        }
    }
}

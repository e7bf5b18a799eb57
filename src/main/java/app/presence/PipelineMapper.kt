/*
 * Passes each upstream value to a downstream collector after an integer mode, fixed per instance,
 * picks how that value is cast, mapped or dropped. Control goes from emit through one branch on
 * mode straight into delegate.emit. A filtering mode returns without emitting, so downstream sees
 * fewer items. Nothing is kept between calls except the two constructor fields, so each value is
 * handled on its own. Most modes cast the value to the type they expect, so a value of the wrong
 * type throws ClassCastException; modes 6, 7 and 9 test the value first and drop what fails.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.presence

import android.util.Log
import androidx.camera.camera2.pipe.CameraId
import androidx.camera.core.CameraIdentifier
import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.UnInitialized
import app.screens.TaskState
import com.stripe.android.model.StripeIntent
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.uicore.elements.IdentifierSpec
import com.stripe.android.uicore.elements.TextFieldState
import com.stripe.android.uicore.forms.FormFieldEntry
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each value to [delegate] after the transformation or filter selected by [mode].
 */
class PipelineMapper(
    val delegate: FlowCollector<Any?>,
    val mode: Int
) : FlowCollector<Any?> {

    /**
     * With no mode given, the collector uses mode 4.
     */
    constructor(delegate: FlowCollector<Any?>) : this(delegate, 4)

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val state = value as androidx.datastore.core.State<*>
                // ReadException rethrows its stored error and Data unwraps its value; the other two states
                // abort.
                val data = when (state) {
                    is ReadException<*> -> throw state.readException
                    is Data<*> -> state.value
                    is Final<*>, is UnInitialized -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    else -> throw NoWhenBranchMatchedException()
                }
                delegate.emit(data)
            }
            1 -> {
                // A null status maps to Active, as RequiresAction does; only Succeeded maps to
                // Success, and every other status maps to Failed, so Processing gives Failed.
                val status = value as StripeIntent.Status?
                val result = status?.let {
                    when (it) {
                        StripeIntent.Status.RequiresAction -> TaskState.Active
                        StripeIntent.Status.Succeeded -> TaskState.Success
                        StripeIntent.Status.Canceled,
                        StripeIntent.Status.Processing,
                        StripeIntent.Status.RequiresConfirmation,
                        StripeIntent.Status.RequiresPaymentMethod,
                        StripeIntent.Status.RequiresCapture -> TaskState.Failed
                    }
                } ?: TaskState.Active
                delegate.emit(result)
            }
            2 -> {
                val selection = value as PaymentSelection
                // Only a saved payment method, Link or Google Pay passes.
                if (selection is PaymentSelection.Saved || selection is PaymentSelection.Link || selection == PaymentSelection.GooglePay) {
                    delegate.emit(value)
                }
            }
            3 -> {
                // Only true is forwarded and false is dropped; a null or non-Boolean value fails
                // the cast and throws.
                if (value as Boolean) delegate.emit(value)
            }
            4 -> delegate.emit((value as Mi.h_2).b)
            5 -> delegate.emit((value as Mi.h_2).g)
            // Drops nulls, so the delegate receives only non-null values.
            6 -> if (value != null) delegate.emit(value)
            7 -> if (value is ih.f_2) delegate.emit(value)
            8 -> delegate.emit((value as ih.g_2).a())
            9 -> if (value is ih.f_2) delegate.emit(value)
            10 -> {
                val items = value as ih.f_2
                delegate.emit(ih.d_2(items.a as List<*>, items.b))
            }
            // Emits a Boolean for every field state, so invalid states are forwarded as false
            // rather than dropped.
            11 -> delegate.emit((value as TextFieldState).isValid())
            12 -> {
                // Only the first element is examined. An empty list, or an entry that is not complete,
                // emits nothing, whereas mode 13 emits null.
                val pair = (value as List<*>).firstOrNull() as Pair<*, *>?
                val entry = pair?.second as FormFieldEntry?
                val text = entry?.takeIf { it.isComplete }?.value
                if (text != null) delegate.emit(text)
            }
            13 -> {
                // An incomplete entry still produces an emission, of null, so downstream sees each
                // change.
                val entry = (value as FormFieldEntry).takeIf { it.isComplete }
                delegate.emit(entry?.value)
            }
            14 -> {
                // Only the first pair keyed by IdentifierSpec.SaveForFutureUse counts. A value other than "true" in any
                // letter case gives RequestNoReuse, and no such pair gives NoRequest.
                val reuse = (value as List<*>)
                    .filter { (it as Pair<*, *>).first == IdentifierSpec.SaveForFutureUse }
                    .map { ((it as Pair<*, *>).second as FormFieldEntry).value.toBoolean() }
                    .map { requested ->
                        if (requested) PaymentSelection.CustomerRequestedSave.RequestReuse else PaymentSelection.CustomerRequestedSave.RequestNoReuse
                    }
                    .firstOrNull() ?: PaymentSelection.CustomerRequestedSave.NoRequest
                delegate.emit(reuse)
            }
            // If the same key appears twice, the later pair wins, so [(a, 1), (a, 2)] gives {a=2}.
            15 -> delegate.emit((value as List<Pair<Any?, Any?>>).toMap())
            else -> {
                // Modes above 15 and negative modes both land here. The result holds one
                // identifier for each camera id that converts, in input order, and an empty input
                // list emits an empty list.
                val identifiers = ArrayList<Any>()
                for (entry in value as List<CameraId>) {
                    val pipeId = entry.value
                    val identifier = try {
                        CameraIdentifier.Factory.create(pipeId, null, null)
                    } catch (exception: Exception) {
                        // A conversion that throws an Exception is logged and that id is skipped,
                        // so one bad id does not stop the rest; an Error is not caught and still
                        // propagates.
                        Log.w("PipePresenceSrc", "Failed to create CameraIdentifier for pipeId: $pipeId", exception)
                        null
                    }
                    if (identifier != null) {
                        identifiers.add(identifier)
                    }
                }
                delegate.emit(identifiers)
            }
        }
    }
}

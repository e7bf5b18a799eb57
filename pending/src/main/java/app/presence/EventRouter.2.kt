/*
 * Routes each value from a collected flow to one target object, with the kind fixed at
 * construction choosing the branch that interprets it. Most branches cast target and value to the
 * types their kind expects. They then update a state flow, emit to another flow, call a view or
 * the input method manager, or set an activity result and finish. Case 13 hands off to
 * emitPaymentOption, which turns a payment option display into a bridge map and sends it through
 * the bridge module's event emitter. A kind paired with the wrong target or value type makes the
 * casts throw on the first value.
 */
package app.presence

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.os.bundleOf
import app.account.AccountStatus
import app.attestation.AttestationOutcome
import app.bankaccount.BankAccountEffect
import app.bankaccount.BankAccountFinished
import app.bankaccount.LaunchConnections
import app.bankresult.CollectResultExtra
import app.batches.StepBatch
import app.bridge.PaymentSheetBridge
import app.cardinput.CardInputLayout
import app.confirmation.ActionUpdate
import app.confirmation.BusyUpdate
import app.confirmation.ConfirmationCanceled
import app.confirmation.ConfirmationFailed
import app.confirmation.ConfirmationResult
import app.confirmation.ConfirmationSucceeded
import app.confirmation.ConfirmationUpdate
import app.confirmation.IdleUpdate
import app.connectionsconfig.ConnectionsConfig
import app.cvcrecollection.CvcController
import app.duration.ElapsedTime
import app.gesture.GestureEnd
import app.gesture.GestureEvent
import app.gesture.GestureMove
import app.gesture.GestureStart
import app.googlepay.LauncherArgsBase
import app.googlepay.PaymentMethodOutcome
import app.dispatch6.MultiRoleHolder
import app.input.CameraSync
import app.input.CursorAnchorForwarder
import app.input.HandwritingController
import app.search.MultiTaskHolder
import app.interaction.DispatchItem
import app.interaction.GestureHandler
import app.interaction.ItemDispatcher
import app.interaction.Payload
import app.interaction.PayloadItem
import app.interaction.TrackedPayload
import app.linkform.LinkFormModel
import app.linkform.LinkInput
import app.linkresult.Confirmed
import app.linkresult.Dismissed
import app.linkresult.LinkOutcome
import app.linkresult.Selected
import app.linkresult.SelectionUpdated
import app.liteview.CompleteFlow
import app.liteview.LiteViewEffect
import app.liteview.LoadUrl
import app.liteview.OpenBrowser
import app.nativeflow.FlowCancelled
import app.nativeflow.FlowCompleted
import app.nativeflow.FlowFailed
import app.nativeflow.NativeFlowResult
import app.nativeflow.PaneChanged
import app.nativesheet.FinishFlow
import app.nativesheet.NativeSheetModel
import app.nativesheet.NativeViewEffect
import app.nativesheet.OpenUrl
import app.panestate.PaneUiState
import app.parcel.ParcelStateHolder
import app.payment.BasicSelection
import app.payment.CustomSelection
import app.payment.ExternalSelection
import app.payment.FormSelection
import payment.processing.ParcelableState
import payment.processing.PaymentSelection
import app.payment.SavedSelection
import app.payment.WalletSelection
import app.paymentoption.PaymentCanceled
import app.paymentoption.PaymentCompleted
import app.paymentoption.PaymentFailed
import app.paymentoption.PaymentOptionDisplay
import app.progress.StepProgressModel
import app.reducers.StateReducer
import app.reporting.ResultReporter
import app.selection.PaymentOptionMapper
import app.selection.SelectionExtras
import app.selection.SelectionInfo
import app.sheet.SheetLoader
import app.steps.StepEntry
import app.styled.StyledText
import app.timer.TimerModel
import app.updates.ValueUpdate
import app.wiring.ActionHandler
import app.wiring.ConfirmationState
import app.wiring.ConfirmationStateStore
import app.wiring.FormDefaults
import app.wiring.ResultHandler
import app.wiring.SelectionObserver
import app.wiring2.FormResult
import app.wiring2.LaunchArgs
import app.wiring2.LinkResultHandler
import com.facebook.react.bridge.Arguments
import com.stripe.android.attestation.AttestationActivity
import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.paymentelement.embedded.form.FormActivity
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.PaymentAuthWebViewActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// More of EventRouter (EventRouter.kt): its two members with the supertype they implement. emit's
// case 4 reads payments-core 20.47.3's private PaymentAuthWebViewActivity.getViewBinding() as n()
// (javap), and cases 21 and 22 name newer Stripe's embedded FormActivity and AttestationActivity,
// in no served version. emitPaymentOption takes PaymentOptionDisplay, the display that case 17
// builds from newer Stripe's selections (a custom payment method selection that 20.47.3's
// PaymentSelection lacks, javap), a type in no served version too. So both wait here.
class EventRouter : FlowCollector<Any?> {
    /**
     * A router keeps one kind, so every value it receives takes the same branch. The casts are
     * unchecked, so a mismatched value or target fails with a cast exception instead of being
     * skipped. Emit suspends only where a branch calls a suspending API, such as emitting to a
     * flow, withContext or emitPaymentOption.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                with(target as ConfigHolder) {
                    // The emitted value is ignored. Reload runs only while the current state is
                    // not a ReadyState, so values that arrive after loading has finished do
                    // nothing.
                    if (state.current() !is ReadyState) reload(true)
                }
            }
            1 -> {
                val event = value as LiteViewEffect
                target as FinancialConnectionsSheetLiteActivity
                // URLs are loaded in the activity's web view. Browser requests open in a custom
                // tab with the title shown, sharing off and no bookmarks button.
                when (event) {
                    is LoadUrl -> target.webView.loadUrl(event.url)
                    is CompleteFlow -> {
                        // -1 is Activity.RESULT_OK, and the result goes into the extras under the
                        // fixed contract key before the activity finishes.
                        target.setResult(-1, Intent().putExtras(bundleOf("com.stripe.android.financialconnections.ConnectionsSheetContract.extra_result" to event.result)))
                        target.finish()
                    }
                    is OpenBrowser -> CustomTabsIntent.Builder()
                        .setShowTitle(true)
                        .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
                        .setBookmarksButtonEnabled(false)
                        .build()
                        .launchUrl(target, Uri.parse(event.url))
                }
            }
            // Both card inputs take the emitted Boolean as their brand view's CBC eligibility, and
            // a null value fails the cast.
            2 -> (target as CardInputLayout).cardBrandView.isCbcEligible = value as Boolean
            3 -> (target as CardMultilineWidget).cardBrandView.isCbcEligible = value as Boolean
            // Only true hides the progress bar. False leaves the visibility as it was, so this
            // branch never shows the bar again.
            4 -> if (value as Boolean) (target as PaymentAuthWebViewActivity).n().progressBar.visibility = View.GONE
            5 -> {
                val flag = value as Boolean
                // The flag is inverted, so emitting true sets isConfirmEnabled to false and
                // emitting false sets it to true.
                with(target as CvcController) { state.update { it.copy(isConfirmEnabled = !flag) } }
            }
            6 -> {
                val elapsed = value as ElapsedTime
                // Only the elapsed field is replaced, and copy keeps the timer state's other
                // fields.
                with(target as TimerModel) { state.update { it.copy(elapsed = elapsed) } }
            }
            7 -> {
                val event = value as GestureEvent
                with(target as GestureHandler) {
                    // Start and move events go on to events unchanged, while an end emits Unit to
                    // completions instead. So this branch never puts a GestureEnd on events.
                    when (event) {
                        is GestureStart -> events.emit(event)
                        is GestureMove -> events.emit(event)
                        is GestureEnd -> completions.emit(Unit)
                    }
                }
            }
            8 -> {
                val message = value as DispatchItem
                with(target as ItemDispatcher) {
                    // Holding lock makes storing current and dispatching one step. Another caller
                    // holding the same lock cannot interleave its own dispatch between them or see
                    // a stored payload that has not yet been dispatched.
                    synchronized(lock) {
                        if (message is PayloadItem<*>) {
                            // The item's content must be a Payload. It is rewrapped as a
                            // TrackedPayload that is both stored as current and dispatched, while
                            // other items pass through and leave current unchanged.
                            val tracked = TrackedPayload(message.content as Payload)
                            current = tracked
                            dispatch(PayloadItem(tracked))
                        } else {
                            dispatch(message)
                        }
                    }
                }
            }
            9 -> {
                // Only the update's payload reaches the holder, and the holder's content must be a
                // ParcelStateHolder.
                val update = value as ValueUpdate
                ((target as MultiRoleHolder).content as ParcelStateHolder).accept(update.payload)
            }
            10 -> {
                val loader = target as SheetLoader
                // The emitted value is ignored. Load runs on the loader's work context and emit
                // resumes only after it returns, so the collector takes no new value until then.
                withContext(loader.workContext) { loader.load() }
            }
            11 -> {
                val result = value as NativeFlowResult
                with(target as NativeSheetModel) {
                    when (result) {
                        // Cancellation hands setState a StateReducer built with 11. Completion and
                        // failure both go through closeFlow, passing either the result or the
                        // error by name.
                        FlowCancelled -> setState(StateReducer(11))
                        is FlowCompleted -> closeFlow(result = result.result)
                        is FlowFailed -> closeFlow(error = result.error)
                        is PaneChanged -> {
                            val snapshot = result.update
                            // The current ui state must be a PaneUiState. It serves as the base
                            // into which the snapshot is merged.
                            val step = uiState.value as PaneUiState
                            // A null flagOverride or error keeps the step's own value, so
                            // flagOverride null with step.flag true stays true. The primary and
                            // secondary flags and extra come from the snapshot as they are, and
                            // isBusy is cleared.
                            val copied = step.copy(
                                flag = snapshot.flagOverride ?: step.flag,
                                primaryFlag = snapshot.primaryFlag,
                                secondaryFlag = snapshot.secondaryFlag,
                                isBusy = false,
                                error = snapshot.error ?: step.error,
                                extra = snapshot.extra,
                            )
                            // Adding a one-entry map replaces any earlier state stored under the
                            // same pane and keeps the other panes' entries.
                            paneStates.update { it + mapOf(snapshot.pane to copied) }
                        }
                    }
                }
            }
            12 -> {
                val event = value as NativeViewEffect
                with(target as FinancialConnectionsSheetNativeActivity) {
                    when (event) {
                        is OpenUrl -> startActivity(browserManager.createIntent(Uri.parse(event.url)))
                        is FinishFlow -> {
                            // FinishFlow returns its result under the extra key "result" with
                            // RESULT_OK.
                            setResult(-1, Intent().putExtra("result", event.result))
                            finish()
                        }
                    }
                    // This state update runs after either effect, including after finish() for
                    // FinishFlow.
                    m().setState(StateReducer(9))
                }
            }
            // Null passes through, and emitPaymentOption then sends a null paymentOption.
            13 -> emitPaymentOption(value as PaymentOptionDisplay?)
            // A null value skips the call, and only non-null values reach l, in this case and the
            // next.
            14 -> (value as LauncherArgsBase?)?.let { (target as GooglePayLauncherActivity).l(it) }
            15 -> (value as PaymentMethodOutcome?)?.let { (target as GooglePayPaymentMethodLauncherActivity).l(it) }
            16 -> {
                val result = value as ConfirmationResult
                with(target as ResultHandler) {
                    // The result is reported before delivery, along with the stored state's
                    // selection or null when there is no state. Each of the three outcomes maps to
                    // one payment outcome, and only a failure carries its cause.
                    ResultReporter.report(analytics, result, stateStore.currentState()?.selection)
                    relay.deliver(when (result) {
                        is ConfirmationSucceeded -> PaymentCompleted()
                        is ConfirmationFailed -> PaymentFailed(result.cause)
                        is ConfirmationCanceled -> PaymentCanceled()
                    })
                }
            }
            17 -> {
                val selection = value as ParcelableState?
                with(target as SelectionObserver) {
                    // Without a configuration, options are cleared. Because run is inline, return
                    // leaves emit itself, so nothing below runs.
                    val config = stateProvider() ?: run { options.value = null; return }
                    val metadata = config.paymentMethodMetadata
                    val context = factory.context
                    // A null selection also clears options. Otherwise one display is built from
                    // the selection's icon, resolved label, brand icon, code, secondary label and
                    // extra details.
                    options.value = selection?.let { s ->
                        val label = when (s) {
                            is FormSelection -> metadata.formItems(SelectionInfo.code(s), FormDefaults)
                                ?.firstNotNullOfOrNull { it.label() }
                            is PaymentSelection -> SelectionInfo.savedLabel(s, metadata)
                            is BasicSelection, is ExternalSelection, is CustomSelection, is SavedSelection, is WalletSelection -> null
                        }
                        // The icon is passed as a lambda, so loadIcon is not called while this
                        // branch runs.
                        PaymentOptionDisplay(
                            { factory.loadIcon(s) },
                            SelectionInfo.label(s).resolve(context),
                            SelectionInfo.brand(s)?.let { brand -> SelectionInfo.brandIcon(brand) },
                            SelectionInfo.code(s),
                            label?.let { text -> StyledText(text.resolve(context)) },
                            SelectionExtras.details(s),
                        )
                    }
                }
            }
            18 -> {
                val result = value as ConfirmationUpdate
                (target as ActionHandler).let {
                    // Only an ActionUpdate hands its action to the handler. Idle and busy updates
                    // are ignored.
                    when (result) {
                        is ActionUpdate -> it.actions.handle(result.action)
                        is IdleUpdate, is BusyUpdate -> Unit
                    }
                }
            }
            19 -> {
                val state = value as ParcelableState?
                with(target as ConfirmationStateStore) {
                    // With a current state, a new ConfirmationState keeps its metadata and
                    // configuration and takes the emitted selection, which may be null. With no
                    // current state, updated is null.
                    val updated = currentState()?.let { u -> ConfirmationState(u.paymentMethodMetadata, state, u.configuration) }
                    // Whichever value was computed, including null, is saved under this key.
                    savedState.save(updated, "CONFIRMATION_STATE_KEY")
                }
            }
            20 -> {
                val result = value as LinkOutcome
                with(target as LinkResultHandler) {
                    // SelectionUpdated only stores the selection in the flow state and yields
                    // null, so nothing is opened. The other outcomes build launch args from the
                    // current account status, which must be an AccountStatus.
                    val launchArgs = when (result) {
                        is SelectionUpdated -> {
                            val selection = result.selection
                            flow.state.update { it.copy(selection = selection) }
                            null
                        }
                        is Selected -> {
                            LaunchArgs(accountHolder.store.state.value as AccountStatus, result.selection, false)
                        }
                        Dismissed -> {
                            // Dismissed passes no selection and true as the last argument, while
                            // Selected and Confirmed pass false.
                            LaunchArgs(accountHolder.store.state.value as AccountStatus, null, true)
                        }
                        is Confirmed -> {
                            val detail = result.selection
                            // The payment method is remembered before the launch args are built
                            // from the same confirmed selection.
                            accountHolder.rememberPaymentMethod(detail.paymentMethod)
                            LaunchArgs(accountHolder.store.state.value as AccountStatus, detail, false)
                        }
                    }
                    // Open is launched in the flow's scope, so emit returns without waiting for
                    // it.
                    launchArgs?.let { args -> flow.scope.launch { flow.open(args) } }
                }
            }
            21 -> {
                // The callback goes to l first, and the activity finishes afterwards.
                val callback = value as FormResult
                (target as FormActivity).l(callback)
                // The call relies on the smart cast from the previous line's cast of target.
                target.finish()
            }
            22 -> {
                val result = value as AttestationOutcome
                with(target as AttestationActivity) {
                    // The outcome goes into the extras under the contract key, with result code
                    // 4851 instead of RESULT_OK.
                    setResult(4851, Intent().putExtras(bundleOf("com.stripe.android.attestation.AttestationActivityContract.extra_result" to result)))
                    finish()
                }
            }
            23 -> {
                val event = value as BankAccountEffect
                with(target as CollectBankAccountActivity) {
                    // LaunchConnections presents the connections flow with a config built from the
                    // client secret, publishable key and account id, plus the event's extras.
                    // Finishing wraps the result in CollectResultExtra, sets RESULT_OK and
                    // finishes.
                    when (event) {
                        is LaunchConnections -> dordeVikLauncher.present(
                            ConnectionsConfig(event.clientSecret, event.publishableKey, event.accountId),
                            event.extras,
                        )
                        is BankAccountFinished -> {
                            setResult(-1, Intent().putExtras(bundleOf("com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract.extra_result" to CollectResultExtra(event.result))))
                            finish()
                        }
                    }
                }
            }
            24 -> {
                val batch = value as StepBatch
                with(target as StepProgressModel) {
                    // The selected field must be a List. The result of er.n.M over it, cast to
                    // StepEntry?, moves currentIndex only when it is non-null, and otherwise the
                    // index stays.
                    val first = er.n.M(batch.selected as List<*>) as StepEntry?
                    if (first != null) {
                        currentIndex.value = first.index
                    }
                    // Every entry is converted with toItem in order, and the list passes through
                    // er.n.D before it replaces items.
                    val mapped = batch.entries.map { it.descriptor.toItem() }
                    items.value = er.n.D(mapped)
                }
            }
            25 -> with(target as HandwritingController) {
                // Below API level 34 this branch does nothing.
                if (Build.VERSION.SDK_INT >= 34) inputMethodManager().startStylusHandwriting(view)
            }
            // The value is ignored, and each emission triggers one refresh.
            26 -> (target as MultiTaskHolder).refresh()
            27 -> { // CursorAnchorInfo update bridge
                val info = value as CursorAnchorInfo
                with((target as CursorAnchorForwarder).session) {
                    // The session's view must be a View, and the emitted cursor info is forwarded
                    // for it unchanged.
                    inputMethodManager().updateCursorAnchorInfo(view as View, info)
                }
            }
            // Any emitted value, whatever its content, clears busy.
            28 -> (target as CameraSync).busy.value = false
            else -> { // LinkInput
                // Every kind not listed above, including negative ones, lands here, so such a
                // router expects LinkInput values. Only linkInput is replaced in the form state.
                val link = value as LinkInput
                (target as LinkFormModel).state.update { it.copy(linkInput = link) }
            }
        }
    }

    suspend fun emitPaymentOption(y: PaymentOptionDisplay?) {
        // A null display leaves options null, and putMap is then called with null under
        // paymentOption.
        val options = y?.let { PaymentOptionMapper.toWritableMap(it) }
        val params = Arguments.createMap().apply {
            putMap("paymentOption", options)
        }
        (target as PaymentSheetBridge).sdkModule().getEventEmitter().sendPaymentOption(params)
    }
}

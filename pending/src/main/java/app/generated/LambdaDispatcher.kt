/*
 * Bundles 29 unrelated one-argument callbacks into a single function type: [kind] picks the branch
 * and [target] is the object that branch works on. Each call casts [target] and the argument to
 * the types its branch expects, then either acts and returns Unit, or builds and returns a new
 * value. The actions include drawing, setting semantics, writing saved state, reporting events and
 * updating coroutine or recomposer state. The returned values include copied states, top-bar
 * states, CVC or link states, and a Boolean. The dispatcher keeps no state beyond its two final
 * fields, so all changes go to the target or the argument.
 */
package app.generated

import android.content.Context
import androidx.lifecycle.k0_2
import app.access.LoadingDialog
import app.access.ProgressState
import app.access.ScrollState
import app.accountlookup.ShareLinkAction
import app.accountlookup.ShareLinkState
import app.accountlookup.ShareLinkViewModel
import app.actions.TopBarAction
import app.callbacks.IndexedCallback
import app.camera.bridge.CameraMediaHolder
import app.capture.TaggedHolder
import app.completion.CompletionHolder
import app.completion.SaveHolder
import app.completion.StateTransform
import app.compose.ComposePreconditions
import app.compose.DisposableEffectScope
import app.compose.LayoutScope
import app.compose.MeasureScope
import app.compose.RecomposerJobHolder
import app.compose.RecomposerSink
import app.compose.RecomposerStatus
import app.compose.SingleSubscriptionManager
import app.compose.draw.ComposeDrawScope
import app.concurrent.FutureCompleter
import app.config.ConfigBuilder
import app.core.LocaleUtils
import app.cvc.CvcEmpty
import app.cvc.CvcIncomplete
import app.cvc.CvcState
import app.cvc.CvcValue
import app.cvc.LinkCheckboxHolder
import app.cvc.LinkCheckedValue
import app.cvc.LinkInputValue
import app.cvc.LinkUncheckedValue
import app.cvc.holder.CvcHolder
import app.cvc.input.CvcInput
import ui.cvcrecollection.CompletedMarker
import ui.cvcrecollection.CompletionSnapshot
import ui.cvcrecollection.CompletionState
import app.di.DiEntry
import app.drawing.DrawCacheScope
import app.drawing.DrawWithCacheResult
import app.events.ClickEvent
import dordevik.flow.AuthState2
import app.flowstate.MutableValueFlow
import app.graph.AnimationFrame
import app.graph.EffectDisposer
import app.layout3.CardPickerState
import app.link.LinkInput
import app.link.LinkViewState
import app.measure.Measurement
import app.payment.model.AccountState
import app.payment.model.BillingDetails
import app.payment.model.PaymentMethodData
import payment.processing.PaymentSelection
import app.payment.sheet.UiState
import app.payment.state.CardAddedComponent
import app.payment.state.ConfirmationAction
import app.payment.state.ConfirmationComponent
import app.payment.state.DefaultState
import app.payment.state.LinkAuthState
import app.payment.state.NavigationAction
import app.payment.state.PaymentResultNone
import app.payment.state.PaymentSelectedAction
import app.payment.state.State2
import app.payment.state.StateHolder
import app.payment.state.StateStore
import app.payment.state.ViewState
import app.record.RecordScope
import app.record.RecordTarget
import app.request.RequestBuilder
import app.request.RequestParams
import app.rotation.RotationState
import app.selection.ListSelectionHolder
import app.semantics.SemanticsConfigurator
import app.semantics.node.SemanticsHelper
import app.semantics.node.SemanticsNode
import app.session.state.CoroutineLauncher
import app.session.state.PaymentAction
import app.ui.bridge.ContinuationHandler
import app.ui.bridge.PointerEventFrameLayout
import app.ui.support.ShapeConverter
import app.ui2.FormState
import app.ui2.PaymentSheetTopBarState
import app.util.CollectionUtils
import app.watch.EmptyWatchSet
import app.watch.WatchSet
import com.facebook.react.animated.NativeAnimatedModule
import com.facebook.react.bridge.ReadableArrayBuilder
import expo.modules.kotlin.views.ExpoComposeAndroidView
import expo.modules.ui.RNHostView
import expo.modules.ui.ShapeProps
import expo.modules.ui.ShapeRecord
import java.util.HashSet
import java.util.concurrent.CancellationException
import javax.inject.Provider

// Runs one of several small callbacks over [target], chosen by [kind].
class LambdaDispatcher(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Any? {
    /**
     * Any kind outside 0 to 28 falls to the last branch, which handles a list. Each branch casts
     * with `as`, so pairing a kind with the wrong target or argument type throws
     * ClassCastException instead of returning null.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val scope = this.target as MeasureScope
            run {
                        val ofs = p1 as Measurement
                        val old = ofs.packedValue
                        // Takes the upper 32 bits of the packed long. For example, a packedValue
                        // of (7 shl 32) or 3 gives 7. Because `ushr` shifts in zeros, a negative
                        // packed value still yields its raw upper bits.
                        val packedUpper = (old ushr 32).toInt()
                        (scope as LayoutScope).setIntValue(packedUpper)
                    }

            Unit
        }
        1 -> {
            // Returns a Boolean that is true only when the item's value equals the captured picker
            // value.
            val pickerValue = this.target as PickerValue
            (p1 as PickerItem).value == pickerValue
        }
        2 -> {
            val m = this.target as ShareLinkViewModel
            run {
                val s: ShareLinkState = p1 as ShareLinkState
                // The click event is reported before the account check, so it is sent on both the
                // save path and the launch path.
                m.eventReporter.report(ClickEvent("click.save_to_link", m.eventParams()))
                // The `c?.isActive == true` test below treats a null account state like an
                // inactive one, so both go to the launch branch.
                val c = s.accountState.invoke() as AccountState?
                if (c?.isActive == true) {
                    val f = m.saveHandler
                    f.handle()
                } else {
                    val owner = m
                    // When the account is not active, a ShareLinkAction for this view model is
                    // launched through CoroutineLauncher instead of calling the save handler.
                    CoroutineLauncher.launch(owner, ShareLinkAction(owner, null), Callback2(21))
                }
            }
            Unit
        }
        3 -> {
            // Draws the scope's content with no added transform.
            val scope: RecordScope = this.target as RecordScope
            run {
                p1 as RecordTarget
                (scope as ComposeDrawScope).drawContent()
            }
            Unit
        }
        4 -> {
            val configurator = this.target as SemanticsConfigurator
            run {
                        val autofill = p1 as SemanticsNode
                        // Attaches the captured configurator to the node passed in, so this branch
                        // changes the argument rather than the target.
                        SemanticsHelper.setConfigurator(autofill, configurator)
                    }

            Unit
        }
        5 -> {
            run {
                        val ctx = this.target as PointerEventFrameLayout
                        val view = p1 as Context
                        // Returns whatever RNHostView.i returns for the view and context.
                        RNHostView.i(ctx, view)
                    }
        }
        6 -> {
            val props = this.target as ShapeProps
            run {
        val scope = p1 as DrawCacheScope
        val cornerRounding = props.cornerRounding
        val smoothing = props.smoothing
        val innerRadius = props.innerRadius
        val radius = props.radius
        val cornerRadii = props.cornerRadii
        val type = props.type
        val verticesCount = props.verticesCount
        // Copies seven shape properties into a ShapeRecord and builds a path sized to the cache
        // scope's current size.
        val newPath = ShapeConverter.createPath(
            ShapeRecord(cornerRounding, smoothing, verticesCount, innerRadius, radius, cornerRadii, type),
            scope.drawParams.getSize(),
            scope,
        )
        // The draw result wraps the path built above together with props, so drawing uses this
        // path.
        scope.onDraw(DrawWithCacheResult(ContinuationHandler(newPath, 2, props)))
    }
        }
        7 -> {
            val progressState = this.target as ProgressState
            run {
                    val s = p1 as AnimationFrame
                    // `% 1.0F` keeps only the fractional part. A frame value of 2.25 gives 0.25.
                    // Because Kotlin's rem keeps the sign, -0.25 stays -0.25.
                    progressState.progress.setFloatValue((s.currentValue() as Number).toFloat() % 1.0F)
                }

            Unit
        }
        8 -> {
            val m = this.target as ScrollState
            run {
                val s = p1 as AnimationFrame
                // Applies the same fractional wrap as kind 7, but to the scroll offset.
                m.offset.setFloatValue((s.currentValue() as Number).toFloat() % 1.0F)
            }
            Unit
        }
        9 -> {
            val dialog: LoadingDialog = this.target as LoadingDialog
            run {
                    val dialogHost = p1 as DisposableEffectScope
                    // The dialog is shown as soon as the effect runs. The EffectDisposer built
                    // over the dialog is this branch's return value.
                    dialog.show()
                    EffectDisposer(16, dialog)
                }
        }
        10 -> {
            val composeState: ComposeState = this.target as ComposeState
            run {
                    val dialogHost = p1 as DisposableEffectScope
                    // Nothing runs at start. The branch only returns an EffectDisposer built over
                    // the compose state.
                    EffectDisposer(17, composeState)
                }
        }
        11 -> {
            val set = this.target as HashSet<*>
            run {
                        val ignored = p1 as ReadableArrayBuilder
                        NativeAnimatedModule.a(set, ignored)
                    }
        }
        12 -> {
            val resolved = this.target as RequestParams
            run {
                val b = p1 as RequestBuilder
                // Returns a copy of the builder with its params replaced by the captured ones.
                b.copy(params = resolved)
            }
        }
        13 -> {
            run {
                        val view = this.target as ExpoComposeAndroidView
                        val ctx = p1 as Context
                        ExpoComposeAndroidView.j(view, ctx)
                    }
        }
        14 -> {
            val rotationState = this.target as RotationState
            run {
                    val ctx = p1 as RecordScope
                    val rot = rotationState.fraction()
                    // Rotation starts only once the fraction passes 1. A fraction of 1.5 gives
                    // -(0.5) × 180 = -90; a fraction of 1 or less draws the content unchanged.
                    if (rot > 1.0F) {
                        val angle = -(rot - 1) * 180
                        val v = ctx as ComposeDrawScope
                        val px = v.center()
                        val sub0 = v.drawContext()
                        // Canvas state is saved before the transform and restored in the finally
                        // block, so the transform stays out of later drawing even if drawContent
                        // throws.
                        val savedCanvas = sub0.saveState()
                        val m = sub0.getCanvas()
                        m.save()
                        try {
                            (sub0.transform as TaggedHolder).scaleAroundPoint(px, angle)
                            v.drawContent()
                        } finally {
                            LocaleUtils.restoreCanvas(sub0, savedCanvas)
                        }
                    } else {
                        val v = ctx as ComposeDrawScope
                        v.drawContent()
                    }
                }

            Unit
        }
        15 -> {
            val holder = this.target as DiEntry
            run {
                    val g = p1 as AuthState2
                    // Returns a copy of the auth state whose active session is a PaymentAction
                    // wrapping the captured holder.
                    g.copy(activeAuthSession = PaymentAction(holder))
                }
        }
        16 -> {
            val cvcHolder: CvcHolder = this.target as CvcHolder
            run {
                val v = p1 as CvcInput
                val typed = v.value
                val savedStateHandle = cvcHolder.savedStateHandle as k0_2
                // The raw typed value, including null or partial input, is written to saved state
                // before it is checked.
                savedStateHandle.c(typed, "STRIPE_SPM_CVC_VALUE")
                // Only complete, non-empty input yields CvcValue. For example, "12" marked
                // incomplete and "" marked complete both give CvcEmpty.
                if (v.isComplete && typed != null && typed.isNotEmpty()) {
                    CvcValue(typed)
                } else {
                    CvcEmpty
                }
            }
        }
        17 -> {
            val checkboxHolder: LinkCheckboxHolder = this.target as LinkCheckboxHolder
            run {
                    val viewState = p1 as LinkViewState
                    val selected = viewState.checkboxSelected
                    // Both the checkbox flag and the input are saved first, so saved state holds
                    // them even when the link state below ends up unchecked.
                    checkboxHolder.savedStateHandle.c(selected, "STRIPE_SPM_LINK_CHECKBOX_SELECTED")
                    val input = viewState.input
                    checkboxHolder.savedStateHandle.c(input, "STRIPE_SPM_LINK_INPUT")
                    val checked = viewState.isLinkEnabled()
                    var linkState: Any = LinkUncheckedValue
                    // There are three outcomes: checked with input gives LinkInputValue, checked
                    // without input gives LinkCheckedValue, and unchecked gives LinkUncheckedValue
                    // whatever the input is.
                    if (checked && input != null) {
                        linkState = LinkInputValue(input)
                    } else if (checked) {
                        linkState = LinkCheckedValue
                    }
                    checkboxHolder.linkState.updateState(null, linkState)
                }

            Unit
        }
        18 -> {
            val completionHolder: CompletionHolder = this.target as CompletionHolder
            run {
                        val state = p1 as CompletionState
                        val completion = completionHolder.interactor.stateHolder
                        // canGoBack is read from the interactor's current snapshot at call time,
                        // not from the incoming state.
                        val snapshot = (completion.state as MutableValueFlow).value as CompletionSnapshot
                        val continueButton = snapshot.canGoBack
                        val isComplete = state is CompletedMarker
                        // showTitle is true only when the state is a CompletedMarker, and
                        // didScrollBehindTopBar is always false on this path.
                        PaymentSheetTopBarState(
                            canGoBack = continueButton,
                            didScrollBehindTopBar = false,
                            showTitle = isComplete,
                            onClick = IndexedCallback(14),
                        )
                    }
        }
        19 -> {
            val stateTransform: StateTransform = this.target as StateTransform
            run {
                    val p: UiState = p1 as UiState
                    // Returns whatever reduce yields when given the transform's update.
                    p.reduce(stateTransform.update)
                }
        }
        20 -> {
            val saveHolder: SaveHolder = this.target as SaveHolder
            run {
                        val form = p1 as FormState
                        val isCompleteFlow = saveHolder.args.isCompleteFlow
                        val needsTranslation = form.showTitle
                        val isFailure = form.scrolledBehindTopBar
                        val onClick = TopBarAction(2, saveHolder)
                        // canGoBack is the inverse of the args' isCompleteFlow. The scroll and
                        // title flags come from the form through the local names above.
                        PaymentSheetTopBarState(
                            canGoBack = !isCompleteFlow,
                            didScrollBehindTopBar = isFailure,
                            showTitle = needsTranslation,
                            onClick = onClick,
                        )
                    }
        }
        21 -> {
            val completer = this.target as FutureCompleter
            run {
                    // A null throwable means normal completion and completes the future with null.
                    val throwable = p1 as Throwable?
                    if (throwable != null) {
                        // A CancellationException cancels the completer instead of failing it, so
                        // a cancelled source is reported as cancelled, not as an error.
                        if (throwable is CancellationException) {
                            completer.cancel()
                        } else {
                            completer.fail(throwable)
                        }
                    } else {
                        completer.complete(null)
                    }
                }
            Unit
        }
        22 -> {
            val sink = this.target as RecomposerSink
            sink.recordValue(p1)
            Unit
        }
        23 -> {
            val holder: RecomposerJobHolder = this.target as RecomposerJobHolder
            run {
                val localCause = p1 as Throwable?
                val exceptionToPropagate = CancellationException("Recomposer effect job completed")
                exceptionToPropagate.initCause(localCause)
                // Every read and write of job, status, pending continuation and shutdown cause
                // here happens under holder.lock.
                synchronized(holder.lock) {
                    val job = holder.job
                    // With a live job, status moves to ShuttingDown and the last step is left to
                    // the completion handler, which receives localCause. With no job, the holder
                    // goes straight to ShutDown and keeps the wrapped exception as its cause.
                    if (job != null) {
                        holder.status.update(RecomposerStatus.ShuttingDown)
                        job.cancel(exceptionToPropagate)
                        holder.pendingContinuation = null
                        job.invokeOnCompletion(ContinuationHandler(holder, 16, localCause))
                    } else {
                        holder.shutdownCause = exceptionToPropagate
                        holder.status.update(RecomposerStatus.ShutDown)
                    }
                }
            }

            Unit
        }
        24 -> {
            val manager = this.target as SingleSubscriptionManager
            run {
                    val obj = p1
                    val subscription = manager.subscription!!
                    if (manager.subscription != subscription) {
                        ComposePreconditions.throwIllegalState(
                            "Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions"
                        )
                    }
                    // Watched objects pass through three shapes: none, one sole object, then a
                    // WatchSet once a second object arrives. For example, adding A stores A as
                    // sole; adding B builds a set with A and B and clears sole; adding C goes into
                    // that set.
                    var workingWatchSet = manager.watchSet
                    val workingSoleWatchedObject = manager.soleWatchedObject
                    if (workingWatchSet == null) {
                        if (workingSoleWatchedObject == null) {
                            manager.soleWatchedObject = obj
                        } else {
                            val emptyWatchSet = EmptyWatchSet.EMPTY
                            workingWatchSet = WatchSet()
                            workingWatchSet.add(workingSoleWatchedObject)
                            workingWatchSet.add(obj)
                            manager.watchSet = workingWatchSet
                            manager.soleWatchedObject = null
                        }
                    } else {
                        // soleWatchedObject must be null whenever watchSet is non-null; if both
                        // are set, this throws.
                        if (workingSoleWatchedObject != null) {
                            ComposePreconditions.throwIllegalState(
                                "workingSoleWatchedObject must be null when workingWatchSet is non-null"
                            )
                        }
                        workingWatchSet.add(obj)
                    }
                }

            Unit
        }
        25 -> {
            val v = this.target as CameraMediaHolder
            run {
                            // The store is fetched from the provider on every call, then sent a
                            // PaymentSelectedAction carrying the selection.
                            val selection = p1 as PaymentSelection
                            ((v.storeProvider as Provider<*>).get() as StateStore).dispatch(PaymentSelectedAction(selection))
                        }

            Unit
        }
        26 -> {
            val config = this.target as ConfigBuilder
            run {
                    val cvcState = p1 as CvcState
                    // Billing details and link input always come from the config; only the payment
                    // method data depends on the CVC state.
                    val initialPs = PaymentSelection(
                        billingDetails = config.billingDetails as BillingDetails,
                        linkInput = config.linkInput as LinkInput,
                    )
                    // A CvcValue yields PaymentMethodData carrying its value with a null third
                    // argument. An empty or incomplete CVC leaves payment method data null.
                    val paymentMethodData: PaymentMethodData? = when (cvcState) {
                        is CvcValue -> PaymentMethodData(6, cvcState.value, null)

                        is CvcEmpty, is CvcIncomplete -> null
                    }
                    initialPs.copy(paymentMethodData = paymentMethodData)
                }
        }
        27 -> {
            val component = this.target as CardAddedComponent
            run {
                    val state = p1 as State2
                    // A state with a primary button gets a default state holding a navigation
                    // action for the component. Without one, PaymentResultNone is returned.
                    if (state.primaryButton != null) {
                        StateHolder(DefaultState(NavigationAction(component, 0)))
                    } else PaymentResultNone
                }
        }
        28 -> {
            val component = this.target as ConfirmationComponent
            run {
                    val state = p1 as LinkAuthState
                    val viewSubstate = state.confirmationState
                    // Only Idle produces a confirmation action. Processing and Success both return
                    // PaymentResultNone, so no action is offered while confirming or after
                    // success.
                    when (viewSubstate.status) {
                        ViewState.Processing, ViewState.Success -> {
                            PaymentResultNone
                        }

                        ViewState.Idle -> {
                            StateHolder(DefaultState(ConfirmationAction(component, 0)))
                        }
                    }
                }
        }
        else -> {
            val holder = this.target as ListSelectionHolder
            run {
                val v = p1 as List<*>
                // If elementOrNull yields null, the holder's fallbackState is returned instead.
                val pickerState = CollectionUtils.elementOrNull(v) as CardPickerState?
                if (pickerState == null) { holder.fallbackState }
                else pickerState
            }
        }
    }
}

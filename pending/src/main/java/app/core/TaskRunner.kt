/*
 * Bundles many small deferred actions into one callable. Each instance holds a kind code and two
 * captured values, and `invoke` picks a branch by kind, casts `first` and `second` to the types
 * that branch expects, and runs it. The branches cover UI state flags, event forwarding, camera
 * callback cleanup, an HTTPS API call, a composition slot search, view inflation and frame-rate
 * range selection. Many branches end with Unit, while others return the value they compute or
 * rethrow a failure. If the captured pair does not match the kind, the cast throws
 * ClassCastException.
 */
package app.core

import actions.ShowSelection
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.util.Range
import android.view.LayoutInflater
import androidx.lifecycle.viewModelScope
import bindings.ContainerViewBinding
import bindings.ShippingInfoWidgetBinding
import callbacks.CameraEventHandler
import camera.AvailabilityListener
import camera.CameraAvailabilityCallback
import camera.CameraCallback
import app.camera.bridge.CameraMetadataImpl
import camera.CameraRegistration
import camerametadata.CameraMetadata
import app.checkout.util.ClickTracker
import com.facebook.react.uimanager.P_2
import com.facebook.react.uimanager.events.EventDispatcher
import com.facebook.react.views.modal.ReactModalHostManager
import com.google.android.material.textfield.TextInputLayout
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity
import com.stripe.android.view.CountryTextInputLayout
import com.stripe.android.view.ShippingInfoWidget
import com.stripe.android.view.StripeEditText
import app.account.ui.DistanceUtils
import containers.ContainerView
import datasource.StreamDataSource
import dialogs.LifecycleCallback
import app.lambda.LambdaDispatcher
import drawscope.ComposeDrawScope
import drawscope.LocalProvider
import errors.MediaLibraryException
import events.EventPayload
import events.FunctionHolder
import expo.modules.interfaces.imageloader.ImageLoaderInterface
import files.Assertions
import forms.FormState
import imaging.ImageLoaderBridge
import payment.sheet.Event
import io.WeakObserverHandle
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.URL
import java.util.concurrent.ExecutionException
import javax.net.ssl.HttpsURLConnection
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import locals.Callback2
import modal.ModalHost
import app.bridge2.MultiTaskRunner
import modules.AppContextHolder
import navigation.BackStackEntry
import navigation.NavRequest
import navigators.SheetNavigator
import network.ApiClient
import network.ApiRequest
import network.StripeHttpCall
import network.StripeResponse
import observers.ObserverSource
import outline.ModifierNodeRef
import outline.OutlineCache
import panes.PaneMapper
import app.payment.sheet.ActionEvent
import paymentevents.PaymentCloseListener
import paymentevents.PaymentEventSink
import paymentevents.PaymentFinished
import app.payment.sheet.PaymentMethodSelected
import app.payment4.SupportedPaymentMethod
import payments.PaymentController
import polling.ScreenModel
import polling.ScreenState
import app.screens.TaskState
import receivers.ValueReceiver
import selection.CodeSelected
import selection.SelectedItem
import selection.SelectionCallback
import app.ui2.SelectionViewModel
import selection.StateChange
import app.ui2.ThemeTokens
import signing.SignUtil
import slots.GroupUtils
import app.compose.ComposableState
import app.compose.MutableStateBox
import state.RecomposeScopeRef
import text.TextFilter
import tracing.ComposerRef
import tracing.SlotLocation
import tracing.SlotSearchResult
import viewutil.SlotTrace
import viewutil.ViewFinder

/**
 * `first` and `second` are typed Any? so that one class can serve every kind; their meaning
 * changes per branch, so a caller must pass exactly the pair its kind expects.
 */
class TaskRunner(val first: Any?, val kind: Int, val second: Any?) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // Pops the entry currently held in the box; the !! throws NullPointerException when
            // the box holds null, so this kind must only run while an entry is present.
            18 -> { (first as SheetNavigator).state().popEntry((second as MutableStateBox<BackStackEntry?>).value!!, false); Unit }
            // The flag is cleared before the callback is told of the change, so a listener that
            // reads the flag already sees false.
            17 -> { (first as MutableStateBox<Boolean>).value = false; (second as SelectionCallback).onChange(StateChange); Unit }
            // Runs onShown only while the flag is still false and then sets the flag, so with a
            // fresh false box, calls 1 and 2 fire onShown once.
            16 -> { val _form = first as FormState; val _shown = second as MutableStateBox<Boolean>; if (!_shown.value) { _form.onShown.invoke() }; _shown.value = true; Unit }
            // The selection model is built from the controller and the event, with null as its
            // third argument, and is then dispatched inside a ShowSelection action.
            15 -> { val _controller = first as PaymentController; val _selection = ThemeTokens.viewModelFor(_controller, second as Event, null); _controller.actions.dispatch(ShowSelection(_selection)); Unit }
            // Unregisters through the camera manager held by the registration, whereas kinds 9 and
            // 11 receive the manager directly.
            10 -> { val _registration = first as CameraRegistration; _registration.cameraManager.unregisterAvailabilityCallback(second as CameraAvailabilityCallback); Unit }
            // Passes `second` through uncast, so the receiver gets whatever value was captured,
            // null included.
            7 -> { (first as ValueReceiver).accept(second); Unit }
            // Opens a connection to the request URL and casts it to HttpsURLConnection, so any
            // other scheme fails the cast. The configuring dispatcher then sets the connection up
            // from the request before the call executes. runCatching catches a throwable from the
            // execution or from logging the response. On success the response is returned. On
            // failure the error is logged, an IOException is rethrown wrapped with the request
            // URL, and any other error is rethrown unchanged.
            20 -> { val _client = first as ApiClient; val _request = second as ApiRequest; val _configure = LambdaDispatcher(20); val _url = _request.url(); val _connection = URL(_url).openConnection() as HttpsURLConnection; _configure.invoke(_connection, _request); val _call = StripeHttpCall(_connection); val _requestUrl = _request.url(); val _logger = _client.logger; val _http: Result<StripeResponse> = runCatching { val _response = _call.execute(); _logger.info(_response.toString()); _response }; val _err = _http.exceptionOrNull(); if (_err == null) _http.getOrThrow() else { _logger.error("Exception while making Stripe API request", _err); throw (if (_err is IOException) DistanceUtils.apiRequestError(_err, _requestUrl) else _err) } }
            // Recomputes the outline from the node's shape using the current draw size and layout
            // direction, and replaces the outline stored on the node.
            12 -> { val _node = first as OutlineCache; val _scope = second as ComposeDrawScope; _node.outline = _node.shape.createOutline(_scope.drawScope.size(), _scope.layoutDirection, _scope); Unit }
            4 -> { (first as FunctionHolder).callback.invoke(second as EventPayload); Unit }
            // Searches the composer's slot table for the first node or slot that holds the target
            // and returns its trace, or an empty list when nothing matches.
            25 -> {
                val _composer = (first as ComposerRef).composer
                val _target = second
                val _table = _composer.slotStore
                var _location: SlotLocation? = null
                // Matches by identity, not equals, and also matches a RecomposeScopeRef whose
                // unwrapped value is the target.
                fun _tgt(_v: Any?): Boolean = _v === _target || (_v as? RecomposeScopeRef)?.unwrap() === _target
                // Locate the node or slot that holds the target value
                val _reader = _table.openCursor()
                // The cursor is closed in finally, so it is released whether the loop ends by a
                // match, by running out of groups or by an exception.
                try {
                    var _group = 0
                    search@ while (_group < _table.groupsSize) {
                        // A group's node is tested before its slots; a hit on the node records a
                        // null slot index.
                        if (_reader.isNode(_group) && _tgt(_reader.node(_group))) { _location = SlotLocation(_group, null); break@search }
                        val _groups = _reader.groups
                        val _start = GroupUtils.slotAnchor(_groups, _group)
                        val _next = _group + 1
                        // The slot count is the next group's anchor, read from the groups array,
                        // minus this group's anchor; for the last group slotsSize is used instead
                        // of the next anchor. For example, anchors 10 and 13 give 3 slots, indices
                        // 0 to 2.
                        val _count = (if (_next < _reader.groupsSize) _groups[_next * 5 + 4] else _reader.slotsSize) - _start
                        for (_s in 0 until _count) { if (_tgt(_reader.slot(_group, _s))) { _location = SlotLocation(_group, _s); break@search } }
                        _group = _next
                    }
                } finally {
                    _reader.close()
                }
                // The trace is built with a new cursor because the search cursor is already
                // closed, and the composer's parent trace is appended after the local one.
                val _values = if (_location != null) {
                    val _traceReader = _table.openCursor()
                    val _trace = try { SlotTrace.build(_traceReader, _location.group, _location.slot) } finally { _traceReader.close() }
                    _trace + _composer.parentTrace()
                } else emptyList()
                // The result carries the composer's active flag even when nothing was found.
                SlotSearchResult(_values, _composer.isActive)
            }
            // Returns whatever unregisterAvailabilityCallback returns rather than an explicit
            // Unit; kind 11 does the same.
            9 -> (first as CameraManager).unregisterAvailabilityCallback(second as AvailabilityListener)
            3 -> { SignUtil.draw(first as SignUtil, second as Canvas); Unit }
            // Returns the filter's result for the given text directly.
            24 -> ((first as TextFilter).filter(second as CharSequence))
            // Handles a back request: the pane is worked out from the current destination before
            // navigating, so it refers to the screen being left.
            28 -> {
                val _activity = first as FinancialConnectionsSheetNativeActivity
                val _request = second as NavRequest
                val _vm = _activity.m()
                val _destination = _request.controller.currentDestination()
                val _pane = if (_destination != null) PaneMapper.paneOf(_destination) else null
                // Launched on the view model's scope, so onBackNavigation may run after
                // navigateBack below; it still receives the pane captured earlier.
                _vm.viewModelScope.launch { _vm.onBackNavigation(_pane) }
                // The view model is closed with a null error only when navigateBack returns false.
                if (!_request.navigateBack()) _activity.m().close(error = null)
                Unit
            }
            // The code is read from the box when this branch runs, not when the runner was
            // created, so the latest selection is sent.
            14 -> { val _viewModel = first as SelectionViewModel; val _code = (second as MutableStateBox<SelectedItem>).value.code; _viewModel.handleEvent(CodeSelected(_code)); Unit }
            // Forwards the event to the captured function and discards its return value.
            21 -> { (first as (ActionEvent) -> Any?).invoke(second as ActionEvent); Unit }
            // Only a Failed status triggers handleFailure, and any other status does nothing; the
            // activity's `i` value must be a ScreenModel or the cast throws.
            5 -> { val _activity = first as PollingActivity; val _d1 = second as ComposableState<ScreenState>; if (_d1.value.status == TaskState.Failed) (_activity.i.value as ScreenModel).handleFailure(); Unit }
            // Sends PaymentFinished at most once per box: the flag is set after the first send, so
            // later calls see true and skip.
            23 -> { val _listener = first as PaymentCloseListener; val _sent = second as MutableStateBox<Boolean>; if (!_sent.value) { _listener.onEvent(PaymentFinished); _sent.value = true }; Unit }
            // The value is written into the shared ObjectRef so that the code holding the ref can
            // read it after invoke returns.
            13 -> { (first as Ref.ObjectRef<Any?>).element = LocalProvider.currentValueOf(second as ModifierNodeRef, Callback2); Unit }
            11 -> (first as CameraManager).unregisterAvailabilityCallback(second as CameraAvailabilityCallback)
            6 -> {
                val _host = first as ModalHost
                val _dialog = second as LifecycleCallback
                // Throws when the host has no onRequestClose set, so a modal cannot be closed by
                // the back key without one.
                val _onRequestClose = _host.onRequestClose ?: throw IllegalStateException("onRequestClose callback must be set if back key is expected to close the modal")
                // onRequestClose must itself be a MultiTaskRunner; its three captured values are
                // passed, together with the dialog, to ReactModalHostManager.b.
                val _mtr = _onRequestClose as MultiTaskRunner
                ReactModalHostManager.b(_mtr.first as EventDispatcher, _mtr.second as P_2, _mtr.third as ModalHost, _dialog)
                Unit
            }
            19 -> {
                val _bridge = first as ImageLoaderBridge
                val _uri = second as Uri
                // The loader is looked up by its interface class in the app context's module
                // registry; an entry that is missing or has another type raises
                // MediaLibraryException.
                val _module = (_bridge.module as AppContextHolder).getAppContext().moduleRegistry.modules[ImageLoaderInterface::class.java]
                val _loader = _module as? ImageLoaderInterface ?: throw MediaLibraryException("Module 'ImageLoader' not found. Are you sure all modules are linked correctly?", null)
                // get() waits for the load to finish. Only an ExecutionException is wrapped in
                // MediaLibraryException, with text built from the URI; other exceptions pass
                // through unchanged.
                val _future = _loader.b(_uri.toString())
                try { _future.get() as Bitmap } catch (_e: ExecutionException) { throw MediaLibraryException(Assertions.toFile(_uri), _e) }
            }
            // Inflates the layout into the widget as root and then binds 15 required children in
            // the order the binding expects: one CountryTextInputLayout, seven StripeEditText
            // views and seven TextInputLayout views.
            2 -> with(LayoutInflater.from(first as Context)) {
                val _root = second as ShippingInfoWidget
                inflate(2131558570, _root)
                // Any lookup that returns null throws NullPointerException naming the missing
                // view's resource, so a layout that lacks a child fails here at bind time.
                ShippingInfoWidgetBinding(_root, (ViewFinder.findChildViewById(_root, 2131362020) as CountryTextInputLayout?) ?: throw NullPointerException("Missing required view with ID: ".plus(_root.resources.getResourceName(2131362020))), (ViewFinder.findChildViewById(_root, 2131362099) as StripeEditText?) ?: throw NullPointerException("Missing required view with ID: ".plus(_root.resources.getResourceName(2131362099))), (ViewFinder.findChildViewById(_root, 2131362100) as StripeEditText?) ?: throw NullPointerException("Missing required view with ID: ".plus(_root.resources.getResourceName(2131362100))), (ViewFinder.findChildViewById(_root, 2131362102) as StripeEditText?) ?: throw NullPointerException("Missing required view with ID: ".plus(_root.resources.getResourceName(2131362102))), (ViewFinder.findChildViewById(_root, 2131362105) as StripeEditText?) ?: throw NullPointerException("Missing required view with ID: ".plus(_root.resources.getResourceName(2131362105))), (ViewFinder.findChildViewById(_root, 2131362106) as StripeEditText?) ?: throw NullPointerException("Missing required view with ID: ".plus(_root.resources.getResourceName(2131362106))), (ViewFinder.findChildViewById(_root, 2131362108) as StripeEditText?) ?: throw NullPointerException("Missing required view with ID: ".plus(_root.resources.getResourceName(2131362108))), (ViewFinder.findChildViewById(_root, 2131362109) as StripeEditText?) ?: throw NullPointerException("Missing required view with ID: ".plus(_root.resources.getResourceName(2131362109))), (ViewFinder.findChildViewById(_root, 2131362607) as TextInputLayout?) ?: throw NullPointerException("Missing required view with ID: ".plus(_root.resources.getResourceName(2131362607))), (ViewFinder.findChildViewById(_root, 2131362608) as TextInputLayout?) ?: throw NullPointerException("Missing required view with ID: ".plus(_root.resources.getResourceName(2131362608))), (ViewFinder.findChildViewById(_root, 2131362610) as TextInputLayout?) ?: throw NullPointerException("Missing required view with ID: ".plus(_root.resources.getResourceName(2131362610))), (ViewFinder.findChildViewById(_root, 2131362613) as TextInputLayout?) ?: throw NullPointerException("Missing required view with ID: ".plus(_root.resources.getResourceName(2131362613))), (ViewFinder.findChildViewById(_root, 2131362614) as TextInputLayout?) ?: throw NullPointerException("Missing required view with ID: ".plus(_root.resources.getResourceName(2131362614))), (ViewFinder.findChildViewById(_root, 2131362616) as TextInputLayout?) ?: throw NullPointerException("Missing required view with ID: ".plus(_root.resources.getResourceName(2131362616))), (ViewFinder.findChildViewById(_root, 2131362617) as TextInputLayout?) ?: throw NullPointerException("Missing required view with ID: ".plus(_root.resources.getResourceName(2131362617))))
            }
            // Reads up to the full buffer length starting at offset 0; -1 for end of stream maps
            // to null, while any other count, 0 included, is returned as is.
            26 -> (first as StreamDataSource).read(second as ByteArray, 0, (second as ByteArray).size).let { if (it != -1) it else null }
            // A null parent throws NullPointerException with the message "parent" before anything
            // is inflated; otherwise the layout is inflated into the parent and bound from it.
            1 -> with(LayoutInflater.from(first as Context)) { val _parent = second as ContainerView? ?: throw NullPointerException("parent"); inflate(2131558574, _parent); ContainerViewBinding.bind(_parent) }
            0 -> {
                // Picks the auto-exposure target FPS range whose upper bound is 30 and whose lower
                // bound is lowest, or null when no range qualifies.
                val _metadata = first as CameraMetadata
                // The cast to CameraMetadataImpl is needed to call get; a null or empty array
                // leaves the result null.
                val _ranges = (_metadata as CameraMetadataImpl).get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES) as Array<Range<Int>>?
                var _selected: Range<Int>? = null
                if (_ranges != null && _ranges.isNotEmpty()) {
                    for (_range in _ranges) {
                        var _upper = _range.upper
                        var _lower = _range.lower
                        // Bounds of 1000 and above are scaled down by 1000
                        if (_range.upper >= 1000) _upper = _range.upper / 1000
                        if (_range.lower >= 1000) _lower = _range.lower / 1000
                        val _scaled = Range(_lower, _upper)
                        // Strict less-than keeps the first of equal candidates. For example,
                        // ranges [15000, 30000] and [30, 30] scale to [15, 30] and [30, 30], and
                        // [15, 30] is chosen.
                        if (_scaled.upper == 30 && (_selected == null || _scaled.lower < _selected.lower)) _selected = _scaled
                    }
                }
                _selected
            }
            27 -> WeakObserverHandle(first as ObserverSource, second as WeakReference<*>)
            // Emits a selection event that carries only the payment method's type.
            22 -> { (first as PaymentEventSink).emit(PaymentMethodSelected((second as SupportedPaymentMethod).type)); Unit }
            8 -> { (first as CameraEventHandler).invoke(second as CameraCallback); Unit }
            else -> {
                // Ignores repeated calls within 500 ms
                val _tracker = first as ClickTracker
                val _action = second as () -> Any?
                if (System.currentTimeMillis() - _tracker.lastClickTime >= 500L) _action()
                // lastClickTime is updated on every call, ignored ones included, so steady tapping
                // keeps being dropped. For example, after an old last time, taps at 1000, 1400 and
                // 1800 ms run only the first, since 1800 - 1400 is under 500.
                _tracker.lastClickTime = System.currentTimeMillis()
                Unit
            }
        }
    }
}

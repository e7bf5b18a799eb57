/*
 * Runs one zero-argument call chosen by caseIndex, casting target to the type that case expects
 * and doing one small job. The jobs include building a shader, preferences, view props, module
 * objects or payment clients; dismissing or cancelling something; launching a coroutine; or
 * flushing invalidated snapshot scopes. Branches that only act return Unit, so callers receive
 * Any? and must know which result type their case yields. A target of the wrong type fails at the
 * cast, and any unmatched index, negative ones included, falls into the final bank-account branch.
 */
package app.text.styles

import app.content.ApplicationContextHolder
import app.content.PaymentFlow
import android.app.Application
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Parcel
import android.os.Trace
import android.util.Base64
import androidx.lifecycle.viewModelScope
import apisettings.ApiSettings
import bankaccount.BankAccountForm
import bundles.Bundles
import cameraconfig.CameraFeature
import camerafeatures.FeatureHolder
import clientoptions.ClientOptionsBuilder
import com.facebook.react.modules.appearance.AppearanceModule
import com.reactnativestripesdk.StripeSdkModule
import concurrency.CancellableTask
import concurrency.CoroutineLauncher
import dialogs.DialogController
import expo.modules.kotlin.ExpoBridgeModule
import expo.modules.kotlin.jni.JavaScriptModuleObject
import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject
import app.functions.LazyValue
import geometry.Rect2
import geometry.ShapeGeometry
import handlers.SelectionHandler
import handles.HandleOwner
import java.util.Date
import moduleentries.ModuleEntry
import modules.ModuleBase
import nativemodule.ModuleContextHolder
import nativemodule.NativeModule
import observing.ObservingModule
import observing.ObservingTask
import paymentconfig.PaymentSettings
import paymentconfig.PaymentSettingsStore
import paymentitems.EmptyStatus
import paymentitems.ExternalSelectionItem
import paymentitems.FailedStatus
import paymentitems.InitialStatus
import paymentitems.LoadingStatus
import paymentitems.NewSelectionItem
import paymentitems.PaymentEntry
import paymentitems.SavedSelectionItem
import paymentitems.SelectedStatus
import paymentmodel.PaymentMethodDetails
import paymentmodel.PaymentMethodType
import payments.ActionHolder
import app.payment.sheet.CameraIdFlow
import payments.FlowEvent
import app.payment.sheet.UiState
import paymentsapi.ClientOptions
import paymentsapi.PaymentsApiClient
import paymentsapi.PaymentsApiEntry
import paymentsclients.PaymentsClientRequest
import paymentsclients.PaymentsClientWrapper
import progress.ProgressFlags
import providers.LocalProvider
import saveable.BundleStateOwner
import saveable.SavedValueHolder
import selections.ExternalSelection
import selections.NewSelection
import selections.SavedSelection
import selections.SelectionState
import selectionscreen.SelectionScreen
import screen.BottomSheetHelper
import screens.animation.SheetPresentable
import snapshots.ScopeMap
import snapshots.StateChangeObserver
import sources.ValueProvider
import app.activity.result.TaggedHolder
import strings.StringConcat
import tracing.TraceSections
import viewconfig.ViewConfig
import viewmodels.ScreenViewModel
import viewmodels.ScreenViewModelTask
import viewprops.ViewProps

// More of LambdaInvoker (LambdaInvoker.kt): its one member invoke, with the supertype it
// implements. Case 9 is Compose runtime 1.9.0's SnapshotStateObserver.sendNotifications$lambda$5
// (javap -c), reading the private observedScopeMapsLock, sendingNotifications and
// observedScopeMaps, so the whole member waits here.
class LambdaInvoker : () -> Any? {
    override fun invoke(): Any? =
        when (caseIndex) {
            0 -> {
                val span = target as BrushSpan
                // size is read through .value and cast to Rect2 at each use, and a shader is built
                // only for a specified, non-empty size; otherwise the result is null.
                val size = span.size
                // 9205357640488583168L packs NaN width and height
                if ((size.value as Rect2).packedValue == 9205357640488583168L ||
                    Rect2.isEmpty((size.value as Rect2).packedValue)
                ) {
                    null
                } else {
                    span.brush.createShader((size.value as Rect2).packedValue)
                }
            }
            // Mode 0 is Context.MODE_PRIVATE, so the named preferences file is readable only by
            // this app.
            1 -> (target as ApplicationContextHolder).context
                .getSharedPreferences("StripeAnalyticsRequestV2Storage", 0)
            2 -> target as PaymentFlow
            3 -> {
                val state = target as UiState
                // True only when there is at least one entry and each one passes; isNotEmpty is
                // needed because all on an empty list returns true. An entry in its initial status
                // passes only while its form is invalid, and a selected one only when its
                // selection is PaymentMethodDetails. A loading, failed or empty entry makes the
                // whole result false.
                state.entries.isNotEmpty() && state.entries.all { item ->
                    val entry = item as PaymentEntry
                    when (val status = entry.status) {
                        is InitialStatus -> !entry.form.isValid()
                        is SelectedStatus -> status.selection is PaymentMethodDetails
                        is LoadingStatus, is FailedStatus, EmptyStatus -> false
                    }
                }
            }
            4 -> {
                val view = target as CameraIdFlow
                view.update(FlowEvent.DISMISS)
                Unit
            }
            5 -> {
                (target as ActionHolder).onAction.invoke()
                Unit
            }
            6 ->
                kotlin.run {
                    val source = target as SavedValueHolder
                    val saver = source.saver
                    val holder = source.value
                    // A null value throws IllegalArgumentException instead of saving nothing;
                    // otherwise the result is whatever saver.save returns for this holder.
                    if (holder == null) {
                        throw IllegalArgumentException("Value should be initialized")
                    } else {
                        saver.save(source, holder)
                    }
                }
            7 -> {
                val writer = (target as BundleStateOwner).writer
                if (writer != null) {
                    val bundle = Bundles.bundleOf()
                    writer.writeTo(bundle)
                    // An empty bundle becomes null, so a writer that wrote nothing gives the same
                    // result as having no writer.
                    if (!bundle.isEmpty) bundle else null
                } else {
                    null
                }
            }
            8 -> {
                (target as DialogController).dismiss()
                Unit
            }
            9 -> {
                val observer = target as StateChangeObserver
                // Each pass flushes under observer.lock, and the loop repeats while drainChanges
                // reports more work, so changes arriving during a flush are sent in a later pass.
                // If sendingNotifications is already set, this pass sends nothing but still
                // drains.
                do {
                    synchronized(observer.lock) {
                        if (!observer.sendingNotifications) {
                            observer.sendingNotifications = true
                            try {
                                val scopeMaps = observer.scopeMaps
                                val content = scopeMaps.content
                                val size = scopeMaps.size
                                for (index in 0 until size) {
                                    val scopeMap = content[index] as ScopeMap
                                    val invalidated = scopeMap.invalidated
                                    val onChanged = scopeMap.onChanged
                                    val elements = invalidated.elements
                                    val metadata = invalidated.metadata
                                    // The scan covers metadata words 0 through size - 2, and each
                                    // word packs eight one-byte slot states; a negative lastIndex
                                    // means there are no groups to scan.
                                    val lastIndex = metadata.size - 2
                                    if (lastIndex >= 0) {
                                        var group = 0
                                        while (true) {
                                            var slots = metadata[group]
                                            // groups made only of empty or deleted slots are skipped
                                            if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                // For groups before the last, group - lastIndex is
                                                // negative, its inverse is non-negative and ushr 31
                                                // gives 0, so 8 slots. On the last group, say group
                                                // 3 with lastIndex 3, the inverse of 0 is -1 and
                                                // ushr 31 gives 1, so 7 slots.
                                                val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                                                for (slot in 0 until slotCount) {
                                                    // a slot byte below 0x80 holds an element
                                                    if ((slots and 0xffL) < 128L) {
                                                        // Slot positions map to element indices as group * 8
                                                        // + slot; for example, group 2 slot 3 reads
                                                        // elements[19].
                                                        onChanged.invoke(elements[(group shl 3) + slot])
                                                    }
                                                    // Shifting right by 8 moves the next slot's byte
                                                    // into the low bits tested above.
                                                    slots = slots shr 8
                                                }
                                                if (slotCount != 8) {
                                                    // Only the last group has fewer than 8 slots, so the
                                                    // scan ends here.
                                                    break
                                                }
                                            }
                                            if (group == lastIndex) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // Clearing after notifying means each invalidated element is
                                    // reported once per flush.
                                    invalidated.clear()
                                }
                            } finally {
                                // Resetting the flag in finally keeps an exception thrown from
                                // onChanged from blocking every later flush.
                                observer.sendingNotifications = false
                            }
                        }
                    }
                } while (observer.drainChanges())
                Unit
            }
            10 -> {
                val config = target as ViewConfig
                val enabled = config.enabled
                val visible = config.visible
                val style = config.style
                ViewProps(enabled, style, visible, false, 484)
            }
            11 -> AppearanceModule.b(target as AppearanceModule)
            12 -> {
                val module: ModuleBase = target as NativeModule
                ModuleContextHolder(module.appContext)
            }
            13 ->
                when ((target as FeatureHolder).featureType()) {
                    CameraFeature.DYNAMIC_RANGE -> 0
                    CameraFeature.FPS_RANGE -> 1
                    CameraFeature.VIDEO_STABILIZATION -> 2
                    CameraFeature.IMAGE_FORMAT -> 3
                    CameraFeature.RECORDING_QUALITY -> 4
                }
            14 -> {
                (target as ProgressFlags).finished = true
                Unit
            }
            15 -> {
                val module = target as ObservingModule
                // The launch is skipped when isObserving is already set.
                if (!module.isObserving) {
                    CoroutineLauncher.launch(module.appContext.coroutineScope, null, null, ObservingTask(module, null), 3)
                }
                Unit
            }
            16 -> ExpoBridgeModule.a(target as ExpoBridgeModule)
            17 -> {
                val entry = target as ModuleEntry
                // The flag is set before the object is built, so it is already true if building
                // throws.
                entry.jsObjectCreated = true
                val module = entry.module
                TraceSections.begin("[ExpoModulesCore] ", StringConcat.concat(entry.name(), ".jsObject"))
                try {
                    val appContext = module.appContext
                    val runtime = module.runtime
                    val deallocator = runtime.deallocator()
                    // One deallocator backs both the decorators and the module object;
                    // decorateModule fills the decorators before they are applied to the new
                    // object.
                    val decorators = JSDecoratorsBridgingObject(deallocator)
                    ModuleEntry.decorateModule(entry, decorators, appContext, runtime)
                    val moduleObject = JavaScriptModuleObject(deallocator, entry.name())
                    moduleObject.decorate(decorators)
                    moduleObject
                } finally {
                    // Ending the section in finally closes the trace section begun above even when
                    // decoration fails.
                    Trace.endSection()
                }
            }
            18 -> {
                val viewModel = target as ScreenViewModel
                // The task runs in viewModelScope, so it is cancelled when the view model is
                // cleared.
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, ScreenViewModelTask(viewModel, null), 3)
                Unit
            }
            19 -> BottomSheetHelper(target as SheetPresentable)
            20 -> {
                val store = target as TaggedHolder
                var bundle = Bundle()
                val preferences = store.preferences as SharedPreferences
                // The stored bundle is used only while the saved "expire" time, in epoch
                // milliseconds, is later than now; otherwise an empty Bundle is returned.
                if (preferences.getLong("expire", 0L) > Date().time) {
                    val string = preferences.getString("bundle", null)
                    if (string != null) {
                        // Flag 0 is Base64.DEFAULT.
                        val bytes = Base64.decode(string, 0)
                        val parcel = Parcel.obtain()
                        parcel.unmarshall(bytes, 0, bytes.size)
                        // unmarshall leaves the read position at the end, so it is reset to 0
                        // before readBundle.
                        parcel.setDataPosition(0)
                        val restored = parcel.readBundle(TaggedHolder::class.java.classLoader)
                        parcel.recycle()
                        if (restored != null) {
                            bundle = restored
                        }
                    }
                }
                val editor = preferences.edit()
                // The preferences are cleared on every path, expired or not, and commit writes
                // synchronously, so a saved bundle can be read at most once.
                editor.clear()
                editor.commit()
                bundle
            }
            21 -> StripeSdkModule.a(target as StripeSdkModule)
            22 -> {
                val handle = (target as HandleOwner).handle
                if (handle != null) {
                    // Only a non-null handle is released; a null one makes this case a no-op.
                    LocalProvider.release(handle)
                }
                Unit
            }
            23 -> {
                val request = target as PaymentsClientRequest
                val factory = request.factory
                val environment = request.environment
                val builder = ClientOptionsBuilder()
                // The environment is the only option set on the builder.
                builder.setEnvironment(environment.environmentCode())
                val options = ClientOptions(builder)
                val context = factory.context
                val client = PaymentsApiClient(context, null, PaymentsApiEntry.API, options, ApiSettings.DEFAULT)
                PaymentsClientWrapper(client)
            }
            24 -> {
                val application = target as Application
                // A cached instance is reused. Preferences are read only when none is set yet, and
                // a value loaded from them is cached for later calls.
                var settings = PaymentSettings.instance
                if (settings == null) {
                    val preferences = PaymentSettingsStore(application).preferences
                    val key = preferences.getString("key_publishable_key", null)
                    settings = if (key != null) {
                        PaymentSettings(key, preferences.getString("key_account_id", null))
                    } else {
                        null
                    }
                    if (settings == null) {
                        // Throws when no publishable key is stored; a missing account id is
                        // allowed and stays null.
                        throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                    }
                    PaymentSettings.instance = settings
                }
                settings.publishableKey
            }
            25 -> {
                // The interactor's state is read through LazyValue and must be a SelectionState.
                // Saved, new and external selections each get their own item wrapper, and any
                // other state gives null.
                val value = ((target as SelectionScreen).interactor.stateHolder.state as LazyValue).value as SelectionState
                when (value) {
                    is SavedSelection -> SavedSelectionItem(value)
                    is NewSelection -> NewSelectionItem(value)
                    is ExternalSelection -> ExternalSelectionItem(value)
                    else -> null
                }
            }
            26 -> {
                (target as CancellableTask).cancel(null)
                Unit
            }
            27 -> (target as ValueProvider).provide()
            28 -> target as ShapeGeometry
            else -> {
                ((target as BankAccountForm).handler as SelectionHandler).select(PaymentMethodType.USBankAccount.code)
                Unit
            }
        }
}

/*
 * Dispatches on an integer code to one of twenty-nine numbered actions plus a fallback, each
 * working on the single object stored next to the code. Most branches cast that object to one type
 * and return one of its fields, a newly built helper, or Unit. A few do real work: sending a
 * remote action's intent, building a card metadata repository from a resolved publishable key,
 * splitting a Base64 hashed payment value, and dropping cached text layouts. Every branch returns,
 * so control never falls through into the next case. Any code without a case creates a
 * text-to-speech engine.
 */
package expo.modules.notifications.notifications.background

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.os.Build
import android.speech.tts.TextToSpeech
import android.util.Base64
import android.util.Log
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import androidx.core.view.B_2

import attestation.AttestationFactoryHolder

import cardloading.StoreLoader

import cardmetadata.AccountRangeSource
import cardmetadata.CardMetadataConfigurator
import cardmetadata.CardMetadataRepository

import cardstore.AccountRangeStore

import challenge.ChallengeFactoryHolder

import choices.SelectedOption

import collectionops.CollectionOps

import com.stripe.android.attestation.AttestationActivity
import com.stripe.android.challenge.passive.PassiveChallengeActivity
import com.stripe.android.challenge.passive.warmer.activity.PassiveChallengeWarmerActivity
import com.stripe.android.networking.PaymentAnalyticsEvent

import compat.PendingIntentOptions

import concurrency.TaskHandle

import elements.ElementController

import errors.CodedException

import expo.modules.notifications.service.ExpoFirebaseMessagingService

import fallback.StaticSource

import flow.ReadOnlyStateHolder
import flow.StateFlowFactory
import flow.ValueHolder

import forms.FormActions
import forms.FormFieldController
import forms.FormState

import geometry.PackedPoint

import gpay.GpayFactory

import invalidation.NodeInvalidation

import java.util.Locale

import metrics.PackedSize

import networking.AnalyticsRequestFactory
import networking.ApiRepository

import nodes.BoundsNode
import nodes.NodeBounds

import payments.PaymentSettings
import payments.PaymentSettingsStore

import positioning.HandlePositioning

import records.ActionRecordDeserializer
import records.DefaultConverterProvider

import remote.RemoteAccountRangeSource

import requests.RequestExecutor
import requests.RequestOptions

import selection.HandlePositionState
import selection.InputKind

import sheet.PreferencesRepository
import sheet.SheetEvent
import sheet.SheetStateModel
import sheet.SheetViewModel
import sheet.ValueListConfig

import speech.TextToSpeechModule
import speech.TextToSpeechOnInitListener

import state.DeferredValue

import textinput.InputConnectionProvider
import textinput.InputMethodManagerProvider
import textinput.InputSessionFactory

import textnodes.AnnotatedTextLayoutNode
import textnodes.TextLayoutNode

import ui.Bounds
import ui.ResourceHandle

import wallet.SheetState

import warmer.WarmerFactoryHolder

// Runs one of several small deferred actions, chosen by [a], on the object held in [b].
class a_2(@JvmField val a: Int, @JvmField val b: Any?) : () -> Any? {
    /**
     * Precondition: b must be an instance of the type cast in the branch chosen by a, or the cast
     * throws ClassCastException; both are vals, so the pairing is fixed when the object is built.
     */
    override fun invoke(): Any? {
        when (a) {
            0 ->
                return ExpoBackgroundNotificationTasksModule.a((b as ExpoBackgroundNotificationTasksModule))
            1 ->
                return ((b as DeferredValue)).resolve()
            2 -> {
                ((b as ResourceHandle)).close()
                return Unit
            }
            3 -> {
                val pendingIntent = ((b as RemoteAction)).actionIntent
                // From API 34, the intent is sent with an options bundle from
                // PendingIntentOptions.withBackgroundStart, and a cancelled intent is only logged.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        pendingIntent.send(PendingIntentOptions.withBackgroundStart(ActivityOptions.makeBasic()).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification",
                        "error sending pendingIntent: " + pendingIntent + " error: " + e)
                    }
                } else {
                    // Below API 34, a PendingIntent.CanceledException is not caught here and
                    // reaches the caller of invoke.
                    pendingIntent.send()
                }

                return Unit
            }
            4 ->
                return ((b as AttestationActivity)).g
            5 ->
                return ((b as AttestationFactoryHolder)).factory
            6 ->
                return ExpoFirebaseMessagingService.b((b as ExpoFirebaseMessagingService))
            7 -> {
                val storeCheckoutController = ((b as BoundsNode))
                // A node that is not attached yields Bounds.EMPTY instead of measured bounds.
                return if ((storeCheckoutController.isAttached)) NodeBounds.boundsOf(storeCheckoutController) else Bounds.EMPTY
            }
            8 -> {
                val defaultCardMetadataConfigurator = ((b as CardMetadataConfigurator))
                // The same store instance goes to the loader, the remote source and the
                // repository, so all three share it.
                val continuation = AccountRangeStore(10)
                val safeContinuation = StoreLoader(continuation)
                val context = defaultCardMetadataConfigurator.context
                val any = try {
                    // A cached settings instance wins; shared preferences are read only when none
                    // is cached.
                    val any2 = PaymentSettings.instance
                    val defaultPaymentConfiguration = if ((any2 != null)) {
                        any2
                    } else {
                        val settingsStore = PaymentSettingsStore(context)
                        val sharedPreferences = settingsStore.prefs
                        val string = sharedPreferences.getString("key_publishable_key", null)
                        val paymentConfiguration = if (string != null) {
                            PaymentSettings(string, sharedPreferences.getString("key_account_id", null))
                        } else {
                            null
                        }
                        // With no stored key this throws IllegalStateException, which the catch
                        // below turns into a failure, so the branch still returns a repository.
                        checkNotNull(paymentConfiguration) {
                            "PaymentConfiguration was not initialized. Call PaymentConfiguration.init()."
                        }

                        // Caching here means later calls skip the preference read.
                        PaymentSettings.instance = paymentConfiguration
                        paymentConfiguration
                    }

                    Result.success(defaultPaymentConfiguration.publishableKey)
                } catch (throwable: Throwable) {
                    Result.failure<String>(throwable)
                }

                // A Result is either success or failure, so exactly one of the two analytics
                // events is reported per call.
                if (any.isSuccess) {
                    defaultCardMetadataConfigurator.reportEvent(PaymentAnalyticsEvent.CardMetadataPublishableKeyAvailable, any.getOrThrow())
                }

                if (any.exceptionOrNull() != null) {
                    defaultCardMetadataConfigurator.reportEvent(PaymentAnalyticsEvent.CardMetadataPublishableKeyUnavailable, "pk_undefined")
                }

                // A network-backed source is built only when a key was found; otherwise B_2(9) is
                // used.
                val accountRangeSource: AccountRangeSource = if (any.exceptionOrNull() == null) {
                    val publishableKey = any.getOrThrow()
                    // The supplier always returns the key captured here, so later settings changes
                    // do not reach this repository.
                    val key = { publishableKey }
                    val connectionFactory = defaultCardMetadataConfigurator.connectionFactory
                    val apiRepository = ApiRepository(context, key, connectionFactory)
                    val requestOptions = RequestOptions(publishableKey)
                    val requestExecutor = RequestExecutor()
                    val productUsage = defaultCardMetadataConfigurator.productUsage
                    val analyticsRequestFactory = AnalyticsRequestFactory(context, publishableKey, productUsage)
                    val remoteSource = RemoteAccountRangeSource()
                    remoteSource.repository = apiRepository
                    remoteSource.requestOptions = requestOptions
                    remoteSource.store = continuation
                    remoteSource.executor = requestExecutor
                    remoteSource.analyticsRequestFactory = analyticsRequestFactory
                    // Loading starts as false, and the read-only holder wraps the same flow, so
                    // readers see every update made through loadingState.
                    val loadingState = StateFlowFactory.create(java.lang.Boolean.FALSE)
                    remoteSource.loadingState = loadingState
                    remoteSource.loading = ReadOnlyStateHolder(loadingState)
                    remoteSource
                } else {
                    B_2(9)
                }

                val staticSource = StaticSource(24)
                return CardMetadataRepository(safeContinuation, accountRangeSource, staticSource, continuation)
            }
            9 ->
                return ((b as ElementController)).delegate
            10 ->
                return ((b as InputSessionFactory)).create()
            11 -> {
                val controller = ((b as InputMethodManagerProvider))
                // "input_method" is the name of the input method service, which is why the result
                // is cast to InputMethodManager.
                return controller.view.getContext().getSystemService("input_method") as InputMethodManager
            }
            12 -> {
                val snapshotMutationPolicyController = ((b as InputConnectionProvider))
                // Passing false makes the connection a basic one rather than a full editor.
                return BaseInputConnection(snapshotMutationPolicyController.view, false)
            }
            13 -> {
                val factory = ((b as HandlePositionState))
                // A position is computed only while dragging or when the input mode is Touch;
                // otherwise no position is returned.
                val handlePosition = if (!factory.isDragging && ((factory.manager.inputModeState.value as InputKind != InputKind.Touch))) {
                    // Both packed halves are NaN: no position.
                    PackedPoint(9205357640488583168L)
                } else {
                    PackedPoint(HandlePositioning.calculatePosition(factory.layoutState, factory.manager, factory.handle, (factory.sizeState.value as PackedSize).packedValue))
                }

                return handlePosition
            }
            14 ->
                return ((b as PassiveChallengeActivity)).g
            15 ->
                return ((b as ChallengeFactoryHolder)).factory
            16 -> {
                val gpayFactory = ((b as GpayFactory))
                val decode = try {
                    // Flag 0 is Base64.DEFAULT, and malformed input throws
                    // IllegalArgumentException, which returns a failure from invoke at once.
                    Base64.decode(gpayFactory.hashedValue, 0)
                } catch (e: IllegalArgumentException) {
                    val cause = IllegalArgumentException("Invalid hashed value! Please provided a hashed payment intent in the correct format!", e)
                    return Result.failure<Pair<String, String>>(CodedException("invalidHashedValueNotBase64", cause))
                }

                val parts = String(decode, Charsets.UTF_8).split(":")
                // Decoded text must hold exactly one colon; "abc:def" gives Pair("abc", "def"),
                // while "a:b:c" splits into three parts and fails.
                val result = if (parts.size != 2) {
                    val illegalArgumentException = IllegalArgumentException("Invalid hashed value! Please provided a hashed payment intent in the correct format!")
                    Result.failure<Pair<String, String>>(CodedException("invalidHashedValueIncorrectFormat", illegalArgumentException))
                } else {
                    Result.success(Pair(parts.get(0), parts.get(1)))
                }

                return result
            }
            17 -> {
                val textNode = ((b as TextLayoutNode))
                // The cached layout is cleared before invalidating, so the next measure pass has
                // to build a new layout.
                textNode.cachedLayout = null
                NodeInvalidation.invalidateSemantics(textNode)
                NodeInvalidation.invalidateMeasurement(textNode)
                NodeInvalidation.invalidateDraw(textNode)
                return java.lang.Boolean.TRUE
            }
            18 -> {
                val annotatedNode = ((b as AnnotatedTextLayoutNode))
                // This does the same as the branch above, for the annotated node type.
                annotatedNode.cachedLayout = null
                NodeInvalidation.invalidateSemantics(annotatedNode)
                NodeInvalidation.invalidateMeasurement(annotatedNode)
                NodeInvalidation.invalidateDraw(annotatedNode)
                return java.lang.Boolean.TRUE
            }
            19 ->
                return ((b as PreferencesRepository)).context.getSharedPreferences("DefaultPrefsRepository", 0)
            20 -> {
                val iterable = ((b as ValueListConfig)).values

                // Locale.ROOT keeps the upper-casing independent of the device language.
                val destination = iterable.map { element -> element.uppercase(Locale.ROOT) }

                // For values ["a", "b"], this returns ["B", "A"].
                val reversed = CollectionOps.reversed(destination)
                return reversed
            }
            21 -> {
                ((b as SheetViewModel)).eventSink.post(SheetEvent(true))
                return Unit
            }
            22 -> {
                // A null state gives false, because null is never an instance of SelectedOption.
                val value = (((b as SheetStateModel)).stateFlow as ValueHolder).value as SheetState?
                return value?.selection is SelectedOption
            }
            23 -> {
                val actionRecordDeserializer = ((b as ActionRecordDeserializer))
                val provider = actionRecordDeserializer.provider
                val type = actionRecordDeserializer.type
                // The record's own provider is tried first; the default provider answers when that
                // provider is null or has no converter for the type.
                if (provider != null) {
                    val converter = provider.converterFor(type)
                    if (converter != null) {
                        return converter
                    }
                }

                return DefaultConverterProvider.instance.converterFor(type)
            }
            24 ->
                return ((b as PassiveChallengeWarmerActivity)).g
            25 ->
                return ((b as WarmerFactoryHolder)).factory
            26 -> {
                val formController = ((b as FormFieldController))
                // Clears the text first, then the selection.
                formController.input.setText("")
                formController.selection.setValue(null)
                return Unit
            }
            27 -> {
                // The reset is delegated to FormActions, which works on the state's controller.
                FormActions.reset(((b as FormState)).controller)
                return Unit
            }
            // Returns b itself, after the cast.
            28 ->
                return ((b as TaskHandle))
        }
        // Reached for any a outside 0 to 28, including negative values.
        val speechModule = ((b as TextToSpeechModule))
        val reactApplicationContext = speechModule.appContext.b.f()
        val textToSpeechOnInitListener = TextToSpeechOnInitListener(speechModule)
        val textToSpeech = TextToSpeech(reactApplicationContext, textToSpeechOnInitListener)
        // The engine is stored on the module before it is returned; the engine reports when it is
        // ready through the listener it was given.
        speechModule.textToSpeech = textToSpeech
        return textToSpeech
    }
}

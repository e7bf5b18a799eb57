package app.activity.result

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool as ByteArrayPool
import app.core4.ResultMapFactory as ErrorMapper
import androidx.camera.core.impl.utils.executor.CameraXExecutors as ExecutorProvider
import bridge.ResultMapper
import caching.CacheOwner
import com.stripe.android.ApiResultCallback
import androidx.camera.core.impl.Observable
import cameracore.ObservableTask
import androidx.camera.core.impl.Observable.Observer
import com.bumptech.glide.load.data.InputStreamRewinder as g_2
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableMap
import com.stripe.android.core.Logger
import decoding.BodyDecoder
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import dispatch.ObserverDispatchTask
import com.stripe.android.core.exception.APIException as ApiException
import com.stripe.android.core.exception.AuthenticationException
import com.stripe.android.core.exception.StripeException as BaseApiException
import com.stripe.android.core.exception.InvalidRequestException
import com.stripe.android.core.exception.PermissionException
import com.stripe.android.core.exception.RateLimitException
import com.stripe.android.core.exception.APIConnectionException as RequestFailedException
import flows.StateSource
import com.bumptech.glide.util.Preconditions
import java.io.InputStream as WrappedInputStream
import androidx.concurrent.futures.CallbackToFutureAdapter as FutureHelpers
import com.stripe.android.model.GooglePayResult as PaymentJsonParser
import android.content.Context as HostContext
import initializers.ValueInitializer
import kotlinx.serialization.json.Json as JsonFormat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import lazylayout.ItemCountProvider
import lazylayout.LazyItemInfo
import lazylayout.LazyLayoutInfo
import com.google.common.util.concurrent.ListenableFuture as ListenableResult
import loading.CacheLoader
import com.stripe.android.core.model.StripeModel as ApiModel
import com.stripe.android.model.PaymentMethod
import com.stripe.android.core.networking.ApiRequest
import com.stripe.android.core.networking.StripeNetworkClient as HttpClient
import com.stripe.android.core.networking.StripeRequest as HttpRequest
import com.stripe.android.core.networking.StripeResponse as HttpResponse
import com.stripe.android.core.networking.RequestId
import com.stripe.android.core.networking.responseJson
import org.json.JSONObject
import com.stripe.android.core.model.parsers.StripeErrorJsonParser as ErrorParser
import kotlin.ranges.IntRange as IndexRange
import resolvers.FetchResolver
import android.app.Activity as HostActivity
import kotlinx.serialization.DeserializationStrategy as Deserializer
import com.stripe.android.paymentsheet.PaymentSheet.Configuration as SheetConfiguration
import storage.FileValueLoader
import viewstate.ViewState
import java.io.File
import java.lang.reflect.Method
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

/**
 * Each constructor sets `kind` and fills `first`, `second` and `third` with different types; every
 * method casts these fields, so it only works on an instance built by the matching constructor.
 */
class TaggedHolder : Observable<Any?>, ApiResultCallback<ApiModel> {
    val kind: Int
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * This overload rotates its arguments: the first argument goes to `third`, the second to
     * `first`, and the third to `second`. The flag is ignored.
     */
    constructor(first: Any?, second: Any?, third: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.third = first
        this.first = second
        this.second = third
    }

    constructor(state: ViewState) {
        this.kind = 12
        this.first = state
        val flow = MutableStateFlow(state)
        this.second = flow
        // `second` keeps the writable flow and `third` a read-only view of that same flow, so
        // writes through `second` are seen by readers of `third`.
        this.third = flow.asStateFlow()
    }

    constructor(file: File) {
        this.kind = 11
        this.first = file
        // Both values are lazy and load from `file` only when first read. Loader 0 backs `third`
        // and loader 1 backs `second`.
        this.third = lazy(FileValueLoader(this, 0))
        this.second = lazy(FileValueLoader(this, 1))
    }

    constructor(owner: CacheOwner?, loader: CacheLoader?) {
        this.kind = 16
        this.first = owner
        this.second = loader
        this.third = ConcurrentHashMap<Any, Any>()
    }

    constructor(
        config: SheetConfiguration,
        currentScreenFlow: StateSource,
        buttonsEnabledFlow: StateSource,
        paymentMethodMetadataFlow: StateFlow<*>,
        selectionFlow: StateFlow<*>,
        customPrimaryButtonUiStateFlow: MutableStateFlow<*>,
        cvcCompleteFlow: MutableStateFlow<*>,
        firstCallback: Function0<*>?,
        secondCallback: Function0<*>?
    ) {
        this.kind = 13
        this.first = config
        this.second = firstCallback
        this.third = secondCallback
    }

    constructor(httpClient: HttpClient?, json: JsonFormat, logger: Logger) {
        this.kind = 4
        this.first = httpClient
        this.second = json
        this.third = logger
    }

    constructor(context: HostContext) {
        this.kind = 0
        val sharedPreferences = context.getSharedPreferences("expo.modules.kotlin.PersistentDataManager", 0)
        this.first = sharedPreferences
        this.second = Bundle()
        this.third = lazy(ValueInitializer(20, this))
    }

    constructor(owner: LifecycleOwner) {
        this.kind = 28
        this.first = LifecycleRegistry(owner)
        this.second = Handler(Looper.getMainLooper())
    }

    constructor(itemCountProvider: ItemCountProvider?) {
        this.kind = 22
        this.first = itemCountProvider
    }

    constructor(classifierDescriptor: ClassifierDescriptor, arguments: List<*>, outerType: TaggedHolder?) {
        this.kind = 10
        this.first = classifierDescriptor
        this.second = arguments
        this.third = outerType
    }

    constructor(argumentRange: IndexRange, parameterLists: Array<List<*>?>?, method: Method?) {
        this.kind = 5
        this.first = argumentRange
        this.second = parameterLists
        this.third = method
    }

    constructor(stream: WrappedInputStream?, parsers: ArrayList<*>?, pool: ByteArrayPool?) {
        this.kind = 3
        // The pool and parsers are null-checked before the stream is wrapped, so a bad argument
        // fails here rather than on first decode.
        Preconditions.checkNotNull(pool, "Argument must not be null")
        this.second = pool
        Preconditions.checkNotNull(parsers, "Argument must not be null")
        this.third = parsers
        this.first = g_2(stream, pool)
    }

    fun getLeadingSpacing(): Int {
        if (layoutInfo().visibleItemsInfo.isEmpty()) {
            return 0
        }
        // Gap between the end of the last visible item and the viewport end, with both content
        // paddings added in. For example, offset 900, paddings 0 and 0, and end 1000 give 100.
        return Math.abs((layoutInfo().visibleItemsInfo.last() as LazyItemInfo).offset + layoutInfo().beforeContentPadding + layoutInfo().afterContentPadding - layoutInfo().viewportEndOffset)
    }

    fun getTrailingSpacing(): Int {
        val empty = layoutInfo().visibleItemsInfo.isEmpty()
        val zero = 0
        if (empty) {
            return 0
        }
        val startDistance = (layoutInfo().visibleItemsInfo.first() as LazyItemInfo).offset + -layoutInfo().viewportStartOffset
        // Only a first item that starts at or before the viewport start counts. Offset -30 with
        // start 0 gives 30, while any positive distance gives 0.
        return Math.abs(if (startDistance <= 0) startDistance else zero)
    }

    fun findEditText(): EditText? {
        // Returns null when the view is absent or is not an EditText.
        val view: View? = (first as HostActivity).findViewById(2131362498)
        if (view is EditText) {
            return view
        }
        return null
    }

    fun getItemCount(): Int {
        // The provider's result must be a Number, and it is truncated to Int.
        return ((first as ItemCountProvider).invoke() as Number).toInt()
    }

    override fun onSuccess(result: ApiModel) {
        val paymentMethod = result as PaymentMethod
        val resultMap = this.second as WritableMap
        resultMap.putMap("paymentMethod", ResultMapper.mapPaymentMethod(paymentMethod))
        val paymentData = PaymentJsonParser.fromJson(third as JSONObject)
        if (paymentData.shippingInformation != null) {
            resultMap.putMap("shippingContact", ResultMapper.mapShippingContact(paymentData))
        }
        (first as Promise).resolve(resultMap)
    }

    override fun addObserver(executor: Executor, observer: Observer<in Any?>) {
        synchronized(second as HashMap<Any?, Any?>) {
            val observers = second as HashMap<Any?, Any?>
            // Only the first observer added to an empty map posts an ObservableTask with 1 to the
            // main executor. Later observers get a dispatch task on their own executor.
            val wasEmpty = observers.isEmpty()
            observers.put(observer, executor)
            if (wasEmpty) {
                ExecutorProvider.mainThreadExecutor().execute(ObservableTask(this, 1))
            } else {
                executor.execute(ObserverDispatchTask(this, 16, observer))
            }
        }
    }

    override fun removeObserver(observer: Observer<in Any?>) {
        synchronized(second as HashMap<Any?, Any?>) {
            val observers = second as HashMap<Any?, Any?>
            observers.remove(observer)
            // Removing the last observer posts an ObservableTask with 0, the counterpart of the
            // one posted when the first observer is added.
            if (observers.isEmpty()) {
                ExecutorProvider.mainThreadExecutor().execute(ObservableTask(this, 0))
            }
        }
    }

    override fun fetchData(): ListenableResult<Any?> {
        return FutureHelpers.getFuture(FetchResolver(28, this))
    }

    suspend fun execute(request: ApiRequest, deserializer: Deserializer<*>): Result<Any?> {
        return executeAndDecode(request, BodyDecoder(this, 9, deserializer))
    }

    suspend fun executeAndDecode(request: HttpRequest, decoder: BodyDecoder): Result<Any?> {
        (third as Logger).debug("Executing " + request.method.code + " request to " + request.url)
        // Every failure, including transport errors, API errors built from error responses and a
        // null body (IllegalArgumentException), ends up as the cause of a RequestFailedException.
        return runCatching {
            (first as HttpClient).executeRequest(request)
        }.mapCatching { response ->
            if (response.isError) {
                throw createApiException(response)
            }
            val body = requireNotNull(response.body)
            decoder.invoke(body).getOrThrow()
        }.recoverCatching { error ->
            throw RequestFailedException("Failed to execute $request", error)
        }
    }

    fun getFirstVisibleOffset(): Int {
        if (layoutInfo().visibleItemsInfo.isEmpty()) {
            return -1
        }
        // Returns -1 when nothing is visible. Otherwise it is the first index minus `orientation`,
        // clamped at 0, so index 3 minus 1 gives 2.
        val firstIndex = (layoutInfo().visibleItemsInfo.first() as LazyItemInfo).index.toLong() - layoutInfo().orientation
        return (if (firstIndex < 0L) 0L else firstIndex).toInt()
    }

    fun hasVisibleItems(): Boolean {
        return !layoutInfo().visibleItemsInfo.isEmpty()
    }

    fun getLastVisibleOffset(): Int {
        if (layoutInfo().visibleItemsInfo.isEmpty()) {
            return -1
        }
        // This is done in Long and capped at itemCount - 1. Last index 9 plus 1 with 10 items
        // gives 9.
        val lastIndex = (layoutInfo().visibleItemsInfo.last() as LazyItemInfo).index.toLong() + layoutInfo().orientation
        val maxIndex = getItemCount() - 1L
        return (if (lastIndex > maxIndex) maxIndex else lastIndex).toInt()
    }

    fun layoutInfo(): LazyLayoutInfo {
        // `second` must be set before any visibility or spacing method is called, or they throw
        // here.
        val info = this.second as LazyLayoutInfo?
        if (info == null) {
            throw UninitializedPropertyAccessException("lateinit property layoutInfo has not been initialized")
        }
        return info
    }

    override fun onError(e: Exception) {
        (first as Promise).resolve(ErrorMapper.create("Failed", e))
    }

    companion object {
        @JvmStatic
        fun createApiException(response: HttpResponse<String>): BaseApiException {
            val requestId: RequestId? = response.requestId
            val requestIdValue: String? = requestId?.value
            val code = response.code
            val error = ErrorParser().parse(response.responseJson())
            // 429 maps to rate limit, 401 to authentication and 403 to permission. 202, 400 and
            // 404 become InvalidRequestException, and every other code becomes ApiException.
            if (code != 202) {
                if (code == 429) {
                    return RateLimitException(error, requestIdValue)
                }
                if (code != 400) {
                    if (code == 401) {
                        return AuthenticationException(error, requestIdValue)
                    }
                    if (code == 403) {
                        return PermissionException(error, requestIdValue)
                    }
                    if (code != 404) {
                        return ApiException(error, requestIdValue, code, null, null)
                    }
                }
            }
            return InvalidRequestException(error, requestIdValue, code, null, null)
        }
    }
}

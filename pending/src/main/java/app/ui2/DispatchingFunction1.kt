/*
 * Bundles many small one-argument callbacks into one class, where opcode picks the body and
 * receiver and capture are the values it closes over. Several branches register an observer,
 * listener or accessor and return a DisposeAction built from the same objects. Others turn a
 * packed scroll delta into one axis value and feed it to a scroll target. Layout branches place a
 * measurable at a spec's offset. Others wrap results in Success, Pending or PaymentAction, build
 * payment confirmation calls, or inflate a view binding. Fields are fixed at construction, so each
 * instance always runs the same branch.
 */
package app.ui2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.layout.WindowInsetsHolder as ViewAttacher
import androidx.navigation.NavController as NavigationController
import actions.ConfirmActionFactory
import androidx.fragment.app.D_2
import androidx.lifecycle.F_2
import binding.BindingHolder
import channels.ErrorChannel
import com.stripe.android.paymentsheet.ui.PrimaryButton
import config.PaymentConfig
import confirm.ConfirmArgs
import confirm.PaymentArgs
import confirm.PaymentSession
import core.FailureMarker
import customer.BillingLookup
import customer.CustomerInfo
import cvc.RecollectionData
import cvc.RecollectionItem
import ui.cvcrecollection.StateHolder
import app.delegate.TaggedDelegate
import dispatch.Dispatcher
import app.ui.textfield.DisposeAction
import geometry.PackedOffset
import items.LazyItemsProvider
import kotlin.jvm.internal.Ref
import layout.OffsetSpec
import layout.PaddingSpec
import layout.SizeSpec
import lazylist.LazyLayoutScope
import app.checkout.util.ActionRunner
import app.checkout.util.DestinationListener
import lookup.LookupMap
import measure.ItemSize
import measure.MeasureHelper
import measure.SegmentMeasurer
import model.BillingDetails
import model.ConfirmParams
import observers.LifecycleObserverAdapter
import parsing.ResponseParser
import payments.ConfirmContext
import placement.LayoutMeasurable
import placement.PlaceableScope
import requests.PendingHolder
import requests.Registrar
import requests.Request
import resolving.Resolver
import richtext.ActionHolder
import app.compose.ComposableState
import app.compose.MutableStateBox
import ui.scroll.LayoutOrientation
import scroll.ScrollConfig
import scroll.ScrollDelta
import scroll.ScrollDispatcher
import scroll.ScrollOffsetAccumulator
import scroll.ScrollRequest
import scroll.ScrollSetter
import scroll.ScrollSink
import scroll.ScrollSpec
import ui.scroll.ScrollableNode
import scroll.VelocityHolder
import semantics.SemanticsHelper
import semantics.SemanticsReceiver
import session.PaymentMethodSession
import stack.ActivityState
import stack.Screen
import stack.ScreenImpl
import stack.ScreenStack
import app.session.state.Holder
import app.session.state.PaymentAction
import state.Pending
import app.session.state.Success
import app.dispatch4.TaskRunnable
import app.theme.ThemeApplier

class DispatchingFunction1(
    val receiver: Any?,
    val opcode: Int,
    val capture: Any?
) : Function1<Any?, Any?> {

    /**
     * Reorders its arguments into the primary constructor; the receiver must be a MutableStateBox.
     */
    constructor(capture: Any?, receiver: MutableStateBox, opcode: Int) : this(receiver, opcode, capture)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (opcode) {
            0 -> {
                // Pushes the current state value into the PrimaryButton held in the box; when the
                // box is empty nothing happens.
                val stateHolder = receiver as MutableStateBox
                val label = capture as ComposableState
                val primaryButton = stateHolder.value as PrimaryButton?
                if (primaryButton != null) {
                    primaryButton.d(label.value as ButtonUiState)
                }
                return Unit
            }
            1 -> {
                val owner = capture as F_2
                val config = receiver as MutableStateBox
                // The returned DisposeAction holds the lifecycle owner and the same observer
                // instance that was added.
                val observer = LifecycleObserverAdapter(1, config)
                owner.lifecycle.a(observer)
                return DisposeAction(owner, 6, observer)
            }
            2 -> {
                val paymentConfig = receiver as PaymentConfig
                val descriptor = capture as ResponseParser
                val responseRef = arg as String
                // Decodes the string argument with the captured descriptor using the config's json
                // instance.
                return paymentConfig.json.decode(descriptor, responseRef)
            }
            3 -> {
                val payload = receiver as StateHolder
                val session = capture as PaymentSession
                val label = arg as RecollectionData
                // A null text becomes an empty string, and the last RecollectionItem flag is the
                // negation of session.status.isActive().
                val preview = session.config.appearance
                val hasOptionValue = session.status.isActive()
                payload.launcher.start(
                    RecollectionItem(
                        label.text ?: "",
                        label.brand,
                        preview,
                        !hasOptionValue
                    ),
                    null
                )
                return Unit
            }
            4 -> {
                val target = receiver as ScrollableNode
                val scrollOffsetAccumulator = capture as ScrollOffsetAccumulator
                val packedValue = (arg as ScrollDelta).offset
                // A reversed node flips the sign of both packed components before one axis is
                // extracted.
                val deltaPacked = if (target.isReversed()) PackedOffset.scale(packedValue, -1.0f) else PackedOffset.scale(packedValue, 1.0f)
                // The low 32 bits hold the y axis, the high 32 bits the x axis.
                val axisValue = Float.intBitsToFloat(
                    (if (target.orientation == LayoutOrientation.Vertical) deltaPacked and 0xffffffffL else deltaPacked shr 32).toInt()
                )
                // The amount returned by the scroll state's dispatch is added to the captured
                // accumulator.
                ScrollOffsetAccumulator.add(scrollOffsetAccumulator, target.state.dispatch(axisValue))
                return Unit
            }
            5 -> {
                val delegate = receiver as TaggedDelegate
                val scrollRequest = capture as ScrollRequest
                (delegate.target as ErrorChannel).remove(scrollRequest)
                return Unit
            }
            6 -> {
                val scrollSetter = receiver as ScrollSetter
                val scrollConfig = capture as ScrollConfig
                val packedValue = (arg as ScrollDelta).offset
                // Extracts the axis value as in opcode 4, but reversal and orientation come from
                // ScrollConfig. The value is passed straight to the setter.
                val deltaPacked = if (scrollConfig.reverse) PackedOffset.scale(packedValue, -1.0f) else PackedOffset.scale(packedValue, 1.0f)
                val axisValue = Float.intBitsToFloat(
                    (if (scrollConfig.orientation == LayoutOrientation.Vertical) deltaPacked and 0xffffffffL else deltaPacked shr 32).toInt()
                )
                scrollSetter.set(axisValue)
                return Unit
            }
            7 -> {
                val dispatcher = receiver as ScrollDispatcher
                val scrollSpec = capture as ScrollSpec
                val scrollEvent = arg as ScrollDelta
                val directionFactor = if (scrollEvent.reversed) -1.0f else 1.0f
                val packedValue = scrollEvent.offset
                // Copies the offset through PackedOffset.copy with a different final argument per
                // orientation. It then multiplies by -1 when the event is reversed and dispatches
                // with 1.
                val offsetPacked = if (scrollSpec.orientation == LayoutOrientation.Horizontal) PackedOffset.copy(packedValue, 0.0f, 0.0f, 1) else PackedOffset.copy(packedValue, 0.0f, 0.0f, 2)
                val scaledPacked = PackedOffset.scale(offsetPacked, directionFactor)
                (dispatcher as ScrollSink).dispatch(1, scaledPacked)
                return Unit
            }
            8 -> {
                val velocityHolder = receiver as VelocityHolder
                val callback = capture as Function1<Any?, Any?>
                // The pending value is read and zeroed before the callback runs, so a re-entrant
                // read during the callback already sees 0.
                val previousVelocity = velocityHolder.pending
                velocityHolder.pending = 0.0f
                callback.invoke(previousVelocity)
                return Unit
            }
            9 -> {
                val predicate = receiver as Function2<Any?, Any?, Any?>
                val retained = capture as LookupMap?
                var value: Any? = null
                if (retained != null) {
                    val lookup = retained.get(arg) as Holder?
                    if (lookup != null) {
                        value = lookup.invoke()
                    }
                }
                return predicate.invoke(arg, Success(value))
            }
            10 -> {
                val predicate = receiver as Function2<Any?, Any?, Any?>
                val retained = capture
                return predicate.invoke(arg, Pending(retained))
            }
            11 -> {
                val predicate = receiver as Function2<Any?, Any?, Any?>
                val exception = capture as Throwable
                return predicate.invoke(arg, PaymentAction(exception))
            }
            12 -> {
                val fragment = receiver as D_2?
                val inflate = capture as Function3<Any?, Any?, Any?, Any?>
                val context = arg as Context
                // Uses the fragment's X0, filling it from M(null) when empty. It falls back to
                // LayoutInflater.from(context) when there is no fragment or that lookup yields
                // null.
                val inflater: LayoutInflater = if (fragment != null) {
                    var existing = fragment.X0
                    if (existing == null) {
                        existing = fragment.M(null)
                        fragment.X0 = existing
                    }
                    existing ?: LayoutInflater.from(context)
                } else {
                    LayoutInflater.from(context)
                }
                // Inflates against a fresh FrameLayout with false as the third argument. The
                // binding is then stored as a tag on its root view so it can be read back from the
                // returned view.
                val viewBinding = inflate.invoke(inflater, FrameLayout(context), false) as BindingHolder
                val root: View = viewBinding.root
                root.setTag(2131361938, viewBinding)
                return root
            }
            13 -> {
                val preview = capture as BillingLookup
                val countries = receiver
                // A FailureMarker or null receiver yields null. Otherwise the result is the first
                // BillingDetails whose id equals preview.id(), or null if none matches.
                val list = if (countries is FailureMarker) null else countries as List<*>?
                if (list != null) {
                    var match: Any? = null
                    for (item in list) {
                        if ((item as BillingDetails).id == preview.id()) {
                            match = item
                            break
                        }
                    }
                    return match as BillingDetails?
                }
                return null
            }
            14 -> {
                val args = receiver as ConfirmArgs
                val context = capture as ConfirmContext
                val factory = arg as ConfirmActionFactory
                val billing = args.paymentMethod
                val shipping = args.shipping
                val details = args.details
                val params = ConfirmParams(details.name, details.contact)
                val options = context.intentOptions
                val receipt = billing.id
                val merchant = billing.type
                // A null payment method type aborts before the factory is reached.
                if (merchant == null) {
                    throw IllegalArgumentException("Required value was null.")
                }
                return factory.confirmSaved(receipt, merchant, shipping, null, null, params, options)
            }
            15 -> {
                val args = receiver as PaymentArgs
                val context = capture as ConfirmContext
                val factory = arg as ConfirmActionFactory
                return factory.confirmNew(args.params, args.options, args.shipping, context.intentOptions)
            }
            16 -> {
                val scope = receiver as Ref.ObjectRef<*>
                val navStackManager = capture as ScreenStack
                val screen = arg as Screen
                // A screen is kept when it is neither the referenced element nor in the dismissed
                // set. Otherwise it is kept only if its activity state is INACTIVE.
                val matchingScreen = if (screen !== scope.element && screen !in navStackManager.dismissed) {
                    true
                } else {
                    val screenImpl = screen as ScreenImpl
                    screenImpl.screen().activityState == ActivityState.INACTIVE
                }
                return matchingScreen
            }
            17 -> {
                val dispatcher = receiver as Dispatcher
                val runnable = capture as TaskRunnable
                // Drops any pending posts of the captured runnable from the dispatcher's handler.
                dispatcher.handler.removeCallbacks(runnable)
                return Unit
            }
            18 -> {
                val paddingSpec = receiver as PaddingSpec
                val measurable = capture as LayoutMeasurable
                val scope = arg as PlaceableScope
                // rtlAware chooses placeRelative; otherwise place is called with the pixel offsets
                // and 0.0f.
                if (paddingSpec.rtlAware) {
                    PlaceableScope.placeRelative(scope, measurable, scope.toPx(paddingSpec.x), scope.toPx(paddingSpec.y))
                } else {
                    scope.place(measurable, scope.toPx(paddingSpec.x), scope.toPx(paddingSpec.y), 0.0f)
                }
                return Unit
            }
            19 -> {
                val offsetSpec = receiver as OffsetSpec
                val measurable = capture as LayoutMeasurable
                val scope = arg as PlaceableScope
                val packedOffset = (offsetSpec.offset.invoke(scope) as IntPosition).packed
                // The x coordinate sits in the high 32 bits and y in the low 32 bits. For example,
                // packed 0x0000000300000005 gives x 3 and y 5.
                val x = (packedOffset shr 32).toInt()
                val y = (packedOffset and 0xFFFFFFFFL).toInt()
                if (offsetSpec.rtlAware) {
                    PlaceableScope.placeRelativeOffset(scope, measurable, x, y, null, 12)
                } else {
                    PlaceableScope.placeOffset(scope, measurable, x, y, null, 12)
                }
                return Unit
            }
            20 -> {
                val sizeSpec = receiver as SizeSpec
                val measurable = capture as LayoutMeasurable
                val scope = arg as PlaceableScope
                if (sizeSpec.rtlAware) {
                    PlaceableScope.placeRelative(scope, measurable, scope.toPx(sizeSpec.x), scope.toPx(sizeSpec.y))
                } else {
                    scope.place(measurable, scope.toPx(sizeSpec.x), scope.toPx(sizeSpec.y), 0.0f)
                }
                return Unit
            }
            21 -> {
                val attacher = receiver as ViewAttacher
                val child = capture as View
                // The returned DisposeAction holds the same attacher and child whose accessor
                // count was just raised.
                attacher.incrementAccessors(child)
                return DisposeAction(attacher, 7, child)
            }
            22 -> {
                val onClick = receiver as Function1<Any?, Any?>
                val actionHolder = capture as ActionHolder
                val node = arg as SemanticsReceiver
                // Gives the node role 0 and a click action that runs the captured function with
                // the action holder.
                SemanticsHelper.setRole(node, 0)
                SemanticsHelper.onClick(node, ActionRunner(onClick, 0, actionHolder))
                return Unit
            }
            23 -> {
                val navController = capture as NavigationController
                val currentEntry = receiver as MutableStateBox
                // The returned DisposeAction pairs the controller with the listener registered
                // here.
                val listener = DestinationListener(currentEntry)
                navController.addOnDestinationChangedListener(listener)
                return DisposeAction(navController, 8, listener)
            }
            24 -> {
                val context = receiver as Context
                val lookup = capture as Resolver
                val info = arg as CustomerInfo
                val paymentMethodType = info.id
                return PaymentMethodSession(context, paymentMethodType, lookup)
            }
            25 -> {
                val block = receiver as Function1<Any?, Any?>
                val itemProvider = capture as Function2<Any?, Any?, Any?>?
                val pagerScope = arg as LazyLayoutScope
                // The caller's block always runs first; a default item is added only when no item
                // provider was captured.
                block.invoke(pagerScope)
                if (itemProvider == null) {
                    LazyLayoutScope.item(pagerScope, null, ThemeApplier.instance, 3)
                }
                return Unit
            }
            26 -> {
                val itemProvider = receiver as LazyItemsProvider
                val measureHelper = capture as MeasureHelper
                val windowInfo = itemProvider.window(arg as Int)
                // Pairs consecutive indices starting at firstIndex with bounds taken at a running
                // offset. For example, firstIndex 5 and sizes [10, 20] give index 5 at offset 0
                // with size 10, then index 6 at offset 10 with size 20.
                var pageValue = windowInfo.firstIndex
                val itemSizes = windowInfo.sizes
                val result = ArrayList<Any?>(itemSizes.size)
                var offset = 0
                var index = 0
                while (index < itemSizes.size) {
                    val item = itemSizes.get(index) as ItemSize
                    val size = item.value.toInt()
                    val position = measureHelper.constraints(offset, size)
                    result.add(Pair(pageValue, Bounds(position)))
                    pageValue++
                    offset += size
                    index++
                }
                return result
            }
            27 -> {
                val measureHelper = receiver as MeasureHelper
                val measurer = capture as SegmentMeasurer
                val intValue = arg as Int
                val provider = measureHelper.provider as LazyItemsProvider
                val itemCount = provider.count
                // Measures one item at offset 0, using its own size and the measurer's spacing.
                val size = provider.sizeOf(intValue)
                val baseOffset = measureHelper.constraints(0, size)
                val measuredSize = measurer.measure(intValue, 0, size, measurer.spacing, baseOffset)
                return measuredSize
            }
            28 -> {
                val viewModel = receiver as PendingHolder
                val pendingRequest = capture as Request
                // Cancels and clears the view model's handle, then completes and clears the
                // request's job. Both steps tolerate a null handle or job.
                val handle = viewModel.handle
                if (handle != null) {
                    handle.cancel()
                }
                viewModel.handle = null
                val job = pendingRequest.job
                if (job != null) {
                    job.complete(Unit)
                }
                pendingRequest.job = null
                return Unit
            }
            else -> {
                val cancelable = receiver as Registrar
                val configHolder = capture
                // Registers the captured value; the returned DisposeAction holds the same
                // registrar and value.
                cancelable.registry.register(configHolder)
                return DisposeAction(cancelable, 9, configHolder)
            }
        }
    }
}

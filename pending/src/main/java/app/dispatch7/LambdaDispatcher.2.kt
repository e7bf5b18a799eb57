/*
 * Runs one of many small function bodies, chosen by the constructor's tag, each of which casts the
 * captured target and the single argument to the types its branch expects. A tag paired with a
 * target or argument of the wrong type fails with a ClassCastException at the first cast. Tag and
 * target are fixed at construction, and the secondary constructor always uses tag 23 with a
 * NavController. Branches that only cause effects return Unit. The others return a computed value:
 * a Boolean, a String, a list of field pairs, a navigation entry or an error state.
 */
package app.dispatch7

import android.app.Dialog
import android.content.ClipDescription
import android.content.res.Configuration
import androidx.lifecycle.n0_2
import app.account.ui.DestinationBuilders
import app.account.ui.NavArguments
import app.address.AddressInputHost
import app.address.AddressQueryLoader
import app.address.AddressViewModel
import app.address.ViewModel
import app.address.ViewModelLoader
import app.arguments.NavArgumentType
import app.async.FutureResult
import app.autocomplete.AddressFieldController
import app.compose.ui.SelectionHandle
import app.composition.LocalDensityHolder
import app.config.Config
import app.coordinates.Measurable
import app.coroutines.CoroutineLauncher
import app.data.EventSource
import supplier.Supplier2
import app.draganddrop.DropEvent
import app.drawing.DrawCacheScope
import app.compose.DisposableEffectScope
import app.errors.Logger2
import app.events.EventData
import app.filters.Filterable
import app.flow.StateCell
import app.forms.FormFieldEntry
import app.generated.AlignmentFactory
import app.generated.ComposeDialog
import app.generated.ExtensionKey
import app.generated.LayoutNode
import app.generated.MeasureScope
import app.generated.ProgressListener
import app.generated.ScopeHolder
import app.generated.ScopeUpdateTask
import app.geometry.Offset
import app.geometry.Rect2
import app.graph.AnimationState
import app.graph.DeferredValue
import app.graphics.GraphicsFactory
import app.graphics.Path2
import app.graphics.PathOps
import app.layout.Reducer
import app.layout3.CardPickerItem
import app.layout3.CardPickerState
import app.layout3.DropdownController
import app.layout3.ErrorState
import app.layout3.ExtrasHolder
import app.layout3.FieldConfig
import app.layout3.FieldTypeSpec
import app.layout3.FormController
import app.layout3.FormEventUpdate
import app.layout3.FormState
import app.layout3.IdentifiedField
import app.layout3.StateHolder
import app.layout3.TextFieldSection
import app.layout3.ToggleField
import app.layout3.ValuesHolder
import app.layout3.ValuesProvider
import app.lazy.LazyLayoutScope
import app.link.LinkInput
import app.link.LinkViewState
import app.link.SignUpViewModel
import app.locals.LocalProvider
import app.maps.bridge.MixedDelegate
import app.mime.SupportedMimeType
import app.nav.BackStackEntry
import app.nav.NavController
import app.nav.NavDestination
import app.nav.NavGraphBuilder
import app.nav.NavRequestOptions
import app.pane.actions.EmptyItemContent
import app.pane.actions.LazyItems
import app.payments.StateLambda
import app.platform.Dismisser
import app.platform.SurfaceHelper
import app.pointer.ScreenEvent
import app.reactevents.ReactInstanceListener
import app.reacthost.ReactContextBundle
import app.reflect.TypeProjection
import app.reflect.Variance
import app.screen.ComposableLambda
import app.semantics.SemanticsHelper
import app.semantics.SemanticsNode
import app.settings.ConfigHolder
import app.signup.FormValidator
import app.tabs.ThemeApplier
import app.tasks.TaskRunnable
import app.tokens.Color2
import app.tracking.ConfigOptions
import app.ui.ActivityContext
import app.ui2.ItemProvider
import app.ui4.DispatchingThunk
import app.ui4.FlowCollectorImpl
import app.ui4.IconSizes
import app.ui4.SizeTransform
import com.facebook.react.bridge.ReactContext
import com.facebook.react.common.LifecycleState
import com.facebook.react.devsupport.inspector.FrameTimingSequence
import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.runtime.ReactHostInspectorTarget
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.J_2

// More of LambdaDispatcher (LambdaDispatcher.kt): its one member, invoke, whose case 6 is
// kotlin-stdlib's TypeReference.asString(KTypeProjection), calling its private
// asString(boolean) (as J_2.a(true)), and case 23 navigation-common's Navigator$navigate$1,
// reading the navigator's protected state.
class LambdaDispatcher : (Any?) -> Any? {
    /**
     * Several casts name generic types, such as a lambda returning Iterable or a
     * CopyOnWriteArrayList of listeners, whose type arguments are not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // Every tag outside 0 through 28, negative values included, falls through to the dialog
        // branch at the end.
        return when (tag) {
            0 -> {
                target as Callback2
                target.handle(input as EventData)
                Unit
            }
            1 -> {
                // Tag 1 uses the stored bounds, or Rect2.zero while none is set, together with the
                // layout's own coordinates and the incoming measurable.
                val scale: ViewModelStore = target as ViewModelStore
                val source: Measurable = input as Measurable
                val offset: Rect2 = scale.layoutState.bounds.value as Rect2? ?: Rect2.zero
                // Having no coordinates is treated as an error through Logger2.fail rather than
                // skipped.
                val base: Measurable = scale.layout.coordinates() ?: Logger2.fail("Required value was null.")
                Reducer.reduce(offset, base, source)
            }
            2 -> {
                target as () -> Iterable<SupportedMimeType>
                val dropEvent: DropEvent = input as DropEvent
                // A missing clip description can only match the wildcard, and an empty mime list
                // returns false.
                val clip: ClipDescription? = dropEvent.event.clipDescription
                (target.invoke()).any { mime: SupportedMimeType ->
                    mime == SupportedMimeType.wildcard || (clip?.hasMimeType(mime.mimeType) == true)
                }
            }
            3 -> {
                target as SignUpViewModel
                val action: FormValidator = input as FormValidator
                // Clears the old error before the state changes, so a new stage never shows a
                // stale message.
                target.errorMessage.put(null)
                val state_flow_7_3 = target.state
                // Compare-and-set loop: it rereads the state and rebuilds the update until no
                // other writer changed the value in between.
                while (true) {
                    val state_7: LinkViewState = state_flow_7_3.value as LinkViewState
                    // The primary-field and email-verifying stages keep the current input, while
                    // the remaining-fields stage rebuilds it from the three field values and the
                    // state's defaults.
                    val configuration: LinkInput = when (action) {
                        FormValidator.InputtingPrimaryField,
                        FormValidator.VerifyingEmail -> state_7.input
                        FormValidator.InputtingRemainingFields ->
                            target.buildInput(
                                target.primaryField.current(),
                                target.secondaryField.current(),
                                target.tertiaryField.current(),
                                state_7.defaults
                            )
                    }
                    val update: LinkViewState = state_7.copy(
                        input = configuration,
                        signUpState = action
                    )
                    // If the flow changed after the read, the swap fails and the loop runs again
                    // with the fresh value.
                    if (state_flow_7_3.compareAndSet(state_7, update)) break
                }
                Unit
            }
            4 -> {
                target as Supplier2
                val fragment = input as ActivityContext
                // A config from the supplied holder wins, and the activity context is used only
                // when that config is null.
                val config: Config? = (target.get() as ConfigHolder).config
                config?.let { EventSource(it) } ?: EventSource(fragment)
            }
            5 -> {
                target as ThemeApplier
                val mode = input as Int
                val activity = target.activity
                // The night-mode flag picks the theme resource.
                when (mode) {
                    // Any mode other than NO or YES, including undefined, gets the third theme.
                    Configuration.UI_MODE_NIGHT_NO -> activity.setTheme(2132017929)
                    Configuration.UI_MODE_NIGHT_YES -> activity.setTheme(2132017907)
                    else -> activity.setTheme(2132017915)
                }
                // The listener is called only after setTheme, so it sees the activity with the new
                // theme.
                target.themeListener.onThemeApplied(activity, target)
                Unit
            }
            6 -> {
                target as J_2
                val projection = input as TypeProjection
                val variance = projection.variance
                val type = projection.type
                // A projection with no variance is the star projection and prints as "*".
                if (variance == null) {
                    "*"
                } else {
                    val reference = type as? J_2
                    // Uses the J_2 rendering when the type is a J_2, and toString otherwise.
                    val name = reference?.a(true) ?: type.toString()
                    when (variance) {
                        // For example, OUT with name "Foo" gives "out Foo", IN gives "in Foo", and
                        // INVARIANT gives just "Foo".
                        Variance.INVARIANT -> name
                        Variance.IN -> "in $name"
                        Variance.OUT -> "out $name"
                    }
                }
            }
            7 -> {
                target as ReactHostInspectorTarget
                val sequence = input as FrameTimingSequence
                target.recordFrameTimings(sequence)
                Unit
            }
            8 -> {
                target as ReactHostImpl
                val bundle = input as FutureResult
                // A failed result is passed on as a TaskRunnable with tag 24 and skips all resume
                // and listener work below.
                if (bundle.hasFailed()) {
                    target.e.execute(TaskRunnable(target, 24, bundle))
                } else {
                    // A successful result without a value is an error, not a silent skip.
                    val value = bundle.value() ?: throw IllegalStateException("Required value was null.")
                    val created = value as ReactContextBundle
                    val context: ReactContext = created.context
                    val shouldResume: Boolean = created.resumeOnStart
                    val lifecycle = target.o
                    val previous: LifecycleState = lifecycle.lifecycleState as LifecycleState
                    val tracker: ConfigOptions = lifecycle.tracker as ConfigOptions
                    val resumed: LifecycleState = LifecycleState.RESUMED
                    // If resuming was requested and the host is not yet resumed, the context is
                    // resumed and the stored state is set to RESUMED. In the other path the
                    // context is resumed without changing the state.
                    if (shouldResume && previous != resumed) {
                        val activity = target.b()
                        if (lifecycle.lifecycleState as LifecycleState != resumed) {
                            tracker.logState("ReactContext.onHostResume()", null)
                            context.onHostResume(activity)
                            lifecycle.lifecycleState = resumed
                        }
                    } else {
                        // Only resume the new context if the host is already resumed.
                        val activity = target.b()
                        if (lifecycle.lifecycleState as LifecycleState == resumed) {
                            tracker.logState("ReactContext.onHostResume()", null)
                            context.onHostResume(activity)
                        }
                    }
                    target.n.logState("getOrCreateReactInstanceTask()", "Executing ReactInstanceEventListeners")
                    val items = target.r as CopyOnWriteArrayList<ReactInstanceListener>
                    // Listeners are told after any resume, in list order, and the copy-on-write
                    // list iterates over a snapshot taken when the loop starts.
                    for (item in items) {
                        item.onReactContextInitialized(context)
                    }
                }
                Unit
            }
            9 -> {
                target as SelectionHandle
                input as ScreenEvent
                // Only events inside the handle are consumed, and others pass through to other
                // handlers.
                if (target.isInside(input.position)) { input.consume() }
                Unit
            }
            10 -> {
                target as AddressElementActivity
                val builder = input as NavGraphBuilder
                val ui = AddressInputHost(target, 0)
                // Registers the address input screen first under the plain route "InputAddress",
                // with no arguments.
                DestinationBuilders.addDestination(builder, "InputAddress", null, null, ComposableLambda(ui, true, 538748256), 254)
                val arguments = listOf(NavArguments.argument("country", NavArgumentType(18)))
                val ui2 = AddressInputHost(target, 1)
                // The autocomplete route carries an optional country query parameter, declared by
                // the arguments list built just above.
                DestinationBuilders.addDestination(builder, "Autocomplete?country={country}", arguments, null, ComposableLambda(ui2, true, 501268297), 252)
                Unit
            }
            11 -> {
                target as AddressViewModel
                input as String
                // Each query string starts a loader coroutine in the scope obtained for this view
                // model.
                CoroutineLauncher.launch(n0_2.h(target), null, null, AddressQueryLoader(target, input, null), 3)
                Unit
            }
            12 -> {
                target as ViewModel
                input as Boolean
                // Same pattern as tag 11, but the launched loader receives a Boolean.
                CoroutineLauncher.launch(n0_2.h(target), null, null, ViewModelLoader(target, input, null), 3)
                Unit
            }
            // Here the argument is the predicate and the target is its subject, the reverse of the
            // other branches.
            13 -> { val key: Filterable = target as Filterable; (input as (Filterable) -> Boolean).invoke(key) }
            // The Float argument is ignored, and the result is always the fixed default size in
            // pixels at the current density.
            14 -> { target as FlowCollectorImpl; input as Float; target.density().toPx(SizeTransform.defaultSize) }
            15 -> { target as DensityScope; input as Float; target.toPx(IconSizes.defaultSize) }
            16 -> {
                target as FormState
                input as String?
                if (input != null) { target.root.header.selector.select(input) }
                val shared_state_holders: MixedDelegate = target.elementGroups
                // With a key, only the holders filed under that key are updated, and a key with no
                // entry gives an empty list. With null, every element is used.
                val grouped: List<StateHolder> = (if (input != null) {
                    (shared_state_holders.elementsByKey as LinkedHashMap<String, List<StateHolder>>)[input]
                } else {
                    shared_state_holders.elements as List<StateHolder>?
                }) ?: emptyList<StateHolder>()
                for (impacted_card in grouped) {
                    val save_field_controller = target.addressInputMode
                    val expanded = target.expanded
                    when (impacted_card.identifier()) {
                        CardPickerState.searchableField -> {
                            val picker_state: DropdownController? =
                                ((impacted_card as? TextFieldSection)?.content as? FieldTypeSpec)?.controller as? DropdownController
                            if (picker_state != null) {
                                val address_field = (save_field_controller as? AddressFieldController)
                                // The trailing icon is set only when the controller is an
                                // AddressFieldController that says to show it. Otherwise null is
                                // stored, which clears any earlier icon.
                                val card = if (address_field?.shouldShowIcon(input, expanded) == true) {
                                    CardPickerItem(2131231434, 2131952183, true, DispatchingThunk(3, save_field_controller))
                                } else null
                                (picker_state.trailingIcon as StateCell).put(card)
                            }
                        }
                    }
                    // Initial values are applied to every holder in the group, whatever its
                    // identifier.
                    impacted_card.applyValues(target.initialValues)
                }
                // Returns the holders it touched, an empty list when nothing matched.
                grouped
            }
            17 -> {
                target as FormController
                val submitted_state = input as ValuesProvider
                // Current field entries keyed by field, keeping only each entry's value.
                val mutable_submitted_map =
                    (target.entriesSource.current() as Iterable<Pair<CardPickerState, FormFieldEntry>>)
                        .toMap()
                        .mapValues { it.value.value }
                val extra_values = submitted_state.values() ?: emptyMap()
                // Extra values override field values with the same key. For example, fields
                // {A="x"} plus extras {A="y"} give {A="y"}.
                val submitted_map = mutable_submitted_map + extra_values
                when (submitted_state) {
                    is ValuesHolder -> Unit
                    is FormEventUpdate -> target.submitted = true
                }
                val input_mode = target.resolveInputMode(submitted_map, target.submitted)
                val submitted_changed = mutable_submitted_map != submitted_map
                // The state is rebuilt only when the extras changed a value or the resolved input
                // mode differs from the one in the current state.
                if (submitted_changed || input_mode != (target.stateSource.current() as FormState).addressInputMode) {
                    val new_frequent_state = submitted_map[CardPickerState.selectorField] as String?
                    if (new_frequent_state != null) { target.selector.select(new_frequent_state) }
                    // The input mode is resolved again from the same map and flag, so it matches
                    // input_mode.
                    target.state.updateState(null, target.buildState(submitted_map, target.resolveInputMode(submitted_map, target.submitted)))
                }
                Unit
            }
            18 -> {
                val target = target as FieldConfig
                val input = input as Boolean
                // An error appears only when the box is unchecked and the field is required. A
                // checked box or an optional field gives null.
                if (!input && target.required) ErrorState(2131952304, null) else null
            }
            19 -> {
                target as ToggleField
                val checked = input as Boolean
                val identifier = target.identifier
                // The entry's text is "true" or "false", taken from the checked flag.
                val entry = FormFieldEntry(checked.toString(), checked)
                listOf(Pair(identifier, entry))
            }
            20 -> {
                target as Dismisser
                input as Throwable
                // The throwable is ignored, and any failure simply dismisses.
                Dismisser.dismiss(target)
                Unit
            }
            21 -> {
                target as ExtrasHolder
                input as FormFieldEntry
                val identifier = target.identifier
                // Pairs the holder's identifier with the entry as a single-element list, the same
                // shape tag 19 returns.
                listOf(Pair(identifier, input))
            }
            22 -> {
                target as IdentifiedField
                input as FormFieldEntry
                val key = target.identifier()
                listOf(Pair(key, input))
            }
            23 -> {
                target as NavController
                val entry = input as BackStackEntry
                val savedState = entry.stateHandle
                val destination: NavDestination? = entry.destination
                // An entry without a destination maps to null.
                if (destination == null) {
                    null
                } else {
                    // Navigate returning null also maps to null for this entry.
                    val replacement: NavDestination? = target.navigate(destination, savedState.arguments())
                    if (replacement == null) {
                        null
                    } else if (replacement == destination) {
                        // Navigation to the same destination keeps the existing entry unchanged.
                        entry
                    } else {
                        // A different destination gets a new entry whose arguments are the saved
                        // ones merged with that destination's defaults.
                        target.navigatorState().createEntry(replacement, replacement.withDefaults(savedState.arguments()))
                    }
                }
            }
            24 -> {
                target as LazyItems
                input as LazyLayoutScope
                // Adds the empty-content item first, then the list produced by ItemProvider with
                // tag 27.
                LazyLayoutScope.addItem(input, null, EmptyItemContent.content, 3)
                val items = ItemProvider(27, target)
                LazyLayoutScope.addItem(input, null, ComposableLambda(items, true, 4004632), 3)
                Unit
            }
            25 -> {
                target as ScopeHolder
                val offset = input as Offset
                // The surface is hidden before the update task starts.
                SurfaceHelper.hide(LocalProvider.current(target, LocalDensityHolder.surfaceKey) as SurfaceHelper)
                CoroutineLauncher.launch(target.coroutineScope(), null, null, ScopeUpdateTask(target, offset, null), 3)
                Unit
            }
            26 -> {
                target as Pair<*, *>
                val node = input as SemanticsNode
                // The first element of the pair must be a String, and it becomes the node's label.
                // The second element is unused.
                SemanticsHelper.applyLabel(node, target.first as String)
                Unit
            }
            27 -> {
                val fn = target as ProgressListener
                // The progress value may be any Number and is converted to Float.
                fn.onProgress(((input as AnimationState).progress.value as Number).toFloat())
                Unit
            }
            28 -> {
                target as MeasureScope
                val scope = input as DrawCacheScope
                // The band height is the scope's density times this fraction, read from the height
                // state.
                val factor = (target.heightFraction.read() as DensityScope2).value
                val y3 = scope.density() * factor
                val path = GraphicsFactory.newPath()
                val shape = target.shape
                    ?: AlignmentFactory.resolve((LocalProvider.current(target, ExtensionKey.key) as LayoutNode).shapes, Color2.standard)
                // An explicit shape wins, and otherwise a shape is resolved from the layout node's
                // shapes.
                PathOps.addOutline(path, shape.createOutline(scope.params.size(), scope.params.layoutDirection, scope))
                // Band along the bottom edge whose height is density times the fraction.
                val rectPath = GraphicsFactory.newPath()
                // The packed size holds the width in its upper 32 bits and the height in its lower
                // 32 bits. For width 100, height 40, density 2 and fraction 0.25, the rectangle
                // runs from (0, 39.5) to (100, 40).
                Path2.addRect(
                    rectPath,
                    Rect2(
                        0.0f,
                        Float.fromBits((scope.params.size() and 4294967295L).toInt()) - y3,
                        Float.fromBits((scope.params.size() shr 32).toInt()),
                        Float.fromBits((scope.params.size() and 4294967295L).toInt())
                    )
                )
                // The clip path is built by combining the band with the shape outline.
                val clipPath = GraphicsFactory.newPath().apply { combine(rectPath, path, 1) }
                // This branch returns whatever onDraw returns, not Unit.
                scope.onDraw(StateLambda(clipPath, 20, target))
            }
            else -> {
                // Showing the dialog is the effect; the DisposableEffectScope argument is only
                // checked by its cast.
                val dialog: Dialog = target as ComposeDialog
                input as DisposableEffectScope
                dialog.show()
                // The returned value keeps the shown dialog so it can be acted on later.
                DeferredValue(13, dialog)
            }
        }
    }
}

/*
 * Packs many small callbacks into one two-argument function object. The index fixed at
 * construction picks the branch of invoke, and the payload captured alongside it is cast to the
 * type that branch expects, while the two call arguments are cast per branch. Most branches are
 * composable restart bodies that hand the payload and a composer to a renderer. Others paste
 * clipboard text into a text store, filter menu candidates, record pointer offsets, build field
 * maps, send events, set date selections, or compute bottom sheet anchors and the value the sheet
 * should settle on. Nothing is shared between calls except the captured payload, and the result
 * type differs by branch, for example Unit, Boolean, String, Pair or Map.
 */
package app.navigation2

import address.AddressBridge
import address.Providers
import anchors.AnchorAtOffsets
import anchors.SheetInit
import app.session.state.Holder
import async.Loaded
import bridge.EventBridge
import app.actions.DispatchLambda
import cards.Card
import cards.Content3
import clipboard.ClipHolder
import clipboard.ClipMetadata
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import composition.ActiveComposer
import composition.ComposeComposer
import composition.ComposerSupport
import composition.DerivedValue
import composition.MutableValue
import draw.ColorHelpers
import editing.EditingSupport
import payment.FieldRenderer
import events.EventSender
import fields.ActionOwner
import fields.ContentConfig
import fields.Formatter
import fields.PhoneConfig
import fields.Settings
import foundation.IndicationHelpers
import foundation.StringHolder
import geometry.PointerOffset
import graphics.VectorAsset
import app.dispatch6.MultiHolder
import app.dispatch6.ObserverBridge
import inline.Content
import app.ui2.ThemeTokens
import items.Item
import javax.inject.Provider
import kotlin.jvm.functions.Function2
import lambdas.SemanticsLambda
import app.layout.ArrangementDefaults
import app.layout.BoxMeasurePolicy
import layout.ModifierHelpers
import app.layout.RowDefaults
import app.layout.RowFactory
import layout.SizeHelpers
import link.Content2
import link.Content4
import link.Provider2
import material.ColorHolder
import material.Content5
import app.generated.DateRangeState
import app.generated.FlowSource
import app.generated.PickerSpacing
import material.Reducer
import material.RippleHelpers
import material.SheetPosition
import material.SheetSlot
import material.SheetValueHolder
import material.Spacing
import material.Store2
import measure.LayoutIds
import menu.Candidate
import menu.Group
import app.modalsheet.ModalBottomSheetKt
import modifier.AlignmentConstants
import modifier.ComposeModifier
import modifier.ComposeNodeFactory
import modifier.ModifierRoot
import nav.RouteNavigator
import node.ComposeNodeSetters
import pages.Group2
import panels.Renderer
import phone.PhoneEntry
import pointer.Observer
import app.ui.support.StringResources
import rows.LayoutNodeState
import rows.Renderers
import screens.Binder
import screens.Fields
import screens.Screen
import screens.ScreenLocal
import semantics.CheckboxModifier
import sheet.ExtrasHolder
import sheet.MapBuilder
import sheet.ModalValue
import sheet.SheetSnapshot
import signup.SignupState
import states.Executor
import app.bridge7.ModalSheetKt
import tasks.Launcher
import tasks.TaskScope
import textfield.Store
import textfield.Writer
import tokens.Theme
import typography.Node
import ui.Color2
import ui.Strings
import unit.Measurement
import unit.SizeConstraints
import viewmodels.Info

// Runs one of several lambdas, chosen by index, on the captured payload.
class ComposeLambdaDispatcher2(
    private val index: Int,
    private val payload: Any?
) : Function2<Any?, Any?, Any?> {

    // The middle argument is not stored.
    constructor(payload: Any?, ignored: Int, index: Int) : this(index, payload)

    /**
     * A payload or argument of the wrong type for the chosen index fails with ClassCastException
     * at the first cast, before any side effect of that branch runs. Any index outside 0 through
     * 28, negative ones included, takes the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val idx = index
        val pl = payload
        return when (idx) {
            0 -> {
                val pair = (pl as LayoutNodeState)
                val composable = (p1 as ComposeComposer)
                val unused = p2 as Int
                // The incoming flags in p2 are cast but not forwarded; the callee gets
                // updateChangedFlags(1) instead. Branches 2, 4, 7, 9, 11, 12, 18, 19 and 26 follow
                // the same pattern.
                Dispatchers.render(pair, composable, ComposerSupport.updateChangedFlags(1))
                kotlin.Unit
            }
            1 -> {
                val store = (pl as Store)
                val holderC = p1 as ClipHolder
                val pasteHolder = p2 as ClipMetadata
                // Editing begins and the toolbar is hidden before the clipboard is read, so both
                // happen even when nothing ends up pasted.
                store.beginEdit()
                val toolbar = store.toolbar
                toolbar.hide()
                val clipboard = holderC.clipData
                val itemCount = clipboard.getItemCount()
                var hasText = false
                // hasText ends true as soon as any item has non-null text, and once true the loop
                // cannot reset it.
                for (i in 0 until itemCount) {
                    hasText = if (!hasText && clipboard.getItemAt(i).getText() == null) false else true
                }
                val text = if (hasText) {
                    val combined = StringBuilder()
                    var addedCount = 0
                    val count = clipboard.getItemCount()
                    // Joins only the non-null item texts and puts a newline before each one after
                    // the first. For example, items "a", null, "b" give "a" and "b" on two lines.
                    for (j in 0 until count) {
                        val candidate = clipboard.getItemAt(j).getText()
                        if (candidate != null) {
                            if (addedCount != 0) combined.append("\n")
                            combined.append(candidate)
                            addedCount++
                        }
                    }
                    combined.toString()
                } else {
                    null
                }
                // prepare runs whether or not there is text. When no item has text, the store's
                // text is left as it was, but the branch still returns true.
                EditingSupport.prepare(store)
                if (text != null) {
                    Writer.replaceText(store.textState, text, null, false, 14)
                }
                true
            }
            2 -> {
                val repoSource = (pl as Provider2)
                val composable2 = (p1 as ComposeComposer)
                val unused2 = p2 as Int
                Renderer.render(repoSource, composable2, ComposerSupport.updateChangedFlags(1))
                kotlin.Unit
            }
            3 -> {
                val persona2 = (pl as Info)
                val wrapper = p1 as Executor
                val sourceFlow = p2 as Holder
                // The payload's text is forwarded only when the holder is Loaded; any other holder
                // state sends null, and the holder itself is passed along in both cases.
                val flow = if (sourceFlow is Loaded) persona2.text else null
                Executor.update(wrapper, flow, null, null, sourceFlow, 45)
            }
            4 -> {
                val persona = (pl as Item)
                val composable3 = (p1 as ComposeComposer)
                val unused3 = p2 as Int
                Binder.bind(persona, composable3, ComposerSupport.updateChangedFlags(1))
                kotlin.Unit
            }
            5 -> {
                val parentChecks = (pl as Group)
                val parentMatched = p1 as Boolean
                val actions = p2 as List<*>
                // A parent that already matched returns true without looking at the list.
                if (parentMatched) {
                    true
                } else {
                    var firstMatch = false
                    val matchingParents = ArrayList<Candidate>()
                    // Entries that are not Candidate are dropped; if none remain, the result is
                    // false.
                    for (item in actions) {
                        if (item is Candidate) {
                            matchingParents.add(item)
                        }
                    }
                    if (matchingParents.isEmpty()) {
                        false
                    } else {
                        for (parentItem in matchingParents) {
                            // The enabled setting is read again for each candidate, and the loop
                            // stops at the first candidate whose rule matches it.
                            val parentCheck = parentChecks.host.settings.enabled.invoke() as Boolean
                            if (parentItem.rule.matches(parentCheck)) {
                                firstMatch = true
                                break
                            }
                        }
                        firstMatch
                    }
                }
            }
            6 -> {
                val indexRef = (pl as kotlin.jvm.internal.A_2)
                val dispatcherObj = p1 as Observer
                val holder = p2 as PointerOffset
                // The observer is consumed first, then the packed pointer offset is written into
                // the payload's a field; that field is the only place the position goes, since the
                // branch returns Unit.
                dispatcherObj.consume()
                indexRef.a = holder.packed
                kotlin.Unit
            }
            7 -> {
                val signup = (pl as SignupState)
                val composer5 = (p1 as ComposeComposer)
                val unused5 = p2 as Int
                Fields.show(signup, composer5, ComposerSupport.updateChangedFlags(1))
                kotlin.Unit
            }
            8 -> {
                val activity = (pl as AddressElementActivity)
                val role = (p1 as ComposeComposer)
                val flags = p2 as Int
                val composerImpl = role as ActiveComposer
                // The second argument is false only when the low two bits of flags equal 2. If
                // shouldExecute declines, the group is skipped and none of the remembered values
                // below are read or written.
                if (composerImpl.shouldExecute((flags and 1), (((flags and 3) != 2)))) {
                    // Compose matches remembered values and changedInstance checks by position, so
                    // the order of these calls in this branch must stay the same on every run.
                    val bg = composerImpl.rememberedValue()
                    val bgKey = if (bg === androidx.compose.runtime.Composer.Empty) {
                        // The coroutine scope is created on the first composition only and reused
                        // on every later run.
                        val coroutine = ComposerSupport.createScope(role)
                        composerImpl.updateRememberedValue(coroutine)
                        coroutine
                    } else {
                        bg
                    }
                    val scope = bgKey as TaskScope
                    val activeLocalProvider = ScreenLocal.rememberController(emptyArray<RouteNavigator>(), role)
                    // The navigator's controller is assigned again on every run of the body, not
                    // only when it changes.
                    activity.h().navigator.navController = activeLocalProvider
                    val controller = ModalBottomSheetKt.rememberController(null, null, role, 0, 3)
                    val hasKey = composerImpl.changedInstance(activity)
                    var nextText = composerImpl.rememberedValue()
                    // The back handler lambda is rebuilt when the activity instance changes or on
                    // first composition.
                    if (hasKey || nextText === androidx.compose.runtime.Composer.Empty) {
                        nextText = AddressBridge(activity, 4)
                        composerImpl.updateRememberedValue(nextText)
                    }
                    ModalSheetKt.handleBack(false, nextText as Function0<kotlin.Unit>, role, 0, 1)
                    val autofillHandler = activity.h().navigator
                    val scopeChanged = composerImpl.changedInstance(scope)
                    val controllerChanged = composerImpl.changedInstance(controller)
                    val repoChanged = composerImpl.changedInstance(activity)
                    var invokeAutofill = composerImpl.rememberedValue()
                    // The non-short-circuit or makes all three changedInstance checks run every
                    // time, which keeps the slot sequence stable. A change in any of them rebuilds
                    // the dismiss lambda so that it captures the current scope, controller and
                    // activity.
                    if (scopeChanged or controllerChanged or repoChanged || invokeAutofill === androidx.compose.runtime.Composer.Empty) {
                        invokeAutofill = DispatchLambda(scope, controller, activity, 7)
                        composerImpl.updateRememberedValue(invokeAutofill)
                    }
                    // The dismiss callback is assigned on every run, even when the remembered
                    // lambda was reused.
                    autofillHandler.onDismiss = invokeAutofill as Function1<String, kotlin.Unit>
                    activity.g(controller, activeLocalProvider, role, 8)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                kotlin.Unit
            }
            9 -> {
                val provider = (pl as Provider<*>)
                val composer3 = (p1 as ComposeComposer)
                val unused3 = p2 as Int
                Providers.show(provider, composer3, ComposerSupport.updateChangedFlags(1))
                kotlin.Unit
            }
            10 -> {
                val eventListener = (pl as ExtrasHolder)
                val playStream = p1 as Measurement
                // Only the max height of the constraints is used; it goes to SheetInit together
                // with the measured size.
                val maxHeight = SizeConstraints.maxHeight((p2 as SizeConstraints).value).toFloat()
                val initializer = SheetInit(maxHeight, eventListener, playStream, 4)
                val holder = MapBuilder()
                // The initializer fills the builder's anchors. That same map becomes the new
                // SheetSnapshot and also decides which value to settle on.
                initializer.invoke(holder)
                val snapshot = holder.anchors
                val built = SheetSnapshot(snapshot)
                val anchoredState = eventListener.anchoredState
                // hasAnchors reflects the anchors the state holds now, before the new snapshot is
                // applied.
                val hasAnchors = (anchoredState.currentAnchors() as SheetSnapshot).anchorMap.size > 0
                val currentValue = (anchoredState.currentValue as DerivedValue).value as ModalValue
                // The current value is kept only when the state has no anchors yet and the new map
                // contains it. Otherwise the target decides: Hidden stays Hidden, and HalfExpanded
                // or Expanded becomes HalfExpanded if present, else Expanded, else Hidden. For
                // example, a target of Expanded with a map holding Hidden and HalfExpanded gives
                // HalfExpanded.
                val snapshotVal = if (hasAnchors || !snapshot.containsKey(currentValue)) {
                    when ((anchoredState.targetValue as MutableValue).value as ModalValue) {
                        ModalValue.Hidden -> ModalValue.Hidden
                        ModalValue.HalfExpanded,
                        ModalValue.Expanded -> when {
                            snapshot.containsKey(ModalValue.HalfExpanded) -> ModalValue.HalfExpanded
                            snapshot.containsKey(ModalValue.Expanded) -> ModalValue.Expanded
                            else -> ModalValue.Hidden
                        }
                    }
                } else {
                    currentValue
                }
                // The new snapshot and the chosen value are returned together; this branch only
                // reads the anchored state.
                Pair(built, snapshotVal)
            }
            11 -> {
                val modifier2 = (pl as Throwable)
                val modifierIn = p1 as ComposeComposer
                val unused4 = p2 as Int
                FieldRenderer.render(modifier2, modifierIn, ComposerSupport.updateChangedFlags(1))
                kotlin.Unit
            }
            12 -> {
                val parent = (pl as Group2)
                val composer2 = (p1 as ComposeComposer)
                val unused2 = p2 as Int
                Screen.show(parent, composer2, ComposerSupport.updateChangedFlags(1))
                kotlin.Unit
            }
            13 -> {
                val slot = (pl as Content)
                val composer = (p1 as ComposeComposer)
                val flags1 = p2 as Int
                val composerImpl = composer as ActiveComposer
                if (composerImpl.shouldExecute((flags1 and 1), (((flags1 and 3) != 2)))) {
                    ThemeTokens.render(slot, 16, composer, 48, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                kotlin.Unit
            }
            14 -> {
                val customerProvider = (pl as ContentConfig)
                val composer4 = (p1 as ComposeComposer)
                val unused4 = p2 as Int
                val composerImpl = composer4 as ActiveComposer
                // Two nested replace groups wrap the string lookup, and each end(false) closes the
                // innermost open one, so the start and end calls must stay paired in this order.
                composerImpl.startReplaceGroup(-67320510)
                val strings = customerProvider.message
                composerImpl.startReplaceGroup(204457193)
                val address = strings.args as Array<Any?>
                // Only the first message argument reaches the format call; copyOf(1) pads with
                // null when the args array is empty.
                val formatted = StringResources.format(2131952206, address.copyOf(1), composerImpl)
                composerImpl.end(false)
                // A null format result becomes an empty string, so this branch always returns a
                // String.
                val framesInfo = formatted ?: ""
                composerImpl.end(false)
                framesInfo
            }
            15 -> {
                val q1 = (pl as Settings)
                val ioError = p1 as String
                val maxPages = p2 as Int?
                val surface = ioError.length >= (maxPages?.toInt() ?: 0) || q1.isOptional
                // surface is true when the string's length reaches the given threshold, with a
                // null threshold counting as 0, or when the settings are optional. For example,
                // "abc" against 5 gives false unless optional. The string itself is returned
                // unchanged beside it.
                Pair(ioError, surface)
            }
            16 -> {
                val defaultCountryCode = (pl as PhoneConfig)
                val composer6 = (p1 as PhoneEntry)
                val configured = (p2 as Formatter)
                // The entry passed in goes under the config's identifier, and a new entry built
                // from the country controller's raw value goes under the country field key. If the
                // two keys are equal, mapOf keeps the later pair.
                mapOf(
                    Pair(defaultCountryCode.identifier, composer6),
                    Pair(
                        ActionOwner.countryField,
                        PhoneEntry(
                            defaultCountryCode.countryController.rawValue(),
                            true
                        )
                    )
                )
            }
            17 -> {
                val eventReporter: EventSender = (pl as EventBridge)
                val eventName = p1 as String
                val mapValues = p2 as Map<String, Any?>?
                val eventData = mapValues ?: emptyMap()
                // A null map is sent as an empty map. Only IllegalArgumentException is caught and
                // logged with the event name; any other exception from sendEvent reaches the
                // caller.
                try {
                    eventReporter.sendEvent(eventName, eventData)
                } catch (e: IllegalArgumentException) {
                    android.util.Log.e("ESRModule", "Failed to send event: $eventName", e)
                }
                kotlin.Unit
            }
            18 -> {
                val viewHeight = (pl as Content2)
                val executorC = p1 as ComposeComposer
                val unused6 = p2 as Int
                Card.show(viewHeight, executorC, ComposerSupport.updateChangedFlags(1))
                kotlin.Unit
            }
            19 -> {
                val slot3 = (pl as Content3)
                val composer41 = (p1 as ComposeComposer)
                val unused7 = p2 as Int
                Card.showCompact(slot3, composer41, ComposerSupport.updateChangedFlags(1))
                kotlin.Unit
            }
            20 -> {
                val config = (pl as Content4)
                val composer5 = (p1 as ComposeComposer)
                val flags2 = p2 as Int
                val composerImpl = composer5 as ActiveComposer
                if (composerImpl.shouldExecute((flags2 and 1), (((flags2 and 3) != 2)))) {
                    Renderers.render(0, null, config.content, composer5)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                kotlin.Unit
            }
            21 -> {
                val editableSource = (pl as Store2)
                val derived = p1 as Observer
                val inputInfo = p2 as PointerOffset
                // The reducer gets the store and the pointer offset and is handed to
                // Launcher.launch with the store's launch scope; nothing from it is returned here.
                Launcher.launch(editableSource.launchScope(), null, null, Reducer(editableSource, inputInfo, null), 3)
                kotlin.Unit
            }
            22 -> {
                val self = (pl as Node)
                val width = p1 as Measurement
                val height = p2 as Measurement
                // The width and height are only cast, and the payload node itself is the result.
                self
            }
            23 -> {
                val range = (pl as DateRangeState)
                val timeZone = p1 as Long?
                val ruleChars = p2 as Long?
                try {
                    // Either end of the range may be null. Only IllegalArgumentException from
                    // setSelection is swallowed; other exceptions still propagate.
                    range.setSelection(timeZone, ruleChars)
                } catch (e: IllegalArgumentException) {
                    // ignore invalid inputs
                }
                kotlin.Unit
            }
            24 -> {
                val aggregate = (pl as ObserverBridge)
                val previewMode = p1 as ComposeComposer
                val flags3 = p2 as Int
                val composerImpl = previewMode as ActiveComposer
                if (composerImpl.shouldExecute((flags3 and 1), (((flags3 and 3) != 2)))) {
                    val title = Strings.resolve(previewMode, 2131951903)
                    val mod = ModifierHelpers.padding(aggregate.modifier as ComposeModifier, Spacing.horizontal, 0.0f, Spacing.vertical, 10)
                    val okPassedOnClick = composerImpl.changed(title)
                    // The checkbox semantics lambda is remembered and rebuilt only when the
                    // resolved title string changes.
                    var paramKey = composerImpl.rememberedValue()
                    if (okPassedOnClick || paramKey === androidx.compose.runtime.Composer.Empty) {
                        paramKey = StringHolder(title, 24)
                        composerImpl.updateRememberedValue(paramKey)
                    }
                    val finalMod3 = mod.then(CheckboxModifier.semantics(ModifierRoot.base, false, paramKey as Function1<Boolean, kotlin.Unit>))
                    val boxPolicy = BoxMeasurePolicy.forAlignment(AlignmentConstants.start, true)
                    val compositionLocalId = composerImpl.compoundKeyHash.hashCode()
                    val compositionLocals = composerImpl.currentLocals()
                    val composed = ComposeNodeFactory.materialize(finalMod3, previewMode)
                    val constructor = ComposeNodeSetters.factory
                    // Node emission follows a fixed order: start a reusable node, create it when
                    // inserting or reuse the existing one, then set the measure policy, locals and
                    // key hash, run the node callback, and set the modifier last.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerSupport.setNodeValue(boxPolicy, ComposeNodeSetters.setMeasurePolicy, previewMode)
                    ComposerSupport.setNodeValue(compositionLocals, ComposeNodeSetters.setLocals, previewMode)
                    ComposerSupport.setNodeValue(compositionLocalId, ComposeNodeSetters.setKeyHash, previewMode)
                    ComposerSupport.applyNodeBlock(previewMode, ComposeNodeSetters.nodeCallback)
                    ComposerSupport.setNodeValue(composed, ComposeNodeSetters.setModifier, previewMode)
                    com.tencent.mm.opensdk.modelbiz.a_2.w(0, aggregate.icon as VectorAsset, previewMode, composerImpl, true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                kotlin.Unit
            }
            25 -> {
                val dayBody = (pl as FlowSource)
                val modalPopup = p1 as ComposeComposer
                val flags4 = p2 as Int
                val composerImpl = modalPopup as ActiveComposer
                if (composerImpl.shouldExecute((flags4 and 1), (((flags4 and 3) != 2)))) {
                    val fillModifier = CheckboxModifier.semantics(
                        ModifierHelpers.heightIn(SizeHelpers.extend(ModifierHelpers.fillWidth(ModifierRoot.base, 1f), dayBody.contentPadding), 0f, PickerSpacing.minHeight, 1),
                        false,
                        SemanticsLambda(11)
                    )
                    val startArrangement = ArrangementDefaults.start
                    val arrangement = ArrangementDefaults.spacedBy(PickerSpacing.itemSpacing)
                    val alignment = AlignmentConstants.center
                    val modalState = dayBody.content
                    // The row spaces its items by the picker's item spacing and aligns them with
                    // the center constant.
                    val rowPolicy = RowFactory.measurePolicy(arrangement, alignment, modalPopup, 54)
                    val key = composerImpl.compoundKeyHash.hashCode()
                    val positionDp = composerImpl.currentLocals()
                    val rowModifier = ComposeNodeFactory.materialize(fillModifier, modalPopup)
                    val nodeConstructor = ComposeNodeSetters.factory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerSupport.setNodeValue(rowPolicy, ComposeNodeSetters.setMeasurePolicy, modalPopup)
                    ComposerSupport.setNodeValue(positionDp, ComposeNodeSetters.setLocals, modalPopup)
                    ComposerSupport.setNodeValue(key, ComposeNodeSetters.setKeyHash, modalPopup)
                    ComposerSupport.applyNodeBlock(modalPopup, ComposeNodeSetters.nodeCallback)
                    ComposerSupport.setNodeValue(rowModifier, ComposeNodeSetters.setModifier, modalPopup)
                    val rowContent = 6
                    // The content slot runs inside the row just emitted, with the row scope.
                    // end(true) then closes the node started above, and the two must stay paired.
                    modalState.invoke(RowDefaults.scope, modalPopup, rowContent)
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                kotlin.Unit
            }
            26 -> {
                val bannerContent3 = (pl as Content5)
                val composer7 = (p1 as ComposeComposer)
                val unused8 = p2 as Int
                bannerContent3.render(composer7, ComposerSupport.updateChangedFlags(1))
                kotlin.Unit
            }
            27 -> {
                val renderer = (pl as Color2)
                val renderContext = (p1 as ComposeComposer)
                val renderFlags = (p2 as Int)
                val composerImpl = renderContext as ActiveComposer
                // When the body runs, a background tinted with the theme's active indicator color
                // is applied to a modifier tagged with the layout id indicatorRipple. That
                // modifier is combined with a ripple indication that takes the payload, then
                // rendered as a box.
                val hasPreview = composerImpl.shouldExecute(renderFlags and 1, renderFlags and 3 != 2)
                if (hasPreview) {
                    val rippleColor = ColorHelpers.background(LayoutIds.layoutId(ModifierRoot.base, "indicatorRipple"), ColorHolder.resolve(Theme.activeIndicator, renderContext))
                    BoxMeasurePolicy.render(IndicationHelpers.indication(rippleColor, renderer, RippleHelpers.ripple(0f, 7, false)), renderContext, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                kotlin.Unit
            }
            28 -> {
                val sheetSlot = (pl as SheetSlot)
                val composer8 = (p1 as ComposeComposer)
                val unused9 = p2 as Int
                // Unlike the other forwarding branches, this one passes updateChangedFlags(7).
                sheetSlot.render(composer8, ComposerSupport.updateChangedFlags(7))
                kotlin.Unit
            }
            else -> {
                val header = (pl as SheetValueHolder)
                val box = p1 as Measurement
                // Anchors are built from the container's max height. Hidden sits at the full
                // height, PartiallyExpanded at half of it, and Expanded at the height minus the
                // measured sheet height, floored at 0.
                val containerHeight = SizeConstraints.maxHeight((p2 as SizeConstraints).value).toFloat()
                val constraintVal = containerHeight / 2
                val builder = MultiHolder(8)
                builder.put(SheetPosition.Hidden, containerHeight)
                // The lower 32 bits of the packed size hold the height.
                val boxHeight = (box.packed and 0xffffffffL).toInt()
                // PartiallyExpanded is added only when the sheet is taller than half the container
                // and the holder does not skip it. With a container of 1000 and a sheet of 800,
                // the anchors are Hidden 1000, PartiallyExpanded 500 and Expanded 200. With a
                // sheet of 300, they are only Hidden 1000 and Expanded 700.
                if (boxHeight > constraintVal && !header.skipPartiallyExpanded) {
                    builder.put(SheetPosition.PartiallyExpanded, containerHeight / 2.0f)
                }
                val max = (box.packed and 0xffffffffL).toInt()
                // A zero height adds no Expanded anchor, leaving only Hidden. A sheet taller than
                // the container still gets Expanded at 0.
                if (max != 0) {
                    builder.put(SheetPosition.Expanded, Math.max(0f, containerHeight - max))
                }
                val keys = builder.keys as ArrayList<Any?>
                val floats = builder.positions as FloatArray
                val start = 0
                val count = keys.size
                // Only the filled part of the builder's positions is copied, so each offset lines
                // up with its key by index.
                val offsets = floats.copyOfRange(start, count)
                val newOffsets = AnchorAtOffsets(keys, offsets)
                // The current value is kept when its anchor still exists. PartiallyExpanded falls
                // back to Expanded and then to Hidden, Expanded falls back to Hidden, and Hidden
                // always stays.
                val targetValue = header.currentValue.value as SheetPosition
                val newValue = when (targetValue) {
                    SheetPosition.Hidden -> SheetPosition.Hidden
                    SheetPosition.PartiallyExpanded -> {
                        val valueToCheck = SheetPosition.PartiallyExpanded
                        if (newOffsets.hasAnchorFor(valueToCheck)) {
                            valueToCheck
                        } else {
                            val fallbackToCheck = SheetPosition.Expanded
                            if (newOffsets.hasAnchorFor(fallbackToCheck)) {
                                fallbackToCheck
                            } else {
                                SheetPosition.Hidden
                            }
                        }
                    }
                    SheetPosition.Expanded -> {
                        val valueToCheck = SheetPosition.Expanded
                        if (newOffsets.hasAnchorFor(valueToCheck)) {
                            valueToCheck
                        } else {
                            SheetPosition.Hidden
                        }
                    }
                }
                // As in branch 10, the new anchors and value are returned together rather than
                // applied here.
                Pair(newOffsets, newValue)
            }
        }
    }
}

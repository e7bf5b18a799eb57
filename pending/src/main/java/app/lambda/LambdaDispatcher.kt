/*
 * Packs many small two-argument lambdas into one Function2, and the _arity value given at
 * construction picks the behaviour. invoke switches on that value, casts both arguments to the
 * types the chosen branch expects and returns that branch's result. Some branches act as save
 * blocks: they take a ScopeContext and a value and return either a list of saved parts or an
 * unwrapped field. Others are composable bodies that take a Composer and a changed-flags Int and
 * return Unit. The rest configure an HttpURLConnection or fold booleans and context sets. The only
 * state is _arity, so an instance always runs the same branch.
 */
package app.lambda

import app.account.ui.CloseableUtils
import app.collections.ListBuilder
import app.compose.ChangedFlagsUtils
import app.compose.Composer
import app.compose.ComposerEmpty
import app.compose.ComposerImpl
import app.compose.MutableStateBox
import app.compose.SaveableStateValue
import app.compose.SnapshotPolicy
import app.compose.semantics.CheckboxModifier
import app.compose.ui.ModifierCompanion
import app.content.HttpMethod
import app.content.Timeouts
import app.content.ViewRequest
import app.context.ContextElement
import app.context.ContextSet
import app.dispatch3.MutableSaveableState
import app.generated.FormScaffold
import app.layout.SwitchLambda
import app.palette.AppColors
import app.payment.PaymentSheetWrapper
import app.preview.ScreenPreview
import app.ui3.MapSaver
import app.saveable.MapSaverEntry
import app.saveable.ScopeContext
import app.screens.Screens
import app.screens.TaskState
import app.screens.UiState
import app.session.Session
import app.session.SessionItem
import app.session.SessionValue
import app.support.ServiceStubHolder
import app.testing.TestTags
import app.text.TextFieldValue
import app.theme.ColorScheme
import app.theme.Theme
import app.time.DurationDefaults
import app.time.DurationMath
import app.time.TimeUnitKind
import app.ui.support.IconResource
import app.ui.support.ModelMappersKt
import app.ui.support.StringResources
import app.ui2.CallbackWrapperImpl
import app.ui2.LinkPaymentDetails
import app.ui2.LinkPaymentStep
import app.ui3.RememberedValue
import java.net.HttpURLConnection

/**
 * _arity is a val read on every invoke. The Function2 signature makes every argument and result
 * Any?, so each branch narrows its arguments by casting and throws ClassCastException on a wrong
 * type.
 */
class LambdaDispatcher(
    @JvmField val _arity: Int,
) : Function2<Any?, Any?, Any?> {

    // The first argument is ignored; the second selects the lambda.
    constructor(ignored: Int, arity: Int) : this(arity)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any _arity outside 0..28, including negative values, does not fail; it falls to the else
        // branch, which emits the close icon.
        return when (_arity) {
            0 -> {
                // The list keeps the QuadValue's parts in first, second, third, fourth order, and
                // all four are saved with the same itemSaver and scope.
                val scope = p1 as ScopeContext
                val styles = p2 as QuadValue
                val first = styles.first
                val itemSaver = MultiHolder.itemSaver
                ListBuilder.of(
                    arrayOf<Any?>(
                        MultiHolder.save(first, itemSaver, scope),
                        MultiHolder.save(styles.second, itemSaver, scope),
                        MultiHolder.save(styles.third, itemSaver, scope),
                        MultiHolder.save(styles.fourth, itemSaver, scope),
                    )
                )
            }
            1 -> {
                val scope = p1 as ScopeContext
                val wrapper = p2 as ControllerCallbackWrapper
                val payload = wrapper.payload
                val textSaver = MultiHolder.textSaver
                val flags = wrapper.flags
                // The payload goes into the list as it is. The Int flags are first boxed in an
                // IntWrapper so MediaSessionHandler.wrapperSaver can save them. The result is
                // [payload, saved flags].
                ListBuilder.of(
                    arrayOf<Any?>(
                        payload,
                        MultiHolder.save(IntWrapper(flags), MediaSessionHandler.wrapperSaver, scope),
                    )
                )
            }
            2 -> {
                // The nullable cast lets a null scope through but still throws for a scope of
                // another type; the result is only the wrapped Int.
                p1 as ScopeContext?
                (p2 as IntWrapper).value
            }
            3 -> {
                p1 as ScopeContext?
                (p2 as SessionValue).value
            }
            4 -> {
                val scope = p1 as ScopeContext
                val session = p2 as Session
                val kind = session.kind
                // The order is reversed from branch 1: the kind, boxed in a SessionItem and saved
                // with itemSaver, comes first, and the raw payload comes second.
                ListBuilder.of(
                    arrayOf<Any?>(
                        MultiHolder.save(SessionItem(kind), MediaSessionHandler.itemSaver, scope),
                        session.payload,
                    )
                )
            }
            5 -> {
                // As in branches 2 and 3, only the inner value is returned, and the scope is used
                // for nothing beyond its type check.
                p1 as ScopeContext?
                (p2 as SessionItem).value
            }
            6 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as ComposerImpl
                // The first argument is bit 0 of changed. The second is false only when the low
                // two bits are exactly 2, so changed = 2 gives (0, false) and changed = 3 gives
                // (1, true). Neither outcome emits anything here; the failing case only calls
                // disableReusing.
                if (!impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    impl.disableReusing()
                }
                Unit
            }
            7 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // This icon has no content description and no modifier, and the resource id
                    // and trailing Ints are passed to the callee unchanged.
                    FormScaffold.icon(IconResource.load(2131231361, composer, 0), null, null, 0L, composer, 56, 12)
                } else {
                    impl.disableReusing()
                }
                Unit
            }
            8 -> {
                val composer = p1 as Composer
                p2 as Int
                // changed is cast only to check its type; the call always passes
                // ChangedFlagsUtils.updateFlags(1) instead.
                ScreenPreview.render(composer, ChangedFlagsUtils.updateFlags(1))
                Unit
            }
            9 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as ComposerImpl
                // This branch has the same shape as branch 6: it emits no content whether or not
                // shouldExecute passes.
                if (!impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    impl.disableReusing()
                }
                Unit
            }
            10 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Unlike branch 7, this icon gets a content description, read from string
                    // resources through the composer.
                    FormScaffold.icon(
                        IconResource.load(2131231329, composer, 0),
                        StringResources.get(composer, 2131952202),
                        null,
                        0L,
                        composer,
                        8,
                        12,
                    )
                } else {
                    impl.disableReusing()
                }
                Unit
            }
            11 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val durationBase = DurationDefaults.base
                    // Builds a UiState from an 83-second duration, a string resource id,
                    // TaskState.Active and false. Branch 12 is identical except that it uses
                    // TaskState.Failed.
                    val duration = DurationMath.of(83, TimeUnitKind.SECONDS)
                    val state = TaskState.Active
                    val c = UiState(duration, 2131952601, state, false)
                    // When the composer's next slot still holds ComposerEmpty.token, a
                    // ServiceStubHolder(14) is created and written back with updateValue. On later
                    // passes the stored instance is read from the slot instead of a new one being
                    // built.
                    var onClick = impl.nextSlot()
                    if (onClick === ComposerEmpty.token) {
                        onClick = ServiceStubHolder(14)
                        impl.updateValue(onClick)
                    }
                    Screens.render(c, onClick as Function0<*>, null, composer, 48, 4)
                } else {
                    impl.disableReusing()
                }
                Unit
            }
            12 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val durationBase = DurationDefaults.base
                    val duration = DurationMath.of(83, TimeUnitKind.SECONDS)
                    // This is the only difference from branch 11: the state is Failed instead of
                    // Active.
                    val state = TaskState.Failed
                    val c = UiState(duration, 2131952601, state, false)
                    var onClick = impl.nextSlot()
                    if (onClick === ComposerEmpty.token) {
                        onClick = ServiceStubHolder(14)
                        impl.updateValue(onClick)
                    }
                    Screens.render(c, onClick as Function0<*>, null, composer, 48, 4)
                } else {
                    impl.disableReusing()
                }
                Unit
            }
            13 -> {
                val scope = p1 as ScopeContext
                val fieldValue = p2 as TextFieldValue
                // The text and the selection are saved separately, giving a two-element list
                // [text, range]. The text uses textSaver; the packed selection is wrapped in
                // TextRange and saved with rangeSaver.
                val i = MultiHolder.save(fieldValue.text, MultiHolder.textSaver, scope)
                val packedValue = fieldValue.selection
                val i2 = MultiHolder.save(TextRange(packedValue), MultiHolder.rangeSaver, scope)
                ListBuilder.of(arrayOf<Any?>(i, i2))
            }
            14 -> {
                // The RememberedValue is saved as whatever its state's snapshot() returns, not as
                // the holder itself.
                p1 as ScopeContext?
                (p2 as RememberedValue).state.snapshot()
            }
            15 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The icon is tinted with the accent colour from AppColors.current for this
                    // composer, and its description comes from a string resource.
                    FormScaffold.icon(
                        IconResource.load(2131231361, composer, 0),
                        StringResources.get(composer, 2131952448),
                        null,
                        AppColors.current(composer).accent,
                        composer,
                        8,
                        4,
                    )
                } else {
                    impl.disableReusing()
                }
                Unit
            }
            16 -> {
                val key = p1 as String
                // A null wrapper yields null. Otherwise a CallbackWrapperImpl is built from the
                // key, the wrapper's result and details, and the source's converted sheet config
                // and handle.
                val wrapper = p2 as PaymentSheetWrapper?
                if (wrapper == null) {
                    null
                } else {
                    val source = wrapper.source
                    val config = ModelMappersKt.toSheetConfig(source)
                    val result = wrapper.result
                    val handle = source.handle
                    val details = wrapper.details
                    val callbackWrapperImpl = CallbackWrapperImpl(key, result, config, handle, details)
                    callbackWrapperImpl
                }
            }
            17 -> {
                val composer = p1 as Composer
                p2 as Int
                // As in branch 8, changed is ignored and updateFlags(1) is passed on; branch 18
                // does the same for LinkPaymentDetails.
                LinkPaymentStep.render(composer, ChangedFlagsUtils.updateFlags(1))
                Unit
            }
            18 -> {
                val composer = p1 as Composer
                p2 as Int
                LinkPaymentDetails.render(composer, ChangedFlagsUtils.updateFlags(1))
                Unit
            }
            19 -> {
                // Returns the first String, null included, and discards the second after a type
                // check.
                val first = p1 as String?
                p2 as String?
                first
            }
            20 -> {
                val connection = p1 as HttpURLConnection
                val request = p2 as ViewRequest
                // The timeouts come from the shared Timeouts values, not from the request; caching
                // and the HTTP verb do come from the request.
                connection.connectTimeout = Timeouts.connectMillis
                connection.readTimeout = Timeouts.readMillis
                connection.useCaches = request.useCaches()
                connection.requestMethod = request.method().verb()
                // Header keys and values are cast to String, so a non-String entry throws
                // ClassCastException before anything is sent.
                for (entry in request.headers().entries) {
                    connection.setRequestProperty(entry.key as String, entry.value as String)
                }
                if (HttpMethod.POST == request.method()) {
                    // doOutput has to be true before outputStream is requested, because
                    // HttpURLConnection refuses to hand out an output stream otherwise. The body
                    // headers are set here for a similar reason: request properties can no longer
                    // be changed once the stream has opened the connection.
                    connection.doOutput = true
                    val bodyHeaders = request.bodyHeaders()
                    if (bodyHeaders != null) {
                        for (entry in bodyHeaders.entries) {
                            connection.setRequestProperty(entry.key as String, entry.value as String)
                        }
                    }
                    val outputStream = connection.outputStream
                    // If writeBody throws, the stream and that throwable are passed to
                    // closeFinally and the throwable is rethrown. On success the plain close below
                    // runs instead. Requests that are not POST never open an output stream.
                    try {
                        request.writeBody(outputStream)
                    } catch (e: Throwable) {
                        try {
                            throw e
                        } finally {
                            CloseableUtils.closeFinally(outputStream, e)
                        }
                    }
                    outputStream.close()
                }
                Unit
            }
            21 -> {
                val scope = p1 as ScopeContext
                // A null state, or any MutableStateBox other than MutableSaveableState, fails the
                // require with an IllegalArgumentException carrying the message below.
                val state = p2 as MutableStateBox?
                require(state is MutableSaveableState) {
                    "If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()"
                }
                val value3 = state.value
                // The value is saved with the save block of TextFieldValue.stateSaver. A null
                // result means nothing is saved and the branch returns null; otherwise the saved
                // value is paired with the state's snapshot policy.
                val saved = (TextFieldValue.stateSaver.saveBlock as Function2<Any?, Any?, Any?>).invoke(scope, value3)
                if (saved == null) {
                    null
                } else {
                    val policy = state.policy() as SnapshotPolicy<Any?>
                    SaveableStateValue(saved, policy)
                }
            }
            22 -> {
                p1 as ScopeContext?
                val saverMap = p2 as MapSaver
                // savedValues is changed in place and also returned. Entries whose save gives an
                // empty map are removed from it rather than stored.
                val holder = saverMap.savedValues
                val registry = saverMap.registry
                val keys = registry.keys
                val slots = registry.values
                val metadata = registry.metadata
                // lastGroup is the index of the last group scanned. With three metadata words it
                // is 1; with fewer than two words nothing is scanned, and the result depends only
                // on savedValues.
                val lastGroup = metadata.size - 2
                // Walks the packed slot metadata eight bytes at a time; a byte below 0x80 marks an occupied slot.
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        // A group that fails this test is skipped without reading its bytes.
                        if ((word.inv() shl 7) and word and -9187201950435737472L != -9187201950435737472L) {
                            // count is 8 for every group before lastGroup and 7 for lastGroup
                            // itself. With lastGroup = 1, group 0 gives (-1).inv() ushr 31 = 0, so
                            // count is 8, and group 1 gives (0).inv() ushr 31 = 1, so count is 7.
                            val count = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((word and 0xffL) < 128L) {
                                    // Slots are numbered eight per group, so slot 2 of group 1 is
                                    // index 10 in keys and slots.
                                    val index = (group shl 3) + slot
                                    val key = keys[index]
                                    val map = (slots[index] as MapSaverEntry).save()
                                    if (map.isEmpty()) {
                                        holder.remove(key)
                                    } else {
                                        holder.put(key, map)
                                    }
                                }
                                // The shift brings the next slot's byte into the low eight bits
                                // for the check above.
                                word = word shr 8
                            }
                            // A count below 8 means lastGroup has just been scanned. The group ==
                            // lastGroup check below covers a last group that the test above
                            // skipped.
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
                // A registry that leaves savedValues empty saves as null instead of as an empty
                // map.
                if (!holder.isEmpty()) holder else null
            }
            23 -> {
                // Returns the value unchanged; the scope is only type-checked.
                p1 as ScopeContext?
                p2
            }
            24 -> {
                val first = p1 as Boolean
                val second = (p2 as Boolean)
                // True only when both arguments are false: (false, false) gives true, and any true
                // argument gives false.
                !first && !second
            }
            25 -> {
                // Returns the Boolean unchanged; the element is only type-checked.
                val result = p1 as Boolean
                p2 as ContextElement?
                result
            }
            // Branches 26 and 27 are identical: both return the set with the element added through
            // plus.
            26 -> {
                (p1 as ContextSet).plus(p2 as ContextElement)
            }
            27 -> {
                (p1 as ContextSet).plus(p2 as ContextElement)
            }
            28 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val c = IconResource.load(2131231319, composer, 0)
                    val theme = Theme.localColors
                    // The tint is read from the composition local Theme.localColors through
                    // consume, so it follows the current ColorScheme.
                    val color2 = ((composer as ComposerImpl).consume(theme) as ColorScheme).iconTint
                    // Tags the modifier with the literal "top-app-bar-back-button" before
                    // semantics are added to it.
                    val tagged = TestTags.tag(ModifierCompanion.instance, "top-app-bar-back-button")
                    var onSemantics = impl.nextSlot()
                    // This uses the same slot pattern as branch 11: SwitchLambda(8) is created
                    // once, stored, and then passed with false as the semantics lambda.
                    if (onSemantics === ComposerEmpty.token) {
                        onSemantics = SwitchLambda(8)
                        impl.updateValue(onSemantics)
                    }
                    val l = CheckboxModifier.withSemantics(tagged, false, onSemantics as Function1<*, *>)
                    FormScaffold.icon(c, "Back icon", l, color2, composer, 56, 0)
                } else {
                    impl.disableReusing()
                }
                Unit
            }
            else -> {
                // Reached for every _arity not matched above. It draws the close icon with the
                // same tint as branch 28 but without a modifier.
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val c = IconResource.load(2131231321, composer, 0)
                    val theme = Theme.localColors
                    val color3 = ((composer as ComposerImpl).consume(theme) as ColorScheme).iconTint
                    FormScaffold.icon(c, "Close icon", null, color3, composer, 56, 4)
                } else {
                    impl.disableReusing()
                }
                Unit
            }
        }
    }

}
